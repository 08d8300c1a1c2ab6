/*
 * Connects the activity's back-to-order button to onClick through a debouncing listener and keeps
 * the button so that unbind can remove that listener. No fields are set on the activity.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    public PaymentSuccessActivity target;

    public View backOrderView;

    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The view is required, so a layout without btn_back_order throws here.
        view = Utils.findRequiredView(source, R.id.btn_back_order, "method 'onClick'");
        backOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws because target is already null.
        if ( target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listener stops the button from still holding a reference to the finished
        // activity.
        backOrderView.setOnClickListener(null);
        backOrderView = null;
    }
}
