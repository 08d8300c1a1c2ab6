/*
 * Shows the signed-in user's friend list with a letter side bar, a pending-request badge, and
 * links to the search, address-book, new-friend and add-friend screens. initData wires the views
 * through initView. Then, only when the session has a token, it calls loadMemberFriends; onRestart
 * repeats that call. loadMemberFriends fills the shared users list that the side bar callback and
 * row clicks later read, so those listeners index into whatever the latest successful load
 * produced. Fields marked with BindView are filled by MyBuddyActivity_ViewBinding.
 */
package com.welbenex.glny.activity.mine;

import adapter.BuddyAdapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import bean.MemberFriendListBean;
import bean.User;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;

import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import app.session2.UserSession;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;

import view.SideBar;
import view.TitleCommonLayout;

public class MyBuddyActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_amb_search)
    public TextView tvAmbSearch;
    @BindView(R.id.tv_amb_addressbook)
    public TextView tvAmbAddressbook;
    @BindView(R.id.tv_amb_newbuddy)
    public TextView tvAmbNewbuddy;
    /**
     * Badge TextView holding the friendNums count from the server; tapping it also opens
     * NewBuddyActivity.
     */
    @BindView(R.id.iv_amb_newred)
    public TextView iv_amb_newred;
    /**
     * The list view shows this view whenever it has no adapter or an empty one; see initView.
     */
    @BindView(R.id.tv_amb_emty)
    public TextView tv_amb_emty;
    /**
     * listView and sideBar have no BindView annotation, so they stay null until initView looks
     * them up by id.
     */
    public ListView listView;
    public SideBar sideBar;
    /**
     * Rebuilt and sorted by each load that returns at least one friend, then shared with the
     * adapter, the side bar callback and the row click listener. It stays null until the first
     * such load.
     */
    public ArrayList<User> users;
    /**
     * Raw server rows from the latest load; read only inside loadMemberFriends.
     */
    public List<MemberFriendListBean.ListBean> memberFriends;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_buddy;
    }

    @Override
    public void initData() {
        // initView must run first because it assigns listView, which the load callback later sets
        // the adapter on.
        initView();

        if (UserSession.hasToken()) {
            loadMemberFriends();
        }

    }

    /**
     * Posts to the friend-list endpoint with the session token as the Authorization header. The
     * result arrives later in onResultSuccess, so the list updates asynchronously and callers get
     * no value back. Any exception in the callback, such as a null body, is printed and swallowed,
     * leaving the screen as it was.
     */
    public final void loadMemberFriends() {
        OkGo.<BaseModel<MemberFriendListBean>>post("https://api.example/memberFriend/getMemberFriendList")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<MemberFriendListBean>>() {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MemberFriendListBean>> response) {
                        super.onResultSuccess(response);
                        try {

                            if (response.body().data != null) {

                                MemberFriendListBean memberFriendListBean = response.body().data;
                                int friendNums = memberFriendListBean.getFriendNums();
                                // The badge is refreshed whenever data is present, even if the
                                // friend list itself is empty.
                                updateBadge(iv_amb_newred, friendNums);

                                memberFriends = memberFriendListBean.getList();
                                // A null or empty list skips the rebuild, so the users list and
                                // adapter from a previous load stay on screen.
                                if (memberFriends != null && memberFriends.size() > 0) {
                                    users = new ArrayList<User>();
                                    for (int i = 0; i < memberFriends.size(); i++) {
                                        MemberFriendListBean.ListBean listBean = memberFriends.get(i);

                                        // Each server row maps to exactly one User carrying name,
                                        // apply id, enterprise, avatar, user id and user number,
                                        // in server order.
                                        User user = new User(listBean.getUserName());
                                        user.setApplyId(listBean.getApplyId());
                                        user.setEnterpriseName(listBean.getEnterpriseName());
                                        user.setHeadUrl(listBean.getHeadUrl());
                                        user.setUserId(listBean.getUserId());
                                        user.setUserNo(listBean.getUserNo());
                                        users.add(user);
                                    }
                                    // Sorting uses User's own ordering. The adapter, side bar
                                    // lookup and row clicks all see this same sorted list, so a
                                    // row position is directly an index into users.
                                    Collections.sort(users);
                                    BuddyAdapter adapter = new BuddyAdapter(MyBuddyActivity.this, users);
                                    listView.setAdapter(adapter);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Writes the count as text, then shows the badge for positive counts and hides it otherwise.
     * Example: 150 is first written as "150", then replaced with "99+" and shown; 0 or a negative
     * count is written but the badge is set to GONE.
     */
    public final void updateBadge(TextView badge, int count) {
        try {
            badge.setText(String.valueOf(count));

            if (count > 0) {
                badge.setVisibility(View.VISIBLE);
                if (count > 99) {
                    badge.setText("99+");
                }
            } else {
                badge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title and the add-friend icon, looks up the list and side bar by id, and attaches
     * the side bar, row, add-friend and empty-view behaviour. It runs once from initData, before
     * any load is sent.
     */
    public final void initView() {

        titleCommonBar.setTitle(true, "我的好友");

        titleCommonBar.getTitleBarRightIv().setImageResource(R.mipmap.add_friend);

        listView = (ListView) findViewById(R.id.listView);

        sideBar = (SideBar) findViewById(R.id.side_bar);
        sideBar.setScaleItemCount(1);
        sideBar.setOnStrSelectCallBack(new SideBar.OnStrSelectCallBack() {
            @Override
            public void onStrSelect(int select, String value) {
                try {

                    // Scrolls to the first user whose first letter equals the touched letter,
                    // ignoring case. With no match the list stays where it is. If no load has
                    // filled users yet, the resulting exception is caught.
                    for (int i = 0; i < users.size(); i++) {
                        if (value.equalsIgnoreCase(users.get(i).getFirstLetter())) {
                            listView.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same sorted users list that was handed to the adapter.
                User user = users.get(position);
                // The member homepage is opened by user id.
                AppUtils.startActivityWithExtra(MyBuddyActivity.this,
                        EnterpriseInfoActivity.class, "userId", user.getUserId());
            }
        });

        // The right-hand title icon opens the add-friend screen; the debounced listener absorbs
        // repeated taps.
        titleCommonBar.getTitleBarRightIv().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                AppUtils.startActivitySimple(MyBuddyActivity.this, AddBuddyActivity.class);
            }
        });

        // Until an adapter with items is set, tv_amb_emty is shown in place of the list.
        listView.setEmptyView(tv_amb_emty);


    }

    /**
     * Receives the clicks wired by MyBuddyActivity_ViewBinding. tv_amb_new_friend has no field
     * here, but it is still routed to NewBuddyActivity together with the new-buddy text and the
     * badge.
     */
    @OnClick({R.id.tv_amb_search, R.id.tv_amb_addressbook, R.id.tv_amb_newbuddy,
            R.id.tv_amb_new_friend, R.id.iv_amb_newred})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_amb_newbuddy:
            case R.id.tv_amb_new_friend:
            case R.id.iv_amb_newred:
                AppUtils.startActivitySimple(MyBuddyActivity.this, NewBuddyActivity.class);
                break;
            case R.id.tv_amb_addressbook:
                AppUtils.startActivitySimple(MyBuddyActivity.this, ContactsFriendsActivity.class);
                break;
            case R.id.tv_amb_search:
                AppUtils.startActivitySimple(MyBuddyActivity.this, MyBuddySerchActivity.class);
                break;
        }
    }

    /**
     * Reloads on every restart while a token exists, so friends added or accepted on other screens
     * appear on return.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        if (UserSession.hasToken()) {
            loadMemberFriends();
        }

    }
}
