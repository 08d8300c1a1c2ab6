/*
 * Shows a fixed layout with a title the caller can fill and a confirm button that closes the
 * dialog. onCreate sizes the window to the full display, centred, with a 0.8 dim, so the layout's
 * own card sits over a darkened backdrop.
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

public class TitledCenterDialog extends Dialog {

    /**
     * Public so callers can set the title text after construction.
     */
    public TextView titleView;
    /**
     * Public for callers. A new click listener set on it replaces the dismissing one, since a View
     * holds only one click listener.
     */
    public Button confirmButton;

    public TitledCenterDialog(Context context) {
        super(context,R.style.BottomDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_send_email_fail, null);
        RelativeLayout container = view.findViewById(R.id.rl_container);
        titleView =  view.findViewById(R.id.tv_title);
        confirmButton = view.findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while showing, so a repeat tap does nothing.
                if (TitledCenterDialog.this.isShowing())
                    TitledCenterDialog.this.dismiss();
            }
        });
        super.setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs when the dialog is first created. The window takes the display's full width and
        // height in pixels, then the attributes are applied.
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;

            // A dim of 0.8 darkens most of the screen behind the dialog's card.
            getWindow().setDimAmount(0.8f);

            this.getWindow().setAttributes(lp);
        }
    }
}
