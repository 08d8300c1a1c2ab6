/*
 * Collects an appeal for the listing whose id arrives in the intent: a reason, a contact name, a
 * mobile number and up to MAX_PICTURES local pictures. The chosen picture paths live in the paths
 * list. onPermissionResult adds to it, the delete callback removes from it, and refreshPictures
 * rebuilds the grid from it after each change. On submit the fields are checked in order and the
 * button is disabled. postAppeal then runs at once, or uploadPictures first uploads the compressed
 * files and puts the returned URLs on the model. Every failure path re-enables the button, and
 * success opens the result screen and closes this one.
 */
package com.welbenex.glny.activity.mine;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.UpLoadPicBean;
import com.welbenex.glny.model.postParmarModel.SupplyAppealPostModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.PictureAdapter;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.PictureModel;
import model.ResultModel;

import view.TitleCommonLayout;

/**
 * 申诉：对未通过审核的供应/求购信息（extra supplyId）提交申诉原因、联系人、联系电话和最多 3 张凭证图片。
 * 成功后打开结果页（CertificationResultActivity type 3 = 申诉已提交）。
 */
public class AppealActivity extends BaseActivity implements PermissionResultCallback {

    /**
     * Caps the picture count: it limits how many the album may return, what onPermissionResult
     * accepts, and whether refreshPictures shows the add tile.
     */
    public static final int MAX_PICTURES = 3;

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.et_aa_reason)
    public EditText etAaReason;
    @BindView(R.id.et_aa_contact)
    public EditText etAaContact;
    @BindView(R.id.et_aa_phone)
    public EditText etAaPhone;
    @BindView(R.id.recyc_aa_picture)
    public RecyclerView recycAaPicture;
    @BindView(R.id.tv_aa_commit)
    public TextView tvAaCommit;

    /**
     * Read from the "supplyId" extra in initData and sent unchanged in the appeal; if the extra is
     * missing, getStringExtra leaves it null.
     */
    public String supplyId;
    public PictureAdapter pictureAdapter;
    /** Local paths of the chosen pictures. */
    public List<String> paths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "申诉");
        supplyId = getIntent().getStringExtra("supplyId");
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // The adapter starts with no data; refreshPictures fills it at the end of initData.
        pictureAdapter = new PictureAdapter(null, manager);
        recycAaPicture.setLayoutManager(manager);
        recycAaPicture.setAdapter(pictureAdapter);
        pictureAdapter.setMode(1);
        pictureAdapter.setListener(new PictureAdapter.PictureActionListener() {
            @Override
            public void onDelete(int mode, int position, String posUrl, View v) {
                // Removal is by value. onPermissionResult never stores the same path twice, so
                // this removes exactly the tapped picture.
                paths.remove(posUrl);
                refreshPictures();
            }

            @Override
            public void onPreview(int position, View v) {
            }

            @Override
            public void onAddClick(int mode, View v) {
                // Asks the album only for the free slots, so with 1 picture chosen it allows 3 - 1
                // = 2 more. The picked paths come back through onPermissionResult because this
                // activity is passed as the callback.
                AppHelper.openAlbumWithCallback(AppealActivity.this, 1, MAX_PICTURES - paths.size(), true, AppealActivity.this);
            }
        });
        // With paths still empty, the first build shows only the add tile.
        refreshPictures();
    }

    /** The chosen pictures, then the "add" tile while fewer than three are chosen. */
    public final void refreshPictures() {
        List<PictureModel> list = new ArrayList<>();
        for (String path : paths) {
            PictureModel model = new PictureModel();
            model.isPicture = true;
            model.url = path;
            model.oldPath = path;
            list.add(model);
        }
        // The empty PictureModel is the add tile. With 2 paths the grid holds 2 pictures plus the
        // tile; with 3 paths there is no tile, so nothing more can be requested.
        if (paths.size() < MAX_PICTURES) {
            list.add(new PictureModel());
        }
        pictureAdapter.setNewData(list);
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> list) {
        // A null list leaves the chosen pictures and the grid as they were.
        if (list == null) {
            return;
        }
        for (String path : list) {
            // Blank, already chosen and over-the-cap paths are dropped. For example, with 2 chosen
            // and the album returning 2 new paths, only the first is kept.
            if (StringUtils.isNotEmptyText(path) && !paths.contains(path) && paths.size() < MAX_PICTURES) {
                paths.add(path);
            }
        }
        refreshPictures();
    }

    @OnClick(R.id.tv_aa_commit)
    public void onClick(View view) {
        // The trimmed values are what get checked and what get sent.
        String reason = etAaReason.getText().toString().trim();
        String contact = etAaContact.getText().toString().trim();
        String phone = etAaPhone.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(reason)) {
            ToastUtils.showShort("请填写申诉原因");
            return;
        }
        if (StringUtils.isEmptyOrNull(contact)) {
            ToastUtils.showShort("请填写联系人");
            return;
        }
        // The number must be exactly 11 digits starting with 1, such as "13800000000". Inner
        // spaces, dashes or a "+86" prefix make it fail.
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        SupplyAppealPostModel postModel = new SupplyAppealPostModel();
        postModel.setSupplyId(supplyId);
        postModel.setReason(reason);
        postModel.setContactPerson(contact);
        postModel.setContactPhone(phone);
        // Disabled so a second tap cannot send a duplicate appeal. Each error callback turns it
        // back on; success finishes the activity instead.
        tvAaCommit.setEnabled(false);
        // Without pictures the imgs field is never set and the appeal is posted directly.
        if (paths.isEmpty()) {
            postAppeal(postModel);
        } else {
            uploadPictures(postModel);
        }
    }

    /**
     * 上传凭证图片，返回的地址以逗号连接后放入 imgs
     */
    public final void uploadPictures(SupplyAppealPostModel postModel) {
        List<File> files = new ArrayList<>();
        try {
            for (String path : paths) {
                // Each path becomes a File through a file Uri and is compressed. If any one
                // picture fails, the whole submission stops, the button is re-enabled and nothing
                // is sent.
                File file = FileUtils.uriToFile(context, Uri.fromFile(new File(path)));
                files.add(new id.zelory.compressor.Compressor(context).compressToFile(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvAaCommit.setEnabled(true);
            ToastUtils.showShort("图片处理失败");
            return;
        }
        // All compressed files go in a single multipart request under the "files" field, with the
        // session token in the Authorization header.
        OkGo.<BaseModel<UpLoadPicBean>>post("https://api.example/upload/upLoadFiles")
                .headers("Authorization", UserSession.getToken())
                .addFileParams("files", files)
                .execute(new JsonCallback<BaseModel<UpLoadPicBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<UpLoadPicBean>> response) {
                        super.onResultSuccess(response);
                        UpLoadPicBean data = response.body().data;
                        // The returned URLs are joined with commas, so ["a","b"] becomes "a,b". If
                        // no list comes back, the appeal is still posted, only without imgs.
                        if (data != null && data.getList() != null) {
                            postModel.setImgs(android.text.TextUtils.join(",", data.getList()));
                        }
                        postAppeal(postModel);
                    }

                    @Override
                    public void onResultError(Response<BaseModel<UpLoadPicBean>> response) {
                        super.onResultError(response);
                        // A server-side failure and a transport failure (onError below) both
                        // restore the submit button so the user can retry.
                        tvAaCommit.setEnabled(true);
                    }

                    @Override
                    public void onError(Response<BaseModel<UpLoadPicBean>> response) {
                        super.onError(response);
                        tvAaCommit.setEnabled(true);
                    }
                });
    }

    /**
     * 提交申诉
     */
    public final void postAppeal(SupplyAppealPostModel postModel) {
        // The body is the Gson JSON of the model. Gson leaves out null fields by default, so an
        // appeal without pictures carries no imgs key.
        OkGo.<BaseModel<ResultModel>>post("https://api.example/supplyAppeal/add")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        // Opens the result screen with extra "type" = 3, then finishes so that
                        // back does not return to the filled-in form.
                        AppUtils.startActivityWithExtra(AppealActivity.this, CertificationResultActivity.class, "type", 3);
                        finish();
                    }

                    @Override
                    public void onResultError(Response<BaseModel<ResultModel>> response) {
                        super.onResultError(response);
                        tvAaCommit.setEnabled(true);
                    }

                    @Override
                    public void onError(Response<BaseModel<ResultModel>> response) {
                        super.onError(response);
                        tvAaCommit.setEnabled(true);
                    }
                });
    }
}
