/*
 * Presents share targets for one ShareInfoBean: chat, moments, poster and copy-link, plus cancel.
 * The constructor finds the views and binds debounced listeners. setShareInfo must then be called
 * before any click, because every handler except cancel reads shareInfo. Each handler hands off to
 * ShareHelper, a ShareDialog, the clipboard or a network request, and then dismisses this dialog.
 * The poster path for share type 3 first fetches a product list and dismisses only once a response
 * with data arrives, choosing a product popup or a plain ShareDialog from it.
 */
package dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.example.lib_common.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import model.BaseModel;
import model.ShareInfoBean;
import model.ShareListBean;
import model.postmodel.ShareListPostModel;

import app.popup2.ShareProductPopup;
import app.login.util.DebouncedClickListener;
import app.util.ShareHelper;
import app.util.ToastUtils;
import app.http.JsonCallback;
import app.session2.UserSession;
import ui.base.ShareDialogBase;

/**
 * 分享对话框
 */
public class ShareLinkDialog extends ShareDialogBase {

    /**
     * Used for ShareHelper, the clipboard service and every popup opened from here.
     */
    public Activity activity;
    public ShareInfoBean shareInfo;

    public TextView wxButton, pyqButton, posterButton, linkButton, cancelButton;

    /**
     * findViews must run before bindClickListeners, because bindClickListeners dereferences the
     * button fields that findViews fills.
     */
    public ShareLinkDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        findViews();
        bindClickListeners();
    }

    public final void findViews() {
        wxButton = (TextView) findViewById(R.id.tv_dsl_wx);
        pyqButton = (TextView) findViewById(R.id.tv_dsl_pyq);
        posterButton = (TextView) findViewById(R.id.tv_dsl_poster);
        linkButton = (TextView) findViewById(R.id.tv_dsl_link);
        cancelButton = (TextView) findViewById(R.id.tv_dsl_cancle);
    }

    public final void bindClickListeners() {
        wxButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Channel 0 shares a web page, and channel 2 shares a mini program built from
                // path, title and image. Any other channel shares nothing but still dismisses.
                if (shareInfo.getChannel() == 0) {
                    ShareHelper.getInstance(activity).shareWebpage(shareInfo, "0");
                }else if(shareInfo.getChannel() == 2){
                    ShareHelper.getInstance(activity).shareMiniProgram("YOUR_MINI_PROGRAM_ID",shareInfo.getPath(),shareInfo.getTitle(),"示例商城",shareInfo.getImageUrl());
                }
                dismiss();
            }
        });
        pyqButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Same web-page share as channel 0, but passes "1" instead of "0" as the second
                // argument.
                ShareHelper.getInstance(activity).shareWebpage(shareInfo, "1");
                dismiss();
            }
        });
        posterButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Set before any branch, so the poster dialog or product popup receives the info
                // with status 1.
                shareInfo.setStatus(1);
                // Type 3 returns without dismissing, and requestShareList dismisses after a
                // response. Types 1 and 2 open a ShareDialog seeded with the list bean or the
                // message respectively. Any other type opens nothing and just dismisses.
                if (shareInfo.getShareType() == 3) {
                    requestShareList();
                } else {
                    if (shareInfo.getShareType() == 1) {
                        ShareDialog shareDialog = new ShareDialog(activity);
                        shareDialog.setShareInfo(shareInfo);
                        shareDialog.setDistListData(shareInfo.getListBean());
                        shareDialog.showPopupWindow();
                    } else if (shareInfo.getShareType() == 2) {
                        ShareDialog shareDialog = new ShareDialog(activity);
                        shareDialog.setShareInfo(shareInfo);
                        shareDialog.setPersonMessage(shareInfo.getMessage());
                        shareDialog.showPopupWindow();
                    }
                    dismiss();
                }
            }
        });
        linkButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Replaces the current clipboard text with copyText.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareInfo.getCopyText());
                ToastUtils.showShort("复制成功");
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
    }

    // 获取分享列表
    public final void requestShareList() {
        ShareListPostModel postModel = new ShareListPostModel();
        postModel.setUserId(shareInfo.getUserId());
        // The title is sent as companyId and is also passed to ShareProductPopup below.
        postModel.setCompanyId(shareInfo.getTitle());
        postModel.setSupplyType(shareInfo.getSubType());

        // Posts to the share-list endpoint with the stored token; the JSON body uses the id as
        // userId, the title as companyId and the subtype (1 offers, 2 buying) as supplyType.
        OkGo.<BaseModel<ShareListBean>>post("https://api.shop.example/marketGoods/getShareList").headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(postModel)).execute(new JsonCallback<BaseModel<ShareListBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseModel<ShareListBean>> response) {
                // Runs the base callback first, then branches on the body.
                super.onSuccess(response);
                try {
                    // When data is null, nothing opens and this dialog stays visible.
                    if (response.body().data != null) {
                        List<ShareListBean.ListBean> listBeans = response.body().data.getList();
                        // A non-empty list opens the product popup, while a null or empty list
                        // falls back to a plain ShareDialog with no list or message set.
                        if (listBeans != null && listBeans.size() > 0) {
                            ShareProductPopup productPopup = new ShareProductPopup(activity, shareInfo.getSubType(), shareInfo.getTitle());
                            productPopup.setItems(listBeans);
                            productPopup.setShareInfo(shareInfo);
                            productPopup.showPopupWindow();
                        } else {
                            ShareDialog shareDialog = new ShareDialog(activity);
                            shareDialog.setShareInfo(shareInfo);
                            shareDialog.showPopupWindow();
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Call this after construction and before any click. A true isNoPoster hides the poster button
     * and false shows it again, so reusing the dialog for another bean resets the button.
     */
    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
        if (shareInfo.isNoPoster()) {
            posterButton.setVisibility(View.GONE);
        } else {
            posterButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.dialog_share_link);
    }

    /**
     * Returns null, so no separate click-to-dismiss view is supplied.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Returns null here and in initAnimaView, so no show animation or animated view is supplied
     * from this class.
     */
    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }
}
