/*
 * Lists inventory rows with stock and reservation counts and lets the user change one row's stock.
 * Tapping a row's edit text builds an EditStockDialog filled with the current stock. Its confirm
 * button builds an update model from the entered text and the row's goods id and posts it as JSON.
 * On a successful reply the item takes the new stock and its row is bound again. The dialog and
 * update model live in shared adapter fields, so each edit replaces the previous ones.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsInventoryManagementBean;
import com.welbenex.glny.model.postParmarModel.GlxsInventoryUpdatePostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.http.JsonCallback;
import dialog.EditStockDialog;
import model.BaseModel;
import app.session2.UserSession;

/**
 * 供采销库存适配器
 */

public class GlxsInventoryAdapter extends BaseQuickAdapter<GlxsInventoryManagementBean.ListBean, BaseViewHolder> {
    public GlxsInventoryAdapter(List<GlxsInventoryManagementBean.ListBean> data) {
        super(R.layout.item_gzx_inventory_list, data);
    }

    public EditStockDialog dialog;
    public GlxsInventoryUpdatePostModel updateModel;

    @Override
    public void convert(BaseViewHolder holder, GlxsInventoryManagementBean.ListBean item) {
        holder.setText(R.id.qtv_pro_name, item.getName());
        holder.setText(R.id.qtv_inventory_specification, "规格：" + item.getSize());
        holder.setText(R.id.qtv_inventory_price, "售价：" + item.getPrice());
        holder.setText(R.id.qtv_inventory_total, "库存：" + item.getRepertoryNum());
        holder.setText(R.id.qtv_inventory_order_total, "预约量：" + item.getOrderNum());
        // The sold-out mark shows only when the stock text is exactly "0"; empty or null text, or
        // other text such as "00", hides it.
        if (StringUtils.isNotEmptyText(item.getRepertoryNum()) && item.getRepertoryNum().equals("0")) {
            holder.setGone(R.id.iv_state_sold_out, true);
        } else {
            holder.setGone(R.id.iv_state_sold_out, false);
        }
        ImageLoader.loadImage(mContext, item.getImg(), (RadiusImageView) holder.getView(R.id.iv_pro_picture));
        // A new listener is made on each bind and carries the row's current item, so a recycled
        // holder edits the item it now shows.
        holder.setOnClickListener(R.id.qtv_edit_inventory, new EditClickListener(this, item, holder));
    }

    /**
     * Opens the stock editor for one item; the confirm listener reaches that item and the adapter
     * through this object.
     */
    private static class EditClickListener implements View.OnClickListener {
        private final GlxsInventoryAdapter adapter;
        private final GlxsInventoryManagementBean.ListBean bean;
        private final BaseViewHolder holder;

        public EditClickListener(GlxsInventoryAdapter adapter, GlxsInventoryManagementBean.ListBean bean, BaseViewHolder holder) {
            this.adapter = adapter;
            this.bean = bean;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Each tap replaces adapter.dialog, so the success callback later dismisses whichever
            // dialog was stored last.
            adapter.dialog = new EditStockDialog(adapter.mContext);
            adapter.dialog.contentText.setText(bean.getRepertoryNum());
            adapter.dialog.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        }
    }

    private static class ConfirmClickListener extends DebouncedClickListener {
        private final EditClickListener editClickListener;

        public ConfirmClickListener(EditClickListener editClickListener) {
            this.editClickListener = editClickListener;
        }

        @Override
        public void onDebouncedClick(View view) {
            // The entered text goes unchanged into the request and, on success, into the item;
            // there is no numeric check here.
            String stock = editClickListener.adapter.dialog.contentText.getText().toString();
            // updateModel must be set before postStockUpdate runs, because that method serializes
            // this field rather than taking the model as a parameter.
            editClickListener.adapter.updateModel = new GlxsInventoryUpdatePostModel();
            editClickListener.adapter.updateModel.setGoodsNum(stock);
            editClickListener.adapter.updateModel.setGoodsId(editClickListener.bean.getGoodsId());
            editClickListener.adapter.postStockUpdate(editClickListener.bean, stock);
        }
    }

    /**
     * On success, stores the new stock in the row's item and rebinds that row instead of
     * reloading the list, then closes the dialog.
     */
    public final void postStockUpdate(GlxsInventoryManagementBean.ListBean bean, String stock) {
        String Url = "https://app.example/repertory/update";
        UserSession userSession = null;
        PostRequest<BaseModel<GlxsInventoryManagementBean>> baseModelPostRequest = OkGo.<BaseModel<GlxsInventoryManagementBean>>post(Url).headers("Authorization", userSession.getToken());
        Gson gson = new Gson();
        // The body is the Gson serialization of whatever updateModel holds at the moment of this
        // call.
        String requestModelJsonString = gson.toJson(updateModel);
        baseModelPostRequest.upJson(requestModelJsonString).execute(new JsonCallback<BaseModel<GlxsInventoryManagementBean>>(mContext) {
            @Override
            public void onResultSuccess(Response<BaseModel<GlxsInventoryManagementBean>> response) {
                super.onResultSuccess(response);
                // Any exception in this block is printed and swallowed, so the dialog then stays
                // open.
                try {
                    // The item keeps the new stock and its row is bound again through convert, so a
                    // later rebind or a recycled holder shows each row's own value.
                    bean.setRepertoryNum(stock);
                    // Adapter positions count header views before the data, so the data index is
                    // shifted: an item at index 3 under one header is row 4.
                    notifyItemChanged(getData().indexOf(bean) + getHeaderLayoutCount());
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
