/*
 * Binds new-friend request rows: name, company and avatar with a default image as fallback, friend
 * state from isAgree, and blog hints from blogCount. The buttons are registered as child-click
 * views, so their clicks are handled by whoever listens for the adapter's child clicks rather than
 * here.
 */
package app.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.NewBuddyListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;
import app.util.StringUtils;

/**
 *新的好友适配其
 */

public class NewBuddyAdapter extends BaseQuickAdapter<NewBuddyListBean.ListBean, BaseViewHolder> {

    public NewBuddyAdapter(Context context, List<NewBuddyListBean.ListBean> data) {
        super(R.layout.mj_item_new_buddy_list, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, NewBuddyListBean.ListBean item) {
        holder.setText( R.id.tv_name, item.getUserName());
        holder.setText( R.id.tv_new_buddy_compony_name, item.getEnterpriseName());
        ImageLoader.loadImageWithFallback(mContext,item.getHeadUrl(),((RadiusImageView) holder.getView(R.id.iv_avatar)),R.mipmap.ic_circle_default);
        // addOnClickListener only registers the id; the adapter's item-child click listener
        // receives the tap together with the row position.
        holder.addOnClickListener(R.id.btn_friend_request);
        holder.addOnClickListener(R.id.tv_concern);
        holder.addOnClickListener(R.id.tv_cancel);
        // The activity answers a request through these (agree, ignore, reply).
        holder.addOnClickListener(R.id.tv_hna_agree, R.id.tv_hna_reject, R.id.tv_hna_reply);
        // isAgree "1" means already friends: the friend circle and congratulation text show
        // and the cancel area hides. Every other value, including null, does the reverse.
        if (StringUtils.isNotEmptyText(item.getIsAgree()) && item.getIsAgree().equals("1")) {
            holder.setGone(R.id.iv_friend_circle, true);
            holder.setGone(R.id.qml_cancel_interested, false);
            holder.setText( R.id.tv_adding_friend_hint, "恭喜和" + item.getUserName() + "成为朋友！");
        } else {
            holder.setGone(R.id.iv_friend_circle, false);
            holder.setGone(R.id.qml_cancel_interested, true);
        }
        // In this library's BaseViewHolder, setGone with false hides the view and true shows it. A
        // blog count of 0 therefore hides the blog unit and the latest-blog hint, and any other
        // count shows them.
        if (item.getBlogCount()==0){
            holder.setGone(R.id.tv_blog_unit, false);
            holder.setGone(R.id.qtv_latest_blog_hint, false);
        }else {
            holder.setGone(R.id.tv_blog_unit, true);
            holder.setGone(R.id.qtv_latest_blog_hint, true);
        }

    }
}
