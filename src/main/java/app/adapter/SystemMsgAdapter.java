/*
 * Shows system messages in item_system_msg_lay rows with a title, content, time and an unread dot;
 * msgType chooses the title layout for all rows.
 */
package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.SystemMsgBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMsgBean.ListBean, BaseViewHolder> {

  public int msgType;

    public SystemMsgAdapter(List<SystemMsgBean.ListBean> data,int msgType) {
        super(R.layout.item_system_msg_lay, data);
        this.msgType = msgType;
    }


    @Override
    public void convert(BaseViewHolder helper, SystemMsgBean.ListBean item) {

        // msgType 1 hides the title area and divider; any other type shows them, using msg_title
        // and hiding msg_title_one.
        if (msgType == 1){
            helper.setGone(R.id.msg_title_layout, false);
            helper.setGone(R.id.msg_divider, false);
        }else {
            helper.setGone(R.id.msg_title_layout, true);
            helper.setGone(R.id.msg_divider, true);

            helper.setGone(R.id.msg_title, true);
            helper.setGone(R.id.msg_title_one, false);
        }
        // The dot shows unless isRead is "1"; isRead must not be null.
        helper.setGone(R.id.point_text, !item.getIsRead().equals("1"));

        // Both title views get the same text, so whichever one is visible shows it.
        helper.setText(R.id.msg_title,item.getTitle());
        helper.setText(R.id.msg_title_one,item.getTitle());

        //消息内容
        helper.setText(R.id.msg_content,item.getContent());

        //消息接收时间
        helper.setText(R.id.msg_time,item.getCreateTimeStr());
    }
}
