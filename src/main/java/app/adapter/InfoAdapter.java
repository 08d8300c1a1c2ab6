/*
 * Binds each info item to its title, subtitle, extra text, description and an optional image,
 * highlighting the search keyword in the title when one is given. The image view and the
 * extra-text view are each shown or hidden on every bind, according to whether their value is
 * empty, so recycled rows do not keep an earlier state.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

/**
 * @description: 资讯搜索适配器
 */
public class InfoAdapter extends BaseQuickAdapter<HomePageBean.InfoBoListBean, BaseViewHolder> {
    /**
     * Public and mutable; a changed keyword only affects rows bound after the change.
     */
    public String keyword;
    public InfoAdapter(List<HomePageBean.InfoBoListBean> data,String keyword) {
        super(R.layout.item_home_page_info_view, data);
        this.keyword=keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.InfoBoListBean item) {
        ImageView ivItemBg = helper.getView(R.id.iv_item_bg);
        if(StringUtils.isNotEmptyText(item.getImageUrl())){
            ivItemBg.setVisibility(View.VISIBLE);
        }else {
            ivItemBg.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_subtitle,item.getSubtitle())
                .setText(R.id.tv_extra,item.getExtra())
                .setText(R.id.tv_desc,item.getDesc());

        // Runs after the title text is set, so any text highlightText sets replaces the plain
        // title.
        if(StringUtils.isNotEmptyText(keyword)){
            TextView tvTitle = helper.getView(R.id.tv_title);
            AppHelper.highlightText(tvTitle,item.getTitle(),keyword);
        }
        helper.getView(R.id.tv_extra).setVisibility(StringUtils.isNotEmptyText(item.getExtra()) ? View.VISIBLE : View.GONE);
        // loadImage is called even when the image view has just been hidden because the URL is
        // empty.
        ImageLoader.loadImage(mContext, item.getImageUrl(), ivItemBg);
    }
}
