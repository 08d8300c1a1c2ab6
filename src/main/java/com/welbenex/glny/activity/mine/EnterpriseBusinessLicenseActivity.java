/*
 * Lets the user pick one business-licence photo, uploads it, can run recognition on the uploaded
 * URL, and returns the URL and any recognised data to the caller. initData reads the mode and the
 * OCR flag, shows any image passed in, and wires the title bar. Tapping the image opens the album
 * with request code 1. That result goes to uploadImage, which compresses and uploads the file,
 * stores the server URL in imagePath, and may start recognizeLicense. imagePath and
 * businessLicenseInfo are the state that the confirm button sends back with result code 3.
 */
package com.welbenex.glny.activity.mine;

import app.helper.AppHelper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.BusinessLicenseInfoBean;
import com.welbenex.glny.model.postParmarModel.BusinessLicensePostModel;

import java.io.File;
import java.util.List;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

import view.TitleCommonLayout;

public class EnterpriseBusinessLicenseActivity extends BaseActivity implements PermissionResultCallback {
    @BindView(R.id.titCom_aepi)
    public TitleCommonLayout titComAepi;
    @BindView(R.id.tv_aebl_num)
    public TextView tvAeblNum;
    @BindView(R.id.iv_aebl_image)
    public ImageView ivAeblImage;
    @BindView(R.id.iv_aebl_delete)
    public ImageView ivAeblDelete;
    public int type;
    /**
     * Image URL given at launch; the exit check compares it with imagePath to detect a change.
     */
    public String originalImage;
    /**
     * Holds the launch URL, then the uploaded server URL after an upload, and null after a delete.
     * Confirm is refused while it is empty.
     */
    public String imagePath;
    /**
     * Recognition result; null until recognizeLicense succeeds. A delete does not reset it.
     */
    public BusinessLicenseInfoBean businessLicenseInfo;
    /**
     * Defaults to true when the extra is absent; when false, an upload skips recognition.
     */
    public boolean ocrNeeded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_business_license;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra(EditPhoneNumberActivity.FROM_WHERE_KEY, 0);
        ocrNeeded = intent.getBooleanExtra("BUSINESS_LICENSE_IMG_IS_NEED_OCR", true);

        if (type == 1) {
            titComAepi.initTitle(true, "营业执照");
        } else {
            titComAepi.initTitle(true, "企业营业执照");
        }
        loadData();
        titComAepi.getTitleBarRightTv().setText("确定");
        titComAepi.getTitleBarRightTv().setTextColor(Color.parseColor("#0B5EDA"));
        titComAepi.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs an image, and the toast names whichever title is shown.
                if (StringUtils.isEmptyOrNull(imagePath)) {
                    ToastUtils.showLong("请上传" + titComAepi.getTitleBarCenterTv().getText().toString());
                } else {
                    // The launching intent is reused as the result, so its original extras go back
                    // together with these. BUSINESS_LICENSE_IMG is overwritten with imagePath, and
                    // the info is null if recognition was skipped or has not answered yet.
                    intent.putExtra("FROMT_YPE", 6);
                    intent.putExtra("BUSINESS_LICENSE_IMG", imagePath);
                    intent.putExtra("BUSINESS_LICENSE_IMG_INFO", businessLicenseInfo);
                    intent.putExtra("RESULT_CONTENT", "已上传");
                    setResult(3, intent);
                    finish();
                }
            }
        });
        titComAepi.getTitleBarLeftIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.checkExitEdit(context, originalImage, imagePath);
            }
        });
    }


    //加载已有的营业执照图片
    public final void loadData() {
        // Both fields read the same extra, so right after launch the exit check sees no change.
        originalImage = getIntent().getStringExtra("BUSINESS_LICENSE_IMG");
        imagePath = getIntent().getStringExtra("BUSINESS_LICENSE_IMG");
        showImage(imagePath);
    }

    @OnClick({R.id.iv_aebl_image, R.id.iv_aebl_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aebl_image:
                // Request code 1 is the value onPermissionResult checks before it uploads.
                app.util.AppHelper.openAlbumWithCallback(this, 1, 1, true, this);
                break;
            case R.id.iv_aebl_delete:
                // Delete clears only local state and the preview; nothing is sent to the server.
                if (!StringUtils.isEmptyOrNull(imagePath)) {
                    imagePath = null;
                    showImage(null);
                }
                break;
        }
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> paths) {
        if (requestCode == 1) {
            // Only the first returned path is uploaded.
            uploadImage(paths.get(0));
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(final String path) {
        try {
            // An empty path returns quietly. Exceptions from file conversion or compression are
            // printed, and the upload is dropped.
            if (StringUtils.isEmptyOrNull(path)) return;
            Uri uri = Uri.fromFile(new File(path));
            File file = FileUtils.uriToFile(context, uri);
            File files = new id.zelory.compressor.Compressor(context).compressToFile(file);
            OkGo.<BaseModel<ResultModel>>post("https://api.server.example/upload/picture")
                    .headers("Authorization", UserSession.getToken())
                    .params("file", files)
                    .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                        @Override
                        public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                            super.onResultSuccess(response);
                            // A missing data object or an empty URL leaves imagePath as it was,
                            // and recognition does not start.
                            if (response.body().data == null || StringUtils.isEmptyOrNull(response.body().data.getUrl()))
                                return;
                            imagePath = response.body().data.getUrl();
                            // Recognition reads imagePath, so it has to come after the assignment
                            // above.
                            if (ocrNeeded) {
                                recognizeLicense();
                            }
                            // The preview loads the local file path, not the server URL.
                            showImage(path);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 营业执照识别
     */
    public final void recognizeLicense() {
        BusinessLicensePostModel postModel = new BusinessLicensePostModel();
        postModel.setUrl(imagePath);
        OkGo.<BaseModel<BusinessLicenseInfoBean>>post("https://api.server.example/business/getBusinessLicenseByOcr")
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<BusinessLicenseInfoBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<BusinessLicenseInfoBean>> response) {
                        super.onResultSuccess(response);
                        // Overwrites any earlier result, and becomes null if the response has no
                        // data.
                        businessLicenseInfo = response.body().data;
                    }
                });

    }

    /**
     * The parameter shadows the field; callers pass the image to show, or null or empty for the
     * placeholder state.
     */
    public final void showImage(String imagePath) {
        if (StringUtils.isEmptyOrNull(imagePath)) {
            ImageLoader.loadImage(context, R.drawable.ic_register_bell, ivAeblImage);
            // Pads the placeholder icon by 25dp on each side; the filled branch resets the padding
            // to 0.
            int dp10 = AppUtils.dpToPx(context, 25f);
            ivAeblImage.setPadding(dp10, dp10, dp10, dp10);
            ivAeblDelete.setVisibility(View.GONE);
            // The counter shows whether the single allowed photo is set: 0/1 or 1/1.
            tvAeblNum.setText("上传证件照片  0/1");
        } else {
            ImageLoader.loadImage(context, imagePath, ivAeblImage);
            ivAeblImage.setPadding(0, 0, 0, 0);
            ivAeblDelete.setVisibility(View.VISIBLE);
            tvAeblNum.setText("上传证件照片  1/1");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns true so the default back handling does not run, and leaves the decision to
            // the exit check.
            AppHelper.checkExitEdit(context, originalImage, imagePath);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
