/*
 * Collects the data for an enterprise merchant certification on a single form and submits it to
 * the server. Most rows open another screen for a result, and onActivityResult copies each
 * returned value into both the row's text and one shared EnterpriseMerchantCertificationPostModel,
 * which initData creates. The logo row picks an album image, compresses it, uploads it and keeps
 * the returned URL. The address row checks location permission, then reports the stored
 * coordinates and keeps the latitude and longitude that the server sends back. submitAuth checks
 * the company name and credit number, adds device details, posts the whole model as JSON and then
 * opens the certification result screen.
 */
package com.welbenex.glny.activity.mine;

import app.util.AppHelper;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.BusinessLicenseInfoBean;
import com.welbenex.glny.model.InsertSupplyCategoryBean;
import com.welbenex.glny.model.LocationInfoBean;
import com.welbenex.glny.model.MemberTrajectoryBean;
import com.welbenex.glny.model.postParmarModel.EnterpriseMerchantCertificationPostModel;
import com.welbenex.glny.model.postParmarModel.MemberTrajectoryPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import libbase.BaseActivity;

import model.AndroidSystemBean;
import model.BaseModel;
import model.ResultModel;

import view.TitleCommonLayout;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.FileUtils;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

public class EnterpriseMerchantCerificationActivity extends BaseActivity implements PermissionResultCallback {
    /**
     * Written into the post model by submitAuth and also passed to the result screen after a
     * successful submit, so both the request and the result screen see the same type.
     */
    public int entType = 2;//认证类型：2 企业，1 个人
    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.lin_lcl_logo)
    public LinearLayout linLclLogo;
    @BindView(R.id.iv_lcl_logo)
    public RadiusImageView ivLclLogo;
    @BindView(R.id.lin_lct_name)
    public LinearLayout linLctName;
    @BindView(R.id.tv_lct_name)
    public TextView tvLctName;
    @BindView(R.id.tv_lct_please_name)
    public TextView tvLctPleaseName;
    @BindView(R.id.lin_lct_creditNumber)
    public LinearLayout linLctCreditNumber;
    @BindView(R.id.tv_lct_credit)
    public TextView tvLctCredit;
    @BindView(R.id.tv_lct_please_credit)
    public TextView tvLctPleaseCredit;
    @BindView(R.id.lin_lct_license)
    public LinearLayout linLctLicense;
    @BindView(R.id.tv_lct_license)
    public TextView tvLctLicense;
    @BindView(R.id.tv_lct_please_license)
    public TextView tvLctPleaseLicense;
    @BindView(R.id.lin_lct_category)
    public LinearLayout linLctCategory;
    @BindView(R.id.tv_lct_category)
    public TextView tvLctCategory;
    @BindView(R.id.tv_lct_please_category)
    public TextView tvLctPleaseCategory;

    @BindView(R.id.lin_lct_type)
    public LinearLayout linLctType;
    @BindView(R.id.tv_lct_type)
    public TextView tvLctType;
    @BindView(R.id.tv_lct_please_type)
    public TextView tvLctPleaseType;
    @BindView(R.id.lin_lct_legalName)
    public LinearLayout linLctLegalName;
    @BindView(R.id.tv_lct_legalName)
    public TextView tvLctLegalName;
    @BindView(R.id.tv_lct_please_legalName)
    public TextView tvLctPleaseLegalName;
    @BindView(R.id.lin_lct_identityNumber)
    public LinearLayout linLctIdentityNumber;
    @BindView(R.id.tv_lct_identityNumber)
    public TextView tvLctIdentityNumber;
    @BindView(R.id.tv_lct_please_identityNumber)
    public TextView tvLctPleaseIdentityNumber;
    @BindView(R.id.lin_lct_legalPhoto)
    public LinearLayout linLctLegalPhoto;
    @BindView(R.id.tv_lct_legalPhoto)
    public TextView tvLctLegalPhoto;
    @BindView(R.id.tv_lct_please_legalPhoto)
    public TextView tvLctPleaseLegalPhoto;
    @BindView(R.id.lin_lct_legalPhone)
    public LinearLayout linLctLegalPhone;
    @BindView(R.id.tv_lct_legalPhone)
    public TextView tvLctLegalPhone;
    @BindView(R.id.tv_lct_please_legalPhone)
    public TextView tvLctPleaseLegalPhone;
    @BindView(R.id.tv_lct_address)
    public TextView tvLctAddress;
    @BindView(R.id.lin_lct_address)
    public LinearLayout linLctAddress;
    @BindView(R.id.tv_amc_commit)
    public TextView tvAmcCommit;
    @BindView(R.id.tv_lct_doorHead)
    public TextView tv_lct_doorHead;
    @BindView(R.id.tv_lct_operating_address)
    public TextView tv_lct_operating_address;

    /**
     * Single accumulator for every form value, filled step by step by the result and upload
     * callbacks. It is null until initData runs, so every handler that writes to it depends on
     * initData having run first.
     */
    public EnterpriseMerchantCertificationPostModel postModel;
    /**
     * Last selections returned by the category picker (fromType 8) and the merchant type picker
     * (fromType 9). Each is passed back into MainCategoriesActivity when its row is opened again,
     * so earlier choices can be shown. Both stay null until the first pick.
     */
    public List<InsertSupplyCategoryBean.ListBean> categoryList, merchantTypeList;

    /**
     * Plain launcher with no extras; the form starts empty each time.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseMerchantCerificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 检查位置权限
     */
    public void checkLocationPermission() {
        // Below API 23 the permissions are granted at install time, so there is nothing to request
        // at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both fine and coarse location must be granted. If either is missing, both are
            // requested together under code 10010, which onRequestPermissionsResult checks.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                uploadLocation();
            } else {
                //申请
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10010);
            }
        } else {
            //6.0以下直接执行
            uploadLocation();
        }
    }

    //上传位置
    public final void uploadLocation() {
        // Location is started first, and the coordinates already stored in UserSession are then
        // checked. If either one is empty, nothing is sent and the user is told that no location
        // was found yet; permission is already granted when this runs.
        app.helper.AppHelper.requestLocation(this);
        // Only the coordinates cached in UserSession are sent here, not a fresh fix. The server's
        // reply, not these values, is what ends up in postModel.
        if (!StringUtils.isNotEmptyText(UserSession.getLongitude()) || !StringUtils.isNotEmptyText(UserSession.getLatitude())) {
            ToastUtils.showShort("没有获取到经纬度");
            return;
        }
        MemberTrajectoryPostModel memberTrajectoryPostModel = new MemberTrajectoryPostModel();
        memberTrajectoryPostModel.setMemberLng(UserSession.getLongitude());
        memberTrajectoryPostModel.setMemberLat(UserSession.getLatitude());
        // The trajectory type is a fixed 2 for this screen. The request body is the Gson JSON of
        // this model, authorised with the session token.
        memberTrajectoryPostModel.setTrajectoryType(2);
        OkGo.<BaseModel<MemberTrajectoryBean>>post("https://api.example/memberTrajectory/putData")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(memberTrajectoryPostModel))
                .execute(new JsonCallback<BaseModel<MemberTrajectoryBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MemberTrajectoryBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            ToastUtils.showShort("位置获取成功");
                            // Any failure in this block is caught and printed, such as a missing
                            // data object. In that case the address label and postModel keep their
                            // earlier values.
                            MemberTrajectoryBean memberTrajectoryBean = response.body().data;
                            LocationInfoBean locationInfoBean = new LocationInfoBean();
                            locationInfoBean.setAddress(memberTrajectoryBean.getAddress());
                            locationInfoBean.setEnabled(true);
                            tvLctAddress.setText(memberTrajectoryBean.getAddress());
                            // The coordinates submitted later come from the server's response, so
                            // they can differ from the raw session values sent in the request.
                            postModel.setLatitude(memberTrajectoryBean.getLatitude());
                            postModel.setLongitude(memberTrajectoryBean.getLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void uploadPicture(String path) {
        try {
            // An empty or null path means nothing was picked, and the method returns without a
            // request.
            if (StringUtils.isEmptyOrNull(path)) {
                return;
            }
            final Uri uri = Uri.fromFile(new File(path));
            File originalFile = FileUtils.uriToFile(mContext, uri);
            // image compressor from a shrunk library
            File compressFile = new id.zelory.compressor.Compressor(mContext).compressToFile(originalFile);
            // Sent as a form upload with the file under the "file" field, using the same token
            // header as the other requests.
            PostRequest<BaseModel<ResultModel>> postRequest = OkGo.<BaseModel<ResultModel>>post("https://api.example/upload/picture")
                    .headers("Authorization", UserSession.getToken())
                    .params("file", compressFile);
            postRequest.execute(new JsonCallback<BaseModel<ResultModel>>(mContext) {
                @Override
                public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                    super.onResultSuccess(response);
                    // The logo is only accepted when the server returns a non-empty URL. Otherwise
                    // postModel.entLogoImg and the preview both stay unchanged.
                    if (response.body().data != null && !StringUtils.isEmptyOrNull(response.body().data.getUrl())) {

                        postModel.setEntLogoImg(response.body().data.getUrl());
                        // The preview is loaded from the local path that was picked, while the
                        // model keeps the remote URL. The two refer to the same image but are
                        // different references.
                        ImageLoader.loadImage(EnterpriseMerchantCerificationActivity.this.mContext, path, ivLclLogo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, getString(R.string.enterprise_merchant_certification));
        // Created here, so all later result handlers and submitAuth write into this one instance
        // for as long as the activity lives.
        postModel = new EnterpriseMerchantCertificationPostModel();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_merchant_certification;
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> res) {
        // Request code 1 matches the image selection started from the logo row with
        // AppHelper.openAlbumWithCallback; only the first path is used because one image is requested.
        if (requestCode == 1) {
            // Only reached after the album callback. res.get(0) assumes the list has at least one
            // path.
            uploadPicture(res.get(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled picker, is ignored, so the form keeps its
        // values.
        if (resultCode == 3) {
            try {
                // The picker screens all report back with result code 3, and the "FROMT_YPE" extra
                // says which field the result belongs to; the numbers match the first argument
                // given to app.helper.AppHelper.buildEditBundle or the FROM_TYPE put in the bundle when
                // the screen was opened.
                int fromType = data.getIntExtra("FROMT_YPE", 0);
                String resultContent = data.getStringExtra("RESULT_CONTENT");
                // Example: when the name editor returns with fromType 1 and content "X", the name
                // row shows "X" and postModel.entName becomes "X". Branches 1, 2, 3, 4, 7 and 11
                // all follow this pattern: they set the row text and one matching field.
                if (fromType == 1) {
                    tvLctPleaseName.setText(resultContent);
                    postModel.setEntName(resultContent);
                } else if (fromType == 2) {
                    tvLctPleaseCredit.setText(resultContent);
                    postModel.setOrganizationCode(resultContent);
                } else if (fromType == 3) {
                    tvLctPleaseLegalName.setText(resultContent);
                    postModel.setLegalName(resultContent);
                } else if (fromType == 4) {
                    tvLctPleaseIdentityNumber.setText(resultContent);
                    postModel.setLegalCardNo(resultContent);
                } else if (fromType == 5) {
                    // For the identity photos the row shows resultContent, but the model takes the
                    // two image URLs from their own extras rather than from resultContent.
                    tvLctPleaseLegalPhoto.setText(resultContent);
                    postModel.setLegalCardHeadImg(data.getStringExtra("LEGAL_CARD_HEAD_IMG"));
                    postModel.setLegalCardBackImg(data.getStringExtra("LEGAL_CARD_BACK_IMG"));

                } else if (fromType == 6) {
                    tvLctPleaseLicense.setText(resultContent);
                    postModel.setBusinessLicenseImg(data.getStringExtra("BUSINESS_LICENSE_IMG"));
                    BusinessLicenseInfoBean businessLicenseBean = (BusinessLicenseInfoBean) data.getSerializableExtra("BUSINESS_LICENSE_IMG_INFO");

                    // Recognised licence details fill in the company name, credit code and legal
                    // name, replacing anything already entered. Each field is only filled when its
                    // value is non-empty, so one missing value leaves that field as it was.
                    if (businessLicenseBean != null) {
                        String companyName = businessLicenseBean.getCompanyName();
                        String creditCode = businessLicenseBean.getCreditCode();
                        String legalPersonName = businessLicenseBean.getUserName();
                        if (StringUtils.isNotEmptyText(companyName)) {
                            tvLctPleaseName.setText(companyName);
                            postModel.setEntName(companyName);
                        }
                        if (StringUtils.isNotEmptyText(creditCode)) {
                            tvLctPleaseCredit.setText(creditCode);
                            postModel.setOrganizationCode(creditCode);

                        }
                        if (StringUtils.isNotEmptyText(legalPersonName)) {
                            tvLctPleaseLegalName.setText(legalPersonName);
                            postModel.setLegalName(legalPersonName);
                        }
                    }
                } else if (fromType == 7) {
                    tvLctPleaseLegalPhone.setText(resultContent);
                    postModel.setLegalPhone(resultContent);
                } else if (fromType == 8) {
                    tvLctPleaseCategory.setText(resultContent);
                    // The whole list is stored both here, so the picker can be reopened with it,
                    // and in the model as majorClass.
                    categoryList = (List<InsertSupplyCategoryBean.ListBean>) data.getSerializableExtra("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST");
                    postModel.setMajorClass(categoryList);
                } else if (fromType == 9) {
                    tvLctPleaseType.setText(resultContent);
                    merchantTypeList = (List<InsertSupplyCategoryBean.ListBean>) data.getSerializableExtra("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST");
                    // Only the first selected merchant type goes into the model, while the full
                    // list is kept for the next time the picker opens.
                    postModel.setMemberType(merchantTypeList.get(0));
                } else if (fromType == 10) {
                    String imageJson = data.getStringExtra("imagejson");
                    // The door-head images come back as one JSON string under "imagejson", and
                    // this branch ignores resultContent. The row only changes to "已上传" when that
                    // string is non-empty.
                    if (StringUtils.isNotEmptyText(imageJson)) {
                        postModel.setImg(imageJson);
                        tv_lct_doorHead.setText("已上传");
                    }
                } else if (fromType == 11) {
                    tv_lct_operating_address.setText(resultContent);
                    postModel.setBusinessAddress(resultContent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @OnClick({R.id.lin_lcl_logo, R.id.lin_lct_name, R.id.lin_lct_creditNumber, R.id.lin_lct_license, R.id.lin_lct_category, R.id.lin_lct_type, R.id.lin_lct_legalName, R.id.lin_lct_identityNumber, R.id.lin_lct_legalPhoto, R.id.lin_lct_legalPhone, R.id.tv_amc_commit, R.id.lin_lct_address, R.id.lin_lct_door_head, R.id.lin_lct_operating_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_lcl_logo:
                // Request code 1 here is the one that onPermissionResult checks before it uploads
                // the chosen image.
                AppHelper.openAlbumWithCallback(this, 1, 1, false, this);
                break;
            case R.id.lin_lct_name:
                // The first argument to buildEditBundle is the fromType that the editor's result
                // is matched on. The model's current value goes in as the prefill, so reopening
                // the row shows what was entered before.
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(1, getString(R.string.company_name), getString(R.string.please_fill_company_name), true, postModel.getEntName()));
                break;
            case R.id.lin_lct_creditNumber:
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(2, getString(R.string.credit_number), getString(R.string.please_fill_creit_number), true, postModel.getOrganizationCode()));
                break;
            case R.id.lin_lct_license:
                // The current licence image is passed in so the screen can show it. The result
                // comes back under fromType 6, where the image and any recognised details are
                // read.
                Bundle licenseBundle = new Bundle();
                licenseBundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 2);
                licenseBundle.putString("BUSINESS_LICENSE_IMG", postModel.getBusinessLicenseImg());
                AppUtils.startActivityForResultWithBundle(this, EnterpriseBusinessLicenseActivity.class, licenseBundle);
                break;
            case R.id.lin_lct_category:
                Bundle bundle = new Bundle();
                bundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 8);
                // MainCategoriesActivity serves both pickers: SHOW_TYPE 1 here is for categories
                // and 2 below is for merchant types. FROM_WHERE_KEY 8 and 9 match the fromType
                // branches that read the returned list.
                bundle.putInt("SHOW_TYPE", 1);
                bundle.putString("FILL_CONTENT", tvLctPleaseCategory.getText().toString());
                bundle.putSerializable("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST", (Serializable) categoryList);
                AppUtils.startActivityForResultWithBundle(this, MainCategoriesActivity.class, bundle);
                break;
            case R.id.lin_lct_type:
                Bundle sbundle = new Bundle();
                sbundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 9);
                sbundle.putInt("SHOW_TYPE", 2);
                sbundle.putSerializable("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST", (Serializable) merchantTypeList);
                sbundle.putString("FILL_CONTENT", tvLctPleaseType.getText().toString());
                AppUtils.startActivityForResultWithBundle(this, MainCategoriesActivity.class, sbundle);
                break;
            case R.id.lin_lct_legalName:
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(3, getString(R.string.legal_name), getString(R.string.please_fill_legal_name), true, postModel.getLegalName()));
                break;
            case R.id.lin_lct_identityNumber:
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(4, getString(R.string.legal_identity_card_number), getString(R.string.please_fill_legal_identity_number), true, postModel.getLegalCardNo()));
                break;
            case R.id.lin_lct_legalPhoto:
                // Both existing identity card image URLs are passed in, and the fromType 5 branch
                // reads them back under the same extra keys.
                Bundle photoLBbundle = new Bundle();
                photoLBbundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 2);
                photoLBbundle.putString("LEGAL_CARD_HEAD_IMG", postModel.getLegalCardHeadImg());
                photoLBbundle.putString("LEGAL_CARD_BACK_IMG", postModel.getLegalCardBackImg());
                AppUtils.startActivityForResultWithBundle(this, PutIdentityPhotoActivity.class, photoLBbundle);

                break;
            case R.id.lin_lct_legalPhone:
                Bundle sqbundle = new Bundle();
                sqbundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 2);
                sqbundle.putString("FILL_CONTENT", postModel.getLegalPhone());
                AppUtils.startActivityForResultWithBundle(this, EditPhoneNumberActivity.class, sqbundle);
                break;
            case R.id.lin_lct_door_head:
                // Only the stored image JSON is passed in. The result is handled by the fromType
                // 10 branch.
                Bundle imageLBbundle = new Bundle();
                imageLBbundle.putString("DOOR_HEAD_IMG", postModel.getImg());
                AppUtils.startActivityForResultWithBundle(this, PutMorePicActivity.class, imageLBbundle);
                break;
            case R.id.lin_lct_address:
                // Does not open a screen. The address is set through the permission check and the
                // upload callback, not through onActivityResult.
                checkLocationPermission();
                break;
            case R.id.tv_amc_commit:
                submitAuth();
                break;
            case R.id.lin_lct_operating_address:
                // Uses fromType 11, which the result handler stores as businessAddress.
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(11, "经营地址", "请填写经营地址与营业执照地址一致", true, postModel.getBusinessAddress()));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10010) {
            // The length check guards the read of grantResults[1]. An empty result, as when the
            // request is interrupted, goes to the denied branch.
            if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // Once both permissions are granted, location is started and
                // checkLocationPermission runs again. Its check now passes, so it goes on to
                // uploadLocation, which starts location again before reading the session
                // coordinates.
                app.helper.AppHelper.requestLocation(this);
                checkLocationPermission();
            } else {
                // The flag is true only when the rationale may be shown for both permissions. If
                // either returns false, the user is sent to the system settings screen by toast
                // instead of being asked again.
                boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (!showRequestPermission) {
                    Toast.makeText(EnterpriseMerchantCerificationActivity.this, "请前往设置界面打开权限", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 提交认证
     */
    public final void submitAuth() {
        // entType is written just before validation, so the submitted type is always this
        // activity's value whatever the form contains.
        postModel.setEntType(entType);
        // The company name and credit number are the only fields checked here. Every other field
        // is sent as it stands, null included, because the form never requires it to be filled.
        if (StringUtils.isEmptyOrNull(postModel.getEntName())) {
            ToastUtils.showShort(getString(R.string.company_name_cannot_be_empty));
            return;
        }
        if (StringUtils.isEmptyOrNull(postModel.getOrganizationCode())) {
            ToastUtils.showShort(getString(R.string.credit_number_cannot_be_empty));
            return;
        }

        // Device brand, model and system version, along with the fixed type "3", are added at
        // submit time rather than in initData, so they reflect the device at the moment of
        // sending.
        AndroidSystemBean androidSystemBean = AppUtils.getSystemInfo();
        postModel.setEquipmentBrand(androidSystemBean.getBrand());
        postModel.setEquipmentModel(androidSystemBean.getModel());
        postModel.setSystemVersion(androidSystemBean.getSystemVersion());
        postModel.setType("3");
        OkGo.<BaseModel<ResultModel>>post("https://api.example/auth/entReal")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(mContext) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        // The result screen is only opened on success. On failure the user stays
                        // on the form with all entered values, so a submit can be tried again.
                        app.helper.AppHelper.goCertificationResult(EnterpriseMerchantCerificationActivity.this, entType);
                    }
                });
    }
}
