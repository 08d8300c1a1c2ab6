/*
 * Runs a meeting-room screen that combines a group chat panel, a header with the signed-in user's
 * profile and counters, and three tabbed lists. initData reads the group id from the launching
 * intent, then wires the share button, requests the profile, builds the tabs and sets click
 * handlers. onResume reads the chat info from the same intent and sets up the chat panel only when
 * it is present. The first tab's fragment reports fans, order count and online status back through
 * the RoomStatsListener methods, which rewrite the header texts. The back key and the close icon
 * both lead to the exit confirmation, whose confirm button finishes this screen and opens the
 * statistics screen.
 */
package com.welbenex.glny.activity.conferenceroom;

import adapter.NoScrollViewPager;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ui.chatstyle.ChatStyler;
import app.popup.GroupUserPopup;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.MyConferenceFragment;
import com.welbenex.glny.fragment.MyConferenceRoomFragment;
import com.welbenex.glny.fragment.MySolvedFragment;
import com.welbenex.glny.model.postParmarModel.GetPersonPostModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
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

import dialog.OperationAuthorityDialog;
import dialog.ShareLinkDialog;

import java.util.ArrayList;

import libbase.BaseActivity;

import model.BaseModel;
import model.PersonMessageBean;
import model.ShareInfoBean;

import adapter.FragmentListPagerAdapter;

import app.session2.UserSession;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;

/**
 * Registered with the first tab's fragment in initTabs, so that fragment's stats callbacks land in
 * the update methods below.
 */
public class MyConferenceRoomActivity extends BaseActivity implements MyConferenceRoomFragment.RoomStatsListener {



    @BindView(R.id.iv_lmcrt_header)
    public RadiusImageView ivLmcrtHeader;
    @BindView(R.id.tv_lmcrt_name)
    public TextView tvLmcrtName;
    @BindView(R.id.tv_lmcrt_company)
    public TextView tvLmcrtCompany;
    @BindView(R.id.con_lmcrt_head)
    public ConstraintLayout conLmcrtHead;
    @BindView(R.id.tv_lmcrt_online)
    public TextView tvLmcrtOnline;
    @BindView(R.id.iv_lmcrt_close)
    public ImageView ivLmcrtClose;
    @BindView(R.id.tv_lmcrt_fans)
    public TextView tvLmcrtFans;
    @BindView(R.id.tv_lmcrt_num)
    public TextView tvLmcrtNum;
    @BindView(R.id.smartab_lmcrt)
    public SmartTabLayout smartabLmcrt;
    @BindView(R.id.vp_lmcrt)
    public NoScrollViewPager vpLmcrt;
    @BindView(R.id.chatLayout_lmcrt)
    public ChatLayout mChatLayout;
    @BindView(R.id.rel_lmcrt)
    public RelativeLayout relLmcrt;
    @BindView(R.id.iv_lmcrt_status)
    public ImageView iv_lmcrt_status;
    /**
     * Read from the intent on every resume; when it is null the chat panel is never set up.
     */
    public ChatInfo chatInfo;
    public TitleBarLayout titleBar;
    /**
     * Null until the profile request succeeds; the share button checks it and does nothing while
     * it is null.
     */
    public PersonMessageBean personInfo;
    /**
     * Replaced with a new instance on each tap of the online count.
     */
    public GroupUserPopup popup;
    /**
     * Taken from the intent's groupId extra in initData, before initTabs and the online-count
     * handler use it; stays null if the extra is absent.
     */
    public String groupId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_conference_room;
    }




    /**
     * Posts the current user id as JSON with the session token in the Authorization header. On a
     * non-null payload it stores the profile in personInfo and fills the avatar, name, company and
     * fan count.
     */
    public final void loadPersonInfo(){
        GetPersonPostModel personPostModel = new GetPersonPostModel();
        personPostModel.setId(UserSession.getUserId());
        OkGo.<BaseModel<PersonMessageBean>>post("https://app-server.example/message/getPerson").headers("Authorization",UserSession.getToken()).upJson(new Gson().toJson(personPostModel)).execute(new JsonCallback<BaseModel<PersonMessageBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<PersonMessageBean>> response) {
                super.onResultSuccess(response);
                try {
                    // A response without data leaves both the header and personInfo untouched.
                    if (response.body().data != null) {
                        personInfo = response.body().data;
                        personInfo.getId();
                        // Passes the default head image as the fallback resource.
                        ImageLoader.loadImageWithFallback(MyConferenceRoomActivity.this,personInfo.getAvatar(), ivLmcrtHeader, R.mipmap.ic_user_head_circle);
                        tvLmcrtName.setText(personInfo.getName());
                        tvLmcrtCompany.setText(personInfo.getCompany());
                        tvLmcrtFans.setText("粉丝 " +personInfo.getFansNum());
                    }
                } catch (Exception e) {
                    // Any exception while reading the body or filling the views is printed and
                    // swallowed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<PersonMessageBean>> response) {
                // Errors get only the base callback's handling, so the header keeps whatever it
                // showed before.
                super.onError(response);
            }
        });
    }
    /**
     * Hides the chat component's own title bar and hooks the input bar's share icon to a share
     * dialog built from the loaded profile.
     */
    public final void initShareButton() {

            mChatLayout.getTitleBar().setVisibility(View.INVISIBLE);
            mChatLayout.getMessageLayout();
            InputLayout inputLayout = mChatLayout.getInputLayout();
            inputLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            inputLayout.getShareImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps made before the profile arrives are ignored without feedback.
                    if (personInfo != null) {

                        // The payload carries the profile's share title, text, link and image,
                        // plus the whole profile as the message. The channel, content type and
                        // share type codes are fixed for this screen.
                        ShareInfoBean shareInfo = new ShareInfoBean();
                        shareInfo.setTitle(personInfo.getShareTitle());
                        shareInfo.setDescription(personInfo.getShareContent());
                        shareInfo.setUrl(personInfo.getShareUrl());
                        shareInfo.setChannel(2);
                        shareInfo.setMessage(personInfo);

                        shareInfo.setContentType(1);
                        shareInfo.setIconRes(R.mipmap.logo_share);
                        shareInfo.setShareType(2);
                        shareInfo.setImageUrl(personInfo.getShareImage());

                        ShareLinkDialog shareDialog = new ShareLinkDialog(MyConferenceRoomActivity.this);
                        shareDialog.setShareInfo(shareInfo);
                        shareDialog.showPopupWindow();


                    }

                }
            });
    }

    /**
     * A view holds only one click listener, so for these two views, whichever is set later wins:
     * these handlers or the listeners the view binding attaches.
     */
    public final void initClickListeners() {


        ivLmcrtClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showExitDialog();
            }
        });


        tvLmcrtOnline.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Builds a new popup on every tap instead of reusing the one already held in
                // popup.
                popup = new GroupUserPopup(MyConferenceRoomActivity.this,groupId,"",true);
                popup.showPopupWindow();
            }
        });

    }

    /**
     * Builds three pages whose titles and fragments are added in the same order, because the
     * adapter pairs them by index: the room fragment bound to groupId, the solved list and the
     * offer list.
     */
    public final void initTabs() {

        final ArrayList<String> list_title=new ArrayList<>();
        ArrayList<Fragment> list_fragment = new ArrayList<>();
        list_title.add("意向订单");
        list_title.add("已解决");
        list_title.add("我的报盘");

        MyConferenceRoomFragment myConferenceRoomFragment = new MyConferenceRoomFragment();
        // The factory result replaces the object created on the line above, so only the
        // factory-built fragment, which receives groupId, is used.
        myConferenceRoomFragment=MyConferenceRoomFragment.newInstance(groupId,"");
        // This registration is what lets updateFans, updateCount and updateOnline receive data.
        myConferenceRoomFragment.setListener(this);
        list_fragment.add(myConferenceRoomFragment);
        MySolvedFragment mySolvedFragment = new MySolvedFragment();
        list_fragment.add(mySolvedFragment);
        MyConferenceFragment myConferenceFragment = new  MyConferenceFragment();
        list_fragment.add(myConferenceFragment);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list_fragment,list_title);
        vpLmcrt.setAdapter(adapter);
        smartabLmcrt.setViewPager(vpLmcrt );
        // With three titles the limit is 3, so from any page the other two stay within range and
        // no tab's fragment is torn down when switching.
        vpLmcrt.setOffscreenPageLimit(list_title.size());

    }



    /**
     * Target of the view binding's click listeners; every branch only breaks, so these ids trigger
     * nothing through this path.
     */
    @OnClick({R.id.tv_lmcrt_online, R.id.iv_lmcrt_close,R.id.tv_lmcrt_fans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lmcrt_online:
                break;
            case R.id.iv_lmcrt_close:

                break;
            case R.id.tv_lmcrt_fans:

                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips exitChat when the field has already been cleared, as unbind does.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }

    /**
     * groupId must be read before initTabs and the online handler use it. The share button needs
     * personInfo only at tap time, so the asynchronous profile request may finish after the rest
     * of the setup.
     */
    @Override
    public void initData() {
        groupId = getIntent().getStringExtra("groupId");
        initShareButton();
        loadPersonInfo();
        initTabs();
        initClickListeners();
    }

    /**
     * 初始化聊天界面
     */
    public final void initView() {

        // Runs on every resume: applies the chat component's defaults, then attaches chatInfo,
        // which onResume has already checked for null.
        mChatLayout.initDefault();

        // 传入群 ID，初始化聊天面板
        mChatLayout.setChatInfo(chatInfo);
        // The title bar's left button finishes the screen directly, skipping the exit
        // confirmation.
        titleBar = mChatLayout.getTitleBar();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.setBackgroundColor(getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.white));

        // The setter takes the long-click listener type; a long press on a message opens its popup
        // menu.
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The menu is opened with the position one below the reported one.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });

        // When the input bar asks for member selection, this launches the member picker for the
        // chat's group with request code 1, which onActivityResult matches.
        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                Intent intent = new Intent(MyConferenceRoomActivity.this, StartGroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(chatInfo.getId());
                groupInfo.setChatName(chatInfo.getChatName());
                intent.putExtra("groupInfo", groupInfo);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void updateFans(String fansNum) {
        // Uses the same fan-label format as loadPersonInfo, so whichever of the two runs last
        // decides the shown value.
        tvLmcrtFans.setText("粉丝 " +fansNum);
    }

    @Override
    public void updateCount(String num) {
        // For num "5" the text reads 共收到5 条意向订单.
        tvLmcrtNum.setText("共收到"+num+" 条意向订单");
    }

    @Override
    public void updateOnline(String count,String onlineType) {
        tvLmcrtOnline.setText("在线 " +count);
        if(onlineType.equals("0")){
            ImageLoader.loadImage(this,R.mipmap.conversation_list_icon_twos,iv_lmcrt_status);

        }else { ImageLoader.loadImage(this,R.mipmap.conversation_list_icon_ones,iv_lmcrt_status);}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without chatInfo the method returns before any chat setup, styling or hiding of the
        // intention button.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            return;
        }
        initView();
        // Styling is applied after initView so it acts on the initialised panel.
        new ChatStyler(this).applyFullStyle(mChatLayout, false);
        //隐藏意向按钮
        mChatLayout.getInputLayout().getSend_yixiang_btn().setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the member picker started with request code 1. Result code 3 carries the
        // chosen member's id and name card, which are inserted into the input text; other codes
        // are ignored.
        if (requestCode == 1) {
            if (resultCode == 3) {
                String groupMemberId = data.getStringExtra("user_id_select");
                String groupMemberName = data.getStringExtra("user_namecard_select");
                mChatLayout.getInputLayout().updateInputText(groupMemberName, groupMemberId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing through the shared player when the screen leaves
        // the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * 退出对话框
     */
    public final void showExitDialog(){

        // Builds the confirm dialog from context, recolours its texts and divider lines, and sets
        // both button labels and the background.
        final OperationAuthorityDialog confirmDialog = new OperationAuthorityDialog(context);
        confirmDialog.contentText.setText("是否退出洽谈室");
        confirmDialog.contentText.setTextColor(Color.parseColor("#5F6C82"));
        confirmDialog.cancelText.setTextColor(Color.parseColor("#5F6C82"));
        confirmDialog.titleText.setTextColor(Color.parseColor("#5F6C82"));
        confirmDialog.yesText.setTextColor(Color.parseColor("#EF4129"));
        confirmDialog.horizontalLine.setBackgroundColor(Color.parseColor("#141922"));
        confirmDialog.verticalLine.setBackgroundColor(Color.parseColor("#141922"));
        confirmDialog.yesText.setText("退出");
        confirmDialog.cancelText.setText("取消");
        confirmDialog.bgLayout.setBackground(getResources().getDrawable(R.drawable.shape_dia_bg));

        confirmDialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses the dialog, finishes this screen, then opens the statistics
                // screen.
                confirmDialog.dismiss();
                finish();
                AppUtils.startActivitySimple(MyConferenceRoomActivity.this,NegotiateStatisticsActivity.class);
            }
        });
        //取消按钮点击事件
        confirmDialog.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the system does not finish the activity
        // and leaving goes through the exit dialog. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
