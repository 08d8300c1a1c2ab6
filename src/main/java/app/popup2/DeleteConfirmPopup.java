/*
 * Shows a delete popup whose only wired action is the delete text. Tapping it shows a short toast
 * and dismisses the popup; it triggers no deletion and no callback to the caller.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.example.lib_common.R;

import app.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 *
 *  @des 删除弹窗
 *
 */
public class DeleteConfirmPopup extends BasePopupWindow {
    public TextView deleteButton;

    public DeleteConfirmPopup(Context context) {
        super(context);
        deleteButton=(TextView) findViewById(R.id.tv_pid_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("删除");
                DeleteConfirmPopup.this.dismiss();
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_information_delete);
    }

    @Override
    public View getClickToDismissView() {
        // Returns the whole popup view as the click-to-dismiss view.
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }
}
