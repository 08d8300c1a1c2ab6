/*
 * Bottom action sheet with a confirm button, labelled copy or copy link by actionType, a cancel
 * button and a background container that fills the window. Each of the three closes the dialog,
 * but only the two buttons first report to the optional ActionListener. initView builds everything
 * inside the constructor and stretches the window to match its parent, so a tap outside the sheet
 * lands on the container.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.tencent.qcloud.tim.tuikit.live.R;

public class ActionSheetDialog extends Dialog {

    public ActionListener listener;
    /**
     * A value of 1 selects the copy label and any other value selects copy link. It is read only
     * once inside initView, so changing it after construction does not relabel the button.
     */
    public int actionType = 1;

    public ActionSheetDialog(Context context) {
        super(context,R.style.ActionSheetDialogStyle);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        View mViewContainer = view.findViewById(R.id.view_container);
        Button confirmButton = view.findViewById(R.id.btn_copy);
        Button cancelButton = view.findViewById(R.id.btn_cancel);

        confirmButton.setText(context.getString( actionType == 1 ? R.string.copy:R.string.copy_link));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, the tap still dismisses the dialog.
                if(getListener() != null){
                    getListener().onFirstClick(view);
                }

                dismissSelf(ActionSheetDialog.this);
            }
        });

        //点击背景区域关闭对话框
        mViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSelf(ActionSheetDialog.this);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(getListener() != null){
                    getListener().onSecondClick(view);
                }

                dismissSelf(ActionSheetDialog.this);
            }
        });

        super.setContentView(view);

        //铺满窗口，这样点外面可以关闭；
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The listener is read at click time, so it can be set any time after construction.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    private ActionListener getListener(){
        return listener;
    }

    private void dismissSelf(ActionSheetDialog dialog) {
        dialog.dismissIfShowing();
    }

    public ActionSheetDialog(Context context, int actionType) {
        super(context, R.style.ActionSheetDialogStyle);
        // Assigned before initView runs so that the button label picks up the requested type.
        this.actionType = actionType;
        initView(context);
    }

    /**
     * Dismisses only while showing, so repeated taps do nothing once the dialog is closed.
     */
    public final void dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * onFirstClick comes from the confirm button and onSecondClick from cancel; a background tap
     * calls neither.
     */
    public interface ActionListener {
         void onFirstClick(View view);
         void onSecondClick(View view);
    }
}
