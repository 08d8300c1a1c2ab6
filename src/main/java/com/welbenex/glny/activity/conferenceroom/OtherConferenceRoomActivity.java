/*
 * Shows another member's conference room: a chat panel, a header card for the room's owner, and a
 * table of their market goods that scrolls sideways in step with its column titles. initData reads
 * groupId and plateId from the intent, wires the listeners, builds the goods list and then starts
 * fetchMessageItem and the shared WebSocket connection. The POST result is kept in listBean, and
 * the share, report and send-intention buttons all read it, so they do nothing useful until the
 * first load succeeds. The socket pushes live online counts and fan counts into the header. The
 * detail is reloaded after a follow, on onRestart, and on an EventBus event with code 9026.
 */
package com.welbenex.glny.activity.conferenceroom;

import app.util.AppUtils;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.DistListBean;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.activity.personal.VerifiedActivity;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;
import com.welbenex.glny.model.postParmarModel.OtherMessageDetailPostModel;
import com.stock.sync.sync_slide_lib.HSRecyclerView;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;
import com.welbenex.glny.R;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.adapter.MarketGoodsAdapter2;
import ui.chatstyle.ChatStyler;
import app.popup.GroupUserPopup;
import app.popup.IntentionAddPopup;
import app.popup.MemberFollowPopup;

import app.http.JsonCallback;

import dialog.OperationAuthorityDialog;
import dialog.PromptDialog;
import dialog.ShareLinkDialog;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;
import model.ShareInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import app.popup2.ReportTypePopup;

import app.session2.UserSession;

import app.ui.DividerItemDecoration;

import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.SocketListener;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WebSocketManager;

/**
 * 别人洽谈室页面
 */

public class OtherConferenceRoomActivity extends BaseActivity implements SocketListener {
    /**
     * initData reaches this layout's input area at once, so the binding must already be in place
     * when initData runs.
     */
    @BindView(R.id.chat_layout)
    public ChatLayout mChatLayout;
    /**
     * Set in initView, so it is only filled once onResume has found a chatInfo extra.
     */
    TitleBarLayout mTitleBar;
    /**
     * Read again from the intent on every onResume. When it is null, the chat panel is never
     * initialised.
     */
    ChatInfo chatInfo;
    private InputLayout inputLayout;
    private GroupUserPopup onlineDialog;
    /**
     * Stays null until the first successful detail load calls showMemberInfo, which is why every
     * header click checks it first.
     */
    private MemberFollowPopup userCardDialog;//个人名片对话框
    /**
     * A shared instance from WebSocketManager.getInstance(). This activity registers itself as the
     * listener and closes the connection in onDestroy.
     */
    private WebSocketManager socketClient;
    /**
     * The room owner's user id, taken from the last loaded detail. followMember sends it.
     */
    private String memberId;
    @BindView(R.id.iv_lat_header)
    public RadiusImageView ivLatHeader;
    /**
     * Shown or hidden by socket messages of type "2", depending on their onlineLeader value.
     */
    @BindView(R.id.iv_lat_isrest)
    public ImageView iv_lat_isrest;
    @BindView(R.id.iv_lat_close)
    public ImageView ivLatClose;
    @BindView(R.id.tv_lat_name)
    public TextView tvLatName;
    @BindView(R.id.tv_lat_fans)
    public TextView tvLatFans;
    @BindView(R.id.tv_lat_online)
    public TextView tvLatOnline;
    @BindView(R.id.tv_lat_company)
    public TextView tvLatCompany;
    @BindView(R.id.tv_lat_attention)
    public TextView tvLatAttention;
    @BindView(R.id.tv_lat_address)
    public TextView tvLatAddress;
    /**
     * Both come from intent extras. Every detail request and the online-members popup use them,
     * and groupId is also the socket's asset id.
     */
    String groupId, plateId;
    @BindView(R.id.con_lat_left_header)
    public ConstraintLayout con_lat_left_header;

    @OnClick({R.id.iv_lat_header, R.id.tv_lat_name, R.id.tv_lat_company, R.id.tv_lat_attention, R.id.tv_lat_online, R.id.iv_lat_close, R.id.tv_lat_fans, R.id.tv_lat_address})
    public void onClick(View view) {
        view.getId();
    }

    @BindView(R.id.left_title_tv)
    public TextView leftTitleTv;
    /**
     * 举报积压对话框
     */
    private ReportTypePopup reportDialog;
    @BindView(R.id.scroll_title_container)
    public LinearLayout scrollTitleContainer;
    @BindView(R.id.content_rlv)
    public HSRecyclerView contentRlv;
    /**
     * Built in setupContentList. The fetch callback calls setNewData on it, so setupContentList
     * has to run before the first fetchMessageItem, as it does in initData.
     */
    private MarketGoodsAdapter2 goodsAdapter;
    //表头滚动view
    @BindView(R.id.head_title_scroll_view)
    public ObserverHScrollView headTitleScrollView;
    /**
     * Holds the latest room detail and is null until a load succeeds. Each goods bean inside it
     * carries the check state that the intention button reads.
     */
    private DistListBean.ListBean listBean;


    /**
     * Delivered by EventBus on the main thread. Only code 9026 reloads the room detail, and every
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel event) {
        if (event.code == 9026) {
            fetchMessageItem(groupId, plateId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_conference_room;
    }

    @Override
    public void initData() {
        // The ids must be read before anything that uses them, including the click listeners,
        // which capture the fields when they run.
        groupId = getIntent().getStringExtra("groupId");
        plateId = getIntent().getStringExtra("plateId");
        setupInputActions();
        setupHeaderListeners();
        setupContentList();
        // The listener is set before connect so that onOpen and the first messages reach this
        // activity. The asset id is set before connect for the same reason.
        socketClient = WebSocketManager.getInstance();
        socketClient.setListener(this);
        fetchMessageItem(groupId, plateId);
        socketClient.setAssetId(groupId);
        socketClient.connect();
    }

    /**
     * Runs on every resume, so initView and the chat styling are applied again each time the
     * activity returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            return;
        }
        initView();
       new ChatStyler(this).applyFullStyle(mChatLayout, true);

    }

    /**
     * 关注当前成员
     */

    private void followMember() {
        // Sends a follow request with type 1 for memberId, authorised by the session token. If no
        // detail has loaded yet, memberId is still null.
        FollowPostModel groupDataManager = new FollowPostModel();
        groupDataManager.setFallowUserId(memberId);
        groupDataManager.setType(1);
        OkGo.<BaseModel<ResultModel>>post("https://api.example/fallow/fallowMember")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(groupDataManager))
                .execute(new JsonCallback<BaseModel<ResultModel>>(OtherConferenceRoomActivity.this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            ToastUtils.showShort("已关注");
                            // The button is hidden straight away. The reload that follows then
                            // sets its visibility again from the server's follow status in
                            // showMemberInfo.
                            tvLatAttention.setVisibility(View.GONE);
                            fetchMessageItem(groupId, plateId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<ResultModel>> response) {
                        super.onError(response);
                        ToastUtils.showShort("关注失败");
                    }
                });
    }

    /**
     * 洽谈室消息明细 详情
     */
    private void fetchMessageItem(String groupId, String plateId) {
        // The plate id is sent in the model's id field. On success with non-null data, the method
        // replaces listBean, the goods rows and the header. Null data leaves all earlier state in
        // place, and failures only reach the base callback.
        OtherMessageDetailPostModel model = new OtherMessageDetailPostModel();
        model.setGroupId(groupId);
        model.setId(plateId);
        OkGo.<BaseModel<DistListBean.ListBean>>post("https://api.example/message/getItem")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<DistListBean.ListBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<DistListBean.ListBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                DistListBean.ListBean data = response.body().data;
                                // Check marks set on the previous goods beans do not carry over,
                                // because the adapter and listBean now hold the newly parsed
                                // beans.
                                listBean = response.body().data;
                                goodsAdapter.setNewData(data.getMarketGoodsList());
                                showMemberInfo(data.getMemberList());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<DistListBean.ListBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void setupInputActions() {
        inputLayout = mChatLayout.getInputLayout();
        // Shares only after the member data has loaded. Title, text, link and image all come from
        // the member record, and the whole listBean is attached as well.
        inputLayout.getShareImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listBean != null && listBean.getMemberList() != null) {
                    ShareInfoBean shareInfo = new ShareInfoBean();
                    shareInfo.setTitle(listBean.getMemberList().getShareTitle());
                    shareInfo.setDescription(listBean.getMemberList().getShareContent());
                    shareInfo.setUrl(listBean.getMemberList().getShareUrl());
                    shareInfo.setImageUrl(listBean.getMemberList().getCodeUrl());
                    shareInfo.setShareType(1);
                    shareInfo.setSourceType(1);
                    shareInfo.setListBean(listBean);
                    shareInfo.setIconRes(R.mipmap.ic_launcher);
                    shareInfo.setPageType(1);
                    shareInfo.setUserId(listBean.getMemberList().getUserId());
                    ShareLinkDialog shareLinkDialog = new ShareLinkDialog(OtherConferenceRoomActivity.this);
                    shareLinkDialog.setShareInfo(shareInfo);
                    shareLinkDialog.showPopupWindow();
                }
            }
        });
        inputLayout.getReportImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to report before the room detail has loaded.
                if (listBean == null || listBean.getMemberList() == null) {
                    return;
                }
                // The report popup is tied to the group id in the member record, not to the
                // groupId intent extra.
                reportDialog = new ReportTypePopup(OtherConferenceRoomActivity.this, listBean.getMemberList().getGroupId());
                reportDialog.showPopupWindow();
            }
        });

        // The button starts with the inactive background. The first item that gets checked in the
        // goods list swaps it for the active one.
        inputLayout.getSend_yixiang_btn().setBackground(getResources().getDrawable(R.drawable.bg_5f6c82_radiu5));
        inputLayout.getSend_yixiang_btn().setOnClickListener(new View.OnClickListener() {
            // Belongs to this listener and is reused across clicks, so it is cleared before each
            // scan of the goods.
            List<DistListBean.ListBean.MarketGoodsListBean> selectedList = new ArrayList<>();

            @Override
            public void onClick(View view) {
                // Nothing happens without a session token. A user who is not real-name verified
                // gets the verification prompt. A verified user with at least one goods row has
                // the checked rows collected. For example, with three goods and only the second
                // one checked, selectedList holds one bean and the intention popup opens with it
                // and the member's user id.
                if (UserSession.hasToken()) {
                    if (UserSession.getUserInfo()!=null&&UserSession.getUserInfo().isRealNameVerified()) {
                        if (listBean == null || listBean.getMarketGoodsList() == null || listBean.getMarketGoodsList().size() <= 0) {
                            return;
                        }
                        selectedList.clear();
                        for (int i = 0; i < listBean.getMarketGoodsList().size(); i++) {
                            DistListBean.ListBean.MarketGoodsListBean bean2 = listBean.getMarketGoodsList().get(i);
                            if (bean2.isCheck()) {
                                selectedList.add(bean2);
                            }
                        }
                        // When every row is unchecked, the user sees a toast asking them to pick
                        // products, and no popup opens.
                        if (selectedList.size() > 0) {
                            IntentionAddPopup signDialog = new IntentionAddPopup(OtherConferenceRoomActivity.this, selectedList, listBean.getMemberList().getUserId());
                            signDialog.showPopupWindow();
                        } else {
                            ToastUtils.showShort("请选择意向产品");
                        }
                    } else {
                        PromptDialog promptDialog = new PromptDialog(OtherConferenceRoomActivity.this);
                        promptDialog.yesText.setText("实名认证");
                        promptDialog.contentText.setText("您还没有完成实名认证快去完成吧");
                        // Confirming the prompt closes it and opens the real-name verification
                        // screen.
                        promptDialog.yesText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                promptDialog.dismiss();
                                AppUtils.startActivitySimple(OtherConferenceRoomActivity.this, VerifiedActivity.class);
                            }
                        });
                    }
                }

            }
        });
    }

    private void setupHeaderListeners() {
        // The header container, avatar, name and company each open the member card popup. Each
        // click is debounced.
        con_lat_left_header.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (userCardDialog != null) {
                    userCardDialog.showPopupWindow();
                }
            }
        });
        ivLatHeader.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (userCardDialog != null) {
                    userCardDialog.showPopupWindow();
                }
            }
        });
        tvLatName.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (userCardDialog != null) {
                    userCardDialog.showPopupWindow();
                }
            }
        });
        tvLatCompany.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (userCardDialog != null) {
                    userCardDialog.showPopupWindow();
                }
            }
        });
        // Follows the room owner; see followMember.
        tvLatAttention.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                followMember();
            }
        });
        // Builds a new online-members popup for this group and plate on every tap.
        tvLatOnline.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onlineDialog = new GroupUserPopup(OtherConferenceRoomActivity.this, groupId, plateId, false);
                onlineDialog.showPopupWindow();
            }
        });
        tvLatOnline.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onlineDialog = new GroupUserPopup(OtherConferenceRoomActivity.this, groupId, plateId, false);
                onlineDialog.showPopupWindow();
            }
        });
        // The close icon goes through the same exit confirmation as the back key.
        ivLatClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showExitDialog();
            }
        });
    }

    private void setupContentList() {

        // Five column titles. The layout of each row in MarketGoodsAdapter2 has to follow the same
        // order.
        String[] titles = {"价格(元/吨)", "库存(吨)", "状态", "规格", "仓库位置"};

        for (int i = 0; i < titles.length; i++) {
            View scrollTitle = View.inflate(this, R.layout.item_scroll_title, null);
            TextView titleTv = scrollTitle.findViewById(R.id.title_tv);
            titleTv.setText(titles[i]);

            scrollTitleContainer.addView(scrollTitle);
        }

        contentRlv.setHasFixedSize(true);
        contentRlv.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no data. fetchMessageItem fills it, and headTitleScrollView is passed in so
        // the rows can scroll along with the header.
        goodsAdapter = new MarketGoodsAdapter2(null, headTitleScrollView);

        contentRlv.addItemDecoration(new DividerItemDecoration(this, 0, 1, ContextCompat.getColor(this, R.color.divider_gray)));
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_conference_empty, null);
        TextView attentionTv = empty.findViewById(R.id.tv_empty_attention);
        attentionTv.setVisibility(View.GONE);
        TextView emptyTitleTv = empty.findViewById(R.id.tv_empty_title);
        emptyTitleTv.setVisibility(View.GONE);
        contentRlv.setAdapter(goodsAdapter);
        // Links horizontal scrolling of the list to the title scroll view, so the columns stay
        // under their headings.
        contentRlv.setHorizontalScrollView(headTitleScrollView);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips the bean's check state, and only that row is redrawn. The check
                // state is what the intention button later collects.
                DistListBean.ListBean.MarketGoodsListBean bean = goodsAdapter.getItem(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                    // The background changes only when an item is checked. Unchecking leaves the
                    // current background as it is.
                    inputLayout.getSend_yixiang_btn().setBackground(getResources().getDrawable(R.drawable.bg_1264f0_27b1ff_radiu5));
                }
                goodsAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Sets up the chat kit panel for chatInfo. The title bar's left button finishes the activity
     * and the right icon is hidden. A long press on a message opens its menu, and the @-member
     * picker is started for a result.
     */
    private void initView() {
        // 初始化聊天面板
        mChatLayout.initDefault();
        // mChatLayout 传入聊天信息
        mChatLayout.setChatInfo(chatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.getRightIcon().setVisibility(View.INVISIBLE);

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 长按显示消息菜单
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });

        // InputLayout 事件监听
        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                // Request code 1 is the one onActivityResult checks when the chosen member comes
                // back.
                Intent intent = new Intent(OtherConferenceRoomActivity.this, StartGroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                // 设置当前groupId
                groupInfo.setId(chatInfo.getId());
                // 设置当前groupName
                groupInfo.setChatName(chatInfo.getChatName());
                intent.putExtra("groupInfo", groupInfo);
                startActivityForResult(intent, 1);
            }

        });
    }

    /**
     * Builds the confirmation with this screen's dark styling. Confirming dismisses it and
     * finishes the activity, while cancelling only dismisses it.
     */
    private void showExitDialog() {
        OperationAuthorityDialog dialog = new OperationAuthorityDialog(mContext);
        dialog.contentText.setText("是否退出洽谈室");
        dialog.contentText.setTextColor(Color.parseColor("#5F6C82"));
        dialog.cancelText.setTextColor(Color.parseColor("#5F6C82"));
        dialog.titleText.setTextColor(Color.parseColor("#5F6C82"));
        dialog.yesText.setTextColor(Color.parseColor("#EF4129"));
        dialog.horizontalLine.setBackgroundColor(Color.parseColor("#141922"));
        dialog.verticalLine.setBackgroundColor(Color.parseColor("#141922"));
        dialog.yesText.setText("退出");
        dialog.cancelText.setText("取消");
        dialog.bgLayout.setBackground(getResources().getDrawable(R.drawable.bg_1d2636_141922_radiu8));
        dialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Called with the member record from each successful detail load. It replaces the card popup,
     * stores memberId and fills the header.
     */
    private void showMemberInfo(DistListBean.ListBean.MemberListBean bean) {
        userCardDialog = new MemberFollowPopup(this, bean);
        memberId = bean.getUserId();
        ImageLoader.loadImageWithFallback(this, bean.getHeadImg(), ivLatHeader, R.mipmap.iv_mine_user_default_avatar);
        tvLatName.setText(bean.getRealName());
        tvLatFans.setText("粉丝 " + bean.getFans());
        // An empty company name shows the "unverified merchant" label instead.
        if (StringUtils.isNotEmptyText(bean.getCompany())) {
            tvLatCompany.setText(bean.getCompany());
        } else {
            tvLatCompany.setText("未认证商户");
        }
        // A follow status of "1" hides the follow button, and any other value shows it.
        if (bean.getFollowMemberNoStatus().equals("1")) {
            tvLatAttention.setVisibility(View.GONE);
        } else {
            tvLatAttention.setVisibility(View.VISIBLE);
        }
        tvLatAddress.setText(bean.getAddress());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 3 from the member picker (request 1) puts the chosen name and id
        // into the input as a mention.
        if (requestCode == 1 && resultCode == 3) {
            String id = data.getStringExtra("user_id_select");
            String name = data.getStringExtra("user_namecard_select");
            mChatLayout.getInputLayout().updateInputText(name, id);
        }
    }

    /**
     * Coming back from another screen reloads the detail, for example after real-name verification
     * or a report.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        fetchMessageItem(groupId, plateId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is playing when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the chat and then closes the shared socket that initData opened.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        socketClient.close();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the exit confirmation instead of finishing at once.
        // Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("TAG", "他人洽谈室==已经连接到服务器【" + handshakedata.getHttpStatusMessage() + "】");
    }

    @Override
    public void onMessage(String message) {
        Log.e("TAG", "lal-message获取到服务器信息【" + message + "】");
        // Empty messages are ignored. The views are updated through runOnUiThread.
        if (StringUtils.isNotEmptyText(message)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Type "2" carries the online count and leader status. For example,
                        // {"type":"2","socketResponseData":{"onlineNum":"5","onlineLeader":"0"}}
                        // shows the status icon and the text "在线 5". Type "4" updates the fan
                        // count. Any other type is ignored, and malformed JSON is only printed.
                        JSONObject jsonObject = new JSONObject(message);
                        String type = jsonObject.getString("type");
                        JSONObject data = jsonObject.getJSONObject("socketResponseData");
                        if (type.equals("2")) {
                            String onlineNum = data.getString("onlineNum");
                            if (data.getString("onlineLeader").equals("0")) {
                                iv_lat_isrest.setVisibility(View.VISIBLE);
                                ImageLoader.loadImage(OtherConferenceRoomActivity.this,R.mipmap.in_operation_blue,iv_lat_isrest);
                            } else {
                                iv_lat_isrest.setVisibility(View.GONE);
                                ImageLoader.loadImage(OtherConferenceRoomActivity.this,R.mipmap.in_rest_gray,iv_lat_isrest);
                            }
                            tvLatOnline.setText("在线 " + onlineNum);
                        } else if (type.equals("4")) {
                            String fansNumber = data.getString("fansNumber");
                            tvLatFans.setText("粉丝 " + fansNumber);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void onError2() {
        Log.e("--TAG", "-失败");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("TAG", "lal-close断开服务器连接【状态码： " + code + "，断开原因：" + reason + "】");
    }

}
