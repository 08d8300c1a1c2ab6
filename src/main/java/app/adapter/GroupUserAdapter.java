/*
 * Binds group member rows. Each row loads the member's avatar, falling back to a default image,
 * and shows the nickname. The tv_sheng action is shown only when the adapter was built with
 * isQzbtype true and the member is a manager. Tapping it opens an OrderDetailPopup for that
 * member's user ID.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GroupUserBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.popup.OrderDetailPopup;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;

public class GroupUserAdapter extends BaseQuickAdapter<GroupUserBean.ListBean,BaseViewHolder> {
    // 为 true 时才对管理员显示 tv_sheng
    public boolean isQzbtype;

    public GroupUserAdapter(List<GroupUserBean.ListBean> data,boolean isQzbtype) {
        super(R.layout.item_group_user, data);
        this.isQzbtype = isQzbtype;

    }

    @Override
    public void convert(BaseViewHolder helper, GroupUserBean.ListBean item) {

        ImageLoader.loadImageWithFallback(
                mContext,
                item.getAvatarUrl(),
                (RadiusImageView) helper.getView(R.id.chatbar_avatar),
                R.mipmap.iv_mine_default_image
        );
        helper.setText(R.id.tx_name,item.getNickname());

        // In this adapter library, setGone(id, true) makes the view visible and false removes it.
        // Both branches are needed so that recycled rows are reset.
        if (isQzbtype &&item.isManager()){
            helper.setGone(R.id.tv_sheng,true);

        }else {

            helper.setGone(R.id.tv_sheng,false);
        }

        // The listener is attached to every row, but a view that is gone cannot be tapped, so it
        // fires only where tv_sheng is shown.
        helper.setOnClickListener(R.id.tv_sheng, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OrderDetailPopup(mContext, "",item.getUserId()).showPopupWindow();
            }
        });
    }
}
