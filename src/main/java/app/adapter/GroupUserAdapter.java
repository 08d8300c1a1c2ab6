package app.adapter;

import android.view.View;

import com.welbenex.glny.R;
import com.welbenex.glny.model.GroupUserBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.popup.OrderDetailPopup;
import g.g.a.a.a.c_2;
import app.util.ImageLoader;

public class GroupUserAdapter extends g.g.a.a.a.b_2<GroupUserBean.ListBean,c_2> {
    // 为 true 时才对管理员显示 tv_sheng
    public boolean isQzbtype;

    public GroupUserAdapter(List<GroupUserBean.ListBean> data,boolean isQzbtype) {
        super(2131493216, data);
        this.isQzbtype = isQzbtype;

    }

    @Override
    public void l(c_2 helper, GroupUserBean.ListBean item) {

        ImageLoader.loadImageWithFallback(
                w,
                item.getAvatarUrl(),
                (RadiusImageView) helper.e(R.id.chatbar_avatar),
                2131624086
        );
        helper.l(R.id.tx_name,item.getNickname());

        if (isQzbtype &&item.isManager()){
            helper.i(R.id.tv_sheng,true);

        }else {

            helper.i(R.id.tv_sheng,false);
        }

        helper.k(R.id.tv_sheng, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OrderDetailPopup(w, "",item.getUserId()).show();
            }
        });
    }
}
