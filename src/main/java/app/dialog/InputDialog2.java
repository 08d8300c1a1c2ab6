/*
 * A confirmation dialog shown centred and sized to the full display. It shows a type label, a
 * count line, a formatted contact string and an input field. The caller supplies the texts through
 * the constructor and attaches an InputListener through setListener. The listener is read when a
 * button is clicked, so it can be set at any time before the user taps. The cancel and confirm
 * buttons only notify the listener and leave the dialog open, while the close icon dismisses it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.R;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;

public class InputDialog2 extends Dialog {

    public interface InputListener {
        void onCancel(View view);

        void onConfirm(View view, String value);
    }

    /**
     * Stays null until setListener is called; both button handlers check for null, so taps before
     * then do nothing.
     */
    public InputListener listener;

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public InputDialog2(Context context, int type, String adultNum, String childNum, String value) {
        super(context, R.style.BottomDialog);
        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(context).inflate(R.layout.tuilive_dialog_meetting_inputvalue_new, null);

        TextView tvType = rootView.findViewById(R.id.tv_type);
        TextView tvAdult = rootView.findViewById(R.id.tv_adult);
        TextView tvChild = rootView.findViewById(R.id.tv_child);
        EditText edtValue = rootView.findViewById(R.id.edt_value);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        ImageView imgClose = rootView.findViewById(R.id.img_close);

        tvType.setText(context.getString(R.string.txt_type) + value);
        // The type picks the format string, while adultNum is always the argument: with type 1 the
        // child format is filled with adultNum, and any other type uses the adult format.
        tvAdult.setText(context.getString(type == 1 ? R.string.txt_child : R.string.txt_adult, adultNum));
        // The formatting of childNum is left to AppUtils.
        tvChild.setText(AppUtils.encryptPhone(childNum));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissIfShowing();
            }
        });

        btnCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onCancel(v);
                }
            }
        });

        btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The text is read at click time with no trimming or validation, so an empty field
                // reaches the listener as an empty string.
                String inputValue = edtValue.getText().toString();
                if (listener != null) {
                    listener.onConfirm(v, inputValue);
                }
            }
        });
        // The layout is attached only after every view has been looked up and wired.
        super.setContentView(rootView);
    }

    /**
     * Checking isShowing first means the close icon can be tapped repeatedly, or after the dialog
     * is gone, without calling dismiss on a hidden dialog.
     */
    public final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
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
            // Width and height are taken from the display metrics, so the window fills the screen.
            lp.width = metrics.widthPixels;
            lp.height = metrics.heightPixels;
            getWindow().setDimAmount(0.8f);
            getWindow().setAttributes(lp);
        }
    }
}
