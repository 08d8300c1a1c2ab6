/*
 * Shows the signed-in enterprise's profile and lets the user change its logo and background image.
 * initData, and onRestart after returning from another page, post to the detail endpoint, and
 * showAuthDetail fills the views and keeps the main category names for later. Tapping the logo or
 * background opens CameraSelectPopup with request code 1 or 2. The chosen path comes back through
 * onPermissionResult (or onActivityResult for the picture selector), is previewed at once, then
 * compressed and uploaded. The upload reply's URL goes to saveEntInfo as the logo or background,
 * chosen by pickType, which must be set before uploadPicture runs.
 */
package com.welbenex.glny.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.EditPersonalProfileActivity;
import com.welbenex.glny.model.EntAuthDetailBean;
import com.welbenex.glny.model.postParmarModel.ModifyMemberInfoPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

import app.popup2.CameraSelectPopup;

import view.TitleCommonLayout;

import app.http.JsonCallback;
import id.zelory.compressor.Compressor;
import app.util.PermissionResultCallback;
import com.google.gson.Gson;
import com.welbenex.glny.model.postParmarModel.EntInfoModifyPostModel;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

/**
 * 信息管理页面（已废弃）
 */
@Deprecated
public class InformationManagementActivity extends BaseActivity implements PermissionResultCallback {
    @BindView(R.id.tit_com_aim)
    TitleCommonLayout titComAim;
    @BindView(R.id.tv_lcl_logo_name)
    TextView tvLclLogoName;
    @BindView(R.id.iv_lcl_logo)
    RadiusImageView ivLclLogo;
    @BindView(R.id.lin_lcl_logo)
    LinearLayout linLclLogo;
    @BindView(R.id.tv_lat_name)
    TextView tvLatName;
    @BindView(R.id.tv_lat_id)
    TextView tvLatId;
    @BindView(R.id.tv_lat_administrator)
    TextView tvLatAdministrator;
    @BindView(R.id.tv_lat_type)
    ImageView tvLatType;
    @BindView(R.id.lin_lat_selltype)
    LinearLayout linLatSelltype;
    @BindView(R.id.tv_lat_qualification)
    ImageView tvLatQualification;
    @BindView(R.id.lin_lat_qualification)
    LinearLayout linLatQualification;
    @BindView(R.id.tv_lat_enterprise_type)
    TextView tvLatEnterpriseType;
    @BindView(R.id.tv_lat_legalstatus)
    TextView tvLatLegalstatus;
    @BindView(R.id.tv_lat_introduction)
    TextView tvLatIntroduction;
    @BindView(R.id.iv_lat_enterprisebg)
    ImageView ivLatEnterprisebg;


    /**
     * Copy of the most recently picked paths; only element 0 is previewed and uploaded.
     */
    List<String> selectedPaths; //选中的路径，取第一个
    /**
     * 1 means the logo, 2 the background; uploadPicture reads it at send time, so callers assign
     * it first.
     */
    private int pickType; //图片选择类型
    /**
     * Null until a detail reply arrives; handed unchanged to the category page when the category
     * row is tapped.
     */
    private ArrayList<String> selectedCategories;//已选主营类目

    /**
     * 跳转入口
     *
     * @param act
     */
    public static void launch(Activity act) {
        Intent intent = new Intent(act, InformationManagementActivity.class);
        act.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_information_management;
    }

    /**
     * 请求认证详情
     */
    private void loadAuthDetail() {
        // Sends only the session token and no body; a reply with null data leaves every view as it
        // was.
        PostRequest<BaseModel<EntAuthDetailBean>> postRequest = OkGo.<BaseModel<EntAuthDetailBean>>post("https://api.example/auth/entInfoDetail")
                .headers("Authorization", UserSession.getToken());

        postRequest.execute(new JsonCallback<BaseModel<EntAuthDetailBean>>(this) {
            @Override
            public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<EntAuthDetailBean>> response) {
                super.onResultSuccess(response);
                try {
                    // Any exception thrown while filling the views is caught below and only
                    // printed, so a partly filled screen can remain.
                    if (response.body().data != null) {
                        EntAuthDetailBean data = response.body().data;
                        showAuthDetail(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 展示企业认证详情
     *
     * @param data
     */
    private void showAuthDetail(EntAuthDetailBean data) {
        // Writes the reply fields straight into the bound views and keeps the category names for
        // the category page.
        ImageLoader.loadImage(this, data.getEntLogoImg(), ivLclLogo);
        ImageLoader.loadImage(this, data.getBackgroundImg(), ivLatEnterprisebg);
        tvLatName.setText(data.getEntName());
        tvLatId.setText(data.getEntId());
        tvLatAdministrator.setText(data.getAdminName());
        // Example: memberType 3 reaches the third branch and shows 经销商; a value outside 1 to 4
        // matches no branch and leaves the previous text.
        tvLatIntroduction.setText(data.getProfile());
        //企业类型  1：供应商；2：采购商；3：经销商；4：其他
        if (data.getMemberType() == 1) {
            tvLatEnterpriseType.setText("供应商");
        } else if (data.getMemberType() == 2) {
            tvLatEnterpriseType.setText("采购商");
        } else if (data.getMemberType() == 3) {
            tvLatEnterpriseType.setText("经销商");
        } else if (data.getMemberType() == 4) {
            tvLatEnterpriseType.setText("其他");
        }
        if (data.isLegalInfo()) {
            tvLatLegalstatus.setText("已填写");
        } else {
            tvLatLegalstatus.setText("未填写");
        }

        // Stored by reference, not copied, and later sent to MainCategoriesActivity as a read-only
        // list.
        selectedCategories = data.getMajorClassList();


    }


    /**
     * 上传图片
     */
    public void uploadPicture(String headUrl) {

        // An empty or null path does nothing; every failure, from file conversion to compression,
        // is caught and printed, so the local preview stays with nothing saved.
        try {
            if (!StringUtils.isEmptyOrNull(headUrl)) {
                File fileMain = new File(headUrl);
                Uri uri = Uri.fromFile(fileMain);
                File file = FileUtils.uriToFile(context, uri);
                // The compressed copy, not the picked file, is what goes out as the multipart
                // "file" parameter.
                File fileDest = new Compressor(context).compressToFile(file);
                com.lzy.okgo.request.PostRequest<BaseModel<ResultModel>>
                        postRequest = OkGo.<BaseModel<ResultModel>>post("https://api.example/upload/picture")
                        .headers("Authorization", UserSession.getToken())

                        .params("file", fileDest);
                final int type = pickType;

                postRequest.execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        // pickType is copied when the upload is sent, so a second pick before
                        // the first reply does not send the first URL to the wrong field.
                        if (type == 1) {
                            // With null data the URL is dropped, so neither the logo nor the
                            // background is saved.
                            if (response.body().data != null) {
                                String fileUrl = response.body().data.getUrl();
                                EntInfoModifyPostModel model = new EntInfoModifyPostModel();
                                model.setEntLogoImg(fileUrl);
                                saveEntInfo(model);
                            }
                        } else if (type == 2) {
                            if (response.body().data != null) {
                                String fileUrl = response.body().data.getUrl();
                                EntInfoModifyPostModel model = new EntInfoModifyPostModel();
                                model.setBackgroundImg(fileUrl);
                                saveEntInfo(model);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initData() {
        titComAim.setTitle(true, "信息管理");
        //请求数据
        loadAuthDetail();

    }

    /**
     * 保存企业 logo / 背景
     */
    public final void saveEntInfo(EntInfoModifyPostModel model) {
        // Gson leaves out null fields by default, so the JSON holds only what the caller set, here
        // one image URL; the reply is not read.
        OkGo.<BaseModel<BaseModel>>post("https://api.server.example/auth/entInfoModify")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<BaseModel>>(context) {
                    @Override
                    public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<BaseModel>> response) {
                        super.onResultSuccess(response);
                    }
                });
    }

    /**
     * Paths picked through CameraSelectPopup: request code 1 is the logo, 2 the background.
     */
    @Override
    public void onPermissionResult(int requestCode, List<String> paths) {
        // Stops on a null or empty list or a blank first path, so pickType and the previews change
        // only for a real pick.
        if (paths == null || paths.isEmpty() || StringUtils.isEmptyOrNull(paths.get(0))) {
            return;
        }
        // Copies the list, so later changes to the caller's list do not reach this field.
        selectedPaths = new ArrayList<>(paths);
        ImageLoader.loadImage(context, paths.get(0), requestCode == 1 ? ivLclLogo : ivLatEnterprisebg);
        // Set before uploadPicture, which captures it for its reply; a code other than 1 previews
        // on the background view.
        pickType = requestCode;
        uploadPicture(paths.get(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        List<LocalMedia> selectList;

        // Results from the picture selector: request code 1 goes to the logo and 2 to the
        // background; other codes are ignored.
        if (requestCode == 1) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                selectedPaths = new ArrayList<>();
                // Null entries are skipped, so the path list can be shorter than the selection.
                for (LocalMedia media : selectList) {
                    if (media != null) {
                        selectedPaths.add(media.getRealPath());
                    }
                }
                // An empty selection changes nothing and uploads nothing.
                if (selectedPaths.size() > 0) {
                    ImageLoader.loadImage(context, selectedPaths.get(0), ivLclLogo);
                    pickType = 1;
                    uploadPicture(selectedPaths.get(0));
                }
            }
        } else if (requestCode == 2) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                selectedPaths = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    if (media != null) {
                        selectedPaths.add(media.getRealPath());
                    }
                }
                if (selectedPaths.size() > 0) {
                    ImageLoader.loadImage(context, selectedPaths.get(0), ivLatEnterprisebg);
                    pickType = 2;
                    uploadPicture(selectedPaths.get(0));
                }
            }
        }
    }


    @OnClick({R.id.lin_lat_selltype, R.id.lin_lat_qualification, R.id.tv_lat_introduction, R.id.iv_lcl_logo, R.id.iv_lat_enterprisebg})
    public void onClick(View view) {
        // Dispatches the five views that the binding class wires to this method.
        switch (view.getId()) {
            case R.id.lin_lat_selltype://主营类目
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAuthentication", false);//是否是第一次注册认证
                // 3 = read-only list of the categories given in majorClassList.
                bundle.putInt("SHOW_TYPE", 3);
                bundle.putStringArrayList("majorClassList", selectedCategories);//已选主营类目
                // The list may still be null if the detail has not arrived; the category page then
                // shows no rows.
                AppUtils.startActivityWithBundle(this, MainCategoriesActivity.class, bundle);


                break;
            case R.id.lin_lat_qualification: //资质信息
                AppUtils.startActivitySimple(this, QualificationInformationActivity.class);
                break;
            case R.id.tv_lat_introduction://企业简介
                AppUtils.startActivityWithExtra(this, EditPersonalProfileActivity.class, "title", "企业简介");
                break;
            case R.id.iv_lcl_logo://选择或更改头像
                // This activity is both context and callback, so the picked path returns to
                // onPermissionResult with code 1.
                new CameraSelectPopup(this, 1, this).showPopupWindow();
                break;
            case R.id.iv_lat_enterprisebg://修改背景
                new CameraSelectPopup(this, 2, this).showPopupWindow();
                break;
        }
    }

    @Override
    public void onRestart() {
        // Reloads the detail so that changes made on the pages opened from here show when the user
        // comes back.
        super.onRestart();
        //请求数据
        loadAuthDetail();
    }
}
