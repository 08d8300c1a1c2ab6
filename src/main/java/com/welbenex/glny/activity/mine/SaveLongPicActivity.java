/*
 * Fetches a share summary of one seller's offers and lays it out in a single tall content view.
 * The view holds a header (avatar, nickname, company), the offer type and count, the offer rows
 * and a QR code. On save, that view is drawn into one bitmap and written to the gallery. The
 * `loaded` flag gates saving until a successful response has filled the views.
 */
package com.welbenex.glny.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;

import adapter.OfferShareAdapter;

import app.file.ImageSaver;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import dialog.ShareDialog;

import libbase.BaseActivity;

import model.BaseModel;
import model.ShareListPersonPageBean;
import model.postmodel.ShareListPostModel;

import view.TitleCommonLayout;

/**
 * 保存长图：把勾选的报盘/求购（MyPurchaseActivity 提交后得到的 postId）排成一张长图，"保存" 写入相册。
 * Extras: type (1 供应 / 2 求购), userId, postId.
 */
public class SaveLongPicActivity extends BaseActivity {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.lin_aslp_content)
    public View linAslpContent;
    @BindView(R.id.iv_aslp_head)
    public ImageView ivAslpHead;
    @BindView(R.id.tv_aslp_nickname)
    public TextView tvAslpNickname;
    @BindView(R.id.tv_aslp_company)
    public TextView tvAslpCompany;
    @BindView(R.id.tv_aslp_offertype)
    public TextView tvAslpOffertype;
    @BindView(R.id.tv_aslp_offernum)
    public TextView tvAslpOffernum;
    @BindView(R.id.recyc_aslp)
    public RecyclerView recycAslp;
    @BindView(R.id.iv_aslp_qrcode)
    public ImageView ivAslpQrcode;
    @BindView(R.id.tv_aslp_save)
    public TextView tvAslpSave;

    public OfferShareAdapter adapter;
    /**
     * Becomes true in `showShareList` and is never reset. After one success, later reload failures
     * still allow saving what is on screen.
     */
    public boolean loaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_long_pic;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "保存长图");
        adapter = new OfferShareAdapter(null);
        recycAslp.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls with the outer content instead of on its own, so all rows sit inside
        // the content view that gets drawn.
        recycAslp.setNestedScrollingEnabled(false);
        recycAslp.setAdapter(adapter);
        // The load state covers the whole content container; it is cleared only when data arrives.
        setLoadSir(linAslpContent);
        loadShareList();
    }

    @Override
    public void onReload() {
        loadShareList();
    }

    public final void loadShareList() {
        ShareListPostModel body = new ShareListPostModel();
        // Without a "type" extra the request asks for supply offers (1).
        body.setSupplyType(getIntent().getIntExtra("type", 1));
        body.setTargetId(getIntent().getStringExtra("postId"));
        String userId = getIntent().getStringExtra("userId");
        // A missing or empty userId extra falls back to the signed-in user, so by default the
        // screen shows one's own offers.
        body.setUserId(StringUtils.isNotEmptyText(userId) ? userId : UserSession.getUserId());
        OkGo.<BaseModel<ShareListPersonPageBean>>post("https://api.example/marketGoods/shareList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<BaseModel<ShareListPersonPageBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ShareListPersonPageBean>> response) {
                        super.onResultSuccess(response);
                        // A success with null data leaves the loading view up; only a filled
                        // response dismisses it.
                        if (response.body().data != null) {
                            dismissLoading();
                            showShareList(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<ShareListPersonPageBean>> response) {
                        super.onError(response);
                        showError();
                    }
                });
    }

    public final void showShareList(ShareListPersonPageBean data) {
        // A missing or failing head image shows the default mine image.
        ImageLoader.loadImageWithFallback(this, data.getHeadImage(), ivAslpHead, R.mipmap.iv_mine_default_image);
        tvAslpNickname.setText(data.getNickname());
        tvAslpCompany.setText(StringUtils.isNotEmptyText(data.getCompanyName()) ? data.getCompanyName() : "未认证商户");
        tvAslpOffertype.setText(data.getOfferType());
        // For example, a total of 12 reads "共12条".
        tvAslpOffernum.setText("共" + data.getTotal() + "条");
        adapter.setNewData(data.getList());
        // The QR code is drawn only for a non-empty URL; otherwise the image view keeps whatever
        // the layout gives it.
        if (StringUtils.isNotEmptyText(data.getQrCodeUrl())) {
            ShareDialog.createQrCode(data.getQrCodeUrl(), ivAslpQrcode);
        }
        loaded = true;
    }

    @OnClick(R.id.tv_aslp_save)
    public void onClick(View view) {
        // Taps before data arrives do nothing, so an unfilled layout is never saved.
        if (!loaded) {
            return;
        }
        // The bitmap is drawn on the main thread at the view's current laid-out size;
        // `saveBitmapToGallery` reports the outcome as a boolean.
        boolean saved = ImageSaver.saveBitmapToGallery(this, drawLongPicture(linAslpContent));
        ToastUtils.showShort(saved ? "图片已保存到相册" : "保存失败");
    }

    /**
     * The whole content view, at its full laid-out height, on a white background.
     */
    public static Bitmap drawLongPicture(View content) {
        // Both sizes are floored at 1 because `Bitmap.createBitmap` rejects zero, which a view
        // reports before layout. For example, a 1080 x 3200 content view gives an ARGB_8888 bitmap
        // of 1080*3200*4 = 13,824,000 bytes.
        int width = Math.max(1, content.getWidth());
        int height = Math.max(1, content.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent parts of the layout come out white in the saved
        // image.
        canvas.drawColor(Color.WHITE);
        // `View.draw` renders the view and its children over its full size, including parts below
        // the visible screen, as long as they are laid out.
        content.draw(canvas);
        return bitmap;
    }
}
