package app.adapter;

import android.widget.ImageView;

import com.welbenex.glny.R;

import java.util.List;

import app.util.ImageLoader;
import g.g.a.a.a.BaseQuickAdapter;
import g.g.a.a.a.BaseViewHolder;
import model.SupplyDetailBean;

/**
 * Shows one supply image per row, loaded from the item's image URL.
 */
public class SupplyImageAdapter extends BaseQuickAdapter<SupplyDetailBean.ImageBean, BaseViewHolder> {

    public SupplyImageAdapter(List<SupplyDetailBean.ImageBean> data) {
        super(R.layout.item_supply_image_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SupplyDetailBean.ImageBean item) {

        ImageLoader.loadImage(this.mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.supply_image));

    }
}
