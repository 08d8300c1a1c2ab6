/*
 * Shows a confirm-style modal in a separately styled inner Dialog, which is built and displayed as
 * soon as the constructor runs. The confirm text only shows a toast and leaves the dialog open,
 * while the cancel text and the close icon both dismiss it. All views are public fields, so
 * callers can change text or replace handlers after construction. dismiss() and the back-key
 * listener act on the inner dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.R;

import app.util.ToastUtils;

public class OperationAuthorityDialog extends Dialog {

    public Dialog dialog;
    public TextView cancelText, yesText, contentText, titleText;
    public View horizontalLine, verticalLine;
    public ImageView closeButton;
    public LinearLayout bgLayout;

    public OperationAuthorityDialog(Context context) {
        super(context);
        // This inner dialog is the window actually shown, and this constructor never shows the
        // superclass dialog.
        dialog = new Dialog(context, R.style.fdialog);// 创建自定义样式dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_authority, null);// 获取自定义布局
        cancelText = view.findViewById(R.id.tv_dad_cancle);
        horizontalLine = view.findViewById(R.id.view_dad_line_horizont);
        verticalLine = view.findViewById(R.id.view_dad_line_vertical);
        yesText = view.findViewById(R.id.tv_dad_yes);
        contentText = view.findViewById(R.id.tv_dad_content);
        titleText = view.findViewById(R.id.tv_dad_title);
        closeButton = view.findViewById(R.id.iv_dad_close);
        bgLayout = view.findViewById(R.id.handupbgrelayout);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Field initializers such as keyListener have already run by this point, because they
        // execute right after super().
        dialog.setOnKeyListener(keyListener);
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss the dialog, so a caller that wants confirm to close it must set
                // its own listener on yesText.
                ToastUtils.showShort("确定");
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A show failure is printed and swallowed, which leaves a constructed but hidden dialog.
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
            // The back key with no repeat is consumed, so back does not close the dialog, and
            // every other key gets default handling.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void dismiss() {
        // Only dismisses while showing, so repeated calls do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
