/*
 * Fetches the signed-in member's detail record by their own user id and fills the profile header,
 * with fallback text and images for missing fields. The clickable rows open editing, the follow
 * and fans lists (one list screen with isFollow true or false), the member's own home page and,
 * while real-name verification is not done, the verification screen. Events 9009 and 9010 trigger
 * a fresh fetch, so changes made on those screens show up here. Receiving them depends on the
 * activity being registered with the default EventBus.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import view.TitleCommonLayout;

/**
 * 个人信息（旧"我的"页的个人头部）：头像、背景、昵称、公司、简介、实名状态、关注数与粉丝数。
 * 编辑资料打开 MineInformationActivity，关注/粉丝打开列表，"我的主页" 打开自己的会员主页。
 * 资料改动后（事件 9009/9010）重新加载。
 */
public class PersonalDynamicInformationActivity extends BaseActivity {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.iv_apdi_bg)
    public ImageView ivApdiBg;
    @BindView(R.id.iv_apdi_head)
    public ImageView ivApdiHead;
    @BindView(R.id.tv_apdi_name)
    public TextView tvApdiName;
    @BindView(R.id.tv_apdi_company)
    public TextView tvApdiCompany;
    @BindView(R.id.tv_apdi_profile)
    public TextView tvApdiProfile;
    @BindView(R.id.tv_apdi_real)
    public TextView tvApdiReal;
    @BindView(R.id.tv_apdi_follow)
    public TextView tvApdiFollow;
    @BindView(R.id.tv_apdi_fans)
    public TextView tvApdiFans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_dynamic_information;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "个人信息");
        // The content container gets the load state; `loadData` later clears it or switches it to
        // the error view.
        setLoadSir(findViewById(R.id.lin_apdi_content));
        loadData();
    }

    @Override
    public void onReload() {
        loadData();
    }

    public final void loadData() {
        EntPersonPagePostModel model = new EntPersonPagePostModel();
        // The request always uses the logged-in user's id, never an id from the intent.
        model.setUserId(UserSession.getUserId());
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.server.example/member/memberDetail")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onResultSuccess(response);
                        // A success with null data keeps the loading state; only real data
                        // dismisses it and fills the views.
                        if (response.body().data != null) {
                            dismissLoading();
                            showMember(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onError(response);
                        showError();
                    }
                });
    }

    public final void showMember(SelectIdentityModel.IdentityBean member) {
        // Head and background images each fall back to their own default mipmap when the URL is
        // missing or fails.
        ImageLoader.loadImageWithFallback(this, member.getHeadUrl(), ivApdiHead, R.mipmap.iv_mine_user_default_avatar);
        ImageLoader.loadImageWithFallback(this, member.getBackgroundImg(), ivApdiBg, R.mipmap.iv_user_information_top_bg);
        tvApdiName.setText(member.getUserName());
        // Missing company or profile text is replaced by placeholder wording rather than left
        // blank.
        tvApdiCompany.setText(StringUtils.isNotEmptyText(member.getEnterpriseName()) ? member.getEnterpriseName() : "未认证商户");
        tvApdiProfile.setText(StringUtils.isNotEmptyText(member.getProfile()) ? member.getProfile() : "暂无介绍");
        tvApdiReal.setText(member.isReal() ? "已实名" : "未实名");
        // Null counts display as 0; for example, a null follow count gives "关注 0".
        tvApdiFollow.setText("关注 " + (member.getFallowNumber() == null ? "0" : member.getFallowNumber()));
        tvApdiFans.setText("粉丝 " + (member.getFansNumber() == null ? "0" : member.getFansNumber()));
    }

    @OnClick({R.id.tv_apdi_edit, R.id.tv_apdi_follow, R.id.tv_apdi_fans, R.id.tv_apdi_home, R.id.tv_apdi_real})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apdi_edit:
                AppUtils.startActivitySimple(this, MineInformationActivity.class);
                break;
            case R.id.tv_apdi_follow:
                AppUtils.startActivityWithExtra(this, MyFollowOrFansListActivity.class, "isFollow", true);
                break;
            case R.id.tv_apdi_fans:
                AppUtils.startActivityWithExtra(this, MyFollowOrFansListActivity.class, "isFollow", false);
                break;
            case R.id.tv_apdi_home:
                // Opens the member page with from=true instead of a userId, unlike the follow list
                // rows.
                AppUtils.startActivityWithExtra(this, EnterpriseInfoActivity.class, "from", true);
                break;
            case R.id.tv_apdi_real:
                // Whether the tap acts is decided by the session's verification flag, not by the
                // loaded member's `isReal` value.
                if (!UserSession.isRealNameVerified()) {
                    AppUtils.startActivitySimple(this, VerifiedActivity.class);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsgBaseModel event) {
        // Any other event code is ignored.
        if (event.code == 9009 || event.code == 9010) {
            loadData();
        }
    }
}
