/*
 * Binds demo info cards, one per model, numbering titles by position and choosing the picture by
 * type.
 */
package com.welbenex.glny.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.InformationNewsModel;

import java.util.List;

/**
 * 资讯列表 (InformationFragment demo): one info card per model; type 2 rows have no background
 * picture.
 */
public class InformationNewsAdapter extends BaseQuickAdapter<InformationNewsModel, BaseViewHolder> {

    public InformationNewsAdapter(List<InformationNewsModel> data) {
        super(R.layout.item_home_page_info_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationNewsModel item) {
        // The title comes from the row's position, counted from 1, not from the model; position 0
        // shows 资讯 1.
        helper.setText(R.id.tv_title, "资讯 " + (helper.getAdapterPosition() + 1));
        // setGone's flag is visibility, so the picture shows for every type except 2.
        helper.setGone(R.id.iv_item_bg, item.getType() != 2);
    }
}
