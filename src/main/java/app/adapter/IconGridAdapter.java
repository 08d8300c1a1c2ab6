/*
 * Each grid cell shows an icon name and an image loaded from the icon's URL.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.MyIconListBean;

import java.util.List;

import app.util.ImageLoader;
import app.util.StringUtils;

public class IconGridAdapter extends BaseQuickAdapter<MyIconListBean.ListBean.IconListBean, BaseViewHolder> {
    public IconGridAdapter(@Nullable List<MyIconListBean.ListBean.IconListBean> data, GridLayoutManager manager) {
        super(R.layout.layout_icon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyIconListBean.ListBean.IconListBean item) {
        // A null or empty name skips setText, leaving whatever text the view already holds.
        if (!StringUtils.isEmptyOrNull(item.getIconName())){
            helper.setText(R.id.tv_icon_name, item.getIconName());
        }

        ImageView icon = helper.getView(R.id.img_icon);

        // The image loads on every bind, replacing any image a recycled cell showed.
        ImageLoader.loadImage(mContext, item.getIconUrl(), icon);
    }
}
