/*
 * Binds SMS template rows with a title, the content and a checkbox that mirrors each bean's select
 * flag. Taps are reported to a listener and do not change the bean. Both the row container and the
 * checkbox send the same event. The checkbox shows the bean's flag again on the next bind, so the
 * bean keeps its old flag until the listener's code changes it.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SmsTemplateBean;

public class CheckBoxAdapter extends BaseQuickAdapter<SmsTemplateBean.ListBean, BaseViewHolder> {
    public OnSelectListener selectListener;

    public CheckBoxAdapter() {
        super(R.layout.item_select_sms);
    }

    @Override
    public void convert(BaseViewHolder holder, SmsTemplateBean.ListBean bean) {
        CheckBox chBox = (CheckBox) holder.getView(R.id.ch_box);
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_sms_content, bean.getContent());
        chBox.setChecked(bean.isSelect());
        holder.getView(R.id.lin_check_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // The position is read when the click happens, so it reflects any moves since
                    // binding. The flag passed is the inverted current value, which is the state
                    // the row would switch to.
                    selectListener.onSelect(v, holder.getAdapterPosition(), !bean.isSelect());
                }

            }
        });
        chBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(v, holder.getAdapterPosition(), !bean.isSelect());
                }

            }
        });

    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(View view, int position, boolean isSelect);
    }
}
