/*
 * Binds MyBuddySerchActivity's four view fields from a layout and routes taps on the cancel text
 * to its no-argument onClick. unbind clears those fields and detaches that listener. The cancel
 * text is the only clickable view, so it is the only view the binding keeps for itself.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;

public class MyBuddySerchActivity_ViewBinding implements Unbinder {
    public MyBuddySerchActivity target;

    /**
     * Held so unbind can remove the listener after target.tvAmbsCancel has been set to null.
     */
    public View cancelView;

    public MyBuddySerchActivity_ViewBinding(final MyBuddySerchActivity target, View source) {
        this.target = target;

        View view;
        target.etAmbsSearch = Utils.findRequiredViewAsType(source, R.id.et_ambs_search, "field 'etAmbsSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ambs_cancel, "field 'tvAmbsCancel' and method 'onClick'");
        target.tvAmbsCancel = Utils.castView(view, R.id.tv_ambs_cancel, "field 'tvAmbsCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on: onClick takes no argument and always closes
                // the screen.
                target.onClick();
            }
        });
        target.tv_ambs_emty = Utils.findRequiredViewAsType(source, R.id.tv_ambs_emty, "field 'tv_ambs_emty'", TextView.class);
        target.listViewAmbs = Utils.findRequiredViewAsType(source, R.id.listView_ambs, "field 'listViewAmbs'", ListView.class);
    }

    @Override
    public void unbind() {
        MyBuddySerchActivity target = this.target;
        // Calling unbind twice fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAmbsSearch = null;
        target.tvAmbsCancel = null;
        target.tv_ambs_emty = null;
        target.listViewAmbs = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
