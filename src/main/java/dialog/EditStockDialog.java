/*
 * Shows a modal stock-quantity editor. The constructor inflates the layout into a separately
 * styled inner Dialog, wires the plus, minus and close icons, and shows that inner dialog at once,
 * so creating the object is enough to display it. The plus and minus handlers share one piece of
 * state, the number held in contentText. dismiss() and the back-key listener act on the inner
 * dialog field, not on this Dialog itself.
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

public class EditStockDialog extends Dialog {

    /**
     * This is the window actually built and shown, and dismiss() closes this one rather than the
     * superclass dialog.
     */
    public Dialog dialog;
    public ImageView closeButton;
    public ImageView addButton;
    public ImageView decreaseButton;
    public TextView confirmButton;
    public TextView contentText;

    public EditStockDialog(Context context) {
        super(context);
        dialog = new Dialog(context, R.style.fdialog);// 创建自定义样式dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_stock, null);// 获取自定义布局
        confirmButton = view.findViewById(R.id.tv_des_yes);
        contentText = view.findViewById(R.id.tv_des_content);
        TextView titleText = view.findViewById(R.id.tv_des_title);
        decreaseButton = view.findViewById(R.id.iv_des_decrease);
        addButton = view.findViewById(R.id.iv_des_add);
        closeButton = view.findViewById(R.id.iv_des_close);
        dialog.setContentView(view);
        // Touches outside the window do not close it, and the back key is left to keyListener.
        dialog.setCanceledOnTouchOutside(false);
        // keyListener is a field initializer, so it is already assigned here, because instance
        // initializers run right after super() and before this body.
        dialog.setOnKeyListener(keyListener);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: contentText holds a plain integer, since Integer.parseInt throws
                // on anything else. For example, "4" becomes "5".
                int number = Integer.parseInt(contentText.getText().toString());
                contentText.setText((number + 1) + "");
            }
        });
        decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(contentText.getText().toString());
                // Keeps the count from going below zero. "1" becomes "0", and a click at "0" only
                // shows a toast and leaves the text as it is.
                if (number > 0) {
                    number--;
                    contentText.setText(number + "");
                } else {
                    ToastUtils.showShort("还有减的空间吗");
                }
            }
        });
        // A failure to show is printed and swallowed, so the constructor still returns an object
        // whose dialog is not showing.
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
            // Consumes back-key events that have no repeats, so back does not close the dialog.
            // Other keys and held-back repeats fall through to default handling.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void dismiss() {
        // Guarded so that dismissing twice, or before showing, does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
