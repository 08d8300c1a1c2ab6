package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.example.lib_common.R;

import app.util.ToastUtils;

import u.a.c_2;

/**
 *
 *  @des 删除弹窗
 *
 */
public class DeleteConfirmPopup extends c_2 {
    public TextView deleteButton;

    /**
     * Clicking delete only shows a toast and closes the popup. No delete callback is exposed to
     * the caller.
     */
    public DeleteConfirmPopup(Context context) {
        super(context);
        deleteButton=(TextView) t(R.id.tv_pid_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("删除");
                DeleteConfirmPopup.this.s();
            }
        });
    }

    @Override
    public View f() {
        return r(R.layout.popup_information_delete);
    }

    @Override
    public View u() {
        return y();
    }

    @Override
    public Animation C() {
        return null;
    }

    @Override
    public View b() {
        return null;
    }
}
