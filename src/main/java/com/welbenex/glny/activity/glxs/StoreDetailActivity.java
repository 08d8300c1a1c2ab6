/*
 * Loads the current shop's settlement application from the server and shows it read-only. The page
 * has company, operator and shop text fields, a business licence image and a three-column grid of
 * premises photos. initData sets up the empty photo adapter before loadData posts the request.
 * bindDetail then fills every field from the response, and hides the image and the photo section
 * when their source text is empty or yields no photos.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;
import com.welbenex.glny.model.SupplyDetailBean;

import app.adapter.SupplyImageAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 店铺详情：入驻时提交的企业、经营者与店铺信息（只读）
 */
public class StoreDetailActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_asdg_company)
    public TextView tvAsdgCompany;
    @BindView(R.id.tv_asdg_creditcode)
    public TextView tvAsdgCreditcode;
    @BindView(R.id.tv_asdg_address)
    public TextView tvAsdgAddress;
    @BindView(R.id.tv_asdg_name)
    public TextView tvAsdgName;
    @BindView(R.id.tv_asdg_idcard)
    public TextView tvAsdgIdcard;
    @BindView(R.id.tv_asdg_phone)
    public TextView tvAsdgPhone;
    @BindView(R.id.tv_asdg_shopname)
    public TextView tv_asdg_shopname;
    @BindView(R.id.tv_asdg_shopnumber)
    public TextView tv_asdg_shopnumber;
    @BindView(R.id.iv_asdg_operating_pic)
    public ImageView ivAsdgOperatingPic;
    @BindView(R.id.tv_asdg_photo)
    public TextView tvAsdgPhoto;
    @BindView(R.id.recyc_asdg)
    public RecyclerView recycAsdg;

    /**
     * Starts empty; bindDetail replaces its data on every response.
     */
    public SupplyImageAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "店铺详情");
        photoAdapter = new SupplyImageAdapter(null);
        recycAsdg.setLayoutManager(new GridLayoutManager(this, 3));
        recycAsdg.setNestedScrollingEnabled(false);
        recycAsdg.setAdapter(photoAdapter);
        loadData();
    }

    //加载店铺信息
    public final void loadData() {
        // The request has no body, only the Authorization header.
        OkGo.<BaseModel<GlxsSettledApplyInfoBean>>post("https://shop.example/business/index")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<GlxsSettledApplyInfoBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsSettledApplyInfoBean>> response) {
                        super.onResultSuccess(response);
                        // Any exception while binding is printed and dropped. Fields already set
                        // stay in place, and the rest stay empty.
                        try {
                            // A null data payload leaves the page blank.
                            if (response.body().data != null) {
                                bindDetail(response.body().data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //绑定店铺信息
    public final void bindDetail(GlxsSettledApplyInfoBean info) {
        tvAsdgCompany.setText(info.getCompany());
        tvAsdgCreditcode.setText(info.getCreditCode());
        tvAsdgAddress.setText(info.getAddress());
        tvAsdgName.setText(info.getName());
        tvAsdgIdcard.setText(info.getCard());
        tvAsdgPhone.setText(info.getPhone());
        tv_asdg_shopname.setText(info.getShopName());
        tv_asdg_shopnumber.setText(info.getNo());
        // 营业执照
        if (StringUtils.isNotEmptyText(info.getBusiness())) {
            ivAsdgOperatingPic.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, info.getBusiness(), ivAsdgOperatingPic);
        } else {
            ivAsdgOperatingPic.setVisibility(View.GONE);
        }
        // 经营场所照片：入驻时上传的图片 JSON（[{"img":...}]）
        List<SupplyDetailBean.ImageBean> photos = null;
        if (StringUtils.isNotEmptyText(info.getPhotos())) {
            try {
                // TypeToken keeps the generic element type, so Gson builds ImageBean objects
                // rather than maps.
                photos = new Gson().fromJson(info.getPhotos(), new TypeToken<List<SupplyDetailBean.ImageBean>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty array counts the same as no photos: both the heading and the grid are hidden.
        boolean hasPhotos = photos != null && photos.size() > 0;
        tvAsdgPhoto.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
        recycAsdg.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
        // Called even when the grid is hidden, so photos from an earlier response are not kept.
        photoAdapter.setNewData(photos);
    }
}
