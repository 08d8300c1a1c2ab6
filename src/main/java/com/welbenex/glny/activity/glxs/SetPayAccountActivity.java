/*
 * Binds a withdrawal account of one of two types, entered twice for confirmation, and posts it to
 * the server. initData picks the type from the "type" extra and builds the title, label and hints
 * from it. onClick checks the two entries and sends the account and type, plus the member id when
 * the settlement info extra is present. On success it posts event 9043 on EventBus and closes.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;
import com.welbenex.glny.model.postParmarModel.SetPayAccountPostModel;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.EventBus;

import view.TitleCommonLayout;

/**
 * 设置提现账户：绑定支付宝（type "zfb"）或微信（type "vx"）收款账号，设置后不可修改
 */
public class SetPayAccountActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_account_label)
    public TextView tvAccountLabel;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_account_confirm)
    public EditText etAccountConfirm;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    /**
     * Taken from the "glxsSettledApplyInfoBean" extra. It may be null, and then the request is
     * sent without a member id.
     */
    public GlxsSettledApplyInfoBean settledApplyInfo;
    /**
     * 1 支付宝，2 微信（与提现的 payType 一致）
     */
    public int accountType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_account;
    }

    @Override
    public void initData() {
        settledApplyInfo = (GlxsSettledApplyInfoBean) getIntent().getSerializableExtra("glxsSettledApplyInfoBean");
        // Only the exact value "vx" selects 2; a missing type or any other value falls back to 1.
        accountType = "vx".equals(getIntent().getStringExtra("type")) ? 2 : 1;
        String name = accountType == 2 ? "微信" : "支付宝";
        titleCommonBar.initTitle(true, "设置" + name + "账户");
        tvAccountLabel.setText(name + "账号");
        etAccount.setHint("请输入" + name + "账号");
        etAccountConfirm.setHint("请再次输入" + name + "账号");
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        // Both fields are trimmed, so leading or trailing spaces neither break the match nor reach
        // the server.
        String account = etAccount.getText().toString().trim();
        String again = etAccountConfirm.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(account)) {
            // Reuses the type-specific hint as the error message, so the toast names the account
            // kind.
            ToastUtils.showShort(etAccount.getHint().toString());
            return;
        }
        // Compared after trimming and case-sensitive. An empty confirmation fails here, since the
        // account is already known to be non-empty.
        if (!account.equals(again)) {
            ToastUtils.showShort("两次输入的账号不一致");
            return;
        }
        SetPayAccountPostModel model = new SetPayAccountPostModel();
        model.setAccount(account);
        // Sends the number 1 or 2, not the "zfb"/"vx" string from the extra.
        model.setType(accountType);
        if (settledApplyInfo != null) {
            model.setMemberId(settledApplyInfo.getMemberId());
        }
        OkGo.<BaseModel<ResultModel>>post("https://api.example/business/account/setAccount")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        ToastUtils.showShort("设置成功");
                        // WithdrawalSetActivity reloads in onRestart and locks the row; WithdrawalActivity on 9043.
                        EventBus.getDefault().post(new EventMsgBaseModel(9043));
                        // Only a successful response closes the screen; on any other outcome the
                        // screen stays open with the entered values.
                        finish();
                    }
                });
    }
}
