/*
 * Loads the enterprise's qualification list into the list view and drives a three-step
 * resubmission for one item. The user picks an image, the image is compressed and uploaded, and
 * the returned picture URL is posted as that item's qualification before the list is reloaded. The
 * tapped item is kept in `picking` between opening the album and the result callback, and a later
 * tap overwrites it. Every request sends the session token in the Authorization header. List
 * loading reports to the page's load-state view, so a failure shows the error view and a retry
 * goes through `onReload`.
 */
package com.welbenex.glny.activity.mine;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.EntQualifiCationInfoBean;
import com.welbenex.glny.model.QualifiCationBean;
import com.welbenex.glny.model.postParmarModel.EntQualificationInfoPostModel;

import java.io.File;
import java.util.List;

import app.adapter.QualificationAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.FileUtils;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

import view.TitleCommonLayout;

/**
 * 资质信息：企业的各项资质（营业执照、许可证等）及其审核状态（0 未认证、1 审核中、2 通过、3 拒绝）。
 * 未认证或被拒绝的一项可点击上传资质图片，提交后重新加载列表。
 */
public class QualificationInformationActivity extends BaseActivity implements PermissionResultCallback {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.recyc_aqi)
    public RecyclerView recycAqi;

    /**
     * Created with null data, so the list is empty until the first successful `loadList` fills it.
     */
    public QualificationAdapter adapter;
    /** The qualification whose picture is being picked. */
    public QualifiCationBean.ListBean picking;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_information;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "资质信息");
        adapter = new QualificationAdapter(null);
        recycAqi.setLayoutManager(new LinearLayoutManager(this));
        // `bindToRecyclerView` also sets this adapter on the list, so no separate `setAdapter`
        // call is needed.
        adapter.bindToRecyclerView(recycAqi);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                QualifiCationBean.ListBean bean = adapter.getItem(position);
                // Only status 1 (reviewing) and 2 (approved) block a new upload. Status 0, 3 and
                // any other value fall through to the album picker.
                if (bean.getStatus() == 1) {
                    ToastUtils.showShort("资质审核中");
                } else if (bean.getStatus() == 2) {
                    ToastUtils.showShort("资质已审核通过");
                } else {
                    picking = bean;
                    // The chosen paths come back through `onPermissionResult`, which this activity
                    // implements, so `picking` must be set before this call.
                    AppHelper.openAlbumWithCallback(QualificationInformationActivity.this, 1, 1, false, QualificationInformationActivity.this);
                }
            }
        });
        // Wraps the list in the load-state view. `loadList` later clears it with `dismissLoading`
        // or switches it to `showError`.
        setLoadSir(recycAqi);
        loadList();
    }

    @Override
    public void onReload() {
        loadList();
    }

    /**
     * 资质列表
     */
    public final void loadList() {
        // The body is an empty JSON object, so the request carries nothing beyond the
        // Authorization header.
        OkGo.<BaseModel<QualifiCationBean>>post("https://api.example/auth/entQualificationList")
                .headers("Authorization", UserSession.getToken())
                .upJson("{}")
                .execute(new JsonCallback<BaseModel<QualifiCationBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<QualifiCationBean>> response) {
                        super.onResultSuccess(response);
                        dismissLoading();
                        // A null data block becomes a null list, which `setNewData` turns into an
                        // empty list, so stale rows are cleared rather than kept.
                        List<QualifiCationBean.ListBean> list = response.body().data == null ? null : response.body().data.getList();
                        adapter.setNewData(list);
                    }

                    @Override
                    public void onError(Response<BaseModel<QualifiCationBean>> response) {
                        super.onError(response);
                        // Shows the error view; its retry calls `onReload`, which runs this method
                        // again.
                        showError();
                    }
                });
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> paths) {
        // Drops the result when no item was tapped, the picker returned nothing, or the first path
        // is blank. Only the first path is ever used.
        if (picking == null || paths == null || paths.isEmpty() || StringUtils.isEmptyOrNull(paths.get(0))) {
            return;
        }
        // `picking` is not cleared here, so it keeps pointing at the last tapped item.
        uploadPicture(picking, paths.get(0));
    }

    /**
     * 上传资质图片，再提交该项资质
     */
    public final void uploadPicture(QualifiCationBean.ListBean bean, String path) {
        File file;
        try {
            // Turns the path into a Uri and back into a File through `FileUtils`, then compresses
            // it with Compressor into a new file. Any exception here ends the flow with a toast
            // and no request.
            file = new id.zelory.compressor.Compressor(context).compressToFile(FileUtils.uriToFile(context, Uri.fromFile(new File(path))));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("图片处理失败");
            return;
        }
        // Sends the compressed file as the multipart field "file".
        OkGo.<BaseModel<ResultModel>>post("https://api.example/upload/picture")
                .headers("Authorization", UserSession.getToken())
                .params("file", file)
                .execute(new JsonCallback<BaseModel<ResultModel>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        // Only a non-empty URL in the response leads to the second step; otherwise
                        // nothing is submitted.
                        if (response.body().data != null && StringUtils.isNotEmptyText(response.body().data.getUrl())) {
                            commitQualification(bean, response.body().data.getUrl());
                        }
                    }
                });
    }

    /**
     * Builds the post from the item's own image type and name plus the freshly uploaded URL, then
     * reloads the list on success so the item's new status shows.
     */
    public final void commitQualification(QualifiCationBean.ListBean bean, String url) {
        EntQualificationInfoPostModel postModel = new EntQualificationInfoPostModel();
        postModel.setBusImgType(bean.getBusImgType());
        postModel.setBusName(bean.getBusName());
        postModel.setBusImgUrl(url);
        OkGo.<BaseModel<EntQualifiCationInfoBean>>post("https://api.example/auth/entQualificationAdd")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<EntQualifiCationInfoBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<EntQualifiCationInfoBean>> response) {
                        super.onResultSuccess(response);
                        ToastUtils.showShort("提交成功，等待审核");
                        loadList();
                    }
                });
    }
}
