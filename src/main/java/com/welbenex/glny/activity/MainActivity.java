/*
 * Hosts the five-tab main screen and routes app-wide signals into it. A tab bar drives a
 * non-swipeable pager, except the middle tab, which opens a PublishDialog whose items return
 * through onItemClick and may end in createGroup. With a token, onResume attaches the activity to
 * the socket singleton, and onMessage turns server JSON into EventBus events. updateData consumes
 * some event codes to switch tabs, badge the last tab or prefetch a login number. The dialog field
 * keeps the latest publish dialog so later callbacks can dismiss it, and a static flag implements
 * press-back-twice-to-exit.
 */
package com.welbenex.glny.activity;

import callback.VersionCallback;
import adapter.NoScrollViewPager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.helper.ActionCallback;
import app.helper.AppHelper;
import app.helper.LoginStateListener;
import app.helper.PublishItems;
import app.login.util.LoginHelper;
import app.util.AppUtils;
import app.util.BadgeUtils;
import app.login.util.DebouncedClickListener;
import app.util.SocketListener;
import app.util.SocketManager;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.session.ImLoginManager;

import butterknife.BindView;

import app.http.JsonCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.MyConferenceRoomActivity;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.activity.mine.SelectMerchantCertificationActivity;
import com.welbenex.glny.activity.purchase.MyOfferActivity;
import com.welbenex.glny.activity.purchase.MyPurchaseActivity;
import com.welbenex.glny.fragment.HomePageFragment;
import com.welbenex.glny.fragment.MineFragment;
import com.welbenex.glny.fragment.NewsFragment;
import com.welbenex.glny.fragment.FindFragment;
import com.welbenex.glny.model.CreatGoupBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import dialog.LegacyDialog;
import dialog.PromptDialog;
import dialog.PublishDialog;

import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.UserInfoModel;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.TabPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.handshake.ServerHandshake;

import tab.TabItem;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements SocketListener, LoginStateListener, PublishDialog.PublishItemListener, ActionCallback {
    @BindView(R.id.nsvp_am)
    public NoScrollViewPager nsvp_am;
    @BindView(R.id.tabbar_am)
    public CommonTabLayout tabbar_am;
    @BindView(R.id.tv_tab_insert)
    public TextView tvTabInsert;
    /**
     * Stays null until onResume finds a token, which is why onDestroy checks it before
     * disconnecting.
     */
    public SocketManager socketController;

    /**
     * Index of the last real tab the user chose. It is never 2, because index 2 only opens the
     * publish dialog.
     */
    public int selectedTab = 0;
    /**
     * Latest PublishDialog from showDialog. createGroup and onItemClick dismiss it after their own
     * dialogs or navigation finish.
     */
    public PublishDialog dialog;

    // 加入TAB定义
    public String[] tabTitles = {"首页", "供需", "发布", "行情", "我的"};
    public int[] tabIconsSelected = {R.drawable.tab_homepare_selected, R.drawable.tab_demandselected, R.mipmap.jia_icon, R.drawable.tab_news_selected, R.drawable.tab_mine_selected};
    public int[] tabIconsUnselected = {R.drawable.tab_homepage_unselected, R.drawable.tab_demand_unselected, R.mipmap.jia_icon, R.drawable.tab_news_unselected, R.drawable.tab_mine_unselected};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Only read when a 9007 event arrives, which passes it the event's integer data. It is null
     * otherwise and the event is ignored.
     */
    public LegacyDialog pendingCallback;
    /**
     * Static so it can be posted without an instance. It reopens the exit window 2000 ms after the
     * first back press.
     */
    public static final Runnable exitRunnable = () -> {
        exiting = false;
    };


    public final void initTabs() {
        fragments.add(new HomePageFragment());
        // 供需 tab: FindFragment (supply / purchase lists; it handles the 9014/9015 events posted below).
        fragments.add(new FindFragment());
        // An empty placeholder that keeps pager indices aligned with the five tabs. The publish
        // tab never shows it, because selecting that tab opens a dialog instead.
        fragments.add(new Fragment());
        fragments.add(new NewsFragment());
        fragments.add(new MineFragment());

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabItem(tabTitles[i], tabIconsUnselected[i], tabIconsSelected[i]));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // With five pages and a limit of 3, the pager keeps pages within three of the current one
        // alive. From the first tab, that keeps pages 0 to 3.
        nsvp_am.setOffscreenPageLimit(3);
        nsvp_am.setAdapter(adapter);
        nsvp_am.setNoScroll(true);
        tabbar_am.setTabData(tabEntities);
        tabbar_am.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                // Tapping 发布 shows the dialog but leaves selectedTab unchanged. The two calls
                // below then snap the pager and the tab bar back to the previous tab. For example,
                // on tab 1, tapping tab 2 opens the dialog and both stay on tab 1.
                if (pos == 2) {
                    showDialog();
                } else {
                    selectedTab = pos;
                }
                nsvp_am.setCurrentItem(selectedTab, false);
                tabbar_am.setCurrentTab(selectedTab);
            }

            @Override
            public void onTabReselect(int pos) {
                // A repeated tap on the current tab follows the same rules as a first selection,
                // so 发布 opens the dialog again each time.
                if (pos == 2) {
                    showDialog();
                } else {
                    selectedTab = pos;
                }
                nsvp_am.setCurrentItem(selectedTab, false);
                tabbar_am.setCurrentTab(selectedTab);
            }
        });

        // 显示引导页
        showNewGuide();
    }

    // 注册会话监听器
    public final void registerConversationListener() {
        V2TIMConversationListener v2TIMConversationListener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                // Goes through a string to int, so a total above the int range would throw
                // NumberFormatException here before the 9031 event and the badge update.
                int count = Integer.parseInt(totalUnreadCount + "");
                Log.e("aaaa=========", totalUnreadCount + "");
                EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9031);
                eventMsgBaseModel.message = count + "";
                EventBus.getDefault().post(eventMsgBaseModel);
                //设置消息数量
                try {
                    // The badge update is wrapped so a failure in the launcher badge helper cannot
                    // break the listener. The 9031 event has already been posted by then.
                    BadgeUtils.updateBadge(MainActivity.this, count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        V2TIMManager.getConversationManager().setConversationListener(v2TIMConversationListener);
    }

    /**
     * A positive number shows a count bubble on the given tab, restyled with the unread drawable
     * at 9sp and offset by -5/5. Zero or a negative number hides it. updateData uses this for tab
     * 4 with the socket's allNum.
     */
    public void updateTabBadge(int postion, int number) {
        if (number > 0) {
            tabbar_am.showDot(postion);
            tabbar_am.showMsg(postion, number);
            tabbar_am.setMsgMargin(postion, -5.f, 5.f);

            TextView tv = tabbar_am.getMsgView((postion));
            if (null != tv) {
                tv.setBackground(getResources().getDrawable(R.drawable.tab_bg_unread));
                tv.setTextSize(9);
            }
        } else {
            tabbar_am.hideMsg(postion);
        }
    }

    public final void showNewGuide() {
        // The preference key includes the version name, so the overlay appears once per installed
        // version. Each new version reads the default true again.
        if ((boolean) SpUtils.getPreference(AppUtils.getVersionName(mContext) + "is_new_guide_into", true)) {
            guideStep = 0;
            int[] imageIds = {R.drawable.bg_guide_vp_1, R.drawable.bg_guide_vp_2, R.drawable.bg_guide_vp_3, R.drawable.bg_guide_vp_4};
            // Two levels above the content frame, so the overlay is added outside the activity's
            // own layout and covers it. The clickable overlay also swallows touches meant for the
            // tabs below.
            ViewGroup parent = ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getParent().getParent());
            View guide = LayoutInflater.from(this).inflate(R.layout.view_guide_dialog, null);
            ImageView imgContent = guide.findViewById(R.id.iv_guide_content);
            ImageView imgLast = guide.findViewById(R.id.iv_enter);
            guide.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            guide.setClickable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
            imgLast.setVisibility(View.GONE);
            imgContent.setImageResource(imageIds[guideStep]);
            imgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap on the image advances one step. Steps 0 to 3 show the four images,
                    // and the enter button appears only on step 3. The fourth tap reaches step 4,
                    // removes the overlay and stores false, so it does not come back for this
                    // version.
                    guideStep++;
                    if (guideStep > 3) {
                        parent.removeView(guide);
                        SpUtils.putPreference(AppUtils.getVersionName(mContext) + "is_new_guide_into", false);
                    } else {
                        imgLast.setVisibility(guideStep == 3 ? View.VISIBLE : View.GONE);
                        imgContent.setImageResource(imageIds[guideStep]);
                    }
                }
            });

            imgLast.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The enter button ends the guide at once, with the same removal and stored
                    // flag as the fourth tap. It then runs the login-gated action for type 1 with
                    // an empty callback.
                    parent.removeView(guide);
                    SpUtils.putPreference(AppUtils.getVersionName(mContext) + "is_new_guide_into", false);
                    AppHelper.runAfterLoginWithView(v.getContext(), 1, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int id) {

                        }
                    }, false, v);
                }
            });
            parent.addView(guide);
        }
    }

    /**
     * Shared by showNewGuide and its click listener. It is reset to 0 each time the guide is
     * shown.
     */
    public int guideStep = 0;

    public final void showDialog() {
        // A new dialog is built on every tap, and the field is overwritten. Only the most recent
        // instance is reachable for later dismissal.
        dialog = new PublishDialog(mContext, PublishItems.getItems(this));
        dialog.show();
        dialog.setListener(this);
    }

    @Override
    public void initData() {
        initView();
    }

    public final void initView() {
        initTabs();
        // initTabs must run first because it also shows the guide overlay. The version check then
        // uses an empty callback, so only its default methods apply.
        app.util.AppHelper.checkAppVersion(this, true, new VersionCallback() {
        });
    }

    public final void createGroup() {
        String url = "https://api.example/message/createGroup";
        // Sends the session token as the Authorization header. The server answers with an error
        // code on the bean, which selects one branch below.
        OkGo.<BaseModel<CreatGoupBean>>post(url).headers("Authorization", UserSession.getToken()).execute(new JsonCallback<BaseModel<CreatGoupBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseModel<CreatGoupBean>> response) {
                super.onSuccess(response);
                try {
                    // An empty data payload falls through with nothing shown. A null error code
                    // throws on equals, and the catch below only prints it.
                    if (response.body().data != null) {
                        CreatGoupBean creatGoupBean = response.body().data;
                        if (creatGoupBean.getErrorCode().equals("8004")) {
                            // The local dialog shadows the field of the same name, so the publish
                            // dialog must be reached as MainActivity.this.dialog.
                            PromptDialog dialog = new PromptDialog(MainActivity.this.mContext);
                            dialog.yesText.setText("发布报盘");
                            dialog.contentText.setText("您还没有发布报盘信息\n快去发一条开启您的洽谈吧");
                            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the purchase screen with type 2 by route path, then
                                    // closes both the publish dialog and this prompt.
                                    Postcard postcard = ARouter.getInstance().build("/app/MyPurchaseActivity");
                                    postcard.withInt("type", 2);
                                    postcard.navigation();
                                    MainActivity.this.dialog.dismiss();
                                    dialog.dismiss();
                                }
                            });

                        } else if (creatGoupBean.getErrorCode().equals("8005")) {
                            PromptDialog dialog = new PromptDialog(MainActivity.this.mContext);
                            dialog.yesText.setText("实名认证");
                            dialog.contentText.setText("您还没有完成实名认证\n快去完成吧");
                            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Dismisses the prompt first and then routes to the real-name
                                    // verification screen. The publish dialog is closed last.
                                    ARouter.getInstance().build("/app/VerifiedActivity").navigation();
                                    MainActivity.this.dialog.dismiss();
                                }
                            });

                        } else if (creatGoupBean.getErrorCode().equals("8006")) {
                            PromptDialog dialog = new PromptDialog(MainActivity.this.mContext);
                            dialog.yesText.setText("企业认证");
                            dialog.contentText.setText("您还没有完成企业认证快去完成吧");
                            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the merchant certification chooser directly by class
                                    // rather than by route.
                                    AppUtils.startActivitySimple(MainActivity.this.mContext, SelectMerchantCertificationActivity.class);
                                    MainActivity.this.dialog.dismiss();
                                    dialog.dismiss();
                                }
                            });

                        } else if (creatGoupBean.getErrorCode().equals("6006")) {
                            // The membership helper receives the publish dialog so it can manage
                            // it together with its own prompt.
                            app.util.AppHelper.showMembershipDialog(MainActivity.this.mContext, MainActivity.this.dialog);
                        } else {
                            // Any other code counts as success. The publish dialog closes and the
                            // group id is passed twice, once inside the ChatInfo (type 2, name 群聊)
                            // and once as a plain extra.
                            MainActivity.this.dialog.dismiss();
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setId(creatGoupBean.getGroupId());
                            chatInfo.setChatName("群聊");
                            chatInfo.setType(2);
                            Intent intent = new Intent(MainActivity.this.mContext, MyConferenceRoomActivity.class);
                            intent.putExtra("chatInfo", chatInfo);
                            intent.putExtra("groupId", creatGoupBean.getGroupId());
                            // NEW_TASK is added because the intent is started from a network
                            // callback, using the stored context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.this.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<CreatGoupBean>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void onError2() {
        Log.e("--TAG", "-失败");
    }


    @Override
    public void onMessage(String message) {
        Log.e("TAG", "lal-message:====获取到服务器信息【" + message + "】");
        String dataType;
        // Null or empty frames are dropped before parsing.
        if (!StringUtils.isNotEmptyText(message)) {
            return;
        }


        // Frames look like {type, socketResponseData}. A frame without either key throws
        // JSONException and is only logged. Types other than 3, 5, 6 and 7 are parsed and then
        // ignored.
        try {
            JSONObject jsonObject = new JSONObject(message);
            String typeCode = "type";
            dataType = jsonObject.getString(typeCode);
            JSONObject data = jsonObject.getJSONObject("socketResponseData");
            if (dataType.equals("3")) {
                //系统在线人数
                String onlineNum = data.getString("onlineNum");
                EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9024);
                eventMsgBaseModel.message = onlineNum;
                EventBus.getDefault().post(eventMsgBaseModel);
            } else if (dataType.equals("5")) {
                //全部消息数量
                int allNum = data.getInt("allNum");
                int buyNum = data.getInt("buyNum");
                int supplyNum = data.getInt("supplyNum");
                EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9029);
                eventMsgBaseModel.buyNum = buyNum;
                eventMsgBaseModel.supplyNum = supplyNum;
                eventMsgBaseModel.allNum = allNum;
                EventBus.getDefault().post(eventMsgBaseModel);
            } else if (dataType.equals("6")) {
                //系统消息
                String systemMsgDateStr = data.getString("systemMsgDateStr");
                String systemMsgLastTitle = data.getString("systemMsgLastTitle");
                boolean systemMsgBoolean = data.getBoolean("systemMsgBoolean");
                EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9039);
                eventMsgBaseModel.systemMsgDateStr = systemMsgDateStr;
                eventMsgBaseModel.systemMsgBoolean = systemMsgBoolean;
                eventMsgBaseModel.systemMsgLastTitle = systemMsgLastTitle;
                EventBus.getDefault().post(eventMsgBaseModel);
                // The system-message state is also stored on the saved user info. The stored flag
                // is set to true whatever systemMsgBoolean said, while the event carries the
                // received value.
                UserInfoModel userInfoModel = UserSession.getUserInfo();
                userInfoModel.setSystemMsgBoolean(true);
                userInfoModel.setSystemMsgLastTitle(systemMsgLastTitle);
                userInfoModel.setSystemMsgDateStr(systemMsgDateStr);
                UserSession.saveUserInfo(userInfoModel);
            } else if (dataType.equals("7")) {
                //报盘消息
                String offerDate = data.getString("offerDate");
                boolean offerBoolean = data.getBoolean("offerBoolean");
                // Offer messages reuse code 9039 and fill only the offer fields, so subscribers
                // tell them apart by which fields are set. The saved user info again stores the
                // flag as true.
                EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel(9039);
                eventMsgBaseModel.offerDate = offerDate;
                eventMsgBaseModel.offerBoolean = offerBoolean;
                EventBus.getDefault().post(eventMsgBaseModel);
                UserInfoModel userInfoModel = UserSession.getUserInfo();
                userInfoModel.setOfferBoolean(true);
                userInfoModel.setOfferDate(offerDate);
                UserSession.saveUserInfo(userInfoModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onOpen(ServerHandshake response) {
        Log.e("TAG", "lal-open已经连接到服务器【" + response.getHttpStatusMessage() + "】");
    }


    @Override
    public void onClose(int i, String s, boolean b) {
        Log.e("TAG", "lal-close断开服务器连接【状态码： " + i + "，断开原因：" + s + "】");

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Bound to the main looper so exitRunnable clears the flag on the UI thread. handleMessage
     * adds nothing to the base behaviour.
     */
    public static class DelayExitHandler extends Handler {
        public DelayExitHandler() {
            super(Looper.getMainLooper());
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public DelayExitHandler exitHandler;
    /**
     * Static, so it is shared by every MainActivity instance and survives recreation of the
     * activity within the process.
     */
    public static boolean exiting;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press arms the flag, shows a toast and schedules a reset in 2000 ms. A
        // second press before the reset finishes the activity. For example, presses at 0 s and 1.5
        // s exit, but presses at 0 s and 2.5 s just show the toast again. A back press is always
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exiting) {
                exiting = true;
                ToastUtils.showShort(getString(R.string.click_again_to_exit));
                exitHandler = new DelayExitHandler();
                exitHandler.postDelayed(exitRunnable, 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel != null) {
            // The event's data must be an Integer for this cast.
            if (9007 == eventMsgBaseModel.code) {
                if (pendingCallback != null) {
                    pendingCallback.setResource((int) eventMsgBaseModel.data);
                }
            }
            // Codes 9023 and 9030 jump to the 供需 page, and 9041 jumps to 行情. Both set the pager
            // and the tab bar so the two stay in step.
            if (9023 == eventMsgBaseModel.code || 9030 == eventMsgBaseModel.code) {
                nsvp_am.setCurrentItem(1, false);
                tabbar_am.setCurrentTab(1);
            }
            if (9029 == eventMsgBaseModel.code) {
                updateTabBadge(4, eventMsgBaseModel.allNum);
            }
            if (9041 == eventMsgBaseModel.code) {
                nsvp_am.setCurrentItem(3, false);
                tabbar_am.setCurrentTab(3);
            }
            if (9037 == eventMsgBaseModel.code) {
                LoginHelper.prefetchNumber(mContext);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with a token attaches this activity to the shared socket manager and calls
        // connect. Without a token no socket is used.
        if (UserSession.hasToken()) {
            socketController = SocketManager.getInstance();
            socketController.attach(this);
            socketController.connect();
        }
        // The conversation listener is registered on every resume, with or without a token.
        registerConversationListener();
    }

    @Override
    public void onLoginState(int state) {
        if (state == 1 || state == 2) {
            // Login states 1 and 2 open the 供需 tab (page 1); FindFragment picks its own tab
            // from the 9014/9015 event below.
            nsvp_am.setCurrentItem(1, false);
            tabbar_am.setCurrentTab(1);
            EventBus.getDefault().post(new EventMsgBaseModel(9008));
            if (state == 1)
                EventBus.getDefault().post(new EventMsgBaseModel(9014));
            else
                EventBus.getDefault().post(new EventMsgBaseModel(9015));

        } else if (state == 3) {
            // State 3 only switches to the 供需 tab and posts no events.
            nsvp_am.setCurrentItem(1, false);
            tabbar_am.setCurrentTab(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (UserSession.hasToken()) {
            // The IM login is checked on each start, but only while a session token exists.
            ImLoginManager.getShared().checkLoginStatus(UserSession.getUserId());
        }
    }

    @Override
    public void onItemClick(View view, int type) {
        // The login helper decides whether the action may run and calls back with an id. Id 2
        // starts a group chat through createGroup. Other ids pass a verification check first.
        AppHelper.runAfterLoginWithView(view.getContext(), type, new ActionCallback() {
            @Override
            public void onAction(Context context, int id) {
                if (id == 2) {
                    createGroup();
                } else {
                    AppHelper.checkVerification(view, true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm path closes the publish dialog and opens either the
                            // purchase screen with type 1 (id 1) or the offer list (any other id).
                            // The second listener only closes the dialog.
                            dialog.dismiss();
                            if (id == 1) {
                                AppUtils.startActivityWithExtra(context, MyPurchaseActivity.class, "type", 1);
                            } else {
                                AppUtils.startActivitySimple(context, MyOfferActivity.class);
                            }
                        }

                    }
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            }
                            , null, null);
                }
            }
        }, false, view);
    }

    @Override
    public void onAction(Context context, int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns scanned content under codedContent. Only type=2 with a non-empty
        // userid is acted on. For example, parsed params type=2 and userid=42 open the enterprise
        // page with userId 42.
        if (requestCode == 1 && RESULT_OK == resultCode) {
            try {
                if (data != null) {
                    String qrCode = data.getStringExtra("codedContent");
                    if (StringUtils.isEmptyOrNull(qrCode)) {
                        ToastUtils.showShort(getString(R.string.non_niker_device_tips));
                        return;
                    }
                    Map<String, String> params = AppHelper.parseQueryParams(qrCode);
                    if (params.containsKey("type")) {
                        String type = params.get("type");
                        // A type other than 2 is ignored with no toast. A missing type, a missing
                        // or empty userid, or a missing intent each show the same tip.
                        if ("2".equals(type)) {
                            if (params.containsKey("userid")) {
                                String userId = params.get("userid");
                                if (StringUtils.isEmptyOrNull(userId)) {
                                    ToastUtils.showShort(getString(R.string.non_niker_device_tips));
                                    return;
                                }
                                AppUtils.startActivityWithExtra(mContext, EnterpriseInfoActivity.class, "userId", userId);
                            } else {
                                ToastUtils.showShort(getString(R.string.non_niker_device_tips));
                            }
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.non_niker_device_tips));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.non_niker_device_tips));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager exists only if onResume saw a token, so the socket is disconnected only in
        // that case.
        if (socketController != null) {
            socketController.disconnect();
        }
    }

}
