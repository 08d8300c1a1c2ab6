/*
 * Binds each similar-search entry to a tag layout that shows only its name. The list comes in
 * through the constructor, and nothing else on the item is read.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.LikeSearchBean;

import java.util.List;

/**
 *类似搜索内容列表适配其
 */

public class LikeSearchAdapter extends BaseQuickAdapter<LikeSearchBean.ListBean, BaseViewHolder> {
    public LikeSearchAdapter(List<LikeSearchBean.ListBean> data) {
        super(R.layout.layout_of_search_tag, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LikeSearchBean.ListBean item) {
        holder.setText( R.id.tv_tag, item.getName());
    }

}
