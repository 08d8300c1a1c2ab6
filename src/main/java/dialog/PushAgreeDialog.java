/*
 * Shows a modal asking the user to agree, in a separately styled inner Dialog displayed as soon as
 * the constructor runs. The content text gets agreement links through AppHelper before the view is
 * attached. Cancel and close both dismiss, and no listener is attached to yesText here, so callers
 * set the confirm action through that public field. dismiss() and the back-key listener act on the
 * inner dialog.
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

import app.util.AppHelper;

public class PushAgreeDialog extends Dialog {

    public Dialog dialog;
    public TextView cancelText, yesText, contentText;
    public View horizontalLine, verticalLine;
    public ImageView closeButton;

    public PushAgreeDialog(Context context) {
        super(context);
        dialog = new Dialog(context, R.style.fdialog);// 创建自定义样式dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_is_agree_push, null);// 获取自定义布局
        cancelText = view.findViewById(R.id.tv_dad_cancle);
        horizontalLine = view.findViewById(R.id.view_dad_line_horizont);
        verticalLine = view.findViewById(R.id.view_dad_line_vertical);
        yesText = view.findViewById(R.id.tv_dad_yes);
        contentText = view.findViewById(R.id.tv_dad_content);
        // The title and the background layout are looked up but kept only as locals, so callers
        // cannot reach them after construction.
        TextView titleText = view.findViewById(R.id.tv_dad_title);
        closeButton = view.findViewById(R.id.iv_dad_close);
        LinearLayout bgLayout = view.findViewById(R.id.handupbgrelayout);
        // getContext() returns the context of the superclass dialog created by super(context), and
        // the links are applied to contentText before the view is attached.
        AppHelper.setAgreementLinks(getContext(), contentText);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keyListener);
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
        // Show errors are printed and swallowed, leaving the dialog hidden.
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
            // Back presses with no repeat are consumed, so back alone cannot close the dialog.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void dismiss() {
        // Guarded so repeated dismiss calls do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
