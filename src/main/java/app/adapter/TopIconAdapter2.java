/*
 * Fills one cell of the home screen's icon pager: each TopIconBoBean shows only its icon image,
 * loaded by URL through ImageLoader into the item_top_icon_2 layout. Click handling is attached by
 * HomePageAdapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;

public class TopIconAdapter2 extends BaseQuickAdapter<HomePageBean.TopIconBoBean, BaseViewHolder> {

    public TopIconAdapter2(List<HomePageBean.TopIconBoBean> data) {
        super(R.layout.item_top_icon_2, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.TopIconBoBean item) {
        ImageView iconView = (ImageView) helper.getView(R.id.icon);
        ImageLoader.loadImage(mContext, item.getIconUrl(),iconView);
    }
}
