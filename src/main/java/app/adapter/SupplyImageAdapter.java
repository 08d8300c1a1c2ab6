/*
 * Shows supply detail images, one per row, by loading each image URL into the row's supply_image
 * view through ImageLoader.
 */
package app.adapter;

import android.widget.ImageView;

import com.welbenex.glny.R;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.model.SupplyDetailBean;

public class SupplyImageAdapter extends BaseQuickAdapter<SupplyDetailBean.ImageBean, BaseViewHolder> {

    public SupplyImageAdapter(List<SupplyDetailBean.ImageBean> data) {
        super(R.layout.item_supply_image_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SupplyDetailBean.ImageBean item) {

        // The view is cast to ImageView, so supply_image must be an ImageView in
        // item_supply_image_lay.
        ImageLoader.loadImage(this.mContext, item.getImg(), (ImageView) helper.getView(R.id.supply_image));

    }
}
