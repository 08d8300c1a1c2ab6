/*
 * Collects an application form and posts it to the server. The form holds a business licence
 * image, company details, a map-picked address, operator identity, a mobile number with its SMS
 * code, and shop photos. Images and map data come back from other screens through onActivityResult
 * and are kept in postModel; typed fields are read only when submitApply runs. A successful
 * sendSmsCode stores smsCodeId, which submitApply copies into the request. A successful submit
 * posts an event, asks for two other activities to be finished, finishes this one and opens the
 * certification result screen.
 */
package com.welbenex.glny.activity.glxs;

import activity.SelectLocationActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.timer.ButtonCountdown;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.amap.api.maps.MapsInitializer;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.activity.mine.EditPhoneNumberActivity;
import com.welbenex.glny.activity.mine.EnterpriseBusinessLicenseActivity;
import com.welbenex.glny.activity.mine.PutMorePicActivity;
import com.welbenex.glny.model.BusinessLicenseInfoBean;
import com.welbenex.glny.model.postParmarModel.GlxsSettledApplyPostModel;

import com.tbruyelle.rxpermissions2.RxPermissions;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.EventBus;

import uitls.FinishActivityManager;

import app.session2.UserSession;

import app.util.AppHelper;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

public class JoinGlxsActivity extends BaseActivity {


    @BindView(R.id.tv_business_license_status)
    public TextView tvBusinessLicenseStatus;
    @BindView(R.id.et_enterprise_name)
    public EditText etEnterpriseName;
    @BindView(R.id.et_credit_code)
    public EditText etCreditCode;
    @BindView(R.id.et_store_name)
    public EditText etStoreName;
    @BindView(R.id.tv_business_address)
    public TextView tvBusinessAddress;
    @BindView(R.id.et_detail_address)
    public EditText etDetailAddress;
    @BindView(R.id.et_operator_name)
    public EditText etOperatorName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.et_mobile_number)
    public EditText etMobileNumber;
    @BindView(R.id.et_sms_code)
    public EditText etSmsCode;
    @BindView(R.id.tv_business_photos_status)
    public TextView tvBusinessPhotosStatus;
    @BindView(R.id.tv_business_photos)
    public TextView tvBusinessPhotos;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.btn_send_sms_code)
    public Button btnSendSmsCode;
    /**
     * Set from the SMS send response; it stays null until a send succeeds, and submitApply copies
     * it into postModel.
     */
    public String smsCodeId;


    /**
     * Shared between onActivityResult, which stores the licence image, photos and coordinates, and
     * submitApply, which adds the typed fields and sends it.
     */
    public GlxsSettledApplyPostModel postModel = new GlxsSettledApplyPostModel();

    @Override
    public void initData() {

        titleLayout.setTitle(true, getString(R.string.join_glxs));


        //输入框多行时左对齐，单行时右对齐
        etEnterpriseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getLineCount reflects the current layout, so a name long enough to wrap switches
                // to start alignment, and deleting text until it fits on one line switches it back
                // to end alignment.
                if (etEnterpriseName.getLineCount() > 1) {
                    etEnterpriseName.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etEnterpriseName.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });
        // Same alignment rule as the enterprise name field; each watcher looks only at its own
        // field.
        etCreditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etCreditCode.getLineCount() > 1) {
                    etCreditCode.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etCreditCode.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });
        etStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etStoreName.getLineCount() > 1) {
                    etStoreName.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etStoreName.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });
        etDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etDetailAddress.getLineCount() > 1) {
                    etDetailAddress.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etDetailAddress.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });
        etOperatorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etOperatorName.getLineCount() > 1) {
                    etOperatorName.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etOperatorName.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etIdCard.getLineCount() > 1) {
                    etIdCard.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etIdCard.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });
        // The mobile number gets the same rule; the SMS code field has no such watcher.
        etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etMobileNumber.getLineCount() > 1) {
                    etMobileNumber.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                } else {
                    etMobileNumber.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            }
        });

        //验证码发送
        btnSendSmsCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sendSmsCode(v);
            }
        });
        //立即申请
        btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitApply();
            }
        });
    }

    /**
     * 立即申请
     */
    public final void submitApply() {
        // Every field is read at tap time, so edits made after an OCR fill or a map pick are what
        // get sent.
        String etEnterpriseNameTxt = etEnterpriseName.getText().toString();
        String etCreditCodeTxt = etCreditCode.getText().toString();
        String etStoreNameTxt = etStoreName.getText().toString();
        String tvBusinessAddressTxt = tvBusinessAddress.getText().toString();
        String etDetailAddressTxt = etDetailAddress.getText().toString();
        String etOperatorNameTxt = etOperatorName.getText().toString();
        String etIdCardTxt = etIdCard.getText().toString();
        String etSmsCodeTxt = etSmsCode.getText().toString();
        String etMobileNumberTxt = etMobileNumber.getText().toString();


        //校验非空
        if (StringUtils.isEmptyOrNull(postModel.getBusiness())) {
            ToastUtils.showShort(getString(R.string.join_glxs_business_license_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(etEnterpriseNameTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_enterprise_name_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(etCreditCodeTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_credit_code_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(etStoreNameTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_store_name_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(tvBusinessAddressTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_business_address_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(etDetailAddressTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_detail_address_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(etOperatorNameTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_operator_name_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(etIdCardTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_operator_id_card_hint));
            return;
        }
        // The format check comes after the empty check, so a blank ID field shows the ID hint
        // rather than the format message.
        if (!PhoneValidator.isValidIdCard(etIdCardTxt)) {
            ToastUtils.showShort("请输入正确的的身份证号");
            return;
        }
        if (StringUtils.isEmptyOrNull(etMobileNumberTxt)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
            return;
        }
        // The same mobile checks run in sendSmsCode, but the number is read again here, so a
        // number changed after the code was sent is the one submitted.
        if (!PhoneValidator.isValidMobile(etMobileNumberTxt)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }
        // The SMS code is checked only for presence; smsCodeId can still be null if no send has
        // succeeded.
        if (StringUtils.isEmptyOrNull(etSmsCodeTxt)) {
            ToastUtils.showShort(getString(R.string.join_glxs_sms_code_hint));
            return;
        }

        //赋值
        postModel.setCompany(etEnterpriseNameTxt);
        postModel.setCreditCode(etCreditCodeTxt);
        postModel.setShopName(etStoreNameTxt);
        postModel.setBusinessAddress(tvBusinessAddressTxt);
        postModel.setAddress(etDetailAddressTxt);
        postModel.setName(etOperatorNameTxt);
        postModel.setCard(etIdCardTxt);
        postModel.setPhone(etMobileNumberTxt);
        postModel.setCode(etSmsCodeTxt);
        // Copies the id from the latest successful send.
        postModel.setCodeId(smsCodeId);

        //下面网络请求
        PostRequest request = OkGo.<BaseModel<ResultModel>>post("https://api.server.example/business/apply/userApply")
                .headers("Authorization", UserSession.getToken());

        String json = new Gson().toJson(postModel);
        request.upJson(json)
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Posts an event with code 9042 on the default bus so subscribers
                            // elsewhere can react to the submitted application.
                            EventBus.getDefault().post(new EventMsgBaseModel<>(
                                    9042));
                            // Asks the manager to close these two screens before this activity
                            // finishes.
                            FinishActivityManager.getInstance().finishActivity(MoveInNowActivity.class);
                            FinishActivityManager.getInstance().finishActivity(WelcomeActivity.class);
                            finish();
                            // Opened after finish() with the extra type set to 4.
                            AppUtils.startActivityWithExtra(JoinGlxsActivity.this.context, CertificationResultActivity.class, "type", 4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 验证码发送
     *
     * @param view
     */
    public final void sendSmsCode(View view) {

        // Validated the same way as in submitApply, so no request goes out for an empty or invalid
        // number.
        String mMobileNumber = etMobileNumber.getText().toString();
        if (StringUtils.isEmptyOrNull(mMobileNumber)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
            return;
        }
        if (!PhoneValidator.isValidMobile(mMobileNumber)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }

        SendSmsCodePostModel sendSmsCodePostModel = new SendSmsCodePostModel();
        // The actType value is fixed for this form and sent along with the phone number.
        sendSmsCodePostModel.actType = 10;
        sendSmsCodePostModel.phone = mMobileNumber;

        // This request sends no Authorization header, unlike the submit.
        OkGo.<BaseModel<SmsCodeModel>>post("https://api.server.example/msg/sendMessage")
                .upJson(new Gson().toJson(sendSmsCodePostModel))
                .execute(new JsonCallback<BaseModel<SmsCodeModel>>(view.getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                        super.onResultSuccess(response);
                        try {

                            //验证码按钮倒计时，60秒，每秒刷新
                            ButtonCountdown verifyCountDownTimer = new ButtonCountdown(
                                    btnSendSmsCode, 60000L, 1000, getResources().getColor(R.color.gray_followed_text),
                                    getResources().getDrawable(R.drawable.btn_corner_gray_f1_5),
                                    getResources().getColor(R.color.white),
                                    getResources().getDrawable(R.drawable.bg_green_006d3e_radiu_5));
                            // The countdown starts only after a successful send, so a failed
                            // request leaves the button usable at once.
                            verifyCountDownTimer.start();
                            // A null data body leaves any earlier smsCodeId unchanged.
                            if (response.body().data != null) {
                                smsCodeId = response.body().data.codeId;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_business_license_status, R.id.tv_business_photos_status, R.id.tv_business_address})
    public void onClick(View view) {
        // Each label opens its own picker; all results come back through onActivityResult.
        switch (view.getId()) {
            case R.id.tv_business_license_status:
                Bundle bundleYYZZ = new Bundle();
                // The licence screen gets FROM_WHERE_KEY 1, the current image (null before the
                // first pick) and OCR turned off.
                bundleYYZZ.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 1);
                bundleYYZZ.putString("BUSINESS_LICENSE_IMG", postModel.getBusiness());
                bundleYYZZ.putBoolean("BUSINESS_LICENSE_IMG_IS_NEED_OCR", false);
                AppUtils.startActivityForResultWithBundle(this, EnterpriseBusinessLicenseActivity.class, bundleYYZZ);
                break;
            case R.id.tv_business_photos_status:
                Bundle bundleSSWZ = new Bundle();
                bundleSSWZ.putString("DOOR_HEAD_IMG", postModel.getPhotos());//门头照
                AppUtils.startActivityForResultWithBundle(this, PutMorePicActivity.class, bundleSSWZ);
                break;
            case R.id.tv_business_address:
                // The map picker opens only after the location checks in requestLocationPermission
                // pass.
                requestLocationPermission(this);
                break;
        }
    }

    //动态请求定位权限再打开地图选点
    @SuppressLint("CheckResult")
    public final void requestLocationPermission(FragmentActivity activity) {
        try {
            // Location services must be on before permissions are requested; otherwise only a
            // toast shows and no map opens.
            if (!AppHelper.isLocationEnabled(context)) {
                ToastUtils.showShort(getString(R.string.please_open_location_permission));
                return;
            }
            // With several permissions, RxPermissions emits one boolean that is true only if all
            // of them are granted.
            new RxPermissions(activity)
                    .request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> openLocationSelect(granted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择定位
     *
     * @param granted
     * @throws Exception
     */
    private void openLocationSelect(Boolean granted) throws Exception {
        if (granted) {
            //同意用户隐私政策才能去选择地图
            MapsInitializer.updatePrivacyShow(this,true,true);
            MapsInitializer.updatePrivacyAgree(this,true);
            // The map picker's result arrives in onActivityResult with fromType 11.
            AppUtils.startActivityForResultSimple(this, SelectLocationActivity.class);
        } else {
            ToastUtils.showShort(getString(R.string.please_open_mobile_permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three pickers reply with result code 3 and request code 3, so the FROMT_YPE extra is
        // what tells them apart.
        if (resultCode == 3) {
            if (requestCode == 3) {
                try {
                    // A missing extra gives 0, which matches no branch, so the result is ignored;
                    // a null data intent throws here and is caught below, so nothing changes.
                    int fromType = data.getIntExtra("FROMT_YPE", 0);
                    String resultMapAddress = data.getStringExtra("RESULT_CONTENT");
                    if (fromType == 6) {//营业执照
                        // The label shows the RESULT_CONTENT text, while the image value goes into
                        // postModel for the check in submitApply.
                        tvBusinessLicenseStatus.setText(resultMapAddress);
                        postModel.setBusiness(data.getStringExtra("BUSINESS_LICENSE_IMG"));
                        //OCR识别出的营业执照信息填充到相关输入框，可手动修改
                        BusinessLicenseInfoBean businessLicenseInfoBean = (BusinessLicenseInfoBean) data.getSerializableExtra("BUSINESS_LICENSE_IMG_INFO");
                        if (businessLicenseInfoBean != null) {
                            String ocrEnterpriseName = businessLicenseInfoBean.getCompanyName();
                            String ocrCreditCode = businessLicenseInfoBean.getCreditCode();
                            String ocrLegalPerson = businessLicenseInfoBean.getUserName();

                            // Only non-empty OCR values overwrite fields, so a licence read in
                            // part leaves the user's other entries as they were.
                            if (StringUtils.isNotEmptyText(ocrEnterpriseName)) {
                                etEnterpriseName.setText(ocrEnterpriseName);
                            }
                            if (StringUtils.isNotEmptyText(ocrCreditCode)) {
                                etCreditCode.setText(ocrCreditCode);
                            }
                            if (StringUtils.isNotEmptyText(ocrLegalPerson)) {
                                // The OCR userName value fills the operator name field.
                                etOperatorName.setText(ocrLegalPerson);
                            }
                        }
                    } else if (fromType == 10) {//经营场所照片
                        String imagejson = data.getStringExtra("imagejson");
                        // An empty value leaves the earlier photos and the label unchanged.
                        if (StringUtils.isNotEmptyText(imagejson)) {
                            postModel.setPhotos(imagejson);
                            tvBusinessPhotosStatus.setText("已上传");
                        }
                    } else if (fromType == 11) {//经营场所地址
                        // Missing coordinates default to 0.
                        double latitude = data.getDoubleExtra("latitude", 0);
                        double longitude = data.getDoubleExtra("longitude", 0);
                        String gao_de_map_select_address = data.getStringExtra("gao_de_map_select_address");
                        Log.d("====选中经度====", "onActivityResult: " + latitude);
                        Log.d("====选中纬度====", "onActivityResult: " + longitude);
                        Log.d("====选中地址====", "onActivityResult: " + gao_de_map_select_address);
                        // Coordinates are stored as decimal strings, so 30.5 becomes "30.5".
                        postModel.setLat(latitude+"");
                        postModel.setLng(longitude+"");
                        // This label text is what submitApply reads and sends as the business
                        // address.
                        tvBusinessAddress.setText(gao_de_map_select_address);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_glxs;
    }
}
