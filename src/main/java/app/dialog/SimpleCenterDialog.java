/*
 * Shows a fixed layout whose only wired control is a confirm button that closes the dialog.
 * onCreate sizes the window to the full display, centred, with a 0.8 dim, so the layout's own card
 * appears over a darkened backdrop.
 */
package app.dialog;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.R;

public class SimpleCenterDialog extends Dialog {

    /**
     * Public so callers can reach the button. A new click listener set on it replaces the
     * dismissing one, since a View holds only one click listener.
     */
    public Button confirmButton;

    public SimpleCenterDialog(Context context) {
        super(context,R.style.BottomDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_send_email_success, null);
        RelativeLayout container = view.findViewById(R.id.rl_container);
        TextView tv_title =  view.findViewById(R.id.tv_title);
        confirmButton = view.findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while showing, so a repeat tap during closing does nothing.
                if (SimpleCenterDialog.this.isShowing())
                     SimpleCenterDialog.this.dismiss();
            }
        });
        super.setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs when the dialog is first created. The window is given the display's full width and
        // height in pixels before the attributes are applied.
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;

            // A dim of 0.8 darkens most of what sits behind the full-screen window.
            getWindow().setDimAmount(0.8f);

            this.getWindow().setAttributes(lp);
        }
    }
}
