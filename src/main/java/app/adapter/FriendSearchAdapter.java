/*
 * Binds each searched user to a row with name, company and avatar, plus a friend-request button
 * whose look follows the user's status. Tapping the button while the status is 0 builds a
 * one-entry request and passes it to postFriendList. postFriendList serialises the request with
 * Gson and posts it with OkGo. On success it sets the row's status to 1 and asks the adapter to
 * redraw that row, so the next convert shows the sent style and later taps do nothing.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.MemberBookListBean;
import com.welbenex.glny.model.SelectUserByConditionListBean;
import com.welbenex.glny.model.postParmarModel.AddFriendListPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import model.BaseModel;

/**
 * @description: 用户列表适配器，可发送好友申请
 */
public class FriendSearchAdapter extends BaseQuickAdapter<SelectUserByConditionListBean.ListBean, BaseViewHolder> {


    /**
     * The context argument is not kept; image loading in convert uses the base adapter's mContext
     * instead.
     */
    public FriendSearchAdapter(Context context,  List<SelectUserByConditionListBean.ListBean> data) {
        super(R.layout.item_friend_list_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectUserByConditionListBean.ListBean item) {
        TextView  tvIntoDbase = helper.getView(R.id.tv_into_dbase);
        // The button is made visible first because a recycled holder may still have it hidden from
        // the fallback branch below.
        helper.setGone(R.id.tv_into_dbase,true);
        helper.setText(R.id.tv_nick_name, item.getName());
        helper.setText(R.id.tv_company_name,item.getCompanyName());
        RadiusImageView ivAvatarUrl = helper.getView(R.id.iv_avatar_url);
        ImageLoader.loadImageWithFallback(mContext, item.getHeadUrl(), ivAvatarUrl, R.mipmap.ic_store_default_head);
        // Status 0 shows the add style and 1 the already-sent style; any other value hides the
        // button entirely.
        if(item.getStatus()==0){
            helper.setBackgroundRes(R.id.tv_into_dbase,R.drawable.shape_solic_blue_r999);
            helper.setTextColor(R.id.tv_into_dbase, Color.parseColor("#096EFC"));
            helper.setText(R.id.tv_into_dbase, "+好友");
        }else if(item.getStatus()==1){
            helper.setBackgroundRes(R.id.tv_into_dbase,R.drawable.shape_solic_gray_r999);
            helper.setTextColor(R.id.tv_into_dbase, Color.parseColor("#999999"));
            helper.setText(R.id.tv_into_dbase, "已发送");
        }else {
            helper.setGone(R.id.tv_into_dbase,false);
        }

        // The checkbox from the shared item layout is hidden in this list.
        helper.setGone(R.id.cb_check,false);
        helper.setOnClickListener(R.id.tv_into_dbase, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Status is read at tap time, so once a request has succeeded and set status 1,
                // further taps on the row are ignored.
                if(item.getStatus()==0){
                    List<AddFriendListPostModel.ListBean> listBean=new ArrayList<>();
                    AddFriendListPostModel.ListBean listItem=new AddFriendListPostModel.ListBean();
                    // The request carries a single entry: the tapped user's id with type "1".
                    listItem.setNo(item.getUserId());
                    listItem.setType("1");
                    listBean.add(listItem);
                    postFriendList(listBean,helper,item);
                }
            }
        });
    }

    /**
     * The response body is not inspected here; reaching onResultSuccess is taken to mean the
     * request was accepted.
     */
    public final void postFriendList(List<AddFriendListPostModel.ListBean> listBean,BaseViewHolder helper,SelectUserByConditionListBean.ListBean item) {
        AddFriendListPostModel addFriendListPostModel=new AddFriendListPostModel();
        addFriendListPostModel.setList(listBean);
        String bodyStr=new Gson().toJson(addFriendListPostModel);
        OkGo.<BaseModel<MemberBookListBean>>post("https://backend.example/memberFriend/addMemberFriendList")
                .headers("Authorization", ((UserSession) null).getToken())
                .upJson(bodyStr)
                .execute(new JsonCallback<BaseModel<MemberBookListBean>>() {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MemberBookListBean>> mResponse) {
                        super.onResultSuccess(mResponse);
                        try {
                            // The bound item is updated before notifyItemChanged so the rebind
                            // draws the sent style. getAdapterPosition is read after the network
                            // round trip, so it reflects any moves since the tap. Any exception
                            // here is caught and printed.
                            item.setStatus(1);
                            notifyItemChanged(helper.getAdapterPosition());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }
}
