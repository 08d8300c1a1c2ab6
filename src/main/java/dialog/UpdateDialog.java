/*
 * Shows a full-screen, non-cancelable update prompt with a title, HTML content, a confirm button
 * and an optional close icon. The nested Builder creates the dialog, inflates dialog_update_verson
 * and binds its views in its constructor; its setters fill them and return the Builder for
 * chaining. create then attaches the click handlers and blocks back-press and outside-touch
 * cancelling. The confirm listener is read at click time, so it may be set before or after create.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.login.util.DebouncedClickListener;

import com.example.lib_common.R;

public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context, R.style.update_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置窗口位置
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            //获得屏幕的宽高
            DisplayMetrics dm = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置窗口宽高
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;
            getWindow().setDimAmount(0.8f);
            // 将属性设置给窗体
            getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        public final UpdateDialog dialog;

        /**
         * 提示内容
         */
        public final TextView contentText;

        /**
         * 标题
         */
        public final TextView titleView;

        /**
         * 关闭按钮
         */
        public final ImageView closeButton;
        public View.OnClickListener onConfirmListener;
        public final View contentView;
        public final Button okButton;

        public Builder(final Context context) {
            dialog = new UpdateDialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update_verson, null);
            okButton = (Button) contentView.findViewById(R.id.btn_ok);
            titleView = (TextView) contentView.findViewById(R.id.tv_title);
            contentText = (TextView) contentView.findViewById(R.id.tv_content);
            closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
            dialog.setContentView(contentView);
        }

        /**
         * Dismisses only when the dialog exists and is showing, so extra close taps do nothing.
         */
        public final void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public UpdateDialog create() {
            closeButton.setOnClickListener(v -> dismissDialog());
            // Confirm taps go through a DebouncedClickListener built with 2000L; the button does
            // not dismiss the dialog itself, so the listener must do that when needed.
            okButton.setOnClickListener(new DebouncedClickListener(2000L) {
                @Override
                public void onDebouncedClick(View v) {
                    if (onConfirmListener != null) {
                        onConfirmListener.onClick(v);
                    }
                }
            });

            dialog.setContentView(contentView);
            // With cancelling off, only the close button or code calling dismiss can close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public Builder setCloseVisible(boolean visible) {
            if (visible) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (closeButton != null) {
                    // INVISIBLE rather than GONE keeps the close button's space in the layout.
                    closeButton.setVisibility(View.INVISIBLE);
                }
            }
            return this;
        }

        public Builder setContent(String text) {
            if (contentText != null) {
                // API 24 and above use the compact HTML mode; older versions fall back to the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    //noinspection deprecation
                    contentText.setText(Html.fromHtml(text));
                }
            }
            return this;
        }

        public Builder setConfirmButton(String okBtnTxt, View.OnClickListener listener) {
            if (okButton != null) {
                okButton.setText(okBtnTxt);
            }
            // A null listener is allowed; confirm taps then do nothing.
            this.onConfirmListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            if (titleView != null) {
                titleView.setText(title);
            }
            return this;
        }


    }
}
