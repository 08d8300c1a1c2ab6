/*
 * Shows the purchase cart. It loads the lines from the server into a RecyclerView, keeps each
 * line's selection, the select-all box and the total in step, sends quantity changes and
 * deletions, and starts settlement for the selected lines. Adapter callbacks lead to
 * setItemsChecked, updateCartItem or showConfirmDialog, and each accepted change ends in
 * updateSelectionSummary, which rebuilds selectedIds and the total from the adapter data.
 * selectedIds is the shared state that submitSettlement sends and passes on to the confirm-order
 * screen, so it reflects the selection as of the last summary. The screen closes itself when an
 * event with code 9049 arrives.
 */
package com.welbenex.glny.activity.glxs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.model.GlxsAddCartBean;
import com.welbenex.glny.model.GlxsSettlementOrderBean;
import com.welbenex.glny.model.PurchaseGoodsListBean;
import com.welbenex.glny.model.postParmarModel.GlxsSettlementOrderPostModel;
import com.welbenex.glny.model.postParmarModel.PurchaseGoodsAddCartPostModel;
import com.welbenex.glny.R;

import com.google.gson.JsonObject;

import app.adapter.PurchaseGoodsAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import dialog.OperationAuthorityDialog;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import view.AmountView;

/**
 * 购货商品清单
 */
public class PurchaseShoppingCartActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_settlementLayout)
    public LinearLayout llSettlementLayout;
    @BindView(R.id.checkBoxSelectAll)
    public CheckBox checkBoxSelectAll;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.btnConfirm)
    public Button btnConfirm;

    /**
     * Created in loadData only if absent, so the same adapter is reused if loadData runs again.
     */
    public PurchaseGoodsAdapter goodsAdapter;
    /**
     * Replaced by the server list on each successful load; the selection and summary code reads
     * the adapter's data, not this field.
     */
    public List<PurchaseGoodsListBean.ListBean> goodsList = new ArrayList<>();

    /**
     * Ids of the selected lines, rebuilt by updateSelectionSummary. Final, so the same list object
     * is what submitSettlement sends and hands on.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_shopping_cart;
    }

    @Override
    public void initData() {
        titleBar.setTitle(true, getString(R.string.purchase_goods_detail_shopping_cart));
        loadData();
    }

    /**
     * Wires the list, footer, item callbacks and settle button, then fetches the cart. The views
     * must already be bound, since rvList and btnConfirm are used directly.
     */
    public final void loadData() {
        if (goodsAdapter == null) {
            goodsAdapter = new PurchaseGoodsAdapter();
        }

        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The footer inflated here becomes the adapter's empty view, so the add-goods button shows
        // when the cart has no lines.
        View footerView = LayoutInflater.from(context).inflate(R.layout.layout_shopping_cart_footer, null);
        View btnAddGoods = footerView.findViewById(R.id.btnAddGoods);
        btnAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivitySimple(context, PurchaseGoodsListActivity.class);
            }
        });
        goodsAdapter.setEmptyView(footerView);

        rvList.setAdapter(goodsAdapter);
        goodsAdapter.setListener(new PurchaseGoodsAdapter.GoodsActionListener() {
                @Override
                public void onItemClick(View view, int position, int goodsRelationId) {
                    AppUtils.startActivityWithExtra(context, PurchaseGoodsDetailActivity.class, "id", goodsRelationId);
                }

                @Override
                public void onCheckedChange(View view, int position, int goodsRelationId, boolean selected) {
                    //设置商品为选中或未选中状态
                    setItemsChecked(false, selected, position);
                }

                @Override
                public void onIncrease(View view, int position, int goodsRelationId, int size, int goodsNum) {
                    updateCartItem(goodsRelationId, size, goodsNum, (AmountView) view, position);
                }

                @Override
                public void onDecrease(AmountView view, int position, int goodsRelationId, int size, int goodsNum) {
                    // A decrease to zero or below is not sent at once. It asks for confirmation
                    // first, and confirming on that non-delete path sends a count of 0.
                    if (size <= 0) {
                        showConfirmDialog(false, view, position, goodsRelationId, goodsNum);
                    } else {
                        updateCartItem(goodsRelationId, size, goodsNum, view, position);
                    }
                }

                @Override
                public void onAmountEdit(View view, AmountView editText, int position, int goodsRelationId, int goodsNum) {
                    // Editing the amount opens the dialog in delete mode, so confirming calls the
                    // delete endpoint rather than updating the count.
                    showConfirmDialog(true, editText, position, goodsRelationId, goodsNum);
                }

                @Override
                public void onAmountChanged(AmountView editText, int position, int goodsRelationId, int count, int goodsNum) {
                    updateCartItem(goodsRelationId, count, goodsNum, editText, position);
                }
            });

        btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitSettlement();
            }
        });

        JsonObject params = new JsonObject();
        params.addProperty("memberId", "");
        String json = String.valueOf(params);
        PostRequest<BaseModel<PurchaseGoodsListBean>> listPost = OkGo.<BaseModel<PurchaseGoodsListBean>>post("https://api.shop.example/purchase/cart/list")
                .upJson(json)
                .headers("Authorization", UserSession.getToken());
        listPost.execute(new JsonCallback<BaseModel<PurchaseGoodsListBean>>(context) {

            @Override
            public void onResultSuccess(Response<BaseModel<PurchaseGoodsListBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null){
                        PurchaseGoodsListBean listBean = response.body().data;
                        goodsList = listBean.getList();
                        if (goodsList != null && goodsList.size() > 0){
                            for (PurchaseGoodsListBean.ListBean each:goodsList) {
                                // Every loaded line is marked with type 2 before it reaches the
                                // adapter.
                                each.setType(2);
                            }
                        }
                        goodsAdapter.setNewData(goodsList);
                        updateSettlementVisibility();
                        // Selects every line after loading, which also fills selectedIds and
                        // computes a total; the next line then replaces that total with the
                        // server's figure.
                        setItemsChecked(true, true, 0);
                        tvTotal.setText(listBean.getTotalPriceDeal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @OnClick({ R.id.checkBoxSelectAll})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.checkBoxSelectAll) {
            //设置全部商品为选中或未选中状态
            setItemsChecked(true, checkBoxSelectAll.isChecked(),0);
        }
    }

    /**
     * 设置商品的选中状态，并刷新合计金额与全选状态
     *
     * @param isSelectAllBtn：true：点击全选按钮触发，false：点击子条目的checkbox触发
     * @param selected：是否是选中。true：选中，false：不选中
     * @param selectedItemPosition：被点击的子条目位置
     */
    public final void setItemsChecked(boolean isSelectAllBtn, boolean selected, int selectedItemPosition) {
        if (goodsAdapter != null) {
            List<PurchaseGoodsListBean.ListBean> importList = goodsAdapter.getData();
            if (importList != null && importList.size()>0){
                if (isSelectAllBtn){
                    for (PurchaseGoodsListBean.ListBean each:importList) {
                        each.setSelect(selected);
                    }
                    goodsAdapter.setNewData(importList);
                }else{
                    // Only the tapped row is rebound here, whereas select-all resets the whole
                    // data set. The position must be a valid index into the adapter data.
                    importList.get(selectedItemPosition).setSelect(selected);
                    goodsAdapter.notifyItemChanged(selectedItemPosition, importList.get(selectedItemPosition));
                }

            }
            // Runs even when the list is empty, where it changes nothing.
            updateSelectionSummary();
        }
    }

    /**
     * Recomputes selectedIds, the select-all box and the total from the adapter data in one pass.
     * For example, selected lines of 3.456 × 3 and 2 × 1 sum to 12.368, which is shown as 12.36
     * because the extra digits are cut off, not rounded.
     */
    public final void updateSelectionSummary() {
        if (goodsAdapter != null) {
            List<PurchaseGoodsListBean.ListBean> importList = goodsAdapter.getData();
            // With an empty or null list nothing is reset, so selectedIds, the checkbox and the
            // total keep their previous values.
            if (importList != null && importList.size()>0){
                selectedIds.clear();
                BigDecimal goodsTotalPrice = new BigDecimal(0);
                int selectCount = 0;
                for (PurchaseGoodsListBean.ListBean each:importList) {
                    if (each.isSelect()){
                        selectCount++;
                        BigDecimal priceDeal = new BigDecimal(each.getOpriceDeal());
                        BigDecimal itemGoodsNum = new BigDecimal(each.getCartSavedCount());
                        goodsTotalPrice = goodsTotalPrice.add(priceDeal.multiply(itemGoodsNum));
                        selectedIds.add(each.getId());
                    }
                }
                // Checked only when every line is selected; a single unselected line unchecks
                // select-all.
                checkBoxSelectAll.setChecked(selectCount>=importList.size());
                tvTotal.setText(String.valueOf(goodsTotalPrice.setScale(2, BigDecimal.ROUND_DOWN)));//保留小数点后2位，多余位舍去
            }
        }
    }

    /**
     * Sends the new count for one line. On success it writes the count into the row, refreshes the
     * summary and posts cart events. On failure both the row and the AmountView fall back to
     * goodsNum, the count before the change. The position is the row index captured when the call
     * was made.
     */
    public final void updateCartItem(int goodsRelationId, int count, int goodsNum, AmountView view, int position) {
        //购物车操作
        PurchaseGoodsAddCartPostModel addCartPostModel = new PurchaseGoodsAddCartPostModel();
        addCartPostModel.setGoodsRelationId(goodsRelationId);
        addCartPostModel.setGoodsCount(count);
        PostRequest<BaseModel<GlxsAddCartBean>> request = OkGo.<BaseModel<GlxsAddCartBean>>post("https://api.shop.example/purchase/cart/add").headers("Authorization", UserSession.getToken());
        request.upJson(new Gson().toJson(addCartPostModel)).execute(new JsonCallback<BaseModel<GlxsAddCartBean>>(context) {
            @Override
            public void onResultSuccess(Response<BaseModel<GlxsAddCartBean>> response) {
                super.onResultSuccess(response);

                try {
                    // A response without data changes nothing: no row update, no summary and no
                    // events.
                    if (response.body().data != null) {
                        PurchaseGoodsListBean.ListBean itemBean = goodsAdapter.getItem(position);
                        if (itemBean != null){
                            itemBean.setCartSavedCount(count);
                            goodsAdapter.notifyItemChanged(position, itemBean);
                        }

                        //刷新合计金额与全选状态
                        updateSelectionSummary();

                        //发送购物车变更事件
                        EventBus.getDefault().post(new EventMsgBaseModel(9050));
                        EventBus.getDefault().post(new EventMsgBaseModel(9051));
                        EventMsgBaseModel shoppingCartMsgBaseModel = new EventMsgBaseModel(9048);
                        if (response.body().data != null) {
                            shoppingCartMsgBaseModel.data = response.body().data.getItemCount();
                        }
                        EventBus.getDefault().post(shoppingCartMsgBaseModel);
                        //数量减到0时移除该条目
                        if (count <= 0){
                            removeItem(position);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResultError(Response<BaseModel<GlxsAddCartBean>> response) {
                super.onResultError(response);
                try {
                    PurchaseGoodsListBean.ListBean itemBean = goodsAdapter.getItem(position);
                    if (itemBean != null){
                        itemBean.setCartSavedCount(goodsNum);
                        goodsAdapter.notifyItemChanged(position, itemBean);
                    }
                    // The row is restored before the view, so if this call throws, the exception
                    // is caught and printed with the row already back at goodsNum.
                    view.setAmount(goodsNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 删除项目方法
    public final void removeItem(int position) {

        // The success toast is shown here, so both the delete path and a count of zero report a
        // deletion.
        ToastUtils.showLong(getString(R.string.delete_success_message));

        goodsAdapter.remove(position);

        // Hides the settlement bar once the last line is gone, before the summary is recomputed.
        updateSettlementVisibility();
        //如果删除了选中的子条目，再次刷新合计商品
        updateSelectionSummary();
    }

    public final void updateSettlementVisibility() {
        if (goodsAdapter != null) {
            List<PurchaseGoodsListBean.ListBean> importList = goodsAdapter.getData();
            llSettlementLayout.setVisibility(importList.size() > 0? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the delete-confirmation dialog. Its confirm button always reads as delete, while
     * isDelete decides which request ConfirmDialogClickListener sends.
     */
    public final void showConfirmDialog(boolean isDelete, AmountView view, int position, int goodsRelationId, int goodsNum) {

        OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
        dialog.yesText.setText(getString(R.string.my_purchase_btn_delete));
        dialog.yesText.setTextColor(getResources().getColor(R.color.dialog_confirm_red));
        dialog.contentText.setText(getString(R.string.purchase_shopping_cart_delete_goods_dialog_tips));
        dialog.yesText.setOnClickListener(new ConfirmDialogClickListener(PurchaseShoppingCartActivity.this, dialog, isDelete, goodsRelationId, position, view, goodsNum));
        // Cancel and close both put the AmountView back to goodsNum, undoing the change the user
        // had typed or tapped.
        dialog.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (view != null) {
                    view.setAmount(goodsNum);
                }
            }
        });
        dialog.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (view != null) {
                    view.setAmount(goodsNum);
                }
            }
        });
    }

    public final void submitSettlement(){
        // Nothing is sent without a selection; the list comes from the last
        // updateSelectionSummary.
        if (selectedIds != null && selectedIds.size() > 0) {
            GlxsSettlementOrderPostModel postModel = new GlxsSettlementOrderPostModel();
            postModel.setCartItemIds(selectedIds);
            PostRequest<BaseModel<GlxsSettlementOrderBean>> request = OkGo.<BaseModel<GlxsSettlementOrderBean>>post("https://api.shop.example/shopPurchaseOrder/settleOrder");
            request.upJson(new Gson().toJson(postModel)).headers("Authorization", UserSession.getToken()).execute(new JsonCallback<BaseModel<GlxsSettlementOrderBean>>(context) {

                @Override
                public void onResultSuccess(Response<BaseModel<GlxsSettlementOrderBean>> response) {
                    if (response.body().data == null) {
                        ToastUtils.showLong(getString(R.string.post_response_get_data_empty));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("confirmOrder", response.body().data);
                        // The same selectedIds list sent in the request is handed to the
                        // confirm-order screen, along with the server's settlement data.
                        bundle.putIntegerArrayList("ids", selectedIds);
                        AppUtils.startActivityWithBundle(context, PurchaseConfirmOrderActivity.class, bundle);
                    }
                }

            });
        }else{
            ToastUtils.showLong("请选择商品");
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel model) {
        if (model != null) {
            // Code 9049 closes this screen; other codes are ignored.
            if (9049 == model.code) {
                finish();
            }
        }
    }

}
