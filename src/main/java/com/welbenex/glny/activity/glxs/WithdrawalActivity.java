/*
 * Lets the user withdraw part of the account balance to one of two payout accounts. loadData
 * clears the amount field and then fetches account info, which fills balance, vxAccount,
 * zfbAccount and payType. The withdraw button runs showWithdrawDialog, which checks the amount
 * against balance and opens an InputDialog2; that dialog's two callbacks drive sendSmsCode and
 * submitWithdrawal. sendSmsCode stores smsCodeId, which submitWithdrawal sends together with
 * withdrawAmount and payType, so a code must be requested before confirming for codeId to carry a
 * value. A successful submission, or an event with code 9043, runs loadData again.
 */
package com.welbenex.glny.activity.glxs;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.model.AcccountInfoBean;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;
import com.welbenex.glny.model.postParmarModel.WithdrawalPostModel;
import com.welbenex.glny.R;

import app.dialog.InputDialog2;
import app.dialog.OptionDialog;
import app.timer.ButtonCountdown;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.DecimalTextWatcher;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.session2.UserSession;

import app.http.JsonCallback;

import java.math.BigDecimal;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_add_type)
    public LinearLayout llAddType;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_all_withdraw)
    public TextView tvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    public Button btnWithdraw;
    /**
     * Read from the intent extras and possibly null; phone then stays null, and sendSmsCode
     * refuses to send.
     */
    public GlxsSettledApplyInfoBean settledApplyInfo;
    public String phone;
    /**
     * Held in major units, after dividing the server value by 100. It stays 0 until the first
     * account-info response arrives, so any positive amount fails the balance check before then.
     */
    public double balance = 0;
    /**
     * Set by showWithdrawDialog and read again by submitWithdrawal, so it holds the amount that
     * last passed validation.
     */
    public BigDecimal withdrawAmount = new BigDecimal(0);
    /**
     * smsCodeId is filled only by a successful sendSmsCode response, and each later send
     * overwrites it.
     */
    public String vxAccount, zfbAccount, smsCodeId;
    /**
     * 0 means no account is configured. It blocks withdrawal and makes the ll_add_type row open
     * WithdrawalSetActivity instead of the chooser.
     */
    public int payType = 0;// 1:支付宝； 2:微信

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData() {
        titleBar.initTitle(true, getString(R.string.withdrawal));
        // Same extra key that is used when this object is forwarded to WithdrawalSetActivity.
        settledApplyInfo = (GlxsSettledApplyInfoBean) getIntent().getSerializableExtra("glxsSettledApplyInfoBean");
        if (settledApplyInfo != null) {
            phone = settledApplyInfo.getPhone();
        }

        loadData();
    }

    /**
     * Called from initData, after a successful withdrawal and on event 9043, so each call first
     * resets the amount input to empty.
     */
    @SuppressLint("StringFormatMatches")
    public final void loadData() {
        // Shows the balance already held, which may be stale, until the request below returns.
        tvBalance.setText(getString(R.string.withdrawal_account_balance, balance));
        etPrice.setText("");
        etPrice.clearFocus();
        Selection.setSelection(etPrice.getText(), etPrice.getText().length());

        OkGo.<BaseModel<AcccountInfoBean>>post("https://api.example/business/account/info")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<AcccountInfoBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<AcccountInfoBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                AcccountInfoBean model = response.body().data;
                                vxAccount = model.getWxAccount();
                                zfbAccount = model.getAliPayAccount();

                                if (StringUtils.isNotEmptyText(model.getAccountBalance())) {
                                    // Parsed and divided by 100, for example "12345" gives 123.45.
                                    // The label uses getAccountBalanceStr, while this double is
                                    // the one used for validation and for "withdraw all".
                                    balance = Double.parseDouble(model.getAccountBalance()) / 100.0;
                                    tvBalance.setText(getString(R.string.withdrawal_account_balance, model.getAccountBalanceStr()));
                                }

                                // When both accounts exist, vxAccount wins and payType becomes 2.
                                if (StringUtils.isNotEmptyText(model.getWxAccount())) {// 微信 优先
                                    payType = 2;
                                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.vx_pay, 0, 0, 0);
                                    tvType.setText(getString(R.string.withdrawal_method_wx_pay, model.getWxAccount()));
                                } else if (StringUtils.isEmptyOrNull(model.getWxAccount()) && StringUtils.isNotEmptyText(model.getAliPayAccount())) {// 只有支付宝
                                    payType = 1;
                                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zfb_pay, 0, 0, 0);
                                    tvType.setText(getString(R.string.withdrawal_method_ali_pay, model.getAliPayAccount()));
                                } else {
                                    payType = 0;
                                    tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    tvType.setText(getString(R.string.add_withdrawal_method));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

        // setOnClickListener replaces the listener set by any earlier loadData call, so one tap
        // opens one dialog.
        btnWithdraw.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showWithdrawDialog();
            }
        });

        etPrice.addTextChangedListener(new DecimalTextWatcher(etPrice, 18, 2, true) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }

    /**
     * 提现流程
     */
    public final void showWithdrawDialog() {
        final String price = etPrice.getText().toString();

        // Checks run in order: method, empty text, non-positive value, then over-balance; the
        // first failure shows a toast and stops.
        if (payType == 0) {
            ToastUtils.showShort("请选择提现方式");
            return;
        }

        if (StringUtils.isEmptyOrNull(price)) {
            ToastUtils.showShort("提现金额不能为空");
            return;
        }

        // Compared as BigDecimal on the typed digits, so "0.00" equals zero and is rejected by the
        // check below.
        withdrawAmount = new BigDecimal(price);
        if (withdrawAmount.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.showShort("提现金额不能为零");
            return;
        }

        // valueOf goes through Double.toString, so a balance of 123.45 compares exactly: 123.45
        // passes and 123.46 is rejected.
        BigDecimal balance1 = BigDecimal.valueOf(balance);
        if (balance1.compareTo(withdrawAmount) < 0) {
            ToastUtils.showShort("提现金额不能超过账户余额");
            return;
        }

        // The account shown matches payType: 1 passes zfbAccount, and any other value passes
        // vxAccount. The raw typed text is passed as the amount.
        final InputDialog2 dialog = new InputDialog2(context, payType, payType == 1 ? zfbAccount : vxAccount, phone, price);

        dialog.setListener(new InputDialog2.InputListener() {
            @Override
            public void onConfirm(View view, String smsCode) {
                submitWithdrawal(smsCode, dialog);
            }

            @Override
            public void onCancel(View view) {
                // The dialog's cancel callback is used here to request the SMS code. The clicked
                // view is cast to Button so the countdown can run on it.
                sendSmsCode((Button) view);
            }
        });
        dialog.show();

    }

    public final void sendSmsCode(final Button button) {
        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }

        SendSmsCodePostModel model = new SendSmsCodePostModel();
        model.actType = 9;
        model.phone = phone;
        // Unlike the other two requests, no Authorization header is sent; only the phone and
        // actType go in the JSON body.
        OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/msg/sendMessage")
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<SmsCodeModel>>(button.getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // 60000 ms in 1000 ms ticks gives a 60-second countdown on the
                            // dialog's button. It starts only after the server reports success.
                            ButtonCountdown buttonCountdown = new ButtonCountdown(button, 60000L, 1000L,
                                    getResources().getColor(R.color.blue_selected), getResources().getDrawable(R.color.white),
                                    getResources().getColor(R.color.blue_selected), getResources().getDrawable(R.color.white));
                            buttonCountdown.start();

                            if (response.body().data != null) {
                                smsCodeId = response.body().data.codeId;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 提交提现
     */
    public final void submitWithdrawal(String smsCode, InputDialog2 dialog) {
        // An empty code is rejected before any request is built.
        if (StringUtils.isEmptyOrNull(smsCode)) {
            ToastUtils.showShort(getString(R.string.join_glxs_sms_code_hint));
            return;
        }

        WithdrawalPostModel model = null;
        try {
            model = new WithdrawalPostModel();
            model.setCode(smsCode);
            model.setCodeId(smsCodeId);
            // An empty memberId is sent as null rather than as empty text.
            model.setMemberId(StringUtils.isNotEmptyText(settledApplyInfo.getMemberId()) ? settledApplyInfo.getMemberId() : null);
            // Sent as a double in major units, for example typed "12.50" becomes 12.5.
            model.setMoney(withdrawAmount.doubleValue());
            model.setType(payType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<BaseModel<ResultModel>>post("https://api.example/business/account/withdrawal")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // On success the dialog is dismissed, the balance reloads, and the
                            // result screen opens with type 5.
                            dialog.dismiss();
                            loadData();
                            AppUtils.startActivityWithExtra(context, CertificationResultActivity.class, "type", 5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    @OnClick({R.id.ll_add_type, R.id.tv_all_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_type:
                // With an account configured, OptionDialog lets the user switch between them or
                // add one; otherwise this goes straight to WithdrawalSetActivity.
                if (payType == 1 || payType == 2) {
                    OptionDialog optionDialog = new OptionDialog(context, payType, vxAccount, zfbAccount);
                    optionDialog.setListener(new OptionDialog.OptionListener() {
                        @Override
                        public void onOptionSelected(View view, int type) {
                            // The returned type is stored as is, and only values 1 and 2 change
                            // the label and icon.
                            payType = type;
                            if (payType == 1) {
                                tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zfb_pay, 0, 0, 0);
                                tvType.setText(getString(R.string.withdrawal_method_ali_pay, zfbAccount));
                            } else if (payType == 2) {
                                tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.vx_pay, 0, 0, 0);
                                tvType.setText(getString(R.string.withdrawal_method_wx_pay, vxAccount));
                            }
                        }

                        @Override
                        public void toAdd(View view) {
                            AppUtils.startActivityWithExtra(context, WithdrawalSetActivity.class, "glxsSettledApplyInfoBean", settledApplyInfo);
                        }
                    });

                    optionDialog.show();
                } else {
                    AppUtils.startActivityWithExtra(context, WithdrawalSetActivity.class, "glxsSettledApplyInfoBean", settledApplyInfo);
                }
                break;
            case R.id.tv_all_withdraw:
                // Uses Double.toString on balance, for example 100.0 fills "100.0", and the cursor
                // then moves to the end.
                etPrice.setText("" + balance);
                Selection.setSelection(etPrice.getText(), etPrice.getText().length());
                break;

        }
    }

    /**
     * Runs on the main thread; only code 9043 reloads account info, and other events and null are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsg) {
        if (eventMsg != null) {
            if (9043 == eventMsg.code) {
                loadData();
            }
        }
    }
}
