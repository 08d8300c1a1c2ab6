/*
 * A selection popup that lists shareable product categories, lets the user toggle them one by one
 * or all at once, and on confirm posts the chosen ids to the server before opening a share dialog.
 * Selection lives in two places that the click handlers keep in step: each item's selected flag
 * and the selectedItems list, with allSelected tracking whether every item is checked and driving
 * the select-all icon. The server reply supplies a post id that becomes the share target, so
 * setShareInfo must be called before confirming. setItems replaces the list and rebuilds the
 * adapter, since the adapter is built around the list it was given.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.CheckedShareListBean;

import com.example.lib_common.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import adapter.ProductShareAdapter;
import app.util.Logger2;
import dialog.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.session2.UserSession;
import model.BaseModel;
import model.ShareInfoBean;
import model.ShareListBean;
import model.postmodel.CheckedShareListPostModel;
import app.http.JsonCallback;
import ui.base.ShareDialogBase;

public class ShareProductPopup extends ShareDialogBase {

    public RecyclerView recyclerView;
    public Context context;
    public TextView titleView;
    public TextView selectAllView;
    public TextView confirmView;
    public ImageView closeView;
    /**
     * Backing list for the adapter; replacing it without calling initAdapter would leave the
     * adapter showing the old list.
     */
    public List<ShareListBean.ListBean> items = new ArrayList<>();
    /**
     * Mirrors whether every item is checked; the select-all click reads it before flipping it, and
     * item clicks recompute it from list sizes.
     */
    public boolean allSelected = false;
    /**
     * Holds the checked items without duplicates, kept in step with each item's selected flag by
     * the click handlers.
     */
    public List<ShareListBean.ListBean> selectedItems = new ArrayList<>();
    public ProductShareAdapter adapter;
    /**
     * Selects the title text here and is sent as a string in the request body; 1 picks the first
     * title, any other value the second.
     */
    public int type;
    public ShareInfoBean shareInfo;
    public String goodsId;


    public ShareProductPopup(Context context, int type, String goodsId) {
        super(context);
        this.context = context;
        this.type = type;
        this.goodsId = goodsId;

        titleView = (TextView) findViewById(R.id.tv_ppst_title);
        selectAllView = (TextView) findViewById(R.id.tv_ppst_select_all);
        confirmView = (TextView) findViewById(R.id.tv_ppst_confirm);
        closeView = (ImageView) findViewById(R.id.iv_ppst_close);
        recyclerView = (RecyclerView) findViewById(R.id.recyc_ppst);

        // Only type 1 gets the first title; 0, 2 or any other value fall through to the second
        // one.
        if(type == 1){
            titleView.setText("选择分享报盘品类");
        }else {
            titleView.setText("选择分享求购品类");
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> checkedIds = new ArrayList<>();
                // Nothing is posted for an empty list, but a non-empty list with nothing checked
                // still posts an empty id list.
                if(getItems().size() > 0){
                    for (ShareListBean.ListBean item : getItems()) {
                        if(item.isSelected()){
                            checkedIds.add(item.getId());
                        }
                    }
                    postCheckedShares(checkedIds);
                }
            }
        });

        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag decides the direction: if false, every item is checked and
                // selectedItems becomes a full copy; if true, everything is cleared. The flag is
                // flipped only at the end, after the adapter refresh.
                if(!isAllSelected()){
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.price_check);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first or the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAllView.setCompoundDrawables(drawable,null,null,null);
                    if(getItems().size() > 0){
                        for (ShareListBean.ListBean item : getItems()) {
                            item.setSelected(true);
                        }
                    }
                    getSelectedItems().clear();
                    getSelectedItems().addAll(getItems());
                }else {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.price_nomal);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAllView.setCompoundDrawables(drawable,null,null,null);
                    if(getItems().size() > 0){
                        for (ShareListBean.ListBean item : getItems()) {
                            item.setSelected(false);
                        }
                    }
                    getSelectedItems().clear();
                }
                getAdapter().notifyDataSetChanged();
                setAllSelected(!isAllSelected());
            }
        });

        initAdapter();
        setDismissWhenTouchOutside(true);
    }

    /**
     * Builds the request body from type, goodsId and the checked ids, posts it as JSON with the
     * session token in the Authorization header, and on a reply with data turns the returned post
     * id into the share target before opening the share dialog.
     */
    public final void postCheckedShares(List<String> checkedIds) {
        CheckedShareListPostModel postModel = new CheckedShareListPostModel();
        postModel.setType(type+"");
        postModel.setGoodsId(goodsId);
        postModel.setShareIds(checkedIds);
        OkGo.<BaseModel<CheckedShareListBean>>post("https://api.example/marketGoods/checkedShareList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<CheckedShareListBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseModel<CheckedShareListBean>> response) {
                        super.onSuccess(response);
                        try {
                            // shareInfo must have been set with setShareInfo before confirm.
                            // Otherwise setTargetId throws, the catch only logs it, and the dialog
                            // stays open.
                            if(response.body().data != null){
                                String id = response.body().data.getPostId();
                                getShareInfo().setTargetId(id);
                                ShareDialog dialog = new ShareDialog(ShareProductPopup.this.context);
                                dialog.setShareInfo(getShareInfo());
                                dialog.showPopupWindow();
                                // This popup closes only after the share dialog is shown; a reply
                                // with null data leaves it open and shows nothing.
                                ShareProductPopup.this.dismiss();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Creates a new adapter around the current items list and attaches the toggle handler, which
     * also keeps selectedItems and the select-all state in step.
     */
    public final void initAdapter(){
        adapter = new ProductShareAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareListBean.ListBean item = getAdapter().getItem(position);
                item.setSelected(!item.isSelected());
                if(item.isSelected()){
                    // The contains checks stop the same item being added twice or removed when
                    // absent, so selectedItems stays a set of checked items.
                    if(!getSelectedItems().contains(item)){
                        getSelectedItems().add(item);
                    }
                }else {
                    if(getSelectedItems().contains(item)){
                        getSelectedItems().remove(item);
                    }
                }
                // Counting decides the select-all state: with 3 items and 2 already checked,
                // checking the third gives 3 == 3, so allSelected becomes true and the checked
                // icon shows; unchecking any one then gives 2 != 3 and reverts it.
                if(getSelectedItems().size() == getItems().size()){
                    setAllSelected(true);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.price_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAllView.setCompoundDrawables(drawable,null,null,null);
                }else {
                    setAllSelected(false);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.price_nomal);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAllView.setCompoundDrawables(drawable,null,null,null);
                }
                Logger2.error("qqq===="+getSelectedItems().size()+"===="+getItems().size());
                // Only the clicked row is redrawn; the select-all icon is updated directly above.
                getAdapter().notifyItemChanged(position);
            }
        } );
    }

    /**
     * Rebuilds the adapter because the old one still refers to the previous list.
     */
    public void setItems(List<ShareListBean.ListBean> items) {
        this.items = items;
        initAdapter();
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_product_share_type);
    }
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() { return null; }

    @Override
    public View initAnimaView() { return null; }

    private List<ShareListBean.ListBean> getItems() {
        return items;
    }

    private boolean isAllSelected() {
        return allSelected;
    }

    private void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    private ProductShareAdapter getAdapter() {
        return adapter;
    }

    private List<ShareListBean.ListBean> getSelectedItems() {
        return selectedItems;
    }

    private ShareInfoBean getShareInfo() {
        return shareInfo;
    }

}
