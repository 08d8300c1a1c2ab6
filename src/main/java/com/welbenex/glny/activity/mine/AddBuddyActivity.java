/*
 * Searches users by phone number or nickname and lists the matches, leaving out the signed-in
 * user. The search runs only from the keyboard's search action and only with non-empty text.
 * searchUsers posts the condition and replaces the adapter data with the filtered list. Tapping a
 * row opens EnterpriseInfoActivity with that row's userId, and two text links open the user's own
 * QR code screen and the contacts friends screen.
 */
package com.welbenex.glny.activity.mine;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectUserByConditionListBean;
import com.welbenex.glny.model.postParmarModel.SelectUserByConditionPostModel;

import app.adapter.FriendSearchAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 添加好友：按手机号或昵称搜索用户，列表里的 "+好友" 发出好友申请（FriendSearchAdapter 自己发送），
 * 点击行打开对方主页；也可以从这里打开我的二维码和通讯录好友。
 */
public class AddBuddyActivity extends BaseActivity {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.et_aab_search)
    public EditText etAabSearch;
    @BindView(R.id.tv_aab_myerqrcode)
    public TextView tvAabMyerqrcode;
    @BindView(R.id.tv_aab_contacts)
    public TextView tvAabContacts;
    @BindView(R.id.recyc_aab)
    public RecyclerView recycAab;

    /**
     * Shared by the search callback, which replaces its data, and the row click listener, which
     * reads the tapped item from it.
     */
    public FriendSearchAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_buddy;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "添加好友");
        etAabSearch.setHint("搜索手机号、昵称");
        adapter = new FriendSearchAdapter(this, null);
        recycAab.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recycAab);
        // This empty view shows whenever the data list is empty, including after a search with no
        // matches.
        adapter.setEmptyView(AppHelper.createEmptyView(context, true, 0, "没有查询到该用户", "", false, null));
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
                // Reads from the adapter's current data, so the position maps to the filtered list
                // on screen.
                SelectUserByConditionListBean.ListBean bean = adapter.getItem(position);
                AppUtils.startActivityWithExtra(AddBuddyActivity.this, EnterpriseInfoActivity.class, "userId", bean.getUserId());
            }
        });
        etAabSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // search is refused.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etAabSearch.getWindowToken(), 0);
                    String condition = etAabSearch.getText().toString().trim();
                    // The text was trimmed first, so input made only of spaces counts as empty.
                    if (StringUtils.isNotEmptyText(condition)) {
                        searchUsers(condition);
                    } else {
                        ToastUtils.showShort("请输入手机号或昵称");
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_aab_myerqrcode, R.id.tv_aab_contacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_aab_myerqrcode:
                AppUtils.startActivitySimple(this, MyQrCodeActivity.class);
                break;
            case R.id.tv_aab_contacts:
                AppUtils.startActivitySimple(this, ContactsFriendsActivity.class);
                break;
        }
    }

    /**
     * 按条件搜索用户；自己不在结果里
     */
    public final void searchUsers(String condition) {
        SelectUserByConditionPostModel postModel = new SelectUserByConditionPostModel();
        postModel.setCondition(condition);
        OkGo.<BaseModel<SelectUserByConditionListBean>>post("https://api.example/memberFriend/selectUserByCondition")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<SelectUserByConditionListBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectUserByConditionListBean>> response) {
                        super.onResultSuccess(response);
                        SelectUserByConditionListBean data = response.body().data;
                        // A new list is always built, so a null payload or null list shows the
                        // empty view instead of keeping older results.
                        java.util.List<SelectUserByConditionListBean.ListBean> list = new java.util.ArrayList<>();
                        if (data != null && data.getList() != null) {
                            for (SelectUserByConditionListBean.ListBean bean : data.getList()) {
                                // The id is turned into a string for a text comparison with the
                                // session id; for example, userId 42 is skipped when the session
                                // id is "42".
                                if (!String.valueOf(bean.getUserId()).equals(UserSession.getUserId())) {
                                    list.add(bean);
                                }
                            }
                        }
                        // Replaces rather than appends, so each search shows only its own matches.
                        adapter.setNewData(list);
                    }
                });
    }
}
