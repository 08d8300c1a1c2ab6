/*
 * Lists report types, one row per ReportTypeBean.ListBean, with its title in tv_irt and no
 * selection state.
 */
package adapter;

import bean.ReportTypeBean;

import com.example.lib_common.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 询价单-举报
 */
public class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeBean.ListBean, BaseViewHolder> {
    public ReportTypeAdapter(List<ReportTypeBean.ListBean> data) {
        super(R.layout.item_report_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportTypeBean.ListBean item) {
        helper.setText(R.id.tv_irt, item.getTitle());

    }
}
