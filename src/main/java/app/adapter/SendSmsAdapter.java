/*
 * Lists sent message batches with target, time, title, count and status. Each row has two buttons
 * whose taps go to one SendSmsClickListener, with action type 1 or 2. At sendStatus 1 the first
 * button is hidden, the second aligns to the parent's end and the status is red. Otherwise both
 * buttons show and the status is orange.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SendSmsBean;

public class SendSmsAdapter extends BaseQuickAdapter<SendSmsBean.ListBean, BaseViewHolder> {
    public final Context context;

    public SendSmsAdapter(Context context) {
        // Starts without data; rows are set later through the base adapter.
        super(R.layout.layout_send_sms);
        this.context = context;
    }

    /**
     * May stay null; each tap checks for it before calling.
     */
    public SendSmsAdapter.SendSmsClickListener listener;

    public void setListener(SendSmsAdapter.SendSmsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, SendSmsBean.ListBean item) {
        Button btn1 = helper.getView(R.id.btn1);
        Button btn2 = helper.getView(R.id.btn2);
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_object, item.getTypeStr());
        helper.setText(R.id.tv_time, item.getSendTime());
        helper.setText(R.id.tv_content, item.getTitle());
        // The count gets a fixed suffix, e.g. 5 becomes "5条".
        helper.setText(R.id.tv_count, item.getSendNum() + "条");
        helper.setText(R.id.tv_status, item.getSendStatusStr());

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it matches where the row is now rather
                    // than where it was bound.
                    listener.onActionClick(v, helper.getAdapterPosition(), 1, item);
                }
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClick(v, helper.getAdapterPosition(), 2, item);
                }
            }
        });

        btn1.setVisibility(item.getSendStatus() == 1 ? View.GONE : View.VISIBLE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)btn2.getLayoutParams();

        if (item.getSendStatus() == 1){

            // The layout params belong to a recycled view, so the rule is added or removed
            // explicitly in both branches.
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvStatus.setTextColor(context.getColor(R.color.color_E60012));

        }else {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            tvStatus.setTextColor(context.getColor(R.color.color_FE691A));
        }

        // Reassigning the params makes the button lay out again with the changed rule.
        btn2.setLayoutParams(lp);

    }

    /**
     * type is 1 for the first button and 2 for the second.
     */
    public interface SendSmsClickListener{
        void onActionClick(View view, int position, int type, SendSmsBean.ListBean bean);
    }
}
