/*
 * Shows the roles registered under the current login and lets the user switch to one of them.
 * initData sets up the title bar, the "创建" button and an empty list, then requests the role list;
 * the list request and the row-click handler both write through the shared adapter field. Tapping
 * a row marks it as selected and posts a switch request. A non-null reply copies six of its fields
 * into the stored user info and saves it. onRestart reloads the list each time the activity
 * returns from being stopped, so the list is fetched again after returning from the create flow.
 */
package com.welbenex.glny.activity.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.SwithRolePostModel;

import app.adapter.IdentityAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.UserInfoModel;

import view.TitleCommonLayout;

public class SelectIdentiryActivity extends BaseActivity {

    /**
     * Created empty in initRecyclerView. The list response and the row-click handler both use it
     * afterwards, so it must exist before either can run.
     */
    public IdentityAdapter adapter;
    @BindView(R.id.recyc_asi)
    public RecyclerView recycAsi;
    @BindView(R.id.tit_com_asi)
    public TitleCommonLayout titComAsi;

    @Override
    public int getLayoutId() {
        return R.layout.as_select_identiry;
    }

    @Override
    public void initData() {
        titComAsi.initTitle(true, "切换角色身份");
        initTitleRightButton();
        // Builds the adapter before the request is sent, so the asynchronous response always has
        // an adapter to fill.
        initRecyclerView();
        loadIdentityList();
    }

    /**
     * 查询当前手机号下的角色信息
     */
    public final void loadIdentityList() {
        // Posts with no body, only the session token as the Authorization header. A reply with
        // non-null data replaces the whole adapter content with its list; null data leaves the
        // current rows unchanged.
        OkGo.<BaseModel<SelectIdentityModel>>post("https://api.example/member/memberRoleList")
            .headers("Authorization", UserSession.getToken())
            .execute(new JsonCallback<BaseModel<SelectIdentityModel>>(this) {
                @Override
                public void onResultSuccess(Response<BaseModel<SelectIdentityModel>> response) {
                    super.onResultSuccess(response);
                    // Any exception while reading the reply, such as a null body, is printed and
                    // the list is left as it was.
                    try {
                        if (response.body().data != null) {
                            List<SelectIdentityModel.IdentityBean> list = response.body().data.getList();
                            adapter.setNewData(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * 初始化标题栏右侧按钮
     */
    public final void initTitleRightButton() {
        // The right-hand title text becomes "创建". Tapping it opens the screen for choosing a
        // merchant certification type.
        titComAsi.getTitleBarRightTv().setText("创建");
        titComAsi.getTitleBarRightTv().setTextColor(Color.parseColor("#121214"));
        titComAsi.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.startActivitySimple(SelectIdentiryActivity.this,
                    SelectMerchantCertificationActivity.class);
            }
        });
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        // The list starts with no rows until loadIdentityList's reply arrives.
        List<SelectIdentityModel.IdentityBean> list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new IdentityAdapter(list);
        recycAsi.setLayoutManager(manager);
        recycAsi.setNestedScrollingEnabled(false);
        recycAsi.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The row is marked as selected before the request is sent, so the highlight moves
                // even if the switch later fails.
                adapter.setSelectedPosition(position);
                SelectIdentityModel.IdentityBean bean = (SelectIdentityModel.IdentityBean)baseAdapter
                    .getItem(position);
                //最新的身份类型id
                String identityType = String.valueOf(bean.getIdentityType());
                //最新的用户id
                String userId = bean.getUserId();
                postSwitchRole(userId, identityType);
            }
        });
    }

    /**
     * 身份切换
     *
     * @param userId 用户id
     * @param identityType 身份类型
     */
    public final void postSwitchRole(String userId, String identityType) {
        // Gson serialises this model into the JSON request body, carrying the chosen identity type
        // and user id.
        SwithRolePostModel swithRolePostModel = new SwithRolePostModel();
        swithRolePostModel.setIdentityType(identityType);
        swithRolePostModel.setUserId(userId);
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.example/member/switchRole")
            .headers("Authorization", UserSession.getToken())
            .upJson(new Gson().toJson(swithRolePostModel))
            .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
                @Override
                public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                    super.onResultSuccess(response);
                    try {
                        if (response.body().data != null) {
                            SelectIdentityModel.IdentityBean data = response.body().data;
                            // Only userId, identityType, isReal, role, roleName and userName are
                            // overwritten; every other stored field keeps its previous value. A
                            // null stored user info would throw here, which is caught below, and
                            // then nothing is saved.
                            UserInfoModel userInfoModel = UserSession.getUserInfo();
                            userInfoModel.userId = data.getUserId();
                            userInfoModel.identityType = data.getIdentityType();
                            userInfoModel.isReal = data.isReal();
                            userInfoModel.role = data.getRole();
                            userInfoModel.roleName = data.getRoleName();
                            userInfoModel.userName = data.getUserName();
                            UserSession.saveUserInfo(userInfoModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Fetches the role list again each time the activity comes back after being stopped.
        loadIdentityList();
    }
}
