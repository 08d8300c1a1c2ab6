/*
 * Shows the signed-in member's profile and lets them change their avatar, nickname, profile text
 * and location. loadData fetches member details and fills every view; it runs at start and again
 * whenever event 9009 or 9010 arrives, and both this class's postMemberInfo and
 * EditPersonalProfileActivity post 9010 after a save. The avatar flow runs onPermissionResult →
 * uploadAvatar → postMemberInfo; the location flow runs showAddressPicker → selectCurrentCity →
 * postAddress. selectedProvince and selectedCity are shared by loadData, the picker callback and
 * selectCurrentCity, while mProvinceBean and mCityBeans cache the region list, matched by index.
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

import bean.ProvinceCityBean;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EditPersonalInfornationActivity;
import com.welbenex.glny.activity.mine.SelectMerchantCertificationActivity;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;
import com.welbenex.glny.model.postParmarModel.ModifyMemberInfoPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.session2.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.AppHelper;
import app.popup2.CameraSelectPopup;
import app.util.AppUtils;
import app.util.DialogHelper;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionResultCallback;
import app.util.StringUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：编辑个人-个人信息
 */
public class MineInformationActivity extends BaseActivity implements PermissionResultCallback {
    @BindView(R.id.iv_user_image)
    public RadiusImageView ivUserImage;
    @BindView(R.id.rl_real_auth)
    public RelativeLayout rlRealAuth;
    @BindView(R.id.iv_real_auth)
    public ImageView ivRealAuth;
    @BindView(R.id.iv_enterprise_name)
    public ImageView ivEnterpriseName;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_personal_profile)
    public TextView tvPersonalProfile;
    @BindView(R.id.tv_main_categories)
    public TextView tvMainCategories;
    @BindView(R.id.tv_real_auth)
    public TextView tvRealAuth;
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    @BindView(R.id.rl_enterprise_name)
    public RelativeLayout rlEnterpriseName;
    @BindView(R.id.ll_enterprise_info)
    public LinearLayout llEnterpriseInfo;
    /**
     * Province code of the member's current or most recently picked location, used to preselect
     * the picker; it stays null until loadData succeeds or a pick is made.
     */
    private String selectedProvince;
    private String selectedCity;
    /**
     * Cached provinces; an empty list means the region list has not been fetched yet, and
     * showAddressPicker uses that to decide whether to request it.
     */
    private ArrayList<ProvinceCityBean.ListBean> mProvinceBean = new ArrayList<ProvinceCityBean.ListBean>();
    /**
     * mCityBeans.get(i) is the city list of mProvinceBean.get(i); the two lists are filled
     * together so that picker indexes line up.
     */
    private final ArrayList<ArrayList<ProvinceCityBean.ListBean.CityListBean>> mCityBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_information;
    }

    @Override
    public void initData() {
        // The title bar is made transparent and given a white back icon so it sits over the
        // screen's header background.
        titleLayout.getTitleBarLayout().setBackgroundColor(Color.TRANSPARENT);
        titleLayout.setBackgroundColor(Color.TRANSPARENT);
        titleLayout.getTitleBarLeftIv().setImageResource(R.mipmap.iv_back_white);
        loadData();
    }

    /**
     * The detail request sends the token and the user id in the body.
     */
    public final void loadData() {
        EntPersonPagePostModel model = new EntPersonPagePostModel();
        model.setUserId(UserSession.getUserId());
        // This is called again on each 9009 or 9010 event, so every successful edit causes a full
        // refetch that overwrites all the fields.
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.server.example/member/memberDetail")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // When data is null, the views keep whatever they showed before.
                            if (response.body().data != null) {
                                SelectIdentityModel.IdentityBean memberBean = response.body().data;
                                // An empty nickname or profile shows a prompt instead; the profile
                                // prompt is the same placeholder that onActivityResult uses.
                                tvNickName.setText(StringUtils.isEmptyOrNull(memberBean.getUserName()) ? "请设置昵称" : memberBean.getUserName());
                                tvUserId.setText(memberBean.getUserId());
                                tvPersonalProfile.setText(StringUtils.isEmptyOrNull(memberBean.getProfile()) ? "请设置个人简介" : memberBean.getProfile());
                                // These codes feed selectCurrentCity, so the picker opens on the
                                // member's stored location.
                                selectedProvince = memberBean.getProvinceCode();
                                selectedCity = memberBean.getCityCode();
                                if (memberBean.isReal()) {
                                    tvRealAuth.setText("已实名");
                                    ivRealAuth.setVisibility(View.GONE);
                                } else {
                                    // The unverified text is set as a hint, and only this branch
                                    // makes the row clickable to open VerifiedActivity.
                                    tvRealAuth.setHint("未实名");
                                    ivRealAuth.setVisibility(View.VISIBLE);
                                    rlRealAuth.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppUtils.startActivitySimple(context, VerifiedActivity.class);
                                        }
                                    });
                                }
                                // The text is pinned to the end of its row only when no arrow icon
                                // shows beside it; for example, a verified member gets end
                                // alignment with the arrow hidden.
                                setAlignParentRight(tvRealAuth, memberBean.isReal());
                                // Identity types 2 and 3 are handled together here and below: the
                                // enterprise name and enterprise block are shown, the arrow is
                                // hidden, and the text is aligned to the end.
                                setAlignParentRight(tvEnterpriseName, memberBean.getIdentityType() == 2 || memberBean.getIdentityType() == 3);
                                tvMainCategories.setText(memberBean.getMajorClass());
                                // The location is displayed as "province-city", the same format
                                // that postAddress writes after a change.
                                tvLocation.setText(memberBean.getProvinceName() + "-" + memberBean.getCityName());
                                if (memberBean.getIdentityType() == 2 || memberBean.getIdentityType() == 3) {
                                    tvEnterpriseName.setText(memberBean.getEnterpriseName());
                                    llEnterpriseInfo.setVisibility(View.VISIBLE);
                                    ivEnterpriseName.setVisibility(View.GONE);
                                } else {
                                    tvEnterpriseName.setText("未认证");
                                    llEnterpriseInfo.setVisibility(View.GONE);
                                    ivEnterpriseName.setVisibility(View.VISIBLE);
                                    tvEnterpriseName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppUtils.startActivitySimple(context, SelectMerchantCertificationActivity.class);
                                        }
                                    });
                                }
                                ImageLoader.loadImageWithFallback(context, memberBean.getHeadUrl(), ivUserImage, R.mipmap.iv_mine_user_default_avatar); //加载个人中心头像
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 动态给控件添加右对齐属性
     */
    private void setAlignParentRight(TextView target, boolean isAlignParentRight) {
        // The cast requires the target to be a direct child of a RelativeLayout.
        RelativeLayout.LayoutParams tvNumParams = (RelativeLayout.LayoutParams) target
                .getLayoutParams();
        if (isAlignParentRight) {
            tvNumParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            tvNumParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        }
        // Setting the params back is what makes the changed rule take effect in the next layout
        // pass.
        target.setLayoutParams(tvNumParams);
    }

    @OnClick({R.id.iv_user_image, R.id.rl_nick_name, R.id.rl_personal_profile, R.id.rl_main_categories, R.id.rl_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_image: //设置头像
                // Request code 1 is the value onPermissionResult checks before it handles the
                // chosen image.
                new CameraSelectPopup(this, 1, this).showPopupWindow();
                break;
            case R.id.rl_nick_name: //设置昵称
                // The int 8 passed here is the same type value that onActivityResult compares
                // against the "FROMT_YPE" extra.
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class,
                        AppHelper.buildEditBundle(8, "昵称", "请输入昵称", false, tvNickName.getText().toString()));
                break;
            case R.id.rl_location: //所在地
                showAddressPicker();
                break;
            case R.id.rl_personal_profile: { //个人简介
                Bundle b = new Bundle();
                b.putString("title", "个人简介");
                // The current text, placeholder included, is passed as the prefill, and "个人简介"
                // makes the editor use the member endpoint.
                b.putString("FILL_CONTENT", tvPersonalProfile.getText().toString());
                AppUtils.startActivityForResultWithBundle(this, EditPersonalProfileActivity.class, b);
                break;
            }
        }
    }

    /**
     * 编辑个人简介返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 is handled; a profile edit returns RESULT_OK, and the nickname
        // branch expects result code 3.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String profile = data.getStringExtra("profile");
                tvPersonalProfile.setText(profile);
                // An empty or null returned profile falls back to the placeholder; this second
                // setText decides what is shown.
                tvPersonalProfile.setText(StringUtils.isEmptyOrNull(profile) ? "请设置个人简介" : profile);
            } else if (resultCode == 3 && data != null && data.getIntExtra("FROMT_YPE", 0) == 8) {
                // The nickname editor saves the name itself and returns it here.
                tvNickName.setText(data.getStringExtra("RESULT_CONTENT"));
            }
        }
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> routeList) {
        // A null or empty list, such as a cancelled pick, ends the method; only the first path is
        // used.
        if (routeList == null || routeList.size() <= 0) return;

        if (requestCode == 1) {
            // The local image is shown at once, before the upload finishes; the 9010 refresh later
            // reloads the avatar from the server URL.
            ImageLoader.loadImage(context, routeList.get(0), ivUserImage);
            uploadAvatar(routeList.get(0));
        }
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(String routeList) {
        try {
            if (!StringUtils.isEmptyOrNull(routeList)) {
                // The path is turned into a File, then a Uri, then back into a File through
                // FileUtils, and compressed before upload as the multipart "file" field.
                File imgurl = new File(routeList);
                File file = FileUtils.uriToFile(context, Uri.fromFile(imgurl));
                File compressFile = new id.zelory.compressor.Compressor(context).compressToFile(file);
                OkGo.<BaseModel<ResultModel>>post("https://api.server.example/upload/picture")
                        .headers("Authorization", UserSession.getToken())
                        .params("file", compressFile)
                        .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                            @Override
                            public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                                super.onResultSuccess(response);
                                if (response.body().data != null) {
                                    String imgurl = response.body().data.getUrl();
                                    ModifyMemberInfoPostModel modifyMemberInfoPostModel = new ModifyMemberInfoPostModel();
                                    modifyMemberInfoPostModel.setHeadUrl(imgurl);
                                    // Uploading the picture alone only yields a URL; it must be
                                    // saved through modifyMemberInfo to become the member's
                                    // avatar.
                                    postMemberInfo(modifyMemberInfoPostModel); //修改头像需要调用修改个人信息接口
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改个人信息接口
     */
    private void postMemberInfo(ModifyMemberInfoPostModel modifyMemberInfoPostModel) {
        Gson gson = new Gson();
        String uploadJson = gson.toJson(modifyMemberInfoPostModel);
        JsonObject jsonObject = gson.fromJson(uploadJson, JsonObject.class);
        // The "isReal" key is removed so it is not part of the body, as in
        // EditPersonalProfileActivity.
        jsonObject.remove("isReal");
        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.server.example/member/modifyMemberInfo")
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Posting 9010 causes this activity's own updateData to call loadData,
                            // which refreshes every field with the saved values.
                            EventBus.getDefault().post(new EventMsgBaseModel(9010));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread so loadData can be called and views updated directly; codes other
     * than 9009 and 9010 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel != null) {
            switch (eventMsgBaseModel.code) {
                case 9009:
                case 9010:
                    loadData();
                    break;

            }
        }
    }

    public final void showAddressPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each value falls back to an empty string when its list is empty; for example, a
                // province with no cities yields empty city code and name, and those are still
                // posted.
                selectedProvince = mProvinceBean.size() > 0 ? mProvinceBean.get(options1).getProvinceCode() : "";
                String selectedProvinceName = mProvinceBean.size() > 0 ? mProvinceBean.get(options1).getProvinceName() : "";
                selectedCity = mCityBeans.size() > 0 && mCityBeans.get(options1).size() > 0 ? (mCityBeans.get(options1).get(options2)).getCityCode() : "";
                String selectedCityName = mCityBeans.size() > 0 && mCityBeans.get(options1).size() > 0 ? (mCityBeans.get(options1).get(options2)).getCityName() : "";
                // The shared selection fields are updated before the request, so the next picker
                // opening preselects this choice even if the save fails.
                postAddress(selectedProvince, selectedProvinceName, selectedCity, selectedCityName); //修改个人地址接口
            }
        });
        pickerBuilder.setTitleText("所在地");
        pickerBuilder.setSubmitColor(Color.BLACK);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pickerView = pickerBuilder.build();
        // The keyboard is hidden first so it does not cover the picker.
        DialogHelper.hideKeyboard(context);
        // Once the list is cached, later openings show the picker without a network call.
        if (mProvinceBean != null && mProvinceBean.size() > 0) {
            pickerView.setPicker(mProvinceBean, mCityBeans);
            pickerView.show();
            selectCurrentCity(pickerView);
        } else {
            OkGo.<BaseModel<ProvinceCityBean>>post("https://api.server.example/supply/getProvinceCityList")
                    .headers("Authorization", UserSession.getToken())
                    .execute(new JsonCallback<BaseModel<ProvinceCityBean>>(context) {
                        @Override
                        public void onResultSuccess(Response<BaseModel<ProvinceCityBean>> response) {
                            super.onResultSuccess(response);
                            try {
                                if (response.body().data != null) {
                                    ArrayList<ProvinceCityBean.ListBean> listBeans = response.body().data.getList();
                                    // The response list is used directly as the cache, and each
                                    // province's city list is appended in the same order to keep
                                    // indexes aligned.
                                    mProvinceBean = listBeans;
                                    for (int i = 0; i < listBeans.size(); i++) {
                                        ArrayList<ProvinceCityBean.ListBean.CityListBean> mCity = listBeans.get(i).getCityList();
                                        mCityBeans.add(mCity);
                                    }
                                    pickerView.setPicker(mProvinceBean, mCityBeans);
                                    pickerView.show();
                                    // Preselection runs after setPicker, because the indexes it
                                    // sets refer to the lists just installed.
                                    selectCurrentCity(pickerView);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 选中当前所在的城市
     */
    private void selectCurrentCity(OptionsPickerView pricePicker) {
        // Linear scan by code, for example provinces [A, B] with B's cities [x, y] and a saved
        // location B-y selects (1, 1); if nothing matches or selectedProvince is null, the picker
        // keeps its default selection.
        for (int i = 0; i < mProvinceBean.size(); i++) {
            if (mProvinceBean.get(i).getProvinceCode().equals(selectedProvince)) {
                for (int j = 0; j < mProvinceBean.get(i).getCityList().size(); j++) {
                    if (mProvinceBean.get(i).getCityList().get(j).getCityCode().equals(selectedCity)) {
                        pricePicker.setSelectOptions(i, j);
                    }
                }
            }
        }
    }

    /**
     * 修改个人所在地接口
     */
    private void postAddress(String selectedProvince, String selectedProvinceName, String selectedCity, String selectedCityName) {
        JsonObject jsonObject = new JsonObject();
        // The body is built by hand with id and name pairs; the codes picked from the list are
        // sent under the "provinceId" and "cityId" keys.
        jsonObject.addProperty("provinceId", selectedProvince);
        jsonObject.addProperty("provinceName", selectedProvinceName);
        jsonObject.addProperty("cityId", selectedCity);
        jsonObject.addProperty("cityName", selectedCityName);
        OkGo.<BaseModel<ResultModel>>post("https://api.server.example/auth/addAddress")
                .headers("Authorization", UserSession.getToken()).upJson(String.valueOf(jsonObject))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Only this label is updated on success; it is not refetched through
                            // loadData.
                            tvLocation.setText(selectedProvinceName + "-" + selectedCityName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
