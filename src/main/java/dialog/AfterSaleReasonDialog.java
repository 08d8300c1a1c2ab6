/*
 * Shows a list of reasons in a dialog pinned to the bottom of the screen and reports which one the
 * user taps. The constructor inflates the layout and wires the cancel button, setReasons builds
 * one text row per ReasonModel, and onCreate sizes the window. Tapping a row dismisses the dialog
 * and passes that row's index to the listener given at construction.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.R;

import java.util.List;

import model.ReasonModel;

import app.util.AppUtils;

public class AfterSaleReasonDialog extends Dialog {

    public final Context context;
    public final OnReasonClickListener listener;

    public LinearLayout reasonContainer;
    public Button cancelButton;

    public <T extends OnReasonClickListener> AfterSaleReasonDialog(Context context, T listener) {
        super(context, R.style.BottomDialogTransaction);
        this.context = context;
        this.listener = listener;

        // 初始化视图
        View layoutView = LayoutInflater.from(context).inflate(R.layout.dialog_after_sale_reason, null);
        reasonContainer = layoutView.findViewById(R.id.ll_reason_list);
        cancelButton = layoutView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layoutView);
    }

    public void setReasons(List<ReasonModel> reasons) {
        // reasons must not be null; an empty list just leaves the container empty.
        if (null == reasonContainer)
            return;
        // Clearing first makes a repeated call replace the rows instead of appending, so it can
        // redraw the selection colours.
        reasonContainer.removeAllViews();
        for (int i = 0; i < reasons.size(); i++) {
            ReasonModel item = reasons.get(i);
            TextView reasonView = new TextView(context);
            reasonView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            reasonView.setGravity(Gravity.CENTER);
            reasonView.setHeight(AppUtils.dpToPx(context, 44f));
            reasonView.setTextSize(14f);
            // The selected reason gets the orange colour and every other one the dark text colour;
            // this class only reads the flag and never changes it.
            if (item.isSelect) {
                reasonView.setTextColor(context.getResources().getColor(R.color.orange_f6));
            } else {
                reasonView.setTextColor(context.getResources().getColor(R.color.black_333336));
            }
            reasonView.setText(item.name);
            reasonContainer.addView(reasonView);
            // The index is copied into an effectively final local so each row reports its own
            // position in the list passed in, e.g. the third reason reports 2.
            int finalI = i;
            reasonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps on rows do nothing, not even dismiss; otherwise the
                    // dialog is dismissed before the callback runs.
                    if (listener != null) {
                        dismiss();
                        listener.onItemClick(v, finalI);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置底部弹窗
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the screen width less 36 dp: if dpToPx gives 108 px on a 1080 px wide
            // screen, the dialog is 972 px wide, and its height follows its content.
            params.width = dm.widthPixels - AppUtils.dpToPx(context, 36);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
    }

    public interface OnReasonClickListener {
        void onItemClick(View view, int position);
    }
}
