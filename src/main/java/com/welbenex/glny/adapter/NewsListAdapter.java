/*
 * Binds one plain text news row per string in the list.
 */
package com.welbenex.glny.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;

import java.util.List;

/**
 * 新闻列表 (InformationFragment demo): one news row per string, text only.
 */
public class NewsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsListAdapter(List<String> data) {
        super(R.layout.item_news, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Passing false hides the picture view on every row, which leaves only the text.
        helper.setGone(R.id.mImgPic, false);
        helper.setText(R.id.tv_des, item);
    }
}
