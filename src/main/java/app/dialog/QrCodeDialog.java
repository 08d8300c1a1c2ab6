/*
 * A centred dialog that displays a QR image from a URL and lets the user save it. The constructor
 * shows the image through ImageLoader and, separately, starts loadQrCode, which downloads the same
 * URL into qrBitmap. Tapping save dismisses the dialog, asks for storage permission through
 * RxPermissions, and on grant passes qrBitmap and the type to AppHelper. The type also selects the
 * title and description texts, with 1 and 2 being the only values handled.
 */
package app.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.tuikit.live.R;

import app.helper.AppHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util.CallbackTask;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.ToastUtils;

/**
 * 二维码弹窗
 */
public class QrCodeDialog extends Dialog {

    public TextView titleView;
    public TextView descView;
    public ImageView qrImageView;
    public Button saveButton;
    /**
     * Passed both to the title/description choice and to AppHelper.saveQrCode.
     */
    public int type; //1 官方微信 2 服务经理
    public final String imageUrl;
    /**
     * Null until the download callback in loadQrCode assigns it; saveQrCode passes whatever value
     * it holds at that moment.
     */
    public Bitmap qrBitmap;

    public QrCodeDialog(Context context, final FragmentActivity activity, int type, String imageUrl) {
        super(context, R.style.BottomDialog);
        this.type = type;
        this.imageUrl = imageUrl;

        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(context).inflate(R.layout.tuilive_dialog_qrcode, null);

        titleView = rootView.findViewById(R.id.tv_title);
        qrImageView = rootView.findViewById(R.id.iv_image);
        saveButton = rootView.findViewById(R.id.btn_save);
        descView = rootView.findViewById(R.id.tv_desc);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the permission prompt, so the prompt does not appear
                // on top of it.
                if (isShowing()) dismiss();
                requestStoragePermission(activity);
            }
        });

        // Any type other than 1 or 2 leaves the title and description as the layout defines them.
        if (type == 1) {
            titleView.setText("示例牧业官方微信");
            descView.setText("扫码添加示例牧业官方微信，关注官方最新讯息");
        } else if (type == 2) {
            titleView.setText("交易中心服务经理");
            descView.setText("扫码加入行业社群，结识更多同业好友");
        }

        // The displayed image and the saved bitmap come from two separate loads of the same URL.
        ImageLoader.loadImage(context, imageUrl, qrImageView);
        loadQrCode();

        super.setContentView(rootView);
    }

    public final void loadQrCode() {
        CallbackTask callbackTask = new CallbackTask();
        callbackTask.setCallback(new CallbackTask.Callback() {
            @Override
            public void onResult(String url) {
                qrBitmap = FileUtils.downloadBitmap(url);
            }
        });
        // The URL goes to the task, and its callback receives a string that is then downloaded
        // into qrBitmap.
        callbackTask.execute(imageUrl);
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission(FragmentActivity activity) {
        // Without an activity no permission request can be made, so the save tap then does nothing
        // beyond closing the dialog.
        if (activity == null) return;
        // An exception thrown while building the request or subscribing is printed and otherwise
        // ignored.
        try {
            RxPermissions permissionRequester = new RxPermissions(activity);
            permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> saveQrCode(granted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared to throw Exception because it runs inside an RxJava 2 Consumer, whose accept method
     * may throw.
     */
    private void saveQrCode(Boolean granted) throws Exception {
        // The boolean from the permission result is unboxed here; on denial only a short toast is
        // shown.
        if (granted) {
            AppHelper.saveQrCode(qrBitmap, type);
        } else {
            ToastUtils.showShort("请开启权限");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            DisplayMetrics metrics = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Unlike the other dialogs this one wraps its content instead of taking the display
            // size.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setDimAmount(0.8f);
            getWindow().setAttributes(lp);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }
}
