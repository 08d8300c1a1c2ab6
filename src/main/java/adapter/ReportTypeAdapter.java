package adapter;

import bean.ReportTypeBean;

import com.example.lib_common.R;

import java.util.List;

import g.g.a.a.a.b_2;
import g.g.a.a.a.c_2;

/**
 * 询价单-举报
 */
public class ReportTypeAdapter extends b_2<ReportTypeBean.ListBean, c_2> {
    /**
     * Each row shows only the report reason name.
     */
    public ReportTypeAdapter(List<ReportTypeBean.ListBean> data) {
        super(R.layout.item_report_type, data);
    }

    @Override
    public void l(c_2 helper, ReportTypeBean.ListBean item) {
        helper.l(R.id.tv_irt, item.getName());

    }
}
