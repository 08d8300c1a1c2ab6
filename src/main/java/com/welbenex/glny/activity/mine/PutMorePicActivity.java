/*
 * Lets the user choose up to six door-front images in a three-column grid, uploads the local ones,
 * and returns a JSON list of image URLs. pictureMap, keyed by path or URL in insertion order,
 * backs the grid: initData seeds it from the DOOR_HEAD_IMG JSON, album results add to it, and
 * deletes remove from it. refreshAdapter rebuilds the adapter list from the map and adds an add
 * cell while there are fewer than maxPicCount images. Commit splits the entries into http URLs and
 * local paths, uploads the local ones in one request, and merges the reply with the URLs.
 * finishWithImageJson then returns result code 3 and finishes.
 */
package com.welbenex.glny.activity.mine;

import app.util.AppHelper;
import adapter.PictureAdapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.FileUtils;
import app.util.LoadingDialog;
import app.util.Logger2;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;
import libbase.BaseActivity;

import model.BaseModel;
import model.PictureModel;
import com.welbenex.glny.model.SupplyDetailBean;

import view.TitleCommonLayout;

/**
 * @describe 上传门头图片
 */
public class PutMorePicActivity extends BaseActivity implements PermissionResultCallback {


    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_lpp_left)
    public TextView tvLppLeft;
    @BindView(R.id.recyc_lps)
    public RecyclerView recycLps;
    @BindView(R.id.tv_apm_commit)
    public TextView tvApmCommit;
    public PictureAdapter pictureAdapter;
    /**
     * Caps the grid; remainingSlots is derived from it and passed to the album as the largest
     * number that can be picked.
     */
    public int maxPicCount = 6; // 最大图片数量
    public String doorHeadImageJson;
    // 门头图片列表
    public List<SupplyDetailBean.ImageBean> doorHeadImageBeans;
    /**
     * Insertion order fixes the grid and upload order; keying by path means picking the same path
     * again replaces its entry instead of duplicating it.
     */
    public final Map<String, PictureModel> pictureMap = new LinkedHashMap<>();
    /**
     * Starts at the full count and is recalculated in initData and refreshAdapter.
     */
    public int remainingSlots = maxPicCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_more_pic;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "门头图片");
        tvLppLeft.setText("门头照片（选填）");

        doorHeadImageJson = getIntent().getStringExtra("DOOR_HEAD_IMG");
        //初始化RecyclerView
        initRecyclerView();
        if (StringUtils.isNotEmptyText(doorHeadImageJson)) {
            Logger2.error(doorHeadImageJson);
            doorHeadImageBeans = new Gson().fromJson(doorHeadImageJson, new com.google.gson.reflect.TypeToken<List<SupplyDetailBean.ImageBean>>() {
            }.getType());
            List<PictureModel> pictureModelList = new ArrayList<>();
            // For example, two existing images leave four slots; more than six would make this
            // negative and the add cell would not be added.
            remainingSlots = maxPicCount - doorHeadImageBeans.size();
            for (int i = 0; i < doorHeadImageBeans.size(); i++) {
                PictureModel pictureModel = new PictureModel();
                pictureModel.url = doorHeadImageBeans.get(i).getImg();
                // Existing images use their server address as both url and oldPath; oldPath is the
                // map key and is what commit inspects, so these count as remote when they start
                // with http.
                pictureModel.oldPath = doorHeadImageBeans.get(i).getImg();
                pictureModel.isPicture = true;
                pictureMap.put(pictureModel.oldPath, pictureModel);
                pictureModelList.add(pictureModel);
            }
            // The trailing model with isPicture false is the add cell.
            if (pictureModelList.size() < maxPicCount) {
                PictureModel pictureModel = new PictureModel();
                pictureModel.isPicture = false;
                pictureModelList.add(pictureModel);
            }
            pictureAdapter.setNewData(pictureModelList);
        }
    }

    /**
     * 初始化RecyclerView和适配器
     */
    public final void initRecyclerView() {
        // 网格布局
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        pictureAdapter = new PictureAdapter(null, manager);
        recycLps.setLayoutManager(manager);
        recycLps.setAdapter(pictureAdapter);
        pictureAdapter.setMode(1);

        // 设置适配器监听器
        pictureAdapter.setListener(new PictureAdapter.PictureActionListener() {
            @Override
            public void onDelete(int p, int position, String path, View view) {
                if (pictureAdapter != null) {
                    removePicture(path);
                    refreshAdapter();
                }
            }

            @Override
            public void onAddClick(int p, View view) {
                // 使用通用方法打开相册
                AppHelper.openAlbumWithCallback(
                        PutMorePicActivity.this,
                        p,
                        remainingSlots,
                        true,
                        PutMorePicActivity.this
                );
            }

            @Override
            public void onPreview(int position, View view) {

            }
        });

        // 初始空状态
        showAddPlaceholder();
    }

    /**
     * 显示添加图片占位符
     */
    public final void showAddPlaceholder() {
        // A single default PictureModel is the add cell for the empty grid.
        List<PictureModel> pictureModelList = new ArrayList<>();
        pictureModelList.add(new PictureModel());
        pictureAdapter.setNewData(pictureModelList);
    }

    /**
     * 删除图片
     *
     * @param path
     */
    public final void removePicture(String path) {
        // Removes every key that contains path as a substring; for example, path "a.jpg" also
        // removes key "/x/a.jpg".
        if (pictureMap == null || pictureMap.isEmpty()) return;
        Iterator<Map.Entry<String, PictureModel>> it = pictureMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PictureModel> entry = it.next();
            String key = entry.getKey();
            if (StringUtils.isNotEmptyText(key) && StringUtils.isNotEmptyText(path) && key.contains(path)) {
                it.remove();
            }
        }

    }

    /**
     * 保存结果并关闭页面
     *
     * @param imageBeans
     */
    public final void finishWithImageJson(List<SupplyDetailBean.ImageBean> imageBeans) {
        // Serialises the list with Gson and returns it under "imagejson" with FROMT_YPE 10 and
        // result code 3.
        String imgJson = new Gson().toJson(imageBeans);
        Intent intent = new Intent();
        intent.putExtra("FROMT_YPE", 10);
        intent.putExtra("imagejson", imgJson);
        setResult(3, intent);
        finish();
    }

    /**
     * 上传本地选择的图片
     *
     * @param localImages
     * @param remoteImages 已有的远程图片地址，与上传结果合并
     */
    public void uploadLocalPictures(ArrayList<String> localImages, ArrayList<String> remoteImages) {
        // The dialog is dismissed on a successful reply, when no files are produced, or on an
        // IOException during compression.
        LoadingDialog.getInstance().show(PutMorePicActivity.this, "正在上传...");
        try {
            List<File> images = new ArrayList<>();
            if (localImages != null) {
                for (String imgUrl : localImages) {
                    if (!StringUtils.isEmptyOrNull(imgUrl)) {
                        Uri targetUri = Uri.fromFile(new File(imgUrl));
                        File file = FileUtils.uriToFile(context, targetUri);
                        File tempFile = new id.zelory.compressor.Compressor(context).compressToFile(file);
                        images.add(tempFile);
                    }
                }
                // All compressed files go in one request under the field "files".
                if (images.size() > 0) {
                    OkGo.<BaseModel<UpLoadPicBean>>post("https://api.example/upload/upLoadFiles")
                            .headers("Authorization", UserSession.getToken())
                            .addFileParams("files", images)
                            .execute(new JsonCallback<BaseModel<UpLoadPicBean>>(context) {
                                @Override
                                public void onResultSuccess(Response<BaseModel<UpLoadPicBean>> response) {
                                    super.onResultSuccess(response);
                                    try {
                                        LoadingDialog.getInstance().dismiss();
                                        if (response.body().data != null) {
                                            // Newly uploaded URLs come first, then the existing
                                            // remote ones; for example, existing [u1] plus local
                                            // [p1, p2] returns [r1, r2, u1]. Any exception while
                                            // building the list is caught below, and the page
                                            // stays open.
                                            List<String> strings = response.body().data.getList();
                                            List<SupplyDetailBean.ImageBean> imageBeans = new ArrayList<>();
                                            for (int i = 0; i < strings.size(); i++) {
                                                SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                                                imageBean.setImg(strings.get(i));
                                                imageBeans.add(imageBean);
                                            }
                                            if (remoteImages != null && remoteImages.size() > 0) {
                                                for (int i = 0; i < remoteImages.size(); i++) {
                                                    SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                                                    imageBean.setImg(remoteImages.get(i));
                                                    imageBeans.add(imageBean);
                                                }
                                            }
                                            finishWithImageJson(imageBeans);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            });
                } else {
                    LoadingDialog.getInstance().dismiss();
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            LoadingDialog.getInstance().dismiss();
        }


    }

    @Override
    public void onPermissionResult(int type, List<String> picPaths) {
        // Only type 1 is handled, and each path is added keyed by itself. No count check is made
        // here; the album limit comes from remainingSlots.
        if (picPaths != null && picPaths.size() > 0) {
            // 处理相册选择结果
            if (type == 1) {

                for (int i = 0; i < picPaths.size(); i++) {
                    PictureModel pictureModelList = new PictureModel();
                    pictureModelList.oldPath = picPaths.get(i);
                    pictureModelList.isPicture = true;
                    pictureMap.put(picPaths.get(i), pictureModelList);
                }
                refreshAdapter();
            }
        }
    }

    @OnClick(R.id.tv_apm_commit)
    public void onClick() {
        // Each entry is sorted by prefix: a path starting with http goes to li1 as remote, and any
        // other non-empty path goes to li as local.
        if (pictureMap != null && pictureMap.size() > 0) {
            ArrayList<String> localPictures = getLocalPicturePaths();
            ArrayList<String> li = new ArrayList<>();
            ArrayList<String> li1 = new ArrayList<>();
            for (int i = 0; i < localPictures.size(); i++) {
                String localPicPath = localPictures.get(i);
                if (StringUtils.isNotEmptyText(localPicPath) && localPicPath.startsWith("http")) {
                    li1.add(localPicPath);
                } else {
                    if (StringUtils.isNotEmptyText(localPicPath)) {
                        li.add(localPicPath);
                    }
                }
            }
            // Uploads only when local images exist; with only remote ones it returns them
            // directly, and with no usable paths nothing happens.
            if (li.size() > 0) {
                uploadLocalPictures(li, li1);
            } else {
                if (li1.size() > 0) {
                    List<SupplyDetailBean.ImageBean> imageBeans = new ArrayList<>();
                    for (int i = 0; i < li1.size(); i++) {
                        SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                        imageBean.setImg(li1.get(i));
                        imageBeans.add(imageBean);
                    }
                    finishWithImageJson(imageBeans);
                }
            }
        } else {
            // An empty map shows a prompt instead of returning a result.
            ToastUtils.showLong("请选择图片");
        }

    }

    /**
     * 刷新适配器显示
     */
    public final void refreshAdapter() {
        if (pictureMap == null) return;
        List<PictureModel> dataList = new ArrayList<>();

        // 添加所有图片
        for (Map.Entry<String, PictureModel> entry : pictureMap.entrySet()) {
            // Entries keyed "upload" are skipped both here and in getLocalPicturePaths.
            if (!"upload".equals(entry.getKey())) {
                dataList.add(entry.getValue());
            }
        }

        // 更新剩余空间
        remainingSlots = maxPicCount - dataList.size();

        // 如果还能添加图片，添加占位符
        if (dataList.size() < maxPicCount) {
            dataList.add(new PictureModel());
        }

        pictureAdapter.setNewData(dataList);
    }

    // 获取所有图片路径（本地和远程，排除"upload"标记）
    public final ArrayList<String> getLocalPicturePaths() {
        if (pictureMap == null) return new ArrayList<>();
        ArrayList<String> localPaths = new ArrayList<>();
        for (Map.Entry<String, PictureModel> entry : pictureMap.entrySet()) {
            if (!entry.getKey().equals("upload")) {
                PictureModel pictureModel = entry.getValue();
                // oldPath is the local file path for picked images and the server URL for seeded
                // ones.
                localPaths.add(pictureModel.oldPath);
            }
        }
        return localPaths;
    }
}
