/*
 * Binds invite-list rows with a name and an invite button. Taps on that button reach the
 * item-child click listener set by the caller.
 */
package app.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.MemberBookListBean;

import java.util.List;

public class MemberInviteAdapter extends BaseQuickAdapter<MemberBookListBean.BeMemberObjectBean.TypeListBean, BaseViewHolder> {


    public MemberInviteAdapter(Context context, List<MemberBookListBean.BeMemberObjectBean.TypeListBean> list) {
        super(R.layout.item_invite_list, list);

    }

    @Override
    public void convert(BaseViewHolder holder, MemberBookListBean.BeMemberObjectBean.TypeListBean bean) {
        holder.setText(R.id.tv_invite_name, bean.getName());
        // Status 0 shows an active "邀请" (invite) button in blue. Any other status shows a grey
        // "已邀请" (invited). Both branches set background, text and color, so recycled rows stay
        // consistent.
        if (bean.getStatus() == 0) {
            holder.setBackgroundRes(R.id.tv_invite, R.drawable.bg_browse);
            holder.setText(R.id.tv_invite, "邀请");
            holder.setTextColor(R.id.tv_invite, ContextCompat.getColor(mContext, R.color.color_1264f0));
        } else {
            holder.setBackgroundRes(R.id.tv_invite, R.drawable.bg_f5f5f5_radius4);
            holder.setText(R.id.tv_invite, "已邀请");
            holder.setTextColor(R.id.tv_invite, ContextCompat.getColor(mContext, R.color.color_808080));
        }
        holder.addOnClickListener(R.id.tv_invite);

    }
}
