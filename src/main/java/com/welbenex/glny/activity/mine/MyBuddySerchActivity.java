/*
 * Searches users by a typed condition and lists the matches; tapping a result passes that user's
 * id and name to AppHelper.sendLetter. bindSearchAction hooks the keyboard's search action, which
 * hides the keyboard, trims the text and calls searchUsers. searchUsers posts the condition as
 * JSON and, on a reply with data, rebuilds the shared users list that the row click listener
 * reads. The cancel text clears focus and closes the screen.
 */
package com.welbenex.glny.activity.mine;

import app.util.DialogHelper;
import adapter.BuddyAdapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import bean.User;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectUserByConditionListBean;
import com.welbenex.glny.model.postParmarModel.SelectUserByConditionPostModel;

import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.helper.AppHelper;

import libbase.BaseActivity;

import model.BaseModel;

import app.session2.UserSession;

import view.ClearEditText;

public class MyBuddySerchActivity extends BaseActivity {

    @BindView(R.id.et_ambs_search)
    public ClearEditText etAmbsSearch;
    @BindView(R.id.tv_ambs_cancel)
    public TextView tvAmbsCancel;
    @BindView(R.id.listView_ambs)
    public ListView listViewAmbs;
    @BindView(R.id.tv_ambs_emty)
    public TextView tv_ambs_emty;
    /**
     * Null until the first non-empty search result. It is rebuilt for each such result, cleared on
     * an empty one, and indexed by row position in the item click listener.
     */
    public ArrayList<User> users;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_buddy_serch;
    }

    @Override
    public void initData() {
        // Neither step sends a request, so the list starts with no adapter and shows tv_ambs_emty.
        initView();
        bindSearchAction();
    }

    public final void initView() {
        titleBar.setTitle(true, "我的好友");

        // The empty view shows while the list has no adapter or an empty one.
        listViewAmbs.setEmptyView(tv_ambs_emty);


        listViewAmbs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes users because the adapter is built from that same list object.
                User user = users.get(position);
                AppHelper.sendLetter(context, user.getUserId(), user.getName());
            }
        });

    }

    @OnClick(R.id.tv_ambs_cancel)
    public void onClick() {
        etAmbsSearch.clearFocus();
        finish();
    }


    /**
     * Wraps the condition in SelectUserByConditionPostModel, serialises it with Gson and posts it
     * with the session token; an empty string is still sent. The reply is handled asynchronously,
     * and any exception in the handler is printed and ignored.
     */
    public final void searchUsers(String mEditContent) {

        SelectUserByConditionPostModel selectUserByConditionPostModel = new SelectUserByConditionPostModel();
        selectUserByConditionPostModel.setCondition(mEditContent);

        String postJson = new Gson().toJson(selectUserByConditionPostModel);

        OkGo.<BaseModel<SelectUserByConditionListBean>>post("https://api.example/memberFriend/selectUserByCondition")
                .headers("Authorization", UserSession.getToken())
                .upJson(postJson)
                .execute(new JsonCallback<BaseModel<SelectUserByConditionListBean>>() {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectUserByConditionListBean>> response) {
                        super.onResultSuccess(response);
                        try {

                            if (response.body().data != null) {
                                // The cancel text is made visible on any reply that carries data,
                                // even one with no matches.
                                tvAmbsCancel.setVisibility(View.VISIBLE);
                                SelectUserByConditionListBean selectUserByConditionListBean = response.body().data;
                                List<SelectUserByConditionListBean.ListBean> list = selectUserByConditionListBean.getList();
                                if (list != null && list.size() > 0) {
                                    users = new ArrayList<User>();
                                    // Example: rows with statuses 2, 1, 2 give a users list of
                                    // two. If no row has status 2, the adapter is still set on an
                                    // empty list and the empty view appears.
                                    for (int i = 0; i < list.size(); i++) {
                                        SelectUserByConditionListBean.ListBean listBean = list.get(i);
                                        // 仅保留 status 为 2 的记录
                                        if (listBean.getStatus() == 2) {
                                            User user = new User(listBean.getName());
                                            user.setEnterpriseName(listBean.getCompanyName());
                                            user.setHeadUrl(listBean.getHeadUrl());
                                            user.setUserId(listBean.getUserId());
                                            user.setUserNo(listBean.getUserNo());
                                            users.add(user);
                                        }
                                    }
                                    // Sorted by User's own ordering; the same list object is
                                    // handed to the adapter.
                                    Collections.sort(users);
                                    BuddyAdapter adapter = new BuddyAdapter(MyBuddySerchActivity.this, users);
                                    listViewAmbs.setAdapter(adapter);
                                } else {
                                    // If an earlier search filled users, the list is emptied and a
                                    // fresh adapter over it is set, so old results disappear. If
                                    // no search has filled it yet, no adapter is set and the empty
                                    // view keeps showing.
                                    if (users != null) {
                                        users.clear();
                                        listViewAmbs.setAdapter(new BuddyAdapter(MyBuddySerchActivity.this, users));
                                    }
                                    listViewAmbs.setEmptyView(tv_ambs_emty);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Only the IME search action triggers a search. Returning true consumes that action; any other
     * action returns false and falls through to default handling.
     */
    public void bindSearchAction() {
        // 绑定搜索动作
        try {
            //用软键盘搜索，顺带把软键盘也关闭了
            etAmbsSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        ((InputMethodManager) etAmbsSearch.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE))
                                // the field's own window: getCurrentFocus() may be null here
                                .hideSoftInputFromWindow(etAmbsSearch.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        DialogHelper.hideKeyboard(etAmbsSearch);
                        // Leading and trailing spaces are trimmed before the text becomes the
                        // search condition.
                        String mEditContent = etAmbsSearch.getText()
                                .toString().trim();
                        searchUsers(mEditContent);
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
