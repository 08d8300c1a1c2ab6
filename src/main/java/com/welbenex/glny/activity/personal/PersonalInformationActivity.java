/*
 * Shows and edits the signed-in member's profile: nickname, member number, phone, sex, birthday,
 * real-name status, company, introduction, avatar and background image. initData starts
 * loadMemberInfo, whose result is rendered by showIdentity. Each in-screen edit (the sex list, the
 * birthday picker, an avatar or background pick) updates its view at once and sends only the
 * changed field through submitMemberInfo. Nickname and introduction are edited in other screens
 * and come back through onActivityResult. The sex and pickType fields carry state between
 * rendering, the pickers and the upload callback, and an EventBus message with code 9009 reloads
 * the whole profile.
 */
package com.welbenex.glny.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EditPersonalInfornationActivity;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;
import com.welbenex.glny.model.postParmarModel.ModifyMemberInfoPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.http.JsonCallback;

import dialog.AfterSaleReasonDialog;

import app.helper.AppHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import libbase.BaseActivity;

import id.zelory.compressor.Compressor;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ReasonModel;
import model.ResultModel;

import org.greenrobot.eventbus.EventBus;

import app.popup2.CameraSelectPopup;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionResultCallback;
import app.util.StringUtils;

import view.TitleCommonLayout;

@Deprecated
public class PersonalInformationActivity extends BaseActivity implements PermissionResultCallback {

    @BindView(R.id.iv_lcl_logo)
    RadiusImageView ivLclLogo;//个人头像logo
    @BindView(R.id.iv_lpib_image)
    ImageView ivLpibImage;//个人背景图
    @BindView(R.id.lin_lpib_birthday)
    LinearLayout linLpibBrithday;//生日
    @BindView(R.id.lin_lpib_introductiony)
    RelativeLayout linLpibIntroductiony;//简介
    @BindView(R.id.lin_lpib_name)
    RelativeLayout linLpibName;//昵称
    @BindView(R.id.lin_lpib_realname)
    LinearLayout linLpibRealname;//实名
    @BindView(R.id.lin_lpib_sex)
    LinearLayout linLpibSex;//性别
    @BindView(R.id.lin_lcl_logo)
    LinearLayout linLclLogo;//头像

    @BindView(R.id.tv_lcl_logo_name)
    TextView tvLclLogoName;//头像
    @BindView(R.id.tvLpibName)
    TextView tvLpibName;//昵称
    @BindView(R.id.tv_lpib_id)
    TextView tvLpibId;//会员编号
    @BindView(R.id.tv_lpib_real_status)
    TextView tvLpibRealStatus;//实名认证状态
    @BindView(R.id.tv_lpib_sex)
    TextView tvLpibSex;//个人性别
    @BindView(R.id.tv_lpib_brither)
    TextView tvLpibBrither;//个人生日
    @BindView(R.id.tv_lpib_phone)
    TextView tvLpibPhone;//个人手机号
    @BindView(R.id.tv_lpib_ent_name)
    TextView tvLpibEntName;//公司信息
    @BindView(R.id.tv_lpib_introduction)
    TextView tvLpibIntroduction;//个人简介
    @BindView(R.id.tit_com_api2)
    TitleCommonLayout titComApi2;

    /**
     * Replaced by a new dialog each time showSexPicker runs.
     */
    private AfterSaleReasonDialog sexOptionPicker;//性别选择器
    /**
     * Set in onPermissionResult from the request code before uploadImage is called, because
     * uploadImage reads it when the upload starts.
     */
    private int pickType;//上传图片类型,1 logo,2 bgimage
    /**
     * Holds "1" or "2" once showIdentity or the sex picker has run. The initial "0" matches
     * neither option, so no row is preselected if the picker opens before the profile loads.
     */
    private String sex="0";//当前所选性别

    /**
     * Requests the detail record for the session user id. Only a non-null data object reaches
     * showIdentity, so an empty response leaves the views as they were. Any exception while
     * rendering is logged and swallowed.
     */
    private void loadMemberInfo() {
        EntPersonPagePostModel entPersonPagePostModel = new EntPersonPagePostModel();
        entPersonPagePostModel.setUserId(UserSession.getUserId());
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.example/member/memberDetail")
                .upJson(new Gson().toJson(entPersonPagePostModel))
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().data != null) {
                                SelectIdentityModel.IdentityBean identityBean = response.body().data;
                                showIdentity(identityBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends a partial update. The model goes through Gson to a JsonObject and the isReal key is
     * removed, so that property is never sent. Gson skips null fields by default, so only the
     * fields the caller set end up in the body. On success it only broadcasts code 9010; the views
     * are not refreshed from the response.
     */
    private void submitMemberInfo(ModifyMemberInfoPostModel modifyMemberInfoPostModel) {
        JsonObject jsonObject = new Gson().fromJson(new Gson().toJson(modifyMemberInfoPostModel), JsonObject.class);
        jsonObject.remove("isReal");
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.example/member/modifyMemberInfo")
                .headers("Authorization", UserSession.getToken())
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onSuccess(response);
                        try {
                            EventBus.getDefault().post(new EventMsgBaseModel(9010));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens a year-month-day picker limited to 1900-01-01 through now, starting at the date
     * currently shown. On confirm the date is formatted as yyyy-MM-dd, shown, and submitted as
     * birthdayDate only.
     */
    private void showBirthdayPicker() {
        String tag = tvLpibBrither.getText().toString();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate;
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1900, 0, 1);
        endDate = Calendar.getInstance();
        Calendar selectedDate = null;
        try {
            selectedDate = Calendar.getInstance();
            // Parses the shown text as year-month-day. For "1990-05-17" this sets 1990, month
            // index 4, day 17. All three parses run before set, so text that is not three numbers
            // throws first, and the picker then starts at today.
            if (!StringUtils.isEmptyOrNull(tag)) {
                String[] s = tag.split("-");
                selectedDate.set(Integer.parseInt(s[0]), Integer.parseInt(s[1])-1, Integer.parseInt(s[2]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(date);
                tvLpibBrither.setText(time);

                ModifyMemberInfoPostModel modifyMemberInfoPostModel = new ModifyMemberInfoPostModel();
                modifyMemberInfoPostModel.setBirthdayDate(time);
                submitMemberInfo(modifyMemberInfoPostModel);
            }
        });

        // Only the year, month and day columns are shown; the time columns are hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("选择时间");
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.setCyclic(false);
        timePickerBuilder.setTitleBgColor(Color.WHITE);
        timePickerBuilder.setBgColor(Color.WHITE);
        timePickerBuilder.setDate(endDate);
        // The upper bound is the current moment, so a future birthday cannot be chosen.
        timePickerBuilder.setRangeDate(startDate, endDate);
        timePickerBuilder.isCenterLabel(false);
        // This later setDate decides the starting position, replacing the endDate passed above.
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.isDialog(false);

        timePickerBuilder.build().show();
    }

    /**
     * Copies the fetched record into the views and syncs the sex field. A blank nickname or
     * introduction gets a prompt hint instead. The company name appears only for identity types 2
     * and 3; otherwise, or when it is blank, the field gets the uncertified hint. Each image is
     * loaded with a bundled drawable passed as its fallback.
     */
    private void showIdentity(SelectIdentityModel.IdentityBean identityBean) {
        tvLpibName.setText(identityBean.getUserName());
        tvLpibId.setText(identityBean.getUserId());
        tvLpibPhone.setText(identityBean.getTelPhone());
        tvLpibBrither.setText(identityBean.getBirthdayDate());
        if (!StringUtils.isEmptyOrNull(identityBean.getUserName())) {
            tvLpibName.setHint(null);
            tvLpibName.setText(identityBean.getUserName());
        } else {
            tvLpibName.setHint("请设置昵称");
        }
        if (!StringUtils.isEmptyOrNull(identityBean.getProfile())) {
            tvLpibIntroduction.setHint(null);
            tvLpibIntroduction.setText(identityBean.getProfile());
        } else {
            tvLpibIntroduction.setHint("请设置个人简介");
        }
        // Any value other than "1", null included, goes to the female branch and sets sex to "2".
        if ("1".equals(identityBean.getSex())) {
            tvLpibSex.setText("男");
            sex = "1";
        } else {
            tvLpibSex.setText("女");
            sex = "2";
        }
        if (identityBean.isReal()) {
            tvLpibRealStatus.setText("已实名");
        } else {
            tvLpibRealStatus.setHint("未实名");
        }

        if (identityBean.getIdentityType() == 2 || identityBean.getIdentityType() == 3) {
            if (!StringUtils.isEmptyOrNull(identityBean.getEnterpriseName())) {
                tvLpibEntName.setText(identityBean.getEnterpriseName());
            } else {
                tvLpibEntName.setHint("未认证");
            }
        } else {
            tvLpibEntName.setHint("未认证");
        }

        ImageLoader.loadImageWithFallback(this, identityBean.getHeadUrl(), ivLclLogo, R.mipmap.icode_avatar);
        ImageLoader.loadImageWithFallback(this, identityBean.getBackgroundImg(), ivLpibImage, R.mipmap.icon_introducion_bg);
    }

    /**
     * Builds two options, male with id "1" and female with id "2", and marks the one equal to the
     * current sex. Choosing a row updates sex and the label immediately, then submits only the sex
     * field.
     */
    private void showSexPicker() {
        final List<ReasonModel> reasons = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ReasonModel reasonModel = new ReasonModel();

            if (i == 0) {
                reasonModel.name = getString(R.string.string_male);
                reasonModel.id = "1";
            } else {
                reasonModel.name = getString(R.string.string_female);
                reasonModel.id = "2";
            }
            reasonModel.isSelect = sex.equals(reasonModel.id);
            reasons.add(reasonModel);
        }

        // The listener's position indexes the same reasons list passed to setReasons, so 0 is male
        // and 1 is female.
        sexOptionPicker = new AfterSaleReasonDialog(context, new AfterSaleReasonDialog.OnReasonClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (reasons != null) {
                    sex = reasons.get(position).id;
                    tvLpibSex.setText(reasons.get(position).name);

                    ModifyMemberInfoPostModel modifyMemberInfoPostModel = new ModifyMemberInfoPostModel();
                    modifyMemberInfoPostModel.setSex(reasons.get(position).id);
                    submitMemberInfo(modifyMemberInfoPostModel);
                }
            }
        });
        sexOptionPicker.setReasons(reasons);
        sexOptionPicker.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    /**
     * Sets the fixed labels and title, then starts the first profile load.
     */
    @Override
    public void initData() {
        tvLclLogoName.setText("头像");
        titComApi2.setTitle(true, "个人信息");

        loadMemberInfo();
    }

    /**
     * Receives picked image paths for request code 1 (avatar) or 2 (background), the codes given
     * to CameraSelectPopup in onClick. Only the first path is used: it is shown in the matching
     * view at once, then uploaded. pickType is set first because uploadImage reads it. A null or
     * empty list, or any other code, does nothing.
     */
    @Override
    public void onPermissionResult(int requestCode, List<String> files) {
        if (files != null && files.size() > 0) {
            if (requestCode == 1) {
                pickType = 1;
                ImageLoader.loadImage(context, files.get(0), ivLclLogo);
                uploadImage(files.get(0));
            } else if (requestCode == 2) {
                pickType = 2;
                ImageLoader.loadImage(context, files.get(0), ivLpibImage);
                uploadImage(files.get(0));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3 returns the edited introduction in the "profile" extra. An empty result
        // brings the prompt hint back.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // 加载个人简介
            String profile = data.getStringExtra("profile");
            tvLpibIntroduction.setText(profile);
            if (StringUtils.isEmptyOrNull(profile)) {
                tvLpibIntroduction.setHint("请设置个人简介");
            } else {
                tvLpibIntroduction.setHint(null);
            }
        } else if (resultCode == 3) {
            int fromtType = data.getIntExtra("FROMT_YPE", 0);
            String reslut = data.getStringExtra("RESULT_CONTENT");
            if (fromtType == 8) {
                tvLpibName.setHint(null);
                tvLpibName.setText(reslut);
            }
        }
    }

    /**
     * Routes taps on the bound views. The avatar and background open the image source popup with
     * request codes 1 and 2, which come back in onPermissionResult. The real-name row opens
     * verification only while the session is unverified. Introduction and nickname open editors
     * whose results return through onActivityResult.
     */
    @OnClick({R.id.iv_lcl_logo, R.id.lin_lpib_realname, R.id.lin_lpib_sex, R.id.lin_lpib_birthday, R.id.iv_lpib_image, R.id.lin_lpib_introductiony,
            R.id.lin_lpib_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lcl_logo:
                new CameraSelectPopup(this, 1, this).showPopupWindow();
                break;
            case R.id.iv_lpib_image://背景
                new CameraSelectPopup(this, 2, this).showPopupWindow();
                break;
            case R.id.lin_lpib_realname://实名认证
                if (!UserSession.isRealNameVerified()) {
                    AppUtils.startActivitySimple(this, VerifiedActivity.class);
                }
                break;
            case R.id.lin_lpib_sex://性别
                showSexPicker();
                break;
            case R.id.lin_lpib_birthday://生日
                showBirthdayPicker();
                break;
            case R.id.lin_lpib_introductiony://简介
                Bundle bundle = new Bundle();
                bundle.putString("title", "个人简介");
                // Passes the current text so the editor starts from it; this is empty when only
                // the hint is showing.
                bundle.putString("FILL_CONTENT", tvLpibIntroduction.getText().toString());
                AppUtils.startActivityForResultWithBundle(this, EditPersonalProfileActivity.class, bundle);
                break;
            case R.id.lin_lpib_name:
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class,
                        AppHelper.buildEditBundle(8, "昵称", "请输入昵称", false, tvLpibName.getText().toString()));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because a reload ends in view updates. Only code 9009 reloads, so
     * the 9010 posted after this screen's own saves does not.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel data) {
        if (data == null) return;

        if (data.code == 9009) {
            loadMemberInfo();
        }
    }

    /**
     * Compresses the picked file, uploads it, and then saves the returned URL as the avatar or
     * background, depending on pickType when the upload starts. An empty path does nothing.
     * Failures before the request is sent are only logged.
     */
    public void uploadImage(String path) {
        try {
            if (!StringUtils.isEmptyOrNull(path)) {
                // The path becomes a file Uri and is converted back to a File by FileUtils. The
                // compressed copy, not the original, is what gets uploaded.
                Uri uri = Uri.fromFile(new File(path));
                File rawFile = FileUtils.uriToFile(context, uri);
                File compressedFile = new Compressor(context).compressToFile(rawFile);

                PostRequest<BaseModel<ResultModel>> postRequest = OkGo.<BaseModel<ResultModel>>post("https://api.example/upload/picture")
                        .headers("Authorization", UserSession.getToken());

                // Attached as the multipart part named file.
                postRequest.params("file", compressedFile);
                final int type = pickType;

                postRequest.execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onSuccess(response);

                        // Each branch saves the returned URL only when data is non-null, as
                        // headUrl for type 1 or backgroundImg for type 2. For any other type
                        // nothing is saved.
                        if (type == 1) {
                            if (response.body().data != null) {
                                String imgPath = response.body().data.getUrl();

                                ModifyMemberInfoPostModel modifyMemberInfoPostModel = new ModifyMemberInfoPostModel();
                                modifyMemberInfoPostModel.setHeadUrl(imgPath);
                                submitMemberInfo(modifyMemberInfoPostModel);
                            }
                        } else if (type == 2) {
                            ResultModel resultModel = response.body().data;
                            if (resultModel != null) {
                                String imgPath = resultModel.getUrl();

                                ModifyMemberInfoPostModel modifyMemberInfoPostModel = new ModifyMemberInfoPostModel();
                                modifyMemberInfoPostModel.setBackgroundImg(imgPath);
                                submitMemberInfo(modifyMemberInfoPostModel);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
