/*
 * Lets the user send intended amounts, in tons, for a list of market goods to another member. The
 * goods are shown through an edit adapter built on the same item objects, so each item's needStock
 * holds what was typed in its row when submit reads it. Submit builds one entry per item and posts
 * them, but it stops at the first item with no amount. The zero button clears every amount and
 * posts all items with stock "0". On success, amounts are cleared, the popup closes and the
 * server's message appears in a dialog.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MarketGoodsEditAdapter;
import app.dialog.TitledCenterDialog;
import app.ui.DividerItemDecoration;
import app.util.StringUtils;
import app.util.ToastUtils;

import bean.DistListBean;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.postParmarModel.IntentionAddPostModel;

import app.session2.UserSession;

import java.util.ArrayList;
import java.util.List;

import model.BaseModel;
import model.ResultModel;

import app.http.JsonCallback;
import razerdp.basepopup.BasePopupWindow;

public class IntentionAddPopup extends BasePopupWindow {
    public Context context;
    public TextView zeroButton;
    public TextView submitButton;
    public ImageView closeButton;
    public RecyclerView goodsList;
    /**
     * The constructor replaces this with the caller's list by reference, so clearing amounts here
     * changes the caller's items too.
     */
    public List<DistListBean.ListBean.MarketGoodsListBean> marketGoodsList = new ArrayList<>();
    /**
     * Reused for every post: toMember is set once in the constructor, while goodsLists is reset
     * before each post.
     */
    public IntentionAddPostModel postModel = new IntentionAddPostModel();
    /**
     * Shared buffer for entries being built. Each button clears it first, so repeated taps do not
     * pile up duplicate entries.
     */
    public List<IntentionAddPostModel.GoodsListsBean> goodsLists = new ArrayList<>();

    public IntentionAddPopup(Context context, List<DistListBean.ListBean.MarketGoodsListBean> marketGoodsList, String userId) {
        super(context);
        this.context = context;
        this.marketGoodsList = marketGoodsList;
        zeroButton = (TextView) findViewById(R.id.id_one_button);
        submitButton = (TextView) findViewById(R.id.id_two_button);
        closeButton = (ImageView) findViewById(R.id.id_close);
        goodsList = (RecyclerView) findViewById(R.id.id_viewpager_content);
        // Must follow the assignment above, since the adapter is built on the marketGoodsList
        // field.
        initGoodsList();
        postModel.setToMember(userId);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with three items where the second has no amount, the first is added,
                // the toast shows, and the method returns without posting. The partial buffer is
                // cleared on the next tap.
                goodsLists.clear();
                for (int i = 0; i < marketGoodsList.size(); i++) {
                    DistListBean.ListBean.MarketGoodsListBean listBean = marketGoodsList.get(i);
                    IntentionAddPostModel.GoodsListsBean goodsListsBean = new IntentionAddPostModel.GoodsListsBean();
                    goodsListsBean.setMarketGoodsId(listBean.getId());
                    if (!StringUtils.isNotEmptyText(listBean.getNeedStock())) {
                        ToastUtils.showShort("未输入吨数");
                        goodsListsBean.setStock("0");
                        return;
                    }
                    // The amount is sent as the text that was typed, without conversion here.
                    goodsListsBean.setStock(listBean.getNeedStock());
                    goodsLists.add(goodsListsBean);
                }
                postModel.setGoodsLists(goodsLists);
                postIntention();
            }
        });
        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsLists.clear();
                for (int i = 0; i < marketGoodsList.size(); i++) {
                    DistListBean.ListBean.MarketGoodsListBean listBean = marketGoodsList.get(i);
                    // Blanks the typed amount on the shared item, so a zero post also resets the
                    // edit state.
                    listBean.setNeedStock("");
                    IntentionAddPostModel.GoodsListsBean goodsListsBean = new IntentionAddPostModel.GoodsListsBean();
                    goodsListsBean.setMarketGoodsId(listBean.getId());
                    // Every item is sent, each with stock "0", whatever was typed before.
                    goodsListsBean.setStock("0");
                    goodsLists.add(goodsListsBean);
                }
                postModel.setGoodsLists(goodsLists);
                postIntention();
            }
        });
    }

    /**
     * The adapter is kept only in the RecyclerView, so this class has no handle to refresh the
     * rows later.
     */
    public final void initGoodsList() {
        MarketGoodsEditAdapter goodsAdapter = new MarketGoodsEditAdapter(marketGoodsList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsList.setLayoutManager(manager);
        goodsList.addItemDecoration(new DividerItemDecoration(context, 0, 1, ContextCompat.getColor(context, R.color.color_e5)));
        goodsList.setNestedScrollingEnabled(false);
        goodsList.setAdapter(goodsAdapter);

    }

    public final void postIntention() {
        String url = "https://api.example/intention/add";
        // The body is serialized when the request starts, so it carries whatever goodsLists held
        // at that moment.
        OkGo.<BaseModel<ResultModel>>post(url).headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(postModel)).execute(new JsonCallback<BaseModel<ResultModel>>(context) {
            @Override
            public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                super.onResultSuccess(response);
                try {
                    // Clears the typed amount on every goods item after a successful post.
                    for (int i = 0; i < marketGoodsList.size(); i++) {
                       marketGoodsList.get(i).setNeedStock("");
                    }
                    // Dismisses only if still showing, since the user may have closed the popup
                    // before the response arrived.
                    if (IntentionAddPopup.this.isShowing()) {
                        IntentionAddPopup.this.dismiss();
                    }
                    TitledCenterDialog centerDialog = new TitledCenterDialog(context);
                    // The dialog title is the message field of the response body. A failure here
                    // is caught and only printed.
                    centerDialog.titleView.setText(response.body().message);
                    centerDialog.confirmButton.setText("好的");
                    centerDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<ResultModel>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        // Builds the content from layout_make_friend_popup.
        return createPopupById(R.layout.layout_make_friend_popup);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }
}
