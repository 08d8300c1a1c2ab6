/*
 * Binds distributor member cards: avatar, follow button, VIP tag, company name, online count,
 * fans, share text, and a nested list of market goods. Three actions go through
 * AppHelper.runAfterLogin. Add-friend opens or creates a group chat, tapping the avatar opens the
 * enterprise info screen, and follow posts a follow request. A successful follow updates the bound
 * bean in place, setting its status to "1" and adding one to its fans. It then redraws the list,
 * so the follow button is hidden when the row binds again.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.DistListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.helper.ActionCallback;
import app.helper.AppHelper;
import model.BaseModel;
import model.ResultModel;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.DividerItemDecoration;

public class DistMemberAdapter extends BaseQuickAdapter<DistListBean.ListBean, BaseViewHolder> {

    public DistMemberAdapter(List<DistListBean.ListBean> data) {
        super(R.layout.item_dis_member, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DistListBean.ListBean item) {
        DistListBean.ListBean.MemberListBean memberInfo = item.getMemberList();
        RadiusImageView imageView = (RadiusImageView) holder.getView(R.id.img_dis_user);
        // The default user drawable is passed as the fallback image for the avatar.
        ImageLoader.loadImageWithFallback(mContext, memberInfo.getHeadImg(), imageView, R.drawable.user_defalt);
        // Follow status "1" (already followed) hides the follow button. Any other value, including empty, shows it.
        if (StringUtils.isNotEmptyText(memberInfo.getFollowMemberNoStatus()) && memberInfo.getFollowMemberNoStatus().equals("1")) {
            holder.setVisible(R.id.tv_follow, false);
        } else {
            holder.setVisible(R.id.tv_follow, true);
        }
        ImageView imgUV = (ImageView) holder.getView(R.id.img_tag);
        TextView tvFollow = (TextView) holder.getView(R.id.tv_follow);
        TextView addFriend = (TextView) holder.getView(R.id.tv_add_friend);
        // Business status 0 shows the VIP tag and the highlighted add-friend background. Both branches set
        // the background so recycled rows stay consistent.
        if (memberInfo.getBusinessStatus() == 0) {
            imgUV.setVisibility(View.VISIBLE);
            imgUV.setImageResource(R.drawable.vip_six);
            addFriend.setBackground(mContext.getResources().getDrawable(com.tencent.qcloud.tim.uikit.R.drawable.bg_1264f0_27b1ff_radiu5));
        } else {
            imgUV.setVisibility(View.GONE);
            addFriend.setBackground(mContext.getResources().getDrawable(R.drawable.bg_add_friend_normal));
        }
        // Without a company name, the title shows a fixed "uncertified merchant" label instead.
        if (StringUtils.isNotEmptyText(memberInfo.getCompany())) {
            holder.setText(R.id.tv_dis_user_name, memberInfo.getCompany());
        } else {
            holder.setText(R.id.tv_dis_user_name, "未认证商户");
        }
        // Fans is kept as a string. followMember parses it to add one after a successful follow.
        holder.setText(R.id.tv_dis_desc, "在线: " + memberInfo.getOnlineNum());
        holder.setText(R.id.tv_dis_fans_num, "粉丝 " + memberInfo.getFans());
        holder.setText(R.id.tv_dis_info, memberInfo.getShareContent());
        holder.setText(R.id.tv_nick_name, memberInfo.getRealName());
        // Listeners are created again on every bind. They replace the listeners a recycled view
        // held, so each click acts on the member that row now shows.
        addFriend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // runAfterLogin is given action code 1. The callback ignores both its context and
                // its action and uses the adapter's context.
                AppHelper.runAfterLogin(mContext, 1, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int action) {
                        String imId = memberInfo.getGroupId();
                        // The group id from index 6 onward is compared with the logged-in user id.
                        // For example, a group id "abcdef42" matches user "42": the user is
                        // viewing their own group, so a group is created instead of joined.
                        if (imId.substring(6, imId.length()).equals(UserSession.getUserId())) {
                            AppHelper.createGroup(mContext);
                        } else {
                            // The member's group id, with the member's market as the room's plate.
                            AppHelper.joinGroupChat(mContext, imId, memberInfo.getMarketId(), null);
                        }
                    }
                });
            }
        });
        // Follow runs through FollowClickListener, then runAfterLogin, then FollowCallback, and
        // finally followMember with this row's bean.
        tvFollow.setOnClickListener(new FollowClickListener(this, item));
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(mContext, 1, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int action) {
                        AppUtils.startActivityWithExtra(mContext, EnterpriseInfoActivity.class, "userId", memberInfo.getUserId());
                    }
                });
            }
        });

        // Each bind gives the inner list a new LinearLayoutManager and MarketGoodsAdapter. The
        // divider is added only when none exists, because decorations build up on a recycled
        // RecyclerView.
        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.rv_dis_goods);
        List<DistListBean.ListBean.MarketGoodsListBean> mList = item.getMarketGoodsList();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        final MarketGoodsAdapter mAdapter = new MarketGoodsAdapter(mList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, 1, ContextCompat.getColor(mContext, R.color.color_d4d4d4)));
        }
        // Nested scrolling is turned off for the inner list, so it does not take part in nested
        // scrolling with the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);

    }

    public void onTextChanged(String text) {

    }

    /**
     * 关注会员
     */
    public final void followMember(DistListBean.ListBean bean) {
        // Builds a follow request of type 1 for the member's user id. Gson serialises it, and it
        // is posted as JSON with the session token in the Authorization header.
        FollowPostModel followPostModel = new FollowPostModel();
        followPostModel.setFallowUserId(bean.getMemberList().getUserId());
        followPostModel.setType(1);
        OkGo.<BaseModel<ResultModel>>post("https://api.example/fallow/fallowMember")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(followPostModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(mContext) {

                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        // The try covers Integer.parseInt on fans. If fans is not numeric, the
                        // toast has already shown and the status is already "1", but fans stays as
                        // it was. Otherwise fans "12" becomes "13".
                        try {
                            ToastUtils.showShort("已关注");
                            bean.getMemberList().setFollowMemberNoStatus("1");
                            int fasn = Integer.parseInt(bean.getMemberList().getFans()) + 1;
                            bean.getMemberList().setFans(fasn + "");
                            // Redraws every row, so this card hides its follow button now that its
                            // status is "1".
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    /**
                     * 对于请求失败会回调该方法
                     *
                     * @param response 请求失败的信息
                     */
                    @Override
                    public void onError(Response<BaseModel<ResultModel>> response) {
                        // On failure only a toast is shown, and the bean is left unchanged.
                        super.onError(response);
                        ToastUtils.showShort("关注失败");
                    }
                });
    }


    /**
     * Click listener, a subclass of DebouncedClickListener, that holds the adapter and the bean of
     * the row it was bound to. After login it runs followMember for that bean.
     */
    public class FollowClickListener extends DebouncedClickListener {
        private final DistMemberAdapter adapter;
        private final DistListBean.ListBean bean;
        public FollowClickListener(DistMemberAdapter adapter, DistListBean.ListBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onDebouncedClick(View view) {
            AppHelper.runAfterLogin(adapter.mContext, 1, new FollowCallback(this));
        }



        /**
         * Login callback that ignores its context and action. It calls followMember on the adapter
         * and bean held by the enclosing listener.
         */
        public class FollowCallback implements ActionCallback {
            private final FollowClickListener clickListener;

            public FollowCallback(FollowClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onAction(Context context, int action) {
                clickListener.adapter.followMember(clickListener.bean);
            }
        }
    }
}
