/*
 * Shows one supply listing, picked by the "id" intent extra. loadData posts that id, and
 * DetailCallback fills the bound views and attaches every click listener, each built around the
 * fetched SupplyInfoBean. A scroll listener fades the transparent title bar and top strip to
 * opaque as the page scrolls. The follow, add-friend, private-chat and chat-room taps pass through
 * AppHelper.runAfterLoginWithView before they act. The fields userId, supplyName and isFollowed
 * are shared by the detail callback, the scroll listener and the follow flow, and matching
 * EventBus codes reload the whole page.
 */
package com.welbenex.glny.activity.supply;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.MemberBookListBean;
import com.welbenex.glny.model.SupplyInfoBean;
import com.welbenex.glny.model.postParmarModel.AddFriendListPostModel;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import dialog.ShareDialog;

import app.session2.UserSession;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;
import model.ShareInfoBean;
import com.welbenex.glny.model.SupplyDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;

import app.popup2.HomeMorePopup;

import app.helper.ActionCallback;
import app.helper.AppHelper;

import view.ObservableScrollView;

public class SupplyInfoActivity extends BaseActivity {

    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    @BindView(R.id.tv_supply_name)
    public TextView tvSupplyName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_stock)
    public TextView tvStock;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_specification)
    public TextView tvSpecification;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_duration)
    public TextView tvDuration;
    @BindView(R.id.btn_follow)
    public Button btnFollow;
    @BindView(R.id.btn_add)
    public Button btnAdd;
    @BindView(R.id.btn_private_chat)
    public Button btnPrivateChat;
    @BindView(R.id.btn_go_chat_room)
    public Button btnGoChatRoom;
    @BindView(R.id.ll_duration)
    public LinearLayout llDuration;
    @BindView(R.id.ll_img_container)
    public LinearLayout llImgContainer;
    /**
     * Strip under the title bar; its bottom edge in pixels is the scroll distance over which the
     * title bar fades in.
     */
    @BindView(R.id.ll_top_item)
    public LinearLayout llTopBarParent;
    @BindView(R.id.ll_enterprise_image)
    public LinearLayout llEnterpriseImage;
    @BindView(R.id.iv_enterprise_status)
    public ImageView ivEnterpriseStatus;
    @BindView(R.id.iv_enterprise_image)
    public RadiusImageView ivEnterpriseImage;
    @BindView(R.id.ll_btn_layout)
    public LinearLayout llBtnLayout;

    @BindView(R.id.scrollView)
    public ObservableScrollView scrollView;

    /**
     * Title shown once the page scrolls past the top strip. It is set from getCountryAndFactory on
     * each detail load and stays null until the first load returns.
     */
    public String supplyName;
    /**
     * Publisher's user id from the last detail load. It is compared with UserSession's id to hide
     * the follow button on the user's own listing, and it is passed to HomeMorePopup.
     */
    public String userId;
    /**
     * Follow state. FollowConfirmListener flips it before requestFollow runs, so during a request
     * it already holds the requested state, and the request callback flips it back if no success
     * arrives.
     */
    public boolean isFollowed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supply_info;
    }

    @Override
    public void initData() {
        // Starts in the zero-scroll look (transparent bars, white back arrow, share icon), which
        // matches what the scroll listener sets for a top of 20 or less.
        titleLayout.setBackgroundColor(Color.TRANSPARENT);
        titleLayout.getTitleBarLayout().setBackgroundColor(Color.TRANSPARENT);
        titleLayout.getTitleBarLeftIv().setImageResource(R.mipmap.iv_back_white);
        titleLayout.getTitleBarRightIv().setImageResource(R.mipmap.share);

        // 给ScrollView设置滚动监听
        scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrolled(ObservableScrollView who, int left, int top, int oldLeft, int oldTop) {
                // Read on every scroll event, so the fade distance follows any layout change of
                // the strip.
                float height = llTopBarParent.getBottom();

                ImageView ivLeft = titleLayout.getTitleBarLeftIv();

                // Within the first 20 pixels everything goes back to transparent. Past that the
                // strip gets a white background, and the block below sets its alpha.
                if (top <= 20) {
                    titleLayout.setBackgroundColor(Color.TRANSPARENT);
                    titleLayout.getTitleBarLayout().setBackgroundColor(Color.TRANSPARENT);
                    ivLeft.setImageResource(R.mipmap.iv_back_white);
                    llTopBarParent.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    llTopBarParent.setBackgroundColor(Color.WHITE);
                }
                if (top < height) {
                    // 0-255的透明度值
                    int alpha = Float.valueOf((top / height) * 255).intValue();
                    // mutate() is needed so that the alpha change does not alter other drawables
                    // loaded from the same resource.
                    titleLayout.getBackground().mutate().setAlpha(Math.max(alpha, 0));
                    titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(Math.max(alpha, 0));
                    llTopBarParent.getBackground().mutate().setAlpha(Math.max(alpha, 0));

                    titleLayout.setTitleState(false, supplyName);
                    ivLeft.setImageResource(R.mipmap.iv_back_white);
                    titleLayout.getTitleBarRightIv().setImageResource(R.mipmap.share);
                } else {
                    // Past the strip the bars are fully opaque, the title shows supplyName, and
                    // the back and right icons switch to their dark variants.
                    titleLayout.getBackground().mutate().setAlpha(255);
                    titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(255);
                    llTopBarParent.getBackground().mutate().setAlpha(255);

                    ivLeft.setImageResource(R.mipmap.tr_back_icon);
                    titleLayout.setTitleState(true, supplyName);
                    titleLayout.getTitleBarRightIv().setImageResource(R.mipmap.more_black);
                }
            }
        });

        loadData();
    }

    public final void loadData() {
        // The id is read from the intent on every call, so event-driven reloads fetch the same
        // listing. DetailCallback keeps the id for sharing.
        String supplyId = getIntent().getStringExtra("id");

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("id", supplyId);
        OkGo.<BaseModel<SupplyInfoBean>>post("https://api.example/marketGoods/detail")
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(jsonData))
                .execute(new DetailCallback(this, context, supplyId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel event) {
        if (event != null) {
            int modelCode = event.code;
            // 9026 与关注成功后发送的事件码相同
            if (modelCode == 9032 || modelCode == 9026 || modelCode == 9034) {
                loadData();
            }
        }
    }

    /**
     * Sends type 1 when isFollowed is now true and 2 otherwise, because the caller has already
     * flipped the flag. The button stays disabled until the request finishes, which blocks repeat
     * taps.
     */
    public final void requestFollow(String followUserId) {
        btnFollow.setEnabled(false);
        FollowPostModel model = new FollowPostModel();
        model.setFallowUserId(followUserId);
        model.setType(isFollowed ? 1 : 2);

        OkGo.<BaseModel<ResultModel>>post("https://api.example/fallow/fallowMember")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<ResultModel>>(this) {
                    // Set only in onResultSuccess. onFinish reads it to decide whether the earlier
                    // toggle must be undone.
                    private boolean succeeded;

                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        succeeded = true;
                        btnFollow.setEnabled(true);
                        updateFollowButton(true);

                        // Besides telling other subscribers, this event also makes updateData here
                        // reload the details.
                        EventBus.getDefault().post(new EventMsgBaseModel<>(9026));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (!succeeded) {
                            isFollowed = !isFollowed;
                        }
                        btnFollow.setEnabled(true);
                    }
                });
    }

    /**
     * When followed, the button is hidden. Otherwise it is shown, with its text and background
     * reset, unless userId is the signed-in user. hasToast is false for the silent refresh after a
     * detail load and true after a request.
     */
    public final void updateFollowButton(boolean hasToast) {
        if (isFollowed) { // 已关注
            if (hasToast) {
                ToastUtils.showShort(getString(R.string.supply_followed));
            }
            btnFollow.setVisibility(View.GONE);
        } else { // 未关注
            if (StringUtils.isNotEmptyText(userId)) {
                if (userId.equals(UserSession.getUserId())) {
                    btnFollow.setVisibility(View.GONE);
                } else {
                    btnFollow.setVisibility(View.VISIBLE);
                }
            } else {
                btnFollow.setVisibility(View.VISIBLE);
            }
            btnFollow.setText("+关注");
            btnFollow.setBackground(getResources().getDrawable(R.drawable.ic_follow_bg));

            if (hasToast) {
                ToastUtils.showShort(getString(R.string.supply_follow_success));
            }
        }
    }

    public final void requestAddFriend(String friendUid) {

        // The endpoint takes a list, so the single uid is wrapped as one item of type "1".
        List<AddFriendListPostModel.ListBean> list = new ArrayList<>();

        AddFriendListPostModel.ListBean bean = new AddFriendListPostModel.ListBean();
        bean.setNo(friendUid);
        bean.setType("1");
        list.add(bean);

        AddFriendListPostModel postModel = new AddFriendListPostModel();
        postModel.setList(list);

        OkGo.<BaseModel<MemberBookListBean>>post("https://api.example/memberFriend/addMemberFriendList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<MemberBookListBean>>() {

                    @Override
                    public void onResultSuccess(Response<BaseModel<MemberBookListBean>> response) {
                        super.onResultSuccess(response);
                        // On success the button is switched to the sent look with status 1. Any
                        // exception from the view update is only printed.
                        try {
                            updateAddButton(1, friendUid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Status 2 hides the button, 1 shows a grey "已发送", and 0 shows a primary "加好友". Other values
     * leave the look unchanged. The second block then overrides visibility: for example, status 1
     * with friendUid equal to the session id first styles the button as sent and then hides it.
     */
    public final void updateAddButton(int addStatus, String friendUid) {
        if (addStatus == 2) {
            btnAdd.setVisibility(View.GONE);
        } else if (addStatus == 1) {
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setBackground(getResources().getDrawable(R.drawable.chat_add_friend_pd));
            btnAdd.setTextColor(getResources().getColor(R.color.mt_gray));
            btnAdd.setText("已发送");
        } else if (addStatus == 0) {
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setText("加好友");
            btnAdd.setBackground(getResources().getDrawable(R.drawable.chat_circle_primary_bg));
            btnAdd.setTextColor(getResources().getColor(R.color.white));
        }

        if (StringUtils.isNotEmptyText(friendUid)) {
            if (friendUid.equals(UserSession.getUserId())) {
                btnAdd.setVisibility(View.GONE);
            } else if (addStatus != 2) {
                btnAdd.setVisibility(View.VISIBLE);
            }
        } else {
            if (addStatus != 2) {
                btnAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void shareSupply(SupplyInfoBean detailBean, String supplyId) {
        ShareInfoBean shareInfo = new ShareInfoBean();

        // With an enterprise the title is "Enterprise-Member的报盘信息". Without one, only the member
        // name prefixes the suffix.
        if (StringUtils.isNotEmptyText(detailBean.getEnterpriseName())) {
            shareInfo.setTitle(
                    detailBean.getEnterpriseName() + "-" + detailBean.getMemberName() + "的报盘信息");
        } else {
            shareInfo.setTitle(detailBean.getMemberName() + "的报盘信息");
        }

        shareInfo.setUrl(detailBean.getShareUrl());
        shareInfo.setImageUrl(detailBean.getShareSupplyOssUrl());
        shareInfo.setShareType(2);
        // The mini program path carries supplyId as marketGoodsId, so the shared link opens this
        // same listing.
        shareInfo.setMiniProgramPath("pages/subPackage/supplyDetails/main?isshare=1&marketGoodsId=" + supplyId);
        shareInfo.setDescription(detailBean.getShareContent());
        shareInfo.setLinkMode(true);
        shareInfo.setIconRes(R.mipmap.share_message_icon);

        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setShareInfo(shareInfo);
        shareDialog.showPopupWindow();
    }

    /**
     * A static nested class holding the activity and supply id. Every listener it creates reaches
     * both through it, which is why the listeners keep a DetailCallback reference.
     */
    private static class DetailCallback extends JsonCallback<BaseModel<SupplyInfoBean>> {

        private final SupplyInfoActivity activity;
        private final String supplyId;

        public DetailCallback(SupplyInfoActivity activity, Context context, String supplyId) {
            super(context);
            this.activity = activity;
            this.supplyId = supplyId;
        }

        @Override
        public void onResultSuccess(Response<BaseModel<SupplyInfoBean>> response) {
            super.onResultSuccess(response);
            try {
                // Every step runs inside one try. An exception in any step stops the remaining
                // steps and is only printed.
                SupplyInfoBean detailBean = response.body().data;
                if (detailBean != null) {
                    activity.userId = detailBean.getUserId();
                    activity.supplyName = detailBean.getCountryAndFactory();
                    activity.tvNickName.setText(detailBean.getMemberName());
                    // An empty or null enterprise name falls back to the personal_enterprise
                    // string.
                    activity.tvEnterpriseName.setText((StringUtils.isEmptyOrNull(detailBean.getEnterpriseName()) ?
                            activity.getString(R.string.personal_enterprise) : detailBean.getEnterpriseName()));
                    activity.tvSupplyName.setText(detailBean.getCountryAndFactory());
                    activity.tvPrice.setText(detailBean.getPriceStr());
                    activity.tvStock.setText("库存：" + detailBean.getStockStr());
                    activity.tvStatus.setText("状态：" + detailBean.getStockStatusStr());
                    activity.tvSpecification.setText("规格：" + detailBean.getSpecsStr());
                    activity.tvLocation.setText("库位：" + detailBean.getWarehousePlace());
                    // The description row is hidden when the description is empty, but its text is
                    // still assigned.
                    if (StringUtils.isEmptyOrNull(detailBean.getDescription())) {
                        activity.llDuration.setVisibility(View.GONE);
                    } else {
                        activity.llDuration.setVisibility(View.VISIBLE);
                    }
                    activity.tvDuration.setText(detailBean.getDescription());

                    if (detailBean.isMemberBus()) {
                        activity.btnGoChatRoom.setBackground(activity.context.getResources().getDrawable(R.drawable.ic_world_enabled));
                    } else {
                        activity.btnGoChatRoom.setBackground(activity.context.getResources().getDrawable(R.drawable.ic_world_disenabled));
                    }

                    // Listeners are rebuilt on every load, so after a reload they capture the
                    // latest bean.
                    activity.titleLayout.getTitleBarRightIv().setOnClickListener(new ShareMenuClickListener(this, detailBean));
                    activity.btnFollow.setOnClickListener(new FollowClickListener(this, detailBean));
                    activity.btnAdd.setOnClickListener(new AddFriendClickListener(this, detailBean));
                    activity.ivEnterpriseImage.setOnClickListener(new EnterpriseClickListener(this, detailBean));
                    activity.btnPrivateChat.setOnClickListener(new PrivateChatClickListener(this, detailBean));
                    activity.btnGoChatRoom.setOnClickListener(new ChatRoomClickListener(this, detailBean));
                    ImageLoader.loadImageWithFallback(activity.context, detailBean.getHeadUrl(),
                            activity.ivEnterpriseImage, R.drawable.default_head);

                    // 关注
                    activity.isFollowed = detailBean.isFallow();
                    activity.updateFollowButton(false);
                    // 添加好友
                    activity.updateAddButton(detailBean.getIsFriendStatus(), detailBean.getUserId());
                    // The whole action button row is hidden on the user's own listing, and shown
                    // when the publisher id is empty.
                    if (StringUtils.isNotEmptyText(detailBean.getUserId())) {
                        if (detailBean.getUserId().equals(UserSession.getUserId())) {
                            activity.llBtnLayout.setVisibility(View.GONE);
                        } else {
                            activity.llBtnLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.llBtnLayout.setVisibility(View.VISIBLE);
                    }

                    // Pictures arrive as a JSON array string and are parsed into ImageBean items
                    // with a Gson TypeToken.
                    if (StringUtils.isNotEmptyText(detailBean.getPictures())) {
                        Type listType = new TypeToken<List<SupplyDetailBean.ImageBean>>() {
                        }.getType();
                        List<SupplyDetailBean.ImageBean> list = new Gson().fromJson(detailBean.getPictures(), listType);
                        if (list.size() > 0) {
                            // Old images are cleared only when the new list has items, so an empty
                            // list leaves the previous images in place.
                            activity.llImgContainer.removeAllViews();
                            for (int i = 0; i < list.size(); i++) {
                                SupplyDetailBean.ImageBean imageBean = list.get(i);

                                ImageView imageView = new ImageView(activity.context);
                                ImageLoader.loadImage(activity.context, imageBean.getImg(), imageView);
                                // The view is added before its params are read, because the
                                // container gives it layout params when it is added. Reading them
                                // earlier would hand null to the copy constructor.
                                activity.llImgContainer.addView(imageView);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                // Each image gets 16dp side margins, and only the last one gets a
                                // 16dp bottom margin. With 3 images, only index 2 has the bottom
                                // gap.
                                layoutParams.setMargins(
                                        AppUtils.dpToPx(activity.context, 16.0F),
                                        0,
                                        AppUtils.dpToPx(activity.context, 16.0F),
                                        i == list.size() - 1 ? AppUtils.dpToPx(activity.context, 16.0F) : 0);
                                imageView.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each tap creates a new HomeMorePopup for the publisher and wires its radio group.
     */
    private static class ShareMenuClickListener implements View.OnClickListener {
        private final DetailCallback detailCallback;
        private final SupplyInfoBean bean;

        public ShareMenuClickListener(DetailCallback detailCallback, SupplyInfoBean bean) {
            this.detailCallback = detailCallback;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            HomeMorePopup morePopup = new HomeMorePopup(detailCallback.activity, detailCallback.activity.userId);
            morePopup.showPopupWindow();
            // The listener is attached after the popup is shown, through the popup's
            // moreRadioGroup field.
            morePopup.moreRadioGroup.setOnCheckedChangeListener(new ShareMenuCheckListener(this, morePopup));
        }
    }

    private static class ShareMenuCheckListener implements RadioGroup.OnCheckedChangeListener {
        private final ShareMenuClickListener clickListener;
        private final HomeMorePopup morePopup;

        public ShareMenuCheckListener(ShareMenuClickListener clickListener, HomeMorePopup morePopup) {
            this.clickListener = clickListener;
            this.morePopup = morePopup;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Share opens the share dialog. Report opens a web view titled "举报". Any change of the
            // checked item, including other ids, then dismisses the popup.
            if (checkedId == R.id.radio_share) {
                clickListener.detailCallback.activity.
                        shareSupply(clickListener.bean, clickListener.detailCallback.supplyId);
            } else if (checkedId == R.id.radio_report) {
                // The token is appended with "&", so the reception URL must already carry a query
                // string.
                AppUtils.startWebViewActivity(clickListener.detailCallback.activity.context,
                        clickListener.bean.getReceptionUrl() + "&token="
                                + UserSession.getToken(),
                        "举报",
                        true);
            }
            morePopup.dismiss();
        }
    }

    private static class FollowClickListener implements View.OnClickListener {
        private final DetailCallback detailCallback;
        private final SupplyInfoBean bean;

        public FollowClickListener(DetailCallback detailCallback, SupplyInfoBean bean) {
            this.detailCallback = detailCallback;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Login gating goes through AppHelper with item id 0. The actual toggle happens in
            // FollowConfirmListener.
            AppHelper.runAfterLoginWithView(detailCallback.activity.context,
                    0, new FollowConfirmListener(this),
                    false, v);
        }
    }

    private static class FollowConfirmListener implements ActionCallback {
        private final FollowClickListener followClickListener;

        public FollowConfirmListener(FollowClickListener followClickListener) {
            this.followClickListener = followClickListener;
        }

        @Override
        public void onAction(Context context, int itemId) {
            // The flag is flipped before the request, so requestFollow sends the new state. Its
            // callback flips it back if the call fails.
            followClickListener.detailCallback.activity.isFollowed =
                    !followClickListener.detailCallback.activity.isFollowed;
            followClickListener.detailCallback.activity.requestFollow(followClickListener.bean.getUserId());
        }
    }

    private static class AddFriendClickListener implements View.OnClickListener {
        private final DetailCallback detailCallback;
        private final SupplyInfoBean bean;

        public AddFriendClickListener(DetailCallback detailCallback, SupplyInfoBean bean) {
            this.detailCallback = detailCallback;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Gated the same way as follow, then handled by AddFriendConfirmListener.
            AppHelper.runAfterLoginWithView(detailCallback.activity.context,
                    0, new AddFriendConfirmListener(this),
                    false, v);
        }
    }

    private static class AddFriendConfirmListener implements ActionCallback {
        private final AddFriendClickListener addFriendClickListener;

        public AddFriendConfirmListener(AddFriendClickListener addFriendClickListener) {
            this.addFriendClickListener = addFriendClickListener;
        }

        @Override
        public void onAction(Context context, int itemId) {
            // The friend request uses getUid, while follow and the enterprise page use getUserId.
            addFriendClickListener.detailCallback.activity.requestAddFriend(addFriendClickListener.bean.getUid());
        }
    }

    private static class EnterpriseClickListener implements View.OnClickListener {
        private final DetailCallback detailCallback;
        private final SupplyInfoBean bean;

        public EnterpriseClickListener(DetailCallback detailCallback, SupplyInfoBean bean) {
            this.detailCallback = detailCallback;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Opens the enterprise page with the publisher's id under the "userId" extra.
            AppUtils.startActivityWithExtra(detailCallback.activity.context, EnterpriseInfoActivity.class,
                    "userId", bean.getUserId());
        }
    }

    /**
     * Only the bean is kept. The DetailCallback argument is not stored, and the context comes from
     * the tapped view.
     */
    private static class PrivateChatClickListener extends DebouncedClickListener {
        private final SupplyInfoBean bean;

        public PrivateChatClickListener(DetailCallback detailCallback, SupplyInfoBean bean) {
            this.bean = bean;
        }

        @Override
        public void onDebouncedClick(View v) {
            // Gated with item id 1. Once the gate passes, PrivateChatConfirmListener opens the
            // chat.
            AppHelper.runAfterLoginWithView(v.getContext(), 1,
                    new PrivateChatConfirmListener(this), false, v);
        }
    }

    private static class PrivateChatConfirmListener implements ActionCallback {
        private final PrivateChatClickListener privateChatClickListener;

        public PrivateChatConfirmListener(PrivateChatClickListener privateChatClickListener) {
            this.privateChatClickListener = privateChatClickListener;
        }

        @Override
        public void onAction(Context context, int itemId) {
            // The letter goes to the publisher's uid, and the member name is passed with it.
            AppHelper.sendLetter(context, privateChatClickListener.bean.getUid(), privateChatClickListener.bean.getMemberName());
        }
    }

    private static class ChatRoomClickListener extends DebouncedClickListener {
        private final SupplyInfoBean bean;

        public ChatRoomClickListener(DetailCallback detailCallback, SupplyInfoBean bean) {
            this.bean = bean;
        }

        @Override
        public void onDebouncedClick(View v) {
            // Without a group id, the user only sees a toast and the login gate is skipped.
            if (StringUtils.isEmptyOrNull(bean.getGroupId())) {
                ToastUtils.showShort("该用户还未开通洽谈室，看看别的吧~");
            } else {
                AppHelper.runAfterLoginWithView(v.getContext(), 2,
                        new ChatRoomConfirmListener(this), false, v);
            }
        }
    }

    private static class ChatRoomConfirmListener implements ActionCallback {
        private final ChatRoomClickListener chatRoomClickListener;

        public ChatRoomConfirmListener(ChatRoomClickListener chatRoomClickListener) {
            this.chatRoomClickListener = chatRoomClickListener;
        }

        @Override
        public void onAction(Context context, int itemId) {
            // Joins the publisher's group, passing the market id as well and null as the last
            // argument.
            AppHelper.joinGroupChat(context, chatRoomClickListener.bean.getGroupId(),
                    chatRoomClickListener.bean.getMarketId(), null);
        }
    }
}
