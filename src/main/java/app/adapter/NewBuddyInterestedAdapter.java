/*
 * Binds the people-you-may-be-interested-in rows using the same row layout as the new-friend list,
 * with name, company, avatar and blog hints. The follow and friend-request buttons are drawn from
 * followStatus and applyStatus. Their clicks go to the adapter's child-click listener.
 */
package app.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.NewBuddyInterestedListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;

/**
 *新的好友-感兴趣的人适配其
 */

public class NewBuddyInterestedAdapter extends BaseQuickAdapter<NewBuddyInterestedListBean.ListBean, BaseViewHolder> {

    public NewBuddyInterestedAdapter(Context context, List<NewBuddyInterestedListBean.ListBean> data) {
        super(R.layout.mj_item_new_buddy_list, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, NewBuddyInterestedListBean.ListBean item) {
        holder.setText( R.id.tv_name, item.getName());
        holder.setText( R.id.tv_new_buddy_compony_name, item.getCompanyName());
        ImageLoader.loadImageWithFallback(mContext,item.getAvatar(),((RadiusImageView) holder.getView(R.id.iv_avatar)),R.mipmap.ic_circle_default);
        holder.addOnClickListener(R.id.btn_friend_request);
        holder.addOnClickListener(R.id.tv_concern);

        // A blog count of 0 hides the blog unit and hint; any other count shows them.
        if (item.getBlogCount()==0){
            holder.setGone(R.id.tv_blog_unit, false);
            holder.setGone(R.id.qtv_latest_blog_hint, false);
        }else {
            holder.setGone(R.id.tv_blog_unit, true);
            holder.setGone(R.id.qtv_latest_blog_hint, true);
        }
        // Both status branches set text, color and background, so a recycled row keeps nothing
        // from its last item. followStatus 1 draws the followed state; every other value draws the
        // follow button.
        if (item.getFollowStatus()==1){
            holder.setText( R.id.tv_concern, "已关注");
            holder.setTextColor( R.id.tv_concern, ContextCompat.getColor(mContext, R.color.functionalSubLineColor));
            holder.setBackgroundRes( R.id.tv_concern, R.drawable.bg_edeef0_base_color_sub_line_color_c103);
        }else {
            holder.setText( R.id.tv_concern, "+关注");
            holder.setTextColor( R.id.tv_concern, ContextCompat.getColor(mContext, R.color.blue_007));
            holder.setBackgroundRes( R.id.tv_concern, R.drawable.concern_ic);
        }
        // applyStatus 0 offers the friend request as white text on a drawable from the chat UI
        // kit's resources. Any other value shows it as already requested, in the muted followed
        // style.
        if (item.getApplyStatus()==0){
            holder.setText( R.id.btn_friend_request, "+好友");
            holder.setTextColor( R.id.btn_friend_request, ContextCompat.getColor(mContext, com.tencent.qcloud.tim.uikit.R.color.white));
            holder.setBackgroundRes( R.id.btn_friend_request, com.tencent.qcloud.tim.uikit.R.drawable.bg_1264f0_27b1ff_radiu5);
        }else {
            holder.setText( R.id.btn_friend_request, "已申请");
            holder.setTextColor( R.id.btn_friend_request, ContextCompat.getColor(mContext, R.color.functionalSubLineColor));
            holder.setBackgroundRes( R.id.btn_friend_request, R.drawable.bg_edeef0_base_color_sub_line_color_c103);

        }
    }
}
