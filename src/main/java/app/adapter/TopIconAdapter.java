/*
 * Binds the home page top icon grid: each cell shows the item's name and loads its icon URL.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

import app.util.ImageLoader;
import app.util.StringUtils;

/**
 * 首页顶部区域图标数据适配器
 */

public class TopIconAdapter extends BaseQuickAdapter<HomePageBean.TopIconBoBean, BaseViewHolder> {
    public TopIconAdapter(List<HomePageBean.TopIconBoBean> data) {
        super(R.layout.layout_home_top_icon, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.TopIconBoBean item) {
        // An empty or null name leaves the text as the layout or a previously bound item set it.
        if (!StringUtils.isEmptyOrNull(item.getName())) {
            holder.setText( R.id.tv_community_name, item.getName());
        }
        ImageLoader.loadImage(mContext,item.getIconUrl(),((ImageView) holder.getView(R.id.iv_icon)));
    }
}
