/*
 * Shows a single-button notice in a separately styled inner Dialog that appears as soon as the
 * constructor runs. The confirm text only shows a toast and keeps the dialog open, while the close
 * icon dismisses it. Outside touches and un-repeated back presses do not close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib_common.R;

import app.util.ToastUtils;

public class PromptDialog extends Dialog {

    public Dialog dialog;
    public TextView yesText, contentText;
    public ImageView closeButton;

    public PromptDialog(Context context) {
        super(context);
        // This inner dialog, not the superclass, is the one that gets shown and dismissed.
        dialog = new Dialog(context, R.style.fdialog);// 创建自定义样式dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);// 获取自定义布局
        yesText = view.findViewById(R.id.tv_dp_yes);
        contentText = view.findViewById(R.id.tv_dp_content);
        closeButton = view.findViewById(R.id.iv_dp_close);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keyListener);
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the dialog open. To act on confirm, replace this listener through the
                // public yesText field.
                ToastUtils.showShort("确定");
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Show errors are printed and swallowed, so the object still exists with nothing on
        // screen.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回键监听
     */
    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Swallows back-key presses that have no repeats so they cannot close the dialog.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void dismiss() {
        // Does nothing when the inner dialog is not showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
