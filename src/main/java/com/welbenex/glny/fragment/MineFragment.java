/*
 * Drives the account tab: it fills a profile header, member and certification badges, social
 * counts and order badges from the logged-in user's data, or resets them all to a logged-out
 * placeholder. loadUserInfo runs from initData and again on every onResume. With a session token
 * it posts to the member-role endpoint and applies the response on success; without one it clears
 * every field. Most taps call AppHelper.runAfterLoginWithView with an integer action code and this
 * fragment as the ActionCallback, and onAction maps each code to a screen, web page or dialog. A
 * load sets the canManageCustomers flag that gates customer management, and posts an EventBus
 * event with order counts that updateData turns into badges.
 */
package com.welbenex.glny.fragment;

import app.helper.AppHelper;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.activity.SystemSetActivity;
import com.welbenex.glny.R;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.CustomerManageActivity;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.activity.mine.MyBuddyActivity;
import com.welbenex.glny.activity.mine.MyQrCodeActivity;
import com.welbenex.glny.activity.mine.SelectMerchantCertificationActivity;
import com.welbenex.glny.activity.personal.MineInformationActivity;
import com.welbenex.glny.activity.personal.MyFollowOrFansListActivity;
import com.welbenex.glny.activity.purchase.MyOfferActivity;
import com.welbenex.glny.activity.purchase.MyPurchaseActivity;
import com.welbenex.glny.activity.sms.SmsMarketingActivity;
import com.welbenex.glny.activity.supply.MySupplyOrderActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.url.config.ServiceUrls;
import app.dialog.QrCodeDialog;
import app.helper.ActionCallback;

import app.http.JsonCallback;

import app.session2.UserSession;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.UserInfoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.ObservableScrollView;

import app.util.AppUtils;
import app.util.ImageLoader;

/**
 * Implements ActionCallback so the action codes handed to AppHelper along with this fragment can
 * be resolved in onAction below.
 */
public class MineFragment extends BaseFragment implements ActionCallback {

    /**
     * Header title that the scroll listener shows only past a fixed scroll offset; loadUserInfo
     * fills it with the same text as the nickname.
     */
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.iv_user_image)
    public RadiusImageView ivUserImage;
    @BindView(R.id.iv_real_auth_identification)
    public ImageView ivRealAuthIdentification;
    /**
     * Merchant certification badge, shown only for identity types 2 and 3 and given a different
     * icon for each.
     */
    @BindView(R.id.iv_enterprise_auth_identification)
    public ImageView ivEnterpriseAuthIdentification;
    /**
     * Membership badge whose icon depends on the member level string from the server; hidden when
     * logged out.
     */
    @BindView(R.id.iv_ordinary_member)
    public ImageView ivOrdinaryMember;
    /**
     * Doubles as a link: loadUserInfo replaces its click listener on every load to match the
     * current certification or login state.
     */
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    /**
     * Visible only while a session token exists.
     */
    @BindView(R.id.btn_edit)
    public Button btnEdit;
    @BindView(R.id.tv_user_nick_name)
    public TextView tvUserNickName;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.tv_fans)
    public TextView tvFans;
    @BindView(R.id.tv_customers)
    public TextView tvCustomers;
    @BindView(R.id.tv_friends)
    public TextView tvFriends;
    @BindView(R.id.ll_fans)
    public LinearLayout llFans;
    @BindView(R.id.ll_follow)
    public LinearLayout llFollow;
    /**
     * Count badge driven through setBadgeNumber, so it is hidden at zero and capped at "99+".
     */
    @BindView(R.id.tv_purchase_order_num)
    public TextView tvPurchaseOrderNum;
    @BindView(R.id.tv_supply_order_num)
    public TextView tvSupplyOrderNum;
    @BindView(R.id.scroll_view)
    public ObservableScrollView scrollView;
    @BindView(R.id.tv_friends_num)
    public TextView tvFriendsNum;

    /**
     * Set on the first successful load; from then on JsonCallback is built with a null context
     * instead of getContext().
     */
    public boolean isDataLoaded = false;
    /**
     * Copied from the server on each successful load; stays false until one succeeds, so action
     * codes 24 and 25 show the membership dialog until then.
     */
    public boolean canManageCustomers;

    @Override
    public void initData() {
        // The listener is registered once here, not on resume, because it refers only to bound
        // views.
        setupScrollListener();
        loadUserInfo();
    }

    /**
     * Reloads on every resume, so a login, logout or profile change made on another screen is
     * reflected when the user comes back to this tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    public final void setupScrollListener() {
        // Shows the title once the vertical offset passes 180: y = 200 makes it visible, y = 180
        // or less hides it again (INVISIBLE keeps its layout space).
        scrollView.setOnScrollChangedListener((scrollView, x, y, oldx, oldy) -> tvHeaderTitle.setVisibility(y > 180 ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * One handler for every listed view; it branches on the view id, and ids with no branch below
     * do nothing.
     */
    @OnClick({R.id.iv_user_image, R.id.tv_user_nick_name, R.id.iv_real_auth_identification, R.id.iv_enterprise_auth_identification, R.id.ll_fans, R.id.ll_follow, R.id.btn_my_buddy,
            R.id.ll_customers, R.id.tv_purchase_order, R.id.tv_supply_order, R.id.btn_my_offer, R.id.tv_logistics_traffic_order,
            R.id.tv_mall_order, R.id.tv_account_set, R.id.rl_req_member, R.id.tv_sms_marketing, R.id.tv_track_record,
            R.id.btn_edit, R.id.btn_official_wechat, R.id.btn_official_community, R.id.tv_phone, R.id.btn_my_qr_code,
            R.id.tv_customer_manage, R.id.sc_cmpoi})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_phone) {
            // Dials the number from the phone_number string resource, with no login step.
            app.util.AppHelper.dialPhone(view.getContext(), getString(R.string.phone_number));
        } else if (view.getId() == R.id.tv_sms_marketing) {
            // Each login-gated tap passes its own action code with this fragment as the callback;
            // for example 20 here is the code onAction maps to SmsMarketingActivity.
            AppHelper.runAfterLoginWithView(view.getContext(), 20, this, false, view);
        } else if (view.getId() == R.id.btn_my_buddy) {
            AppHelper.runAfterLoginWithView(view.getContext(), 21, this, false, view);
        } else if (view.getId() == R.id.btn_my_qr_code) {
            AppHelper.runAfterLoginWithView(view.getContext(), 22, this, false, view);
        } else if (view.getId() == R.id.sc_cmpoi) {
            // Scanning goes through AppHelper.scanQrCode with the host activity and code 26;
            // onAction has no branch for 26.
            AppHelper.scanQrCode(getActivity(), 26, view);
        } else if (view.getId() == R.id.tv_track_record) {
            AppHelper.runAfterLoginWithView(view.getContext(), 23, this, false, view);
        } else if (view.getId() == R.id.btn_my_offer) {
            AppHelper.runAfterLoginWithView(view.getContext(), 6, this, false, view);
        } else if (view.getId() == R.id.btn_official_community) {
            // The community and WeChat buttons open the same dialog with type 2 or 1 and the URL
            // that the last successful load stored in ServiceUrls.
            showShareDialog(2, ServiceUrls.getOfficialCommunity());
        } else if (view.getId() == R.id.btn_official_wechat) {
            showShareDialog(1, ServiceUrls.getOfficialWeChat());
        } else if (view.getId() == R.id.btn_edit) {
            // Editing and account settings start their screens directly, not through an action
            // code.
            AppUtils.startActivitySimple(view.getContext(), MineInformationActivity.class);
        } else if (view.getId() == R.id.tv_account_set) {
            AppUtils.startActivitySimple(view.getContext(), SystemSetActivity.class);
        } else if (view.getId() == R.id.tv_purchase_order) {
            AppHelper.runAfterLoginWithView(view.getContext(), 4, this, false, view);
        } else if (view.getId() == R.id.tv_supply_order) {
            AppHelper.runAfterLoginWithView(view.getContext(), 5, this, false, view);
        } else if (view.getId() == R.id.tv_logistics_traffic_order) {
            AppHelper.runAfterLoginWithView(view.getContext(), 7, this, false, view);
        } else if (view.getId() == R.id.tv_mall_order) {
            AppHelper.runAfterLoginWithView(view.getContext(), 8, this, false, view);
        } else if (view.getId() == R.id.rl_req_member) {
            AppHelper.runAfterLoginWithView(view.getContext(), 15, this, false, view);
        } else if (view.getId() == R.id.ll_customers) {
            AppHelper.runAfterLoginWithView(view.getContext(), 24, this, false, view);
        } else if (view.getId() == R.id.tv_customer_manage) {
            // Both customer entries reach onAction (codes 24 and 25), where canManageCustomers
            // decides between CustomerManageActivity and the membership dialog.
            AppHelper.runAfterLoginWithView(view.getContext(), 25, this, false, view); // 再点击客户管理时会进行判断，无权限的不能进入
        } else if (view.getId() == R.id.iv_user_image) {
            AppHelper.runAfterLoginWithView(view.getContext(), 16, this, false, view);
        } else if (view.getId() == R.id.ll_follow) {
            AppHelper.runAfterLoginWithView(view.getContext(), 3, this, false, view);
        } else if (view.getId() == R.id.ll_fans) {
            AppHelper.runAfterLoginWithView(view.getContext(), 2, this, false, view);
        } else if (view.getId() == R.id.tv_user_nick_name) {
            AppHelper.runAfterLoginWithView(view.getContext(), 17, this, false, view);
        }
    }


    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        // 10010 is the request code this fragment handles; results for any other code only reach
        // the superclass.
        if (requestCode == 10010) {
            // Location is requested only when the first two results are both granted.
            if (paramArrayOfInt.length > 0 && paramArrayOfInt[0] == PackageManager.PERMISSION_GRANTED && paramArrayOfInt[1] == PackageManager.PERMISSION_GRANTED) {
                AppHelper.requestLocation(getActivity());
            } else {
                // Android returns false from shouldShowRequestPermissionRationale once the user
                // has denied with "don't ask again", so the toast that sends the user to system
                // settings appears in that case.
                boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                if (!showRequestPermission || !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(getActivity(), "请前往设置界面打开权限", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {

        // Any exception while binding data or touching views is printed and swallowed, so a
        // failure can leave the header partly updated instead of crashing the tab.
        try {
            // The token decides the whole branch: with one, the fields are filled from the
            // network; without one, every field is reset to placeholders.
            if (UserSession.hasToken()) {
                //编辑按钮显示
                btnEdit.setVisibility(View.VISIBLE);
                // The session token is sent in the Authorization header, and the body is parsed as
                // BaseModel wrapping UserInfoModel.
                OkGo.<BaseModel<UserInfoModel>>post("https://api.portal.example/member/getMemberRole")
                        .headers("Authorization", UserSession.getToken())
                        .execute(new JsonCallback<BaseModel<UserInfoModel>>(isDataLoaded ? null : getContext()) {

                            // Only the success path is overridden, so on a failed request the
                            // views keep whatever the previous load or the layout left in them.
                            @Override
                            public void onResultSuccess(Response<BaseModel<UserInfoModel>> response) {
                                super.onResultSuccess(response);
                                // Checked again because the user may log out while the request is
                                // in flight; without this a late response would overwrite the
                                // logged-out placeholders.
                                if (!UserSession.hasToken()) {
                                    return;
                                }
                                try {
                                    //数据加载完成
                                    isDataLoaded = true;

                                    UserInfoModel o = response.body().data;
                                    // A success with no data object leaves every view and
                                    // isDataLoaded's effects unchanged apart from the flag itself,
                                    // which was already set above.
                                    if (o != null) {
                                        //动态设置URL
                                        ServiceUrls.setOfficialWeChat(o.getOfficialWeChat());
                                        // Both official links are refreshed from the response so
                                        // the share dialogs use the server's current URLs.
                                        ServiceUrls.setOfficialCommunity(o.getOfficialCommunity());

                                        //设置会员
                                        int identityType = o.identityType;
                                        // The member badge is shown on every logged-in load
                                        // because the logged-out branch hides it.
                                        ivOrdinaryMember.setVisibility(View.VISIBLE);
                                        //是否可以管理客户
                                        canManageCustomers = o.canManageCustomers();
                                        // Constant-first equals keeps a null level from throwing:
                                        // "1" gives the big-member icon, "2" platinum, and
                                        // anything else, null included, the default icon.
                                        if ("1".equals(o.getMemberLevel())) {
                                            ivOrdinaryMember.setImageResource(R.drawable.icon_big_member);
                                        } else if ("2".equals(o.getMemberLevel())) {
                                            ivOrdinaryMember.setImageResource(R.drawable.icon_platinum_member);
                                        } else {
                                            ivOrdinaryMember.setImageResource(R.drawable.icon_default_member);
                                        }

                                        // Set in both directions because the views persist across
                                        // reloads; a user whose verification was withdrawn must
                                        // lose the icon.
                                        if (o.isRealNameVerified()) {
                                            ivRealAuthIdentification.setVisibility(View.VISIBLE);
                                        } else {
                                            ivRealAuthIdentification.setVisibility(View.GONE);
                                        }

                                        //设置企业信息
                                        if (identityType == 2 || identityType == 3) {

                                            // Clears the right-hand arrow that the uncertified
                                            // branch or an earlier state may have set on the same
                                            // view.
                                            tvEnterpriseName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                            tvEnterpriseName.setText(o.enterpriseName);
                                            //商家认证完成，或商家认证中
                                            ivEnterpriseAuthIdentification.setVisibility(View.VISIBLE);

                                            // Type 2 gets the red-background certification icon
                                            // and type 3 the plain one; both count as certified or
                                            // pending for showing the name.
                                            if (identityType == 2) {
                                                ivEnterpriseAuthIdentification.setImageResource(R.drawable.icon_shop_certification_red_bg);
                                            } else {
                                                ivEnterpriseAuthIdentification.setImageResource(R.drawable.icon_shop_certification);
                                            }

                                            // Certified users open EnterpriseInfoActivity with
                                            // extra "from" = true, the same launch onAction
                                            // performs for codes 1, 17, 18 and 19.
                                            tvEnterpriseName.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    AppUtils.startActivityWithExtra(v.getContext(), EnterpriseInfoActivity.class, "from", true);
                                                }
                                            });

                                        } else {

                                            // For any other identity type the name line becomes a
                                            // prompt with an arrow that leads to merchant
                                            // certification.
                                            tvEnterpriseName.setText(getString(R.string.no_merchants_certification_go_certification_text));
                                            tvEnterpriseName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right, 0);
                                            ivEnterpriseAuthIdentification.setVisibility(View.GONE);

                                            tvEnterpriseName.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //跳转到选择商家认证页面
                                                    AppUtils.startActivitySimple(v.getContext(), SelectMerchantCertificationActivity.class);
                                                }
                                            });

                                        }

                                        // The nickname also fills the collapsed header title
                                        // revealed by the scroll listener.
                                        tvUserNickName.setText(o.userName);
                                        tvHeaderTitle.setText(o.userName);

                                        //粉丝、关注、客户、好友统计
                                        tvFollow.setText(o.fallowNumber);
                                        // Counts go straight to setText as supplied by the model,
                                        // without the badge rules applied to the order counts
                                        // below.
                                        tvFans.setText(o.fansNumber);
                                        tvCustomers.setText(o.getCustomerNumber());
                                        tvFriends.setText(o.getFriendNumber());

                                        //设置头像，无头像显示默认头像
                                        ImageLoader.loadImageWithFallback(getContext(), o.headUrl, ivUserImage, R.drawable.icon_default_head);

                                        // 9029 is the event code updateData accepts; the event
                                        // carries the purchase and supply counts so any
                                        // subscriber, this fragment included, can refresh its
                                        // badges.
                                        EventMsgBaseModel<UserInfoModel> event = new EventMsgBaseModel<>(9029);
                                        event.allNum = o.allNum;
                                        event.buyNum = o.buyNum;
                                        event.supplyNum = o.supplyNum;
                                        EventBus.getDefault().post(event);
                                        //我的采购订单数设置
                                        setBadgeNumber(tvPurchaseOrderNum, event.buyNum);
                                        //租售、求购订单数设置
                                        setBadgeNumber(tvSupplyOrderNum, event.supplyNum);
                                        //好友人数
                                        setBadgeNumber(tvFriendsNum, o.getFriendBadgeNumber());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            } else {
                // The logged-out state resets every view that the logged-in branch may have
                // filled, since the same views are reused when the user logs out and returns.
                ivUserImage.setImageResource(R.drawable.icon_not_logged_head);
                ivRealAuthIdentification.setVisibility(View.GONE);
                ivEnterpriseAuthIdentification.setVisibility(View.GONE);
                ivOrdinaryMember.setVisibility(View.GONE);
                //编辑按钮隐藏
                btnEdit.setVisibility(View.GONE);

                // The right-hand arrow is cleared here too, so an earlier uncertified prompt does
                // not leave it behind.
                tvEnterpriseName.setText("- -");
                tvEnterpriseName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvUserNickName.setText(getString(R.string.not_registered_not_logged_text));
                tvHeaderTitle.setText(getString(R.string.not_registered_not_logged_text));
                tvFriends.setText("0");
                tvFollow.setText("0");
                tvFans.setText("0");
                tvCustomers.setText("0");
                // Tapping the name while logged out passes code 19, which onAction maps to
                // EnterpriseInfoActivity with "from" = true.
                tvEnterpriseName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppHelper.runAfterLoginWithView(v.getContext(), 19, MineFragment.this, false, v);
                    }
                });

                // Zero hides all three badges through setBadgeNumber.
                setBadgeNumber(tvPurchaseOrderNum, 0);
                setBadgeNumber(tvSupplyOrderNum, 0);
                setBadgeNumber(tvFriendsNum, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Delivered on the main thread, so the badge views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msg) {
        // Events with any other code, or a null event, are ignored; the raw type lets any
        // EventMsgBaseModel reach this method.
        if (msg == null || 9029 != msg.code) {
            return;
        }

        //我的采购订单数
        setBadgeNumber(tvPurchaseOrderNum, msg.buyNum);
        //求购、租售订单数
        setBadgeNumber(tvSupplyOrderNum, msg.supplyNum);
    }

    /**
     * 设置角标数字，超过99显示99+，不大于0时隐藏
     */
    public final void setBadgeNumber(TextView textView, int badgeNumber) {
        // Exceptions while updating the badge are printed and swallowed.
        try {
            // The plain number is written first and replaced only when too large: 5 shows "5", 150
            // shows "99+", and 0 or a negative value hides the view with its text still set.
            textView.setText(String.valueOf(badgeNumber));
            if (badgeNumber > 0) {
                textView.setVisibility(View.VISIBLE);
                if (badgeNumber > 99) {
                    textView.setText("99+");
                }
            } else {
                //隐藏
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * type is passed on to QrCodeDialog together with the URL; the click handler uses 1 for the
     * WeChat link and 2 for the community link.
     */
    public final void showShareDialog(int type, String url) {
        QrCodeDialog dialog = new QrCodeDialog(getContext(), getActivity(), type, url);
        dialog.show();

    }


    /**
     * Resolves an action code into navigation: most codes start an activity, some open a web view
     * titled from a string resource, and codes with no branch (26 among them) do nothing.
     */
    @Override
    public void onAction(Context context, int actionType) {
        // Codes 1, 17, 18 and 19 share one destination: EnterpriseInfoActivity with "from" = true.
        if (actionType == 1 || actionType == 17 ||
                actionType == 18 || actionType == 19) {
            //企业信息
            AppUtils.startActivityWithExtra(context,EnterpriseInfoActivity.class,"from",true);
        }else if( actionType == 2){
            //粉丝
            AppUtils.startActivityWithExtra(context, MyFollowOrFansListActivity.class, "isFollow", false);
        }else if(actionType == 3){
            //我的关注
            AppUtils.startActivityWithExtra(context, MyFollowOrFansListActivity.class, "isFollow", true);
        }else if(actionType == 4) {
            //我的采购
            AppUtils.startActivityWithExtra(context, MyPurchaseActivity.class, "type",1);
        }else if(actionType == 5){
            //租售
            AppUtils.startActivityWithExtra(context,MySupplyOrderActivity.class,"type",2);
        }else if(actionType == 6){
            //我的报价
            AppUtils.startActivitySimple(context,MyOfferActivity.class);
        }else if(actionType == 7){
            //求购订单
            AppUtils.startActivityWithExtra(context,MySupplyOrderActivity.class,"type",1);
        }else if(actionType == 8){
            //在线购买
            AppUtils.startActivityWithExtra(context, MyPurchaseActivity.class, "type",2);
        }else if(actionType == 9){
            //服务订单
            AppUtils.startWebViewActivity(context, ServiceUrls.getServiceUrl(), getString(R.string.title_name_service_order), true);
        }else if(actionType == 10){
            //酒店订单
            AppUtils.startWebViewActivity(context,ServiceUrls.buildUrl("http://h5.portal.example/gmx/dist/#/service_solo", 3), getString(R.string.mine_hotel_order_text), true);
        }else if(actionType == 11){
            //物流订单
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.portal.example/gmx/dist/#/service_solo", 1), getString(R.string.mine_logistics_order_text), true);
        }else if(actionType == 12){
            //技术检修订单
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.portal.example/gmx/dist/#/service_solo", 5), getString(R.string.mine_technical_overhaul_order_text), true);
        }else if(actionType == 13){
            //仓储管理
            AppUtils.startWebViewActivity(context, "https://h5.portal.example/gmx/dist/#/warehouse?token=" + UserSession.getToken(), getString(R.string.mine_warehouse_manage_text), true);
        }else if(actionType == 14){
            //二手房订单
            AppUtils.startWebViewActivity(context, ServiceUrls.buildUrl("http://h5.portal.example/gmx/dist/#/service_solo", 4), getString(R.string.mine_second_house_order_text), true);
        }else if(actionType == 15){
            //申请会员
            AppUtils.startWebViewActivity(context, "https://h5.portal.example/gmx/dist/#/newMember?token=" + UserSession.getToken(), getString(R.string.title_name_membership), true);
        }else if(actionType == 20){
            //短信营销
            AppUtils.startActivitySimple(context, SmsMarketingActivity.class);
        }else if(actionType == 21){
            //我的伙伴
            AppUtils.startActivitySimple(context,MyBuddyActivity.class);
        }else if(actionType == 22){
            //我的二维码
            AppUtils.startActivitySimple(context,MyQrCodeActivity.class);
        }else if(actionType == 23) {
            //轨迹记录
            AppHelper.uploadTrajectory(getActivity());
        }else if(actionType == 24 || actionType== 25){
            // Uses the flag stored by the latest successful load; before any load, or when the
            // server says no, the membership dialog is shown instead of CustomerManageActivity.
            if (canManageCustomers) {
                //客户管理
                AppUtils.startActivitySimple(context, CustomerManageActivity.class);
            } else {
                //需要申请会员
                app.util.AppHelper.showMembershipDialog(context, null);
            }
        }else if(actionType == 16){
            //个人资料
            AppUtils.startActivitySimple(context, MineInformationActivity.class);
        }
    }

}
