/*
 * Fills MyQrCodeActivity's six view fields from a layout by id and type, and clears them again in
 * unbind. No click listeners are involved, so the binding holds only the target reference.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
    public MyQrCodeActivity target;

    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view is not of
        // the given class, so a layout mismatch surfaces when binding.
        target.ivAmqcHeader = Utils.findRequiredViewAsType(source, R.id.iv_amqc_header, "field 'ivAmqcHeader'", RadiusImageView.class);
        target.tvAmqcName = Utils.findRequiredViewAsType(source, R.id.tv_amqc_name, "field 'tvAmqcName'", TextView.class);
        target.tvAmqcCompany = Utils.findRequiredViewAsType(source, R.id.tv_amqc_company, "field 'tvAmqcCompany'", TextView.class);
        target.ivAmqcQrcode = Utils.findRequiredViewAsType(source, R.id.iv_amqc_qrcode, "field 'ivAmqcQrcode'", ImageView.class);
        target.con_amqc = Utils.findRequiredViewAsType(source, R.id.con_amqc, "field 'con_amqc'", ConstraintLayout.class);
        target.nes_amq = Utils.findRequiredViewAsType(source, R.id.nes_amq, "field 'nes_amq'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        // unbind is single-use: the first call nulls target, and a second call fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAmqcHeader = null;
        target.tvAmqcName = null;
        target.tvAmqcCompany = null;
        target.ivAmqcQrcode = null;
        target.con_amqc = null;
        target.nes_amq = null;
    }
}
