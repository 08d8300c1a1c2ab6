/*
 * Lets the user pick a front and a back identity-card image, uploads each picked image, and
 * returns the server URLs to the calling screen. initData sets the title from certType, wires the
 * confirm and back controls, then calls loadData to seed the paths and upload flags from intent
 * extras. An album pick arrives in onPermissionResult as type 1 or 2, which sets pickSide and
 * calls uploadImage. The upload reply stores the returned URL on the side that was copied when
 * that upload started. Confirm returns result code 3 only when both flags are true. Both the title
 * back icon and the hardware back key go through checkUnsavedChanges, which compares the current
 * paths with the originals.
 */
package com.welbenex.glny.activity.mine;

import app.util.AppHelper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.List;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;
import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

import view.TitleCommonLayout;

//添加身份证照片
public class PutIdentityPhotoActivity extends BaseActivity implements PermissionResultCallback {

    @BindView(R.id.tit_com_aepi)
    public TitleCommonLayout titComAepi;
    @BindView(R.id.tv_apip_personal)
    public TextView tvApipPersonal;
    @BindView(R.id.tv_apip_putper)
    public TextView tvApipPutper;
    @BindView(R.id.iv_apip_putpersonal)
    public RadiusImageView ivApipPutpersonal;
    @BindView(R.id.tv_apip_national)
    public TextView tvApipNational;
    @BindView(R.id.tv_apip_putpnat)
    public TextView tvApipPutpnat;
    @BindView(R.id.iv_apip_putpnat)
    public RadiusImageView ivApipPutpnat;
    // 证件正面和反面的图片地址
    public String headImagePath;
    /**
     * Starts as the LEGAL_CARD_BACK_IMG extra and is replaced by the server URL after a successful
     * back upload.
     */
    public String backImagePath;
    /**
     * Read from FROM_WHERE_KEY; 1 selects the enterprise title, and any other value, including the
     * default 0, selects the ID-card title.
     */
    public int certType;
    /**
     * Each upload copies this when it starts, so a reply lands on the side it was picked for.
     */
    public int pickSide; // 1 = 正面, 2 = 反面

    /**
     * Set true by loadData when the initial front path is non-empty or by a successful front
     * upload; no shown code sets it back to false.
     */
    public boolean headUploaded; // 正面已有图片或已上传
    public boolean backUploaded; // 反面已有图片或已上传

    /**
     * Compared against headImagePath in checkUnsavedChanges, so it must keep the value the screen
     * opened with.
     */
    public String originalHeadImagePath; // 初始传入的正面图片路径
    public String originalBackImagePath; // 初始传入的反面图片路径

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_identity_photo;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no such extra.
        certType = intent.getIntExtra(EditPhoneNumberActivity.FROM_WHERE_KEY, 0);
        if (certType == 1) {
            titComAepi.initTitle(true, getString(R.string.wh_d_enterprisename));
        } else {
            titComAepi.initTitle(true, getString(R.string.id_card_photo_identification));
        }
        titComAepi.getTitleBarRightTv().setText("确定");
        titComAepi.getTitleBarRightTv().setTextColor(Color.parseColor("#0B5EDA"));
        // The listener captures the launching intent and reuses it as the result data, so the
        // caller gets back its original extras plus the ones put here.
        titComAepi.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The front check comes first, so with neither side present only the front prompt
                // is shown; with both present the result carries FROMT_YPE 5 and both URLs.
                if (headUploaded && backUploaded) {
                    intent.putExtra("FROMT_YPE", 5);
                    intent.putExtra("RESULT_CONTENT", "已上传");
                    intent.putExtra("LEGAL_CARD_HEAD_IMG", headImagePath);
                    intent.putExtra("LEGAL_CARD_BACK_IMG", backImagePath);
                    setResult(3, intent);
                    finish();
                } else if (!headUploaded) {
                    ToastUtils.showLong(getString(R.string.string_please_upload_front));
                } else if (!backUploaded) {
                    ToastUtils.showLong(getString(R.string.string_please_back_front));
                }
            }
        });

        // Replaces the title bar's own back action so that leaving always passes through the
        // unsaved-change check.
        titComAepi.getTitleBarLeftIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击左上角返回时检查是否有未保存的修改
                checkUnsavedChanges();
            }
        });

        loadData();
    }

    @Override
    public void onPermissionResult(int type, List<String> picPaths) {
        // Only the first path is used; type is the request code passed to openAlbumWithCallback (1
        // front, 2 back), and the button text changes before the upload result is known.
        if (picPaths.size() > 0) {
            if (type == 1) {
                pickSide = 1;
                tvApipPutper.setText("重新上传");
                uploadImage(picPaths.get(0));
            } else if (type == 2) {
                pickSide = 2;
                tvApipPutpnat.setText("重新上传");
                uploadImage(picPaths.get(0));
            }
        }
    }

    public final void loadData() {
        // Each extra is read twice: once into the working path that uploads overwrite, and once
        // into the original that stays fixed; a null or empty extra leaves the flag false and the
        // preview empty.
        headImagePath = getIntent().getStringExtra("LEGAL_CARD_HEAD_IMG");
        backImagePath = getIntent().getStringExtra("LEGAL_CARD_BACK_IMG");
        // 记录初始值，用于判断是否有修改
        originalHeadImagePath = getIntent().getStringExtra("LEGAL_CARD_HEAD_IMG");
        originalBackImagePath = getIntent().getStringExtra("LEGAL_CARD_BACK_IMG");
        if (!StringUtils.isEmptyOrNull(headImagePath)) {
            ImageLoader.loadImage(context, headImagePath, ivApipPutpersonal);
            headUploaded = true;
        }
        if (!StringUtils.isEmptyOrNull(backImagePath)) {
            ImageLoader.loadImage(context, backImagePath, ivApipPutpnat);
            backUploaded = true;
        }
    }

    /**
     * 检查是否有未上传的修改并提示退出
     */
    public final void checkUnsavedChanges() {
        // The flag becomes true when either side differs from its original; for example original
        // null and current URL means changed, original "a" and current "b" means changed, and both
        // null or empty means unchanged.
        boolean hasUnsavedChanges = false;

        // 检查正面图片是否修改
        if (!StringUtils.isEmptyOrNull(originalHeadImagePath)) {
            // 初始有值，当前值与初始值不同表示修改（包括删除变无）
            if (!originalHeadImagePath.equals(headImagePath)) {
                hasUnsavedChanges = true;
            }
        } else if (!StringUtils.isEmptyOrNull(headImagePath)) {
            // 初始无值，当前有值表示修改
            if (!headImagePath.equals(originalHeadImagePath)) {
                hasUnsavedChanges = true;
            }
        }

        // 检查反面图片是否修改
        if (!StringUtils.isEmptyOrNull(originalBackImagePath)) {
            // 初始有值，当前值与初始值不同表示修改（包括删除变无）
            if (!originalBackImagePath.equals(backImagePath)) {
                hasUnsavedChanges = true;
            }
        } else if (!StringUtils.isEmptyOrNull(backImagePath)) {
            // 初始无值，当前有值表示修改
            if (!backImagePath.equals(originalBackImagePath)) {
                hasUnsavedChanges = true;
            }
        }

        // The result of the comparison is handed to confirmExit, which decides how leaving is
        // handled.
        app.helper.AppHelper.confirmExit(context, hasUnsavedChanges);
    }

    @OnClick({R.id.tv_apip_putper, R.id.tv_apip_putpnat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apip_putper:
                // Request type 1, at most one image; passing this as the callback routes the
                // selection back to onPermissionResult with type 1.
                AppHelper.openAlbumWithCallback(PutIdentityPhotoActivity.this, 1, 1, false, this);

                break;
            case R.id.tv_apip_putpnat:
                AppHelper.openAlbumWithCallback(PutIdentityPhotoActivity.this, 2, 1, false, this);
                break;
        }
    }


    /**
     * 上传图片
     *
     * @param imagePath
     */
    public void uploadImage(String imagePath) {
        try {
            if (!StringUtils.isEmptyOrNull(imagePath)) {
                // The path goes to a Uri and back to a File through FileUtils, is compressed, and
                // is then posted as the multipart field "file" with the session token; any
                // exception along the way is printed and no request is sent.
                Uri targetUri = Uri.fromFile(new File(imagePath));
                File file = FileUtils.uriToFile(context, targetUri);
                File tempFile = new id.zelory.compressor.Compressor(context).compressToFile(file);
                // Copied now so that a later pick, which changes pickSide, cannot redirect this
                // reply; for example, if the user picks front and then back before the front reply
                // arrives, the front reply still writes headImagePath.
                final int side = pickSide;
                OkGo.<BaseModel<ResultModel>>post("https://api.example/upload/picture")
                        .headers("Authorization", UserSession.getToken())
                        .params("file", tempFile)
                        .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                            @Override
                            public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                                super.onResultSuccess(response);
                                // State changes only when data is non-null and its URL is
                                // non-empty; otherwise the flags and preview stay as they were.
                                // The preview loads the local file, not the returned URL.
                                if (response.body().data != null) {
                                    if (!StringUtils.isEmptyOrNull(response.body().data.getUrl())) {

                                        if (side == 1) {
                                            headImagePath = response.body().data.getUrl();
                                            headUploaded = true;
                                            ImageLoader.loadImage(context, imagePath, ivApipPutpersonal);
                                        } else if (side == 2) {
                                            backImagePath = response.body().data.getUrl();
                                            backUploaded = true;
                                            ImageLoader.loadImage(context, imagePath, ivApipPutpnat);
                                        }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default finish does not run and leaving
            // depends on checkUnsavedChanges.
            checkUnsavedChanges();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
