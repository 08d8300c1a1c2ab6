/*
 * Shows each hot search word's name in the single text view of item_search_hot_word. The adapter
 * starts with no data, which is supplied later through the base adapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.SearchHotWordBean;

public class SearchHotWordAdapter extends BaseQuickAdapter<SearchHotWordBean.ListBean, BaseViewHolder> {
    public SearchHotWordAdapter() {
        super(R.layout.item_search_hot_word);
    }
    @Override
    public void convert(BaseViewHolder holder, SearchHotWordBean.ListBean item) {
        holder.setText(R.id.tv_search_word,item.getName());
    }
}
