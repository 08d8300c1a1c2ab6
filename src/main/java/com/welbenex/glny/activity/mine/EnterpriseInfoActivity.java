/*
 * Shows a member's profile page and the two paged lists of items that member has posted. The
 * member is the one in the "userId" extra, or the logged-in user when that is empty. initData
 * reads the id, sets up the buttons, tabs, title-bar fading and list columns, then fetches the
 * member detail and the first page of the first tab. The detail response fills the header, is
 * stored in identity, and later drives sharing, reporting, chat and add-friend. The two tabs share
 * one adapter but keep separate page counters and item lists, which refresh, load-more and tab
 * switches reset or advance. For the viewer's own profile it also offers background-image
 * replacement: album pick, compression, upload, then a member-info update.
 */
package com.welbenex.glny.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.MineInformationActivity;
import com.welbenex.glny.model.FollowSuccessBean;
import com.welbenex.glny.model.MemberBookListBean;
import com.welbenex.glny.model.MyConferenceSupplyBean;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.AddFriendListPostModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;
import com.welbenex.glny.model.postParmarModel.ModifyMemberInfoPostModel;
import com.welbenex.glny.model.postParmarModel.MyConferencePostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stock.sync.sync_slide_lib.HSRecyclerView;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.adapter.ConferenceSupplyItemAdapter;
import app.http.JsonCallback;
import app.dialog.ActionSheetDialog;
import app.helper.ActionCallback;
import app.helper.AppHelper;
import app.popup2.HomeMorePopup;
import app.session2.UserSession;
import app.ui.DividerItemDecoration;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

import dialog.ShareLinkDialog;
import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;
import model.ShareInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.ObservableScrollView;

/**
 * Implements PermissionResultCallback so the album picker opened in showImagePickerDialog returns
 * the chosen file paths to onPermissionResult.
 */
public class EnterpriseInfoActivity extends BaseActivity implements PermissionResultCallback {
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.ll_top_bar_parent)
    LinearLayout llTopBarParent;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_personal_profile)
    TextView tvPersonalProfile;
    @BindView(R.id.rl_supply_layout)
    RelativeLayout rlSupplyLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.content_rlv)
    HSRecyclerView contentRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_title_scroll_view)
    ObserverHScrollView headTitleScrollView;
    @BindView(R.id.scroll_title_container)
    LinearLayout scrollTitleContainer;
    @BindView(R.id.tab_hide_layout)
    TabLayout tabHideLayout;
    @BindView(R.id.ll_supply_info_layout)
    RelativeLayout llSupplyInfoLayout;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.ll_tab_hide_layout)
    LinearLayout llTabHideLayout;
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;
    @BindView(R.id.iv_user_image)
    RadiusImageView ivUserImage;
    @BindView(R.id.tv_follow_number)
    TextView tvFollowNumber;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_update_time_hide)
    TextView tvUpdateTimeHide;
    @BindView(R.id.left_title_tv)
    TextView leftTitleTv;
    @BindView(R.id.iv_enterprise_status)
    ImageView ivEnterpriseStatus;
    @BindView(R.id.iv_ae_identity)
    ImageView ivAeiIdentity;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.btn_go_chat_room)
    Button btnGoChatRoom;
    @BindView(R.id.btn_private_chat)
    Button btnPrivateChat;
    @BindView(R.id.ll_user_image)
    LinearLayout llUserImage;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.lin_aei_company)
    LinearLayout linAeiCompany;

    /**
     * One adapter serves both tabs; loadSupplyList swaps its data set depending on which tab's
     * type was requested.
     */
    private ConferenceSupplyItemAdapter adapter;
    /**
     * Next page number to request for type 1 (the first tab). It starts at 1 and is advanced in
     * loadSupplyList only when a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Next page number to request for type 2 (the second tab), kept independently of page so each
     * tab pages on its own.
     */
    private int secondPage = 1;
    /**
     * Rows of type 1 gathered across pages; from page 2 on, the adapter is given this whole list
     * so earlier pages stay visible.
     */
    private final List<MyConferenceSupplyBean.ListBean> firstTabItems = new ArrayList<>();
    private final List<MyConferenceSupplyBean.ListBean> secondTabItems = new ArrayList<>();
    /**
     * Follow state shown on btnEdit. It is flipped as soon as the button is tapped and flipped
     * back in requestFollow's onFinish when the request did not succeed.
     */
    private boolean isFollowed;
    /**
     * Last member detail from loadMemberDetail. It is null until the first successful response, so
     * report and share check it before use.
     */
    private SelectIdentityModel.IdentityBean identity;
    /**
     * Profile owner's id from the intent; empty or null means the logged-in user, and each request
     * falls back to UserSession.getUserId() in that case.
     */
    private String userId;
    /**
     * Base share link from the detail response; shareProfile appends "&type=1" or "&type=2"
     * according to the selected tab.
     */
    private String shareUrl;
    /**
     * True when the "from" extra is set, or when userId equals the session user id; it hides
     * follow, friend and chat controls.
     */
    private boolean isSelf;
    /**
     * User id returned by the detail response, used as the target of addFriendRequest; null until
     * the detail has loaded.
     */
    private String memberId;
    private String nickName;
    /**
     * Single-entry list holding the head image URL for the image viewer; rebuilt on every detail
     * load.
     */
    private ArrayList<String> imageList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_info;
    }

    @Override
    public void initData() {
        // Read before initEditAndAddButtons, which compares this id with the session user to
        // decide isSelf.
        userId = getIntent().getStringExtra("userId");
        initEditAndAddButtons();
        initTabs();
        initScrollListener();
        // Creates the adapter, so it must run before any loadSupplyList response tries to fill it.
        loadData();
        loadMemberDetail();
        initRefreshAndClicks();
        // Fetches page 1 of type 1 to match the first tab, which initTabs leaves selected.
        loadSupplyList(page, 1);
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> per) {
        // Request code 1 comes from the album picker in showImagePickerDialog, and only the first
        // returned path is uploaded. A null or empty list, and code 2, do nothing.
        if (per != null && per.size() > 0) {
            switch (requestCode) {
                case 1:
                    uploadAvatar(per.get(0));
                    break;
                case 2:
                    break;
                default:
                    break;
            }
        }
    }

    //        *** 初始化数据      ****
    private void loadData() {

        // Column headers are inflated into the horizontally scrolling header; the adapter gets the
        // same scroll view, so row cells scroll sideways in step with these titles.
        String[] customTitles = new String[]{"价格(元/吨)", "库存(吨)", "状态", "规格", "仓库位置"};

        for (String customTitle : customTitles) {
            View headTitleView = View.inflate(this, R.layout.layout_head_title, null);
            ((TextView) headTitleView.findViewById(R.id.tv_title)).setText(customTitle);
            scrollTitleContainer.addView(headTitleView);
        }

        contentRlv.setHasFixedSize(true);
        contentRlv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; loadSupplyList supplies rows, and setNewData(null) there brings up
        // the empty view set on the next line.
        adapter = new ConferenceSupplyItemAdapter(null, headTitleScrollView);
        adapter.setEmptyView(app.util.AppHelper.createEmptyView(context, true, 0, "没有找到相关信息", "", false, null));
        contentRlv.addItemDecoration(new DividerItemDecoration(context, 0, 1, ContextCompat.getColor(context, R.color.line_color)));
        // 绑定Adapter
        contentRlv.setAdapter(adapter);
        // 绑定HScrollView
        contentRlv.setHorizontalScrollView(headTitleScrollView);

        // The more button opens a popup whose radio group triggers share or report. The popup is
        // dismissed after any check change.
        titleLayout.getTitleBarRightIv().setOnClickListener(v -> {
            HomeMorePopup popup = new HomeMorePopup(EnterpriseInfoActivity.this, userId);
            popup.showPopupWindow();
            popup.moreRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radio_share) {
                    shareProfile();
                } else if (checkedId == R.id.radio_report) {
                    // Report needs the loaded detail: its reception URL plus the session token is
                    // opened in a web view. Before the detail arrives, the tap only closes the
                    // popup.
                    if (identity != null) {
                        String url = identity.getReceptionUrl() + "&token=" + UserSession.getToken();
                        AppUtils.startWebViewActivity(context, url, "举报", true);
                    }
                }
                popup.dismiss();
            });

        });

    }

    //    **** 刷新事件  ******
    private void initRefreshAndClicks() {
        // Pull-to-refresh resets both tabs: counters go back to 1 and gathered rows are cleared.
        // It then reloads the header and page 1 of the tab currently selected.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                page = 1;
                secondPage = 1;
                firstTabItems.clear();
                secondTabItems.clear();
                // Clears an earlier end-of-list state so load-more works again after refreshing.
                refreshLayout1.setNoMoreData(false);
                loadMemberDetail();
                // 检查当前选中的标签页
                int selectedPosition = tabLayout.getSelectedTabPosition();
                if (selectedPosition == 0) {
                    loadSupplyList(page, 1);
                } else {
                    loadSupplyList(secondPage, 2);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // Load-more asks for whatever page number the selected tab's counter holds. For
                // example, after one 10-row page of tab 1, page is 2 and that page is requested.
                int selectedPosition = tabLayout.getSelectedTabPosition();
                if (selectedPosition == 0) {
                    loadSupplyList(page, 1);
                } else {
                    loadSupplyList(secondPage, 2);
                }
            }

        });
        // The viewer opens only after loadMemberDetail has filled imageList; taps before that are
        // ignored.
        ivUserImage.setOnClickListener((v) -> {
            if (imageList != null) {
                if (imageList.size() > 0) {
                    AppHelper.openImageViewer(EnterpriseInfoActivity.this, imageList, 0);
                }
            }
        });

    }

    /**
     * 显示背景图选择对话框
     */
    private void showImagePickerDialog() {
        // Only the profile owner may change the background, judged by the same two checks used for
        // isSelf.
        if (isSelf || (StringUtils.isNotEmptyText(userId) && userId.equals(UserSession.getUserId()))) {
            ActionSheetDialog dialog = new ActionSheetDialog(context, 2);
            dialog.setListener(new ActionSheetDialog.ActionListener() {
                @Override
                public void onFirstClick(View view) {
                    // Request code 1 routes the picked image back to onPermissionResult and from
                    // there to uploadAvatar.
                    app.util.AppHelper.openAlbumWithCallback((FragmentActivity) context, 1, 1, false, EnterpriseInfoActivity.this);
                }

                @Override
                public void onSecondClick(View view) {

                }
            });
            dialog.show();
        }
    }

    /**
     * 上传背景图
     */
    public void uploadAvatar(String imgPath) {
        try {
            if (!StringUtils.isEmptyOrNull(imgPath)) {
                Uri uri2 = Uri.fromFile(new File(imgPath));
                File originalFile = FileUtils.uriToFile(context, uri2);
                // 初始化压缩工具
                Compressor compressor = new Compressor(context);
                // Uploads the compressed copy rather than the original pick.
                File file2 = compressor.compressToFile(originalFile);
                //调用上传图片接口
                PostRequest<BaseModel<ResultModel>> postRequest = OkGo.<BaseModel<ResultModel>>post("https://api.market.example/upload/picture")
                        .headers("Authorization", UserSession.getToken());
                postRequest.params("file", file2);
                postRequest.execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        String userImagePath = null;
                        if (response.body().data != null) {
                            userImagePath = response.body().data.getUrl();
                            ModifyMemberInfoPostModel memberInfoPostModel = new ModifyMemberInfoPostModel();
                            memberInfoPostModel.setBackgroundImg(userImagePath);
                            // 调用 modifyMemberInfo 方法保存背景图
                            modifyMemberInfo(memberInfoPostModel, imgPath);
                        }


                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改用户个人信息
     */
    private void modifyMemberInfo(ModifyMemberInfoPostModel modifyMemberInfoPostModel, final String imgPath) {

        Gson gson = new Gson();
        String jsonString = gson.toJson(modifyMemberInfoPostModel);
        JsonObject jsonObject1 = gson.fromJson(jsonString, JsonObject.class);
        // 提交前移除 isReal 字段
        jsonObject1.remove("isReal");
        String json = String.valueOf(jsonObject1);

        PostRequest<BaseModel<SelectIdentityModel.IdentityBean>> postRequest = OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.market.example/member/modifyMemberInfo")
                .headers("Authorization", UserSession.getToken());
        postRequest.upJson(json);
        postRequest.execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(context) {
            @Override
            public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                super.onResultSuccess(response);
                try {
                    // 保存成功，显示新的背景图
                    ImageLoader.loadImage(context, imgPath, ivBg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //    **** 获取数据   ******
    public void loadMemberDetail() {
        EntPersonPagePostModel entPersonPagePostModel = new EntPersonPagePostModel();
        if (StringUtils.isNotEmptyText(userId)) {
            entPersonPagePostModel.setUserId(userId);
        } else {
            entPersonPagePostModel.setUserId(UserSession.getUserId());
        }
        String json = new Gson().toJson(entPersonPagePostModel);
        PostRequest<BaseModel<SelectIdentityModel.IdentityBean>> postRequest = OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.market.example/member/memberDetail")
                .headers("Authorization", UserSession.getToken());
        postRequest.upJson(json);

        postRequest.execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {

            @Override
            public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                super.onResultSuccess(response);
                try {
                    // A response without data leaves the header and identity as they were.
                    if (response.body().data != null) {
                        identity = response.body().data;
                        shareUrl = identity.getMemberDetailUrl();
                        //将memberId赋值到全局变量中
                        memberId = identity.getUserId();
                        //头部信息
                        tvNickName.setText(identity.getUserName());

                        nickName = identity.getUserName();
                        titleLayout.showTitle(false, nickName);
                        // 企业
                        if (StringUtils.isNotEmptyText(identity.getEnterpriseName())) {
                            tvEnterpriseName.setText(identity.getEnterpriseName());
                        } else {
                            // With no enterprise name, the uncertified text is shown and the text
                            // view's compound drawables are cleared.
                            tvEnterpriseName.setText(getString(R.string.mine_uncertified));
                            // Remove the icon
                            tvEnterpriseName.setCompoundDrawables(null, null, null, null);
                        }
                        // 介绍
                        tvPersonalProfile.setText((StringUtils.isNotEmptyText(identity.getProfile())) ?
                                identity.getProfile() : "此人太懒，没有填写简介");

                        // 粉丝
                        tvFollowNumber.setText("粉丝 " + identity.getFansNumber() + " |  " + "关注 " + identity.getFallowNumber());

                        // 用户头像
                        imageList = new ArrayList<>();
                        imageList.add(identity.getHeadUrl());
                        ImageLoader.loadImageWithFallback(context, identity.getHeadUrl(), ivUserImage, R.mipmap.aei_self_company_icon_two);

                        // 背景图片
                        ImageLoader.loadImageWithFallback(context, identity.getBackgroundImg(), ivBg, R.mipmap.mine_bg);
                        // 身份标识
                        int identityType = identity.getIdentityType();
                        // Identity type 2 or 3 picks the icon image; any other value hides it.
                        if (identityType == 2) {
                            ivAeiIdentity.setVisibility(View.VISIBLE);
                            ivAeiIdentity.setImageResource(R.mipmap.bosstype);
                        } else if (identityType == 3) {
                            ivAeiIdentity.setVisibility(View.VISIBLE);
                            ivAeiIdentity.setImageResource(R.mipmap.employee);
                        } else {
                            // Hide the ImageView if neither
                            ivAeiIdentity.setVisibility(View.GONE);
                        }

                        // 有公司名称时显示身份图标
                        if (!StringUtils.isEmptyOrNull(identity.getEnterpriseName())) {
                            ivAeiIdentity.setVisibility(View.VISIBLE);
                        } else {
                            ivAeiIdentity.setVisibility(View.GONE);
                        }
                        // 是自己，不显示底部关注聊天按钮
                        if (isSelf) {
                            llBtnLayout.setVisibility(View.GONE);
                            // 检查传入的 userId 是否与当前登录用户的 ID 相同
                        } else if (StringUtils.isNotEmptyText(userId) && userId.equals(UserSession.getUserId())) {
                            llBtnLayout.setVisibility(View.GONE);
                        } else {
                            llBtnLayout.setVisibility(View.VISIBLE);
                        }
                        // 显示进入洽谈厅
                        if (identity.getMemberBus() == 2) {
                            btnGoChatRoom.setVisibility(View.VISIBLE);
                            btnGoChatRoom.setBackground(context.getResources().getDrawable(R.drawable.mine_button_chat_room));
                        } else if (identity.getMemberBus() == 3) {
                            btnGoChatRoom.setVisibility(View.VISIBLE);
                            btnGoChatRoom.setBackground(context.getResources().getDrawable(R.drawable.mine_button_black));
                        } else {
                            btnGoChatRoom.setVisibility(View.GONE);
                        }
                        //   进入聊天
                        btnPrivateChat.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                // Sending a letter runs only after the login check in
                                // runAfterLoginWithView. The target is the id in identity, which
                                // the local userId here shadows.
                                AppHelper.runAfterLoginWithView(v.getContext(), 1, new ActionCallback() {
                                    @Override
                                    public void onAction(Context context, int type) {
                                        String userId = identity.getUserId();
                                        AppHelper.sendLetter(context, userId, nickName);
                                    }
                                }, false, v);
                            }
                        });
                        //        进入洽谈厅
                        btnGoChatRoom.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                // Without a group id, a toast is shown and no login prompt or join
                                // is attempted.
                                if (StringUtils.isEmptyOrNull(identity.getGroupId())) {
                                    ToastUtils.showShort("该用户还未开通洽谈室，看看别的吧~");
                                    return;
                                }
                                AppHelper.runAfterLoginWithView(v.getContext(), 2, new ActionCallback() {
                                    @Override
                                    public void onAction(Context context, int type) {
                                        AppHelper.joinGroupChat(context, identity.getGroupId(), identity.getMarketId(), null);
                                    }
                                }, false, v);
                            }
                        });

                        // 添加点击事件监听器
                        ivBg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is set for every profile, but showImagePickerDialog
                                // does nothing unless the viewer owns it.
                                showImagePickerDialog();
                            }
                        });
                        // Takes the server's follow state and redraws the button without a toast.
                        isFollowed = identity.isFallow();
                        refreshFollowButton(false);
                        refreshAddFriendButton(identity.getIsFriendStatus(), memberId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }


    /**
     * Sends a one-entry friend list whose entry is memberID with type "1". On success it posts
     * EventBus code 9034 and redraws the button as state 1, the request-sent state.
     */
    private void addFriendRequest(String memberID) {

        List<AddFriendListPostModel.ListBean> addFriendLists = new ArrayList<>();
        AddFriendListPostModel.ListBean addFriendListBean = new AddFriendListPostModel.ListBean();
        addFriendListBean.setNo(memberID);
        addFriendListBean.setType("1");
        addFriendLists.add(addFriendListBean);
        AddFriendListPostModel model = new AddFriendListPostModel();
        model.setList(addFriendLists);

        String json = new Gson().toJson(model);
        PostRequest<BaseModel<MemberBookListBean>> postRequest = OkGo.<BaseModel<MemberBookListBean>>post("https://api.market.example/memberFriend/addMemberFriendList")
                .headers("Authorization", UserSession.getToken());
        postRequest.upJson(json);
        postRequest.execute(new JsonCallback<BaseModel<MemberBookListBean>>() {

            @Override
            public void onResultSuccess(Response<BaseModel<MemberBookListBean>> response) {
                super.onResultSuccess(response);
                try {
                    EventBus.getDefault().post(new EventMsgBaseModel<>(9034));
                    refreshAddFriendButton(1, memberID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * Redraws the add-friend button. type follows the note below (0 none, 1 pending, 2 friends),
     * and any other value leaves the style unchanged. The second block then decides visibility
     * again: the button is hidden for the viewer's own profile, when userId matches the session
     * user, or when type is 2, and visible otherwise. For example, type 1 on another member's page
     * shows the greyed sent label.
     */
    private void refreshAddFriendButton(int type, String userId) {
        //        可设置：是否为好友(0:否,1:申请中,2:是)
        if (type == 2) {
            btnAdd.setVisibility(View.GONE);
        } else if (type == 1) {
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setBackground(getResources().getDrawable(R.drawable.mine_button_sent));
            btnAdd.setTextColor(getResources().getColor(R.color.text_color_hint));
            btnAdd.setText("已发送");
        } else if (type == 0) {
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setText("加好友");
            btnAdd.setBackground(getResources().getDrawable(R.drawable.mine_button_add_friend));
            btnAdd.setTextColor(getResources().getColor(R.color.app_color));
        }
        // Visibility here overrides what the style block above set.
        if (isSelf) {
            btnAdd.setVisibility(View.GONE);
        } else {
            if (StringUtils.isNotEmptyText(userId)) {
                if (userId.equals(UserSession.getUserId())) {
                    btnAdd.setVisibility(View.GONE);
                } else {
                    if (type == 2) {
                        btnAdd.setVisibility(View.GONE);
                    } else {
                        btnAdd.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (type == 2) {
                    btnAdd.setVisibility(View.GONE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * 关注
     * isFoolow(1标识关注，2标识取消关注
     */
    private void requestFollow(boolean isFoolow) {
        FollowPostModel model = new FollowPostModel();
        model.setFallowUserId(userId);
        model.setType(isFoolow ? 1 : 2);

        String json = new Gson().toJson(model);

        PostRequest<BaseModel<FollowSuccessBean>> postRequest = OkGo.<BaseModel<FollowSuccessBean>>post("https://api.market.example/fallow/fallowMember")
                .headers("Authorization", UserSession.getToken());
        postRequest.upJson(json);
        postRequest.execute(new JsonCallback<BaseModel<FollowSuccessBean>>(this) {
            // Per-request flag, read in onFinish to tell whether onResultSuccess ran.
            private boolean succeeded;

            @Override
            public void onResultSuccess(Response<BaseModel<FollowSuccessBean>> response) {
                super.onResultSuccess(response);
                succeeded = true;

                //刷新粉丝关注数量
                if (response.body().data != null) {
                    // Refreshes the fan and follow counts with the server's new numbers when the
                    // response carries them.
                    tvFollowNumber.setText("粉丝 " + response.body().data.getFansNumber() +
                            " |  " + "关注 " + response.body().data.getFallowNumber());
                }
                // Shows the follow or unfollow toast, matching the state already flipped by the
                // click.
                refreshFollowButton(true);
                EventBus.getDefault().post(new EventMsgBaseModel<>(9026));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error. Without success it undoes the
                // click's flip; for example, false becomes true on tap and returns to false if the
                // request fails.
                if (!succeeded) {
                    isFollowed = !isFollowed;
                }
            }

        });

    }

    /**
     * Draws btnEdit from isFollowed and optionally shows a toast; for the viewer's own profile it
     * does nothing, so the edit label set at start stays.
     */
    private void refreshFollowButton(boolean isShowToast) {
        if (!isSelf) {
            if (isFollowed) {
                if (isShowToast) {
                    ToastUtils.showShort(getString(R.string.enter_person_page_follow_tips));
                }
                btnEdit.setText("已关注");
                btnEdit.setBackground(getResources().getDrawable(R.drawable.mine_button_red));
            } else {
                btnEdit.setText("+关注");
                btnEdit.setBackground(getResources().getDrawable(R.drawable.mine_button_blue));
                if (isShowToast) {
                    ToastUtils.showShort(getString(R.string.enter_person_page_cancel_focus));
                }
            }

        }
    }

    //获取供应列表
    private void loadSupplyList(int pageIndex, int type) {
        MyConferencePostModel postModel = new MyConferencePostModel();
        postModel.setPageNumber(pageIndex);
        postModel.setPageSize(10);
        postModel.setType(type);
        if (StringUtils.isNotEmptyText(userId)) {
            postModel.setUserId(userId);
        } else {
            postModel.setUserId(UserSession.getUserId());
        }
        String memberJson = new Gson().toJson(postModel);

        PostRequest<BaseModel<MyConferenceSupplyBean>> postRequest = OkGo.<BaseModel<MyConferenceSupplyBean>>post("https://api.market.example/marketWH/getSupplyList")
                .headers("Authorization", UserSession.getToken());
        postRequest.upJson(memberJson);
        postRequest.execute(new JsonCallback<BaseModel<MyConferenceSupplyBean>>() {
            @Override
            public void onResultSuccess(Response<BaseModel<MyConferenceSupplyBean>> response) {
                super.onResultSuccess(response);
                try {
                    // Closes the refresh header or footer first, so the spinner stops even if
                    // later steps throw.
                    refreshLayout.closeHeaderOrFooter();
                    if (response.body().data != null) {
                        tvUpdateTime.setVisibility(View.VISIBLE);
                        List<MyConferenceSupplyBean.ListBean> list = response.body().data.getList();
                        if (list != null && list.size() > 0) {
                            refreshLayout.setNoMoreData(false);
                            // Both update-time labels, the inline one and the pinned one, take the
                            // first row's time.
                            tvUpdateTime.setText("上次更新时间： " + list.get(0).getUpdateTime());
                            tvUpdateTimeHide.setText("上次更新时间： " + list.get(0).getUpdateTime());
                            // On page 1 the adapter gets this response's list directly, and the
                            // same rows seed the tab's gathered list for later appends.
                            if (pageIndex == 1) {
                                adapter.setNewData(list);
                                if (type == 1) {
                                    firstTabItems.addAll(list);
                                } else {
                                    secondTabItems.addAll(list);
                                }
                            } else if (pageIndex > 1) {
                                // From page 2 on, rows are appended and the adapter is given the
                                // whole gathered list; for example, 10 plus 10 shows 20 rows.
                                if (type == 1) {
                                    // 追加到 firstTabItems
                                    firstTabItems.addAll(list);
                                    // 更新 adapter 数据
                                    adapter.setNewData(firstTabItems);
                                } else {
                                    // 追加到 secondTabItems
                                    secondTabItems.addAll(list);
                                    // 更新 adapter 数据
                                    adapter.setNewData(secondTabItems);
                                }
                            }

                            // The counter moves by type, not by pageIndex, so the next load-more
                            // asks for the page after the one just received.
                            if (type == 1) {
                                page++;
                            } else {
                                secondPage++;
                            }

                        } else {
                            // An empty first page clears the list, which brings up the empty view,
                            // and hides the update time; an empty later page keeps the rows
                            // already shown.
                            if (pageIndex <= 1) {
                                adapter.setNewData(null);
                                tvUpdateTime.setVisibility(View.GONE);
                            }
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<MyConferenceSupplyBean>> response) {
                super.onError(response);
                // Errors also close the header or footer so the refresh indicator does not stay
                // open.
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    //    这些事件到来时重新获取个人信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel event) {
        if (event != null) {
            switch (event.code) {
                case 9009:
                case 9010:
                case 9032:
                    loadMemberDetail();
                    break;
            }
        }
    }


    /**
     * Builds two matching tab rows with identical custom views: tabLayout in the page and
     * tabHideLayout, which initScrollListener shows once the page scrolls past tabLayout.
     * Selecting in either row selects the same position in the other.
     */
    private void initTabs() {
        try {
            String[] tabTitles = {getString(R.string.enterprise_supply_info), getString(R.string.enterprise_requirement_info)};

            for (String tabTitle : tabTitles) {
                View tabView = LayoutInflater.from(context).inflate(R.layout.refresh_tab_layout, null);
                TextView textView = tabView.findViewById(R.id.tab_title);
                textView.setText(tabTitle);
                TabLayout.Tab newTab = tabLayout.newTab();
                newTab.setCustomView(tabView);
                tabLayout.addTab(newTab);
            }
            for (String tabTitle : tabTitles) {
                View tabView = LayoutInflater.from(context).inflate(R.layout.refresh_tab_layout, null);
                TextView textView = tabView.findViewById(R.id.tab_title);
                textView.setText(tabTitle);
                TabLayout.Tab newTab = tabHideLayout.newTab();
                newTab.setCustomView(tabView);
                tabHideLayout.addTab(newTab);
            }

            // Only this listener loads data. A selection resets the tab's counter to 1, clears
            // both gathered lists, and requests page 1 of type 1 or 2.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();

                    // Apply the selected style to this tab
                    applyTabStyle(tab, true);

                    // Synchronize tabHideLayout selection
                    tabHideLayout.getTabAt(position).select();
                    firstTabItems.clear();
                    secondTabItems.clear();
                    // Load the appropriate data
                    if (position == 0) {
                        page = 1;
                        loadSupplyList(page, 1);
                    } else {
                        secondPage = 1;
                        loadSupplyList(secondPage, 2);
                    }


                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    applyTabStyle(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // The hidden row forwards its selection to tabLayout, whose listener then styles that
            // tab and loads its data.
            tabHideLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();

                    // 让两个标签同步选择
                    tabLayout.getTabAt(position).select();

                    applyTabStyle(tab, true);
                    firstTabItems.clear();
                    secondTabItems.clear();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    applyTabStyle(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Styles are applied directly afterwards, so both rows show tab 0 as selected and tab
            // 1 as unselected from the start, whether or not the listeners ran.
            tabLayout.getTabAt(0).select();
            tabHideLayout.getTabAt(0).select();
            applyTabStyle(tabLayout.getTabAt(0), true);
            applyTabStyle(tabHideLayout.getTabAt(0), true);

            applyTabStyle(tabLayout.getTabAt(1), false);
            applyTabStyle(tabHideLayout.getTabAt(1), false);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //    根据滚动变化控制透明度
    private void initScrollListener() {
        try {
            titleLayout.getTitleBarLeftIv().setImageResource(R.mipmap.mine_back_icon);
            titleLayout.getTitleBarRightIv().setImageResource(R.mipmap.chats_more_2);
            // mutate gives this view its own drawable state, so changing alpha does not affect
            // other users of the same drawable resource.
            titleLayout.getBackground().mutate().setAlpha(0); // 设置初始透明度为0
            titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(0);
            // Nested scrolling is turned off so the list moves with the outer scroll view, whose
            // offsets drive the fading.
            contentRlv.setNestedScrollingEnabled(false);
            scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {

                @Override
                public void onScrolled(ObservableScrollView view, int l, int t, int oldl, int oldt) {
                    int height = llTopBarParent.getBottom();
                    ImageView leftIv = titleLayout.getTitleBarLeftIv();
                    if (t <= 20) {
                        titleLayout.setBackgroundColor(0);
                        titleLayout.getTitleBarLayout().setBackgroundColor(0);
                        titleLayout.getTitleBarLeftIv().setImageResource(R.mipmap.mine_back_icon);
                        titleLayout.getTitleBarRightIv().setImageResource(R.mipmap.chats_more_2);
                        leftIv.setImageResource(R.mipmap.mine_back_icon);
                        llTopBarParent.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        llTopBarParent.setBackgroundColor(Color.WHITE);
                    }
                    if (t < height) {
                        int alpha = Float.valueOf((255.0f * t / height)).intValue();
                        titleLayout.getBackground().mutate().setAlpha(Math.max(alpha, 0));
                        titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(Math.max(alpha, 0));
                        llTopBarParent.getBackground().mutate().setAlpha(Math.max(alpha, 0));
                        titleLayout.showTitle(false, nickName);
                        leftIv.setImageResource(R.mipmap.mine_back_icon);
                        titleLayout.getTitleBarLeftIv().setImageResource(R.mipmap.mine_back_icon);
                    } else {
                        titleLayout.getBackground().mutate().setAlpha(255);
                        titleLayout.getTitleBarLayout().getBackground().mutate().setAlpha(255);
                        llTopBarParent.getBackground().mutate().setAlpha(255);
                        leftIv.setImageResource(R.mipmap.mine_back_icon_dark);
                        titleLayout.getTitleBarRightIv().setImageResource(R.mipmap.chats_more_1);
                        titleLayout.showTitle(true, nickName);
                    }
                    // The pinned tab row appears once the scroll offset reaches the top of the
                    // in-page tab row, and is hidden again above it.
                    if (t < llTabLayout.getTop()) {
                        llTabHideLayout.setVisibility(View.GONE);
                    } else {
                        llTabHideLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the share payload from identity and the selected tab, then opens the share dialog.
     * Tab 0 uses sub-type 1, the supply image and "&type=1"; otherwise it uses sub-type 2, the buy
     * image and "&type=2". Without a loaded identity there is no title, description or image, and
     * the url is set only if shareUrl is non-empty.
     */
    private void shareProfile() {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        if (identity != null) {
            if (StringUtils.isNotEmptyText(identity.getEnterpriseName())) {
                shareInfoBean.setTitle(identity.getEnterpriseName() + "-" + identity.getUserName() + "的报盘信息");
            } else {
                shareInfoBean.setTitle(identity.getUserName() + "的报盘信息");
            }
            shareInfoBean.setDescription(identity.getShareContent());
        }
        shareInfoBean.setShareType(3);
        if (tabLayout.getSelectedTabPosition() == 0) {
            shareInfoBean.setSubType(1);
            if (identity != null) {
                shareInfoBean.setImageUrl(identity.getShareSupplyOssUrl());
            }
            if (StringUtils.isNotEmptyText(shareUrl)) {
                shareInfoBean.setUrl(shareUrl + "&type=1");
            }
        } else {
            shareInfoBean.setSubType(2);
            if (identity != null) {
                shareInfoBean.setImageUrl(identity.getShareBuyOssUrl());
            }
            if (StringUtils.isNotEmptyText(shareUrl)) {
                shareInfoBean.setUrl(shareUrl + "&type=2");
            }
        }
        // The share path targets the viewed member, or the session user when no id was passed.
        if (StringUtils.isNotEmptyText(userId)) {
            shareInfoBean.setUserId(userId);
            shareInfoBean.setPath("pages/subpackages/my-person/main?isshare=22&id=" + userId);
        } else {
            shareInfoBean.setUserId(UserSession.getUserId());
            shareInfoBean.setPath("pages/subpackages/my-person/main?isshare=22&id=" + UserSession.getUserId());
        }
        shareInfoBean.setMiniProgramType(2);
        shareInfoBean.setIconRes(R.mipmap.chat_identify_icon);

        ShareLinkDialog shareLinkDialog = new ShareLinkDialog(this);
        shareLinkDialog.setShareInfo(shareInfoBean);
        shareLinkDialog.showPopupWindow();
    }

    /**
     * Selected tabs get the app colour in bold; unselected tabs get the normal text colour in
     * regular weight. Paint.setTypeface returns the typeface it is given, so the temporary Paint
     * only passes it through.
     */
    private void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
        if (isSelected) {
            tabTitle.setTextColor(getResources().getColor(R.color.app_color));
            tabTitle.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
        } else {
            tabTitle.setTextColor(getResources().getColor(R.color.text_color_one));
            tabTitle.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));
        }
    }

    /**
     * Decides isSelf from the "from" extra or from userId matching the session user, and labels
     * btnEdit as edit-profile or follow. It needs userId to be read already. Both button clicks
     * first pass the login check in runAfterLoginWithView.
     */
    private void initEditAndAddButtons() {
        try {
            // 检查意图中的某个参数，以确定是用户自己还是查看其他用户
            isSelf = getIntent().getBooleanExtra("from", false);
            if (isSelf) {
                btnEdit.setText("编辑个人资料");
                btnEdit.setBackground(getResources().getDrawable(R.drawable.mine_button_gray));
            } else {
                // 传入的userId
                if (StringUtils.isNotEmptyText(userId)) {
                    // 检查传入的userId是否与当前登录用户的userId相同
                    if (userId.equals(UserSession.getUserId())) {
                        isSelf = true;
                        btnEdit.setText("编辑个人资料");
                        btnEdit.setBackground(getResources().getDrawable(R.drawable.mine_button_gray));
                    } else {
                        btnEdit.setText("+关注");
                        btnEdit.setBackground(getResources().getDrawable(R.drawable.mine_button_blue));
                    }
                } else {
                    // 否则默认为查看其他用户
                    btnEdit.setText("+关注");
                    btnEdit.setBackground(getResources().getDrawable(R.drawable.mine_button_blue));

                }
            }

            btnEdit.setOnClickListener((v) -> {
                AppHelper.runAfterLoginWithView(context, 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int type) {
                        // The viewer's own profile opens the edit screen. For anyone else, the
                        // click flips isFollowed before sending the request, and requestFollow
                        // flips it back on failure.
                        if (isSelf) {
                            // 编辑个人资料
                            AppUtils.startActivitySimple(context, MineInformationActivity.class);
                        } else {
                            // 查看的是其他用户，切换关注状态
                            isFollowed = !isFollowed;
                            requestFollow(isFollowed);
                        }
                    }
                }, false, v);
            });
            // 加好友按钮点击
            btnAdd.setOnClickListener((v) -> {
                AppHelper.runAfterLoginWithView(context, 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int type) {
                        // memberId comes from the detail response, so the friend request carries
                        // null if the detail has not loaded yet.
                        addFriendRequest(memberId);
                    }
                }, false, v);
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


}
