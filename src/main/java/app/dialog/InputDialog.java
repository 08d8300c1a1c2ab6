/*
 * Collects a nickname and a remark and passes them to an InputConfirmListener on a debounced
 * submit. A watcher on the remark keeps a character counter and its colour up to date, while
 * DecimalTextWatcher governs the name field. setTitle sets the title and, on the first global
 * layout after it, sets the container height to a 330 dp base plus any title height beyond 28 dp.
 * onCreate stretches the window over the whole screen, centred and dimmed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.R;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.DecimalTextWatcher;
import app.util.StringUtils;
import app.util.ToastUtils;

public class InputDialog extends Dialog {

    public InputConfirmListener listener;
    /**
     * Counts global layout callbacks, not clicks. Only the first callback resizes, and the count
     * is never reset, so later layouts and later setTitle calls leave the height alone.
     */
    public int clickCount = 0;
    /**
     * Kept for string and colour lookups and for the dp conversions in setTitle.
     */
    public  Context context;
    public View contentView;
    public LinearLayout container;
    public TextView titleView;
    public TextView countView;

    public InputDialog(Context context) {
        super(context,R.style.BottomDialog);

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        contentView = view.findViewById(R.id.layout_id);
        container = view.findViewById(R.id.llroot);
        titleView =  view.findViewById(R.id.tv_input_title);

        EditText name_edit = (EditText) view.findViewById(R.id.et_name);
        EditText remark_edit = (EditText) view.findViewById(R.id.et_remark);
        countView = (TextView) view.findViewById(R.id.tv_count);

        Button confirmButton = view.findViewById(R.id.btn_submit);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InputDialog.this.isShowing())
                    InputDialog.this.dismiss();
            }
        });

        // Debounced so rapid taps submit once. An empty nickname shows a toast and stops there.
        // The dialog is not dismissed here, so closing it after a submit is up to the listener or
        // the caller.
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                String nickName =  name_edit.getText().toString();
                String remark = remark_edit.getText().toString();

                // Only the nickname is required; an empty remark is passed on as an empty string.
                if (StringUtils.isEmptyOrNull(nickName)) {
                    ToastUtils.showShort(context.getString(R.string.nick_not_cannot_empty));
                    return;
                }

                if (getListener(InputDialog.this) != null) {
                    getListener(InputDialog.this).onConfirm(v,nickName,remark);
                }
            }
        });

        // The override only defers to DecimalTextWatcher, so the name field's rules are entirely
        // that class's, using the arguments 10, 2 and true.
        name_edit.addTextChangedListener(new DecimalTextWatcher(name_edit,10, 2, true){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });

        remark_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows the remark length and turns black once there is text. For
                // example, "abc" shows "3" in black, while an empty remark shows "0" in the hint
                // colour.
                try{
                    if(getCountView(InputDialog.this) != null) {

                        getCountView(InputDialog.this).setText(s.toString().length() + "");
                        getCountView(InputDialog.this).setTextColor(s.toString().length() > 0 ? context.getColor(R.color.color_text_black): context.getColor(R.color.color_hint_instructions));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        super.setContentView(view);
    }

    private static TextView getCountView(InputDialog dialog) {
        return dialog.countView;
    }

    public void setTitle(String text) {

        if(titleView != null){
            titleView.setText(text);
        }

        // The listener is registered only when the views and context exist. The try covers the
        // registration, not the later callback.
        if (contentView != null && container != null && context != null) {
            try{
                titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        //只在第一次布局时调整高度
                        clickCount++;
                        if(clickCount > 1) return;

                        int titleHeight = getTitleView(InputDialog.this).getMeasuredHeight();

                        // Only height beyond 28 dp counts as extra; a title at or under 28 dp
                        // adds nothing.
                        if(titleHeight > AppUtils.dpToPx(getContext(InputDialog.this),28)){
                            // For example, if 28 dp converts to 84 px and the title measures 120
                            // px, the extra is 36 px. A title of 84 px or less counts as 0.
                            titleHeight = titleHeight - AppUtils.dpToPx(getContext(InputDialog.this),28);
                        } else {
                            titleHeight = 0;
                        }

                        // The cast assumes the container's layout params are RelativeLayout
                        // params. The height becomes the extra title height plus 330 dp, so 36 px
                        // plus 990 px gives 1026 px if 330 dp converts to 990 px.
                        RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) getContainer(InputDialog.this).getLayoutParams();
                        params.height = titleHeight + AppUtils.dpToPx(getContext(InputDialog.this),330);
                        getContainer(InputDialog.this).setLayoutParams(params);
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener is read at click time, so it can be set after construction.
     */
    public void setListener(InputConfirmListener listener) {
       this.listener = listener;
    }

    private static InputConfirmListener getListener(InputDialog inputDialog) {
        return inputDialog.listener;
    }

    public interface InputConfirmListener{
        void onConfirm(View view, String nickName, String remark);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {

            window.setGravity(Gravity.CENTER);

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Full-screen width and height from the display metrics, so the layout inside draws
            // its own card over the dimmed backdrop.
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;

            getWindow().setDimAmount(0.8f);

            this.getWindow().setAttributes(lp);
        }
    }

    private static LinearLayout getContainer(InputDialog myInputDialog) {
       return myInputDialog.container;
    }

    private static Context getContext(InputDialog myInputDialog) {
        return myInputDialog.context;
    }

    private static TextView getTitleView(InputDialog myInputDialog) {
        return myInputDialog.titleView;
    }
}
