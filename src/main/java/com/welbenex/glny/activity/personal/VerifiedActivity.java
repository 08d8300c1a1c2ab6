/*
 * Real-name verification screen. The title bar's right text acts as a confirm button: it reads the
 * trimmed name and ID-card number, shows a toast if either is empty, and otherwise posts both as
 * JSON with the session token. On a successful response, the stored user info is flagged as
 * verified and saved, an event with code 9009 is posted on the default EventBus, the result screen
 * opens and this screen finishes.
 */
package com.welbenex.glny.activity.personal;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.VerifiedPostModel;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.UserInfoModel;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

import view.ClearEditText;
import view.TitleCommonLayout;

/**
 * Registers this activity with ARouter under this path, so other code can open it by path string.
 */
@Route(path = "/app/VerifiedActivity")
public class VerifiedActivity extends BaseActivity {

    /**
     * These fields are filled by `VerifiedActivity_ViewBinding`. They are null until binding runs
     * and null again after `unbind`.
     */
    @BindView(R.id.tit_com_av)
    public TitleCommonLayout titComAv;
    @BindView(R.id.edit_av_name)
    public ClearEditText editAvName;
    @BindView(R.id.edit_av_card)
    public ClearEditText editAvCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    public void initData() {
        titComAv.initTitle(true, "实名认证");
        titComAv.getTitleBarRightTv().setText("确定");
        titComAv.getTitleBarRightTv().setTextColor(Color.parseColor("#0B5EDA"));
        titComAv.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces becomes empty and is rejected the same
                // way as blank input.
                String trim = editAvName.getText().toString().trim();
                String card = editAvCard.getText().toString().trim();
                // The name is checked before the card, so when both are empty only the name prompt
                // is shown.
                if (StringUtils.isEmptyOrNull(trim)) {
                    ToastUtils.showLong("请输入姓名");
                } else if (StringUtils.isEmptyOrNull(card)) {
                    ToastUtils.showLong("请输入身份证号");
                } else {
                    // Arguments go card first, then name, matching the order of
                    // `postVerification`'s parameters.
                    postVerification(card, trim);
                }
            }
        });
    }

    /**
     * Builds and sends the request, then returns; the callback runs later when the response
     * arrives.
     */
    public final void postVerification(String card, String trim) {

        VerifiedPostModel verifiedModel = new VerifiedPostModel();
        verifiedModel.setCardNo(card);
        verifiedModel.setRealName(trim);

        // The body is the Gson serialization of `VerifiedPostModel`. The `Authorization` header
        // takes the token from `UserSession` at the moment the request is built.
        PostRequest<BaseModel<SelectIdentityModel.IdentityBean>> verification = OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.example/auth/nameReal")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(verifiedModel));

        verification.execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                super.onResultSuccess(response);
                // The steps run in order. If any one throws, the later ones are skipped, the
                // exception is only printed, and this screen stays open without navigating.
                try {
                    // The response body is never read. Success alone is enough to mark the stored
                    // user as verified.
                    UserInfoModel userInfo = UserSession.getUserInfo();
                    userInfo.setRealNameVerified(true);
                    UserSession.saveUserInfo(userInfo);
                    EventBus.getDefault().post(new EventMsgBaseModel<>(9009));
                    AppUtils.startActivitySimple(VerifiedActivity.this, VerifiedResultActivity.class);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
