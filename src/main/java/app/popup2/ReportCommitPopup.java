/*
 * Collects a written report for a room under a chosen report type, with an optional uploaded
 * image, and posts it to the server. The constructor shows the type's title and wires the buttons:
 * the photo view opens the album with this popup as callback, delete clears the image state, and
 * commit runs submitReport through a debounced listener. onPermissionResult previews the picked
 * file and passes it to uploadImage. On success, uploadImage stores the returned URL as JSON in
 * postModel. submitReport then adds the content, type id and room id and posts postModel as JSON
 * with the session token.
 */
package app.popup2;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bean.ReportTypeBean;

import app.http.JsonCallback;

import com.example.lib_common.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.BaseModel;
import model.ResultModel;
import com.welbenex.glny.model.SupplyDetailBean;
import model.postmodel.ReportRoomPostModel;

import app.util.AppHelper;
import app.login.util.DebouncedClickListener;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

import app.session2.UserSession;

/**
 *
 *  @des 向平台举报提交
 *
 */
public class ReportCommitPopup extends BasePopupWindow implements PermissionResultCallback {
    public Activity activity;
    public  String roomId;
    public ReportTypeBean.ListBean reportType;
    /**
     * Request body filled in stages: upload and delete set its images field, and submitReport sets
     * content, type id and room id.
     */
    public ReportRoomPostModel postModel=new ReportRoomPostModel();
    /**
     * Images uploaded since the last delete, serialized with Gson into postModel after each
     * successful upload.
     */
    public List<SupplyDetailBean.ImageBean> images=new ArrayList<>();

    public EditText contentEdit;
    public ImageView closeButton;
    public TextView reasonText;
    public TextView commitButton;
    public ImageView photoView;
    public final ImageButton deletePhotoButton;

    public ReportCommitPopup(Activity context, ReportTypeBean.ListBean typeBean,String roomId) {
        super(context);
        reportType=typeBean;
        activity=context;
        this.roomId=roomId;
        commitButton=(TextView) findViewById(R.id.tv_prc_commit);
        reasonText=(TextView) findViewById(R.id.tv_prc_reson);
        contentEdit=(EditText) findViewById(R.id.cet_prc);
        photoView=(ImageView) findViewById(R.id.iv_prc);
        deletePhotoButton=(ImageButton) findViewById(R.id.ib_prc_delete);
        closeButton=(ImageView) findViewById(R.id.iv_prc_close);

        reasonText.setText(typeBean.getTitle());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportCommitPopup.this.dismiss();
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a FragmentActivity for this cast to succeed. This popup
                // receives the picked paths in onPermissionResult.
                AppHelper.openAlbumWithCallback((FragmentActivity)context,1,1,false,ReportCommitPopup.this);
            }
        });

        deletePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the list and the serialized field so a later submit sends no image,
                // then shows the placeholder image again.
                images.clear();
                postModel.setImages("");
                deletePhotoButton.setVisibility(View.GONE);
                ImageLoader.loadImage(context,R.mipmap.put_image,photoView);
            }
        });

        // Taps on commit are debounced over a 5000 ms window.
        commitButton.setOnClickListener(new DebouncedClickListener(5000L) {
            @Override
            public void onDebouncedClick(View v) {
                submitReport();
            }
        });
    }


    public final void submitReport(){
        String content=contentEdit.getText().toString().trim();
        // Content that is empty or only whitespace after trim shows a toast and sends nothing.
        if(StringUtils.isNotEmptyText(content)){
            postModel.setContent(content);
            postModel.setTypeId(reportType.getId());
            postModel.setRoomId(roomId);

            PostRequest postRequest=OkGo.post("https://api.example/receptionRoom/getMessageList")
                    .headers("Authorization", UserSession.getToken())
                    .upJson(new Gson().toJson(postModel));
            // On success, shows a confirmation toast and dismisses; the response body is not read.
            postRequest.execute(new JsonCallback<BaseModel<ReportTypeBean>>(activity) {
                @Override
                public void onSuccess(Response<BaseModel<ReportTypeBean>> response) {
                    super.onSuccess(response);
                    try {
                        ToastUtils.showShort("举报成功，我们将第一时间处理您的消息");
                        ReportCommitPopup.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtils.showShort("请详述你要举报的内容");
        }
    }

    public void uploadImage(String localUri){
        try {
            // A null or empty path skips the upload entirely.
            if(!StringUtils.isEmptyOrNull(localUri)){
                // Turns the local path into a file Uri and back into a File through FileUtils
                // before Compressor shrinks it.
                Uri uri= Uri.fromFile(new File(localUri));
                File file= FileUtils.uriToFile(activity,uri);
                File compressed= new Compressor(activity).compressToFile(file);

                PostRequest postRequest = OkGo.post("https://api.example/upload/picture")
                        .headers("Authorization", UserSession.getToken())
                        .params("file",compressed);

                postRequest.execute(new JsonCallback<BaseModel<ResultModel>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onSuccess(response);
                        // Adds to images only when the response carries a non-empty URL. Otherwise
                        // the preview from onPermissionResult stays visible, but no image is
                        // attached to the report.
                        if(response.body().data!=null){
                            if(!StringUtils.isEmptyOrNull(response.body().data.getUrl())) {
                                String imgurl = response.body().data.getUrl();

                                SupplyDetailBean.ImageBean bean=new SupplyDetailBean.ImageBean();
                                bean.setImg(imgurl);
                                images.add(bean);
                                // Serializes the whole list again after each append, so postModel
                                // holds every URL uploaded since the last delete.
                                String jsImages=new Gson().toJson(images);
                                postModel.setImages(jsImages);
                                deletePhotoButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while converting, compressing or setting up the request is printed and
            // dropped, leaving the report without a new image.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_report_commit);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public void onPermissionResult(int requestCode, List<String> list) {
        // Handles only request code 1 with a non-empty result, and uses just the first path.
        if(requestCode==1&&(list!=null&&list.size()>0)){
            ImageLoader.loadImage(activity,list.get(0),photoView);
            uploadImage(list.get(0));
        }
    }
}
