/*
 * A bottom-sheet style popup that lets the user pick one of three customer categories from a radio
 * group and reports the choice through OnTypeSelectedListener. The constructor looks up the views
 * in the layout supplied by onCreatePopupView, wires the close icon and enables dismissal on
 * outside touches. bindTypeListener then turns each radio check into a numeric code plus a display
 * name and closes the popup afterwards, so a single check ends the interaction.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import ui.base.ShareDialogBase;

// 客户类型选择弹窗
public class CustomerTypePopup extends ShareDialogBase {

    public ImageView closeButton;
    public RadioGroup typeGroup;

    /**
     * Receives the chosen category; it is called without a null check, so setListener must be
     * called before the user can check a button.
     */
    public OnTypeSelectedListener listener;

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type, String typeName);
    }

    /**
     * The view lookups depend on the layout from onCreatePopupView already existing once
     * super(context) returns.
     */
    public CustomerTypePopup(Context context, int type ) {
        super(context);

        TextView titleView = (TextView) findViewById(R.id.tv_pct_title);
        List<String> selectedTypes = new ArrayList<>();
        typeGroup = (RadioGroup) findViewById(R.id.radioGroup_pct);

        RadioButton makeDeal = (RadioButton) findViewById(R.id.rb_pct_makedeal);
        RadioButton unsold = (RadioButton) findViewById(R.id.rb_pct_unsold);
        RadioButton inquiry = (RadioButton) findViewById(R.id.rb_pct_inquiry);

        closeButton = (ImageView) findViewById(R.id.iv_pct_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setDismissWhenTouchOutside(true); // 设置点击外部消失

        bindTypeListener();
    }

    /**
     * Maps the three radio ids to codes 1, 2 and 3 with their display names; any other checked id
     * reports nothing but still dismisses.
     */
    public final void bindTypeListener() {
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_pct_makedeal){//成交客户
                    listener.onTypeSelected(1,"成交客户");
                }else if(checkedId == R.id.rb_pct_unsold){//未成交客户
                    listener.onTypeSelected(2,"未成交客户");
                }else if(checkedId == R.id.rb_pct_inquiry){//询价客户
                    listener.onTypeSelected(3,"询价客户");
                }
                // Runs for every checked change, so the popup closes right after a selection
                // whether or not the id matched.
                dismiss();
            }
        });
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_customer_type);
    }
    /**
     * Passes the popup's root view to the base class as the view used for click-to-dismiss
     * handling.
     */
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() { return null; }

    @Override
    public View initAnimaView() { return null; }

}
