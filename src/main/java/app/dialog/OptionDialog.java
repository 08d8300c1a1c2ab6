/*
 * A bottom sheet that lets the user pick between an adult row and a child row, or follow an add
 * link. The constructor receives the count strings and shows each row only when its count text is
 * non-empty. It pre-checks the radio button that matches the current type. Each tap on a row or
 * its radio button sends the listener a type code, 2 for adult and 1 for child, and then dismisses
 * the sheet. The add link calls toAdd and then dismisses it in the same way. The listener is
 * always called before dismissal, so it runs while the dialog is still showing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.R;

import app.util.StringUtils;

public class OptionDialog extends Dialog {

    public interface OptionListener {
        void toAdd(View v);

        /**
         * 选择类型 1 儿童 2 成人
         */
        void onOptionSelected(View v, int type);

    }

    /**
     * Set through setListener; every click handler checks it for null and still dismisses the
     * dialog even when it is unset.
     */
    public OptionListener listener;

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public OptionDialog(Context context, int type, String adultNum, String childNum) {
        super(context, R.style.BottomDialog);
        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(context).inflate(R.layout.tuilive_dialog_meetting_pickoption, null);

        TextView tvAdult = rootView.findViewById(R.id.tv_adult);
        TextView tvChild = rootView.findViewById(R.id.tv_child);
        TextView tvAdd = rootView.findViewById(R.id.tv_add);
        RadioButton rbAdult = rootView.findViewById(R.id.rb_adult);
        RadioButton rbChild = rootView.findViewById(R.id.rb_child);
        LinearLayout llAdult = rootView.findViewById(R.id.ll_adult);
        LinearLayout llChild = rootView.findViewById(R.id.ll_child);
        ImageView imgClose = rootView.findViewById(R.id.img_close);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        tvAdult.setText(context.getString(R.string.txt_adult, adultNum));
        tvChild.setText(context.getString(R.string.txt_child, childNum));

        // Row visibility follows which counts are non-empty. For example, adultNum "3" with an
        // empty childNum shows only the adult row, and two empty counts hide both rows, leaving
        // only the add link and the close icon.
        if (StringUtils.isNotEmptyText(adultNum) && StringUtils.isNotEmptyText(childNum)) {
            llAdult.setVisibility(View.VISIBLE);
            llChild.setVisibility(View.VISIBLE);
        } else if (StringUtils.isNotEmptyText(adultNum)) {
            llAdult.setVisibility(View.VISIBLE);
            llChild.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmptyText(childNum)) {
            llAdult.setVisibility(View.GONE);
            llChild.setVisibility(View.VISIBLE);
        } else {
            llAdult.setVisibility(View.GONE);
            llChild.setVisibility(View.GONE);
        }

        //类型 1 儿童 2 成人
        if (type == 1) {
            // A type other than 1 or 2 leaves both radio buttons in whatever checked state the
            // layout defines.
            rbAdult.setChecked(false);
            rbChild.setChecked(true);
        } else if (type == 2) {
            rbAdult.setChecked(true);
            rbChild.setChecked(false);
        }

        // The row and its radio button report the same code, so a tap on either has the same
        // effect.
        llAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(v, 2);
                }
                // dismissIfShowing is called after the listener, so the dialog is closed even if
                // the listener shows another dialog.
                dismissIfShowing();
            }
        });
        rbAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(v, 2);
                }
                dismissIfShowing();
            }
        });
        llChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(v, 1);
                }
                dismissIfShowing();
            }
        });
        rbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(v, 1);
                }
                dismissIfShowing();
            }
        });

        // The add link follows the same notify-then-dismiss order as the option rows.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toAdd(v);
                }
                dismissIfShowing();
            }
        });

        super.setContentView(rootView);
    }

    /**
     * The isShowing guard avoids calling dismiss on a dialog that is already hidden.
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
            dialogWindow.setGravity(Gravity.BOTTOM); //显示在底部
            DisplayMetrics metrics = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = metrics.widthPixels;
            // Half the display height, with full width, pinned to the bottom by the gravity set
            // above; for example, a 2400-pixel-tall display gives a 1200-pixel sheet.
            lp.height = metrics.heightPixels / 2;
            getWindow().setDimAmount(0.8f);
            getWindow().setAttributes(lp);
            // These two calls let a tap outside the sheet, or the back key, close it without
            // notifying the listener.
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
    }
}
