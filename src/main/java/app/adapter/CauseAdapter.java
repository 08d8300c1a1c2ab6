/*
 * Shows cause items as rows, each with a name and a selected or unselected image, and keeps one
 * selected row by adapter position. Setting the selection redraws every row, so the previously
 * selected row switches back to the unselected image.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.CauseBean;

import java.util.List;

public class CauseAdapter extends BaseQuickAdapter<CauseBean.ListBean, BaseViewHolder> {
    public int selectedPosition;

    public CauseAdapter(List<CauseBean.ListBean> data) {
        super(R.layout.item_reason, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CauseBean.ListBean bean) {
        helper.setText(R.id.tv_cause, bean.getName());
        // The selection is matched by position, not by bean. The field starts at 0, so the first
        // row shows as selected until a position is set.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.img_cause, R.drawable.bg_select);
        } else {
            helper.setImageResource(R.id.img_cause, R.drawable.bg_unselect);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
