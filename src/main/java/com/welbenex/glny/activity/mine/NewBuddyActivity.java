/*
 * Shows two lists on one screen: pending friend requests and suggested members. Each list is
 * fetched by a POST carrying the session token and is drawn through its own quick adapter.
 * initData wires both adapters before any request starts, so the network callbacks always find an
 * adapter to fill. Pending results beyond five rows are cut to five, and a "more" button swaps in
 * the full list kept in newBuddyList. Row actions (agree, reject, add, follow) post to the server
 * and then either adjust local state or reload the affected list.
 */
package com.welbenex.glny.activity.mine;

import app.util.AppHelper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.MemberBookListBean;
import com.welbenex.glny.model.NewBuddyInterestedListBean;
import com.welbenex.glny.model.NewBuddyListBean;
import com.welbenex.glny.model.postParmarModel.AddFriendListPostModel;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;
import com.welbenex.glny.model.postParmarModel.UpdateMemberFriendPostModel;

import app.adapter.NewBuddyAdapter;
import app.adapter.NewBuddyInterestedAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

public class NewBuddyActivity extends BaseActivity {


    /**
     * Shown only when the server reports a positive pending total; loadNewBuddies and updateFriend
     * rewrite its text from newBuddyCount.
     */
    @BindView(R.id.tv_anb_num)
    public TextView tvAnbNum; //未处理好友邀请数
    /**
     * Heading for the suggestion list; loadInterestedList shows or hides it together with
     * recyc_interested.
     */
    @BindView(R.id.tv_anb_interested)
    public TextView tv_anb_interested;
    /**
     * Visible only while the pending list is cut to its first five rows; clicking it restores
     * every row and hides the button again.
     */
    @BindView(R.id.tv_anb_more)
    public TextView tv_anb_more;


    @BindView(R.id.recyc_anb)
    public RecyclerView recycAnb;

    @BindView(R.id.recyc_interested)
    public RecyclerView recyc_interested;

    /**
     * Starts with no data; loadNewBuddies gives it either the whole pending list or that list's
     * first five entries.
     */
    public NewBuddyAdapter newBuddyAdapter;

    /**
     * Starts with no data and is filled by each successful loadInterestedList call.
     */
    public NewBuddyInterestedAdapter interestedAdapter;


    /**
     * Mirrors the server's pending total so an agree can lower the header count without a reload;
     * it stays 0 for visitors, because loadNewBuddies is skipped for them.
     */
    public int newBuddyCount = 0;

    /**
     * Full suggestion list as last loaded.
     */
    public List<NewBuddyInterestedListBean.ListBean> interestedList;

    /**
     * Full pending list kept so the "more" button can show every entry later.
     */
    private List<NewBuddyListBean.ListBean> newBuddyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_buddy;
    }

    @Override
    public void initData() {
        // The adapters must exist before the loads start, because the response callbacks call
        // setNewData on them.
        initView();
        initNewBuddyList();
        initInterestedList();

        // Suggestions are requested for every user, including visitors without a token.
        loadInterestedList();

        //如果是访客不去获取新的待处理的请求
        if(UserSession.hasToken()) {
            //获取未处理好友列表
            loadNewBuddies();
        }

    }

    /**
     * Sets the title and turns the right-hand title bar icon into a shortcut to AddBuddyActivity.
     */
    public final void initView() {
        titleBar.setTitle(true,"新的朋友");
        titleBar.getTitleBarRightIv().setImageResource(R.drawable.ic_invite_add_buddy);
        titleBar.getTitleBarRightIv().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppUtils.startActivitySimple(NewBuddyActivity.this, AddBuddyActivity.class);
            }
        });
    }

    /**
     * 初始化可能感兴趣的会员列表
     */
    public final void initInterestedList() {
        // The adapter starts with null data; its rows arrive from loadInterestedList.
        interestedAdapter = new NewBuddyInterestedAdapter(this,null);

        recyc_interested.setLayoutManager(new LinearLayoutManager(this));
        interestedAdapter.bindToRecyclerView(recyc_interested);
        recyc_interested.setAdapter(interestedAdapter);

        interestedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                NewBuddyInterestedListBean.ListBean bean = interestedAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_friend_request:
                        //发送添加好友请求
                        if(bean.getFriendStatus() == 0) {
                            addFriend(bean.getUserId());
                        }

                        break;
                    case R.id.tv_concern:
                        //修改关注状态
                        if(bean.getFollowStatus() == 2) {
                            bean.setFollowStatus(1);
                            interestedAdapter.notifyItemChanged(position);
                            followMember(bean.getUserId());
                        }
                        break;
                }
            }
        });

        tv_anb_more.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Acts only when more than five pending requests exist; shows the full list.
                if(newBuddyList != null && newBuddyList.size() > 5) {

                    // Replaces the five-row subList shown by loadNewBuddies with the whole stored
                    // list.
                    newBuddyAdapter.setNewData(newBuddyList);
                    tv_anb_more.setVisibility(View.GONE);
                }
            }
        });

    }

    public final void initNewBuddyList() {
        // The adapter starts with no data; rows come from loadNewBuddies.
        newBuddyAdapter = new NewBuddyAdapter(this,null);

        recycAnb.setLayoutManager(new LinearLayoutManager(this));
        newBuddyAdapter.bindToRecyclerView(recycAnb);
        recycAnb.setAdapter(newBuddyAdapter);

        // Shown whenever the adapter holds no rows, for example for visitors or when the server
        // returns an empty list; its button also opens AddBuddyActivity.
        newBuddyAdapter.setEmptyView(AppHelper.createEmptyView(
                context, false, 0, "没有待处理的好友信息","添加好友",true, new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        AppUtils.startActivitySimple(NewBuddyActivity.this, AddBuddyActivity.class);
                    }
                }));

        newBuddyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewBuddyListBean.ListBean bean = newBuddyAdapter.getItem(position);

                // A tap on a row opens EnterpriseInfoActivity and passes the requester's userId
                // under the "userId" extra.
                AppUtils.startActivityWithExtra(NewBuddyActivity.this, EnterpriseInfoActivity.class,"userId",bean.getUserId());

            }
        });

        newBuddyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                NewBuddyListBean.ListBean bean = newBuddyAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_hna_reject://不同意好友请求
                        // A reject changes nothing locally; after a successful reply, updateFriend
                        // reloads the whole pending list instead.
                        updateFriend(bean.getApplyId(), "2",bean.getUserNo());

                        break;
                    case R.id.tv_hna_agree://同意好友请求
                        // Marks the row as agreed and redraws it at once; the request is sent
                        // afterwards, and a successful reply only lowers the counter.
                        bean.setIsAgree("1");
                        newBuddyAdapter.notifyItemChanged(position);
                        updateFriend(bean.getApplyId(), "1",bean.getUserNo());
                        break;
                    case R.id.tv_hna_reply://回复好友消息
                        // Opens a message to the requester, using their userId and name.
                        app.helper.AppHelper.sendLetter(NewBuddyActivity.this,bean.getUserId(),bean.getUserName());
                        break;
                }
            }
        });

    }


    /**
     * 获取未处理的好友请求列表
     */
    public final void loadNewBuddies() {
        ((PostRequest)OkGo.post("https://api.example/memberFriend/getMemberFriendNewList")
                .headers("Authorization", UserSession.getToken()))
                .execute(new JsonCallback<BaseModel<NewBuddyListBean>>() {
                    // Runs only for a successful result. Any exception inside is caught and
                    // printed, which leaves the current rows and header as they were.
                    @Override public void onResultSuccess(Response<BaseModel<NewBuddyListBean>> response) {
                        super.onResultSuccess(response);

                        try {

                            if(response.body().data != null) {

                                NewBuddyListBean data = response.body().data;
                                List<NewBuddyListBean.ListBean> list = data.getList();
                                // Kept whole so the "more" button can restore every row after the
                                // list is cut to five.
                                newBuddyList = list;
                                newBuddyAdapter.setNewData(list);

                                // The header count comes from friendNums, not from the list size.
                                // Example: friendNums 8 with 8 rows shows the count 8, the first
                                // five rows and the "more" button. With friendNums 0 the header is
                                // hidden and the full list from the line above stays in place.
                                if(data.getFriendNums() > 0) {
                                    tvAnbNum.setVisibility(View.VISIBLE);
                                    newBuddyCount = data.getFriendNums();
                                    tvAnbNum.setText("待处理请求（"+newBuddyCount+"）");

                                    if(list != null && list.size() > 5) {
                                        // subList(0,5) is a view onto the same list that is stored
                                        // in newBuddyList.
                                        newBuddyAdapter.setNewData(list.subList(0,5));
                                        tv_anb_more.setVisibility(View.VISIBLE);
                                    }else {
                                        newBuddyAdapter.setNewData(list);
                                        tv_anb_more.setVisibility(View.GONE);
                                    }

                                }else {
                                    tvAnbNum.setVisibility(View.GONE);
                                }


                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 待处理好友的处理事件
     * @param memberFriendId
     */
    public final void updateFriend(String memberFriendId,String type,String userNo) {

        // The body carries the apply id, the decision type ("1" agree or "2" reject, as the click
        // handler passes it) and the requester's userNo, sent in the userId field.
        UpdateMemberFriendPostModel postModel = new UpdateMemberFriendPostModel();
        postModel.setApplyId(memberFriendId);
        postModel.setType(type);
        postModel.setUserId(userNo);


        ((PostRequest) ((PostRequest) OkGo.post("https://api.example/memberFriend/updateMemberFriend")
                .headers("Authorization", UserSession.getToken()))
                .upJson(new Gson().toJson(postModel))).execute(
                new JsonCallback<BaseModel<NewBuddyListBean>>() {
                    @Override public void onResultSuccess(Response<BaseModel<NewBuddyListBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Nothing happens unless the response carries data.
                            if(response.body().data != null) {

                                if(type.equals("1")) {

                                    // The guard keeps the count from going below zero. The agreed
                                    // row stays in the list and is shown as agreed, since no
                                    // reload follows.
                                    if(newBuddyCount > 0){
                                        newBuddyCount--;
                                        tvAnbNum.setText("待处理请求（"+newBuddyCount+"）");
                                    }

                                    ToastUtils.showShort("已同意");

                                }else {

                                    // A reject reloads the pending list, which also refreshes the
                                    // header count and the five-row cut.
                                    ToastUtils.showShort("已忽略");
                                    //重新获取待处理的好友
                                    loadNewBuddies();
                                }



                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                    }});
    }


    /**
     * 获取可能感兴趣的会员列表
     */
    public final void loadInterestedList() {
        ((PostRequest)OkGo.post("https://api.example/newcomer/personList")
                .headers("Authorization", UserSession.getToken()))
                .execute(new JsonCallback<BaseModel<NewBuddyInterestedListBean>>() {
                    // Each successful load replaces the stored suggestion list. An empty list
                    // hides both the heading and the RecyclerView.
                    @Override public void onResultSuccess(Response<BaseModel<NewBuddyInterestedListBean>> response) {
                        super.onResultSuccess(response);

                        try {
                            if(response.body().data != null) {

                                NewBuddyInterestedListBean data = response.body().data;

                                interestedList = data.getList();

                                if(interestedList.size() > 0) {
                                    tv_anb_interested.setVisibility(View.VISIBLE);
                                    recyc_interested.setVisibility(View.VISIBLE);

                                    interestedAdapter.setNewData(interestedList);

                                }else {
                                    tv_anb_interested.setVisibility(View.GONE);
                                    recyc_interested.setVisibility(View.GONE);
                                }


                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 发送邀请信息,添加好友
     * @param userId
     */
    public final void addFriend(String userId) {
        // The request body is a one-element list holding the target user with type "1".
        List<AddFriendListPostModel.ListBean> mlist = new ArrayList<>();
        AddFriendListPostModel.ListBean bean = new AddFriendListPostModel.ListBean();
        bean.setNo(userId);
        bean.setType("1");
        mlist.add(bean);

        AddFriendListPostModel postModel = new AddFriendListPostModel();
        postModel.setList(mlist);


        ((PostRequest) ((PostRequest) OkGo.post("https://api.example/memberFriend/addMemberFriendList")
                .headers("Authorization", UserSession.getToken()))
                .upJson(new Gson().toJson(postModel))).execute(
                new JsonCallback<BaseModel<MemberBookListBean>>() {
                    @Override public void onResultSuccess(Response<BaseModel<MemberBookListBean>> response) {
                        // The body is not inspected. Any successful reply reloads the suggestions,
                        // so each row's friendStatus is read again from the server.
                        super.onResultSuccess(response);
                        try {

                            //重新获取
                            loadInterestedList();

                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                    }});
    }

    /**
     * The caller passes the suggestion's userId as userNo, and it is sent as the followed user's
     * id.
     */
    public final void followMember(String userNo) {
        FollowPostModel postModel = new FollowPostModel();
        postModel.setFallowUserId(userNo);
        // Always sends type 1 (follow); this screen has no unfollow.
        postModel.setType(1);

        ((PostRequest) ((PostRequest) OkGo.post("https://api.example/fallow/fallowMember")
                .headers("Authorization", UserSession.getToken()))
                .upJson(new Gson().toJson(postModel))).execute(
                new JsonCallback<BaseModel<ResultModel>>(this) {
                    // The suggestions are reloaded, so the server's followStatus replaces the
                    // value the click handler set before sending.
                    @Override public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);

                        try {
                            ToastUtils.showShort("已关注");
                            loadInterestedList();
                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // On error the row keeps the followStatus 1 that was set before sending; only
                    // a toast reports the failure.
                    @Override public void onError(Response<BaseModel<ResultModel>> response) {
                        super.onError(response);
                        ToastUtils.showShort("关注失败");
                    }

                });
    }
}
