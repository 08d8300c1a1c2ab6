/*
 * Butter Knife view binding for ConferenceRoomHomeFragment. The constructor finds the RecyclerView
 * and the SmartRefreshLayout in the inflated view and writes them into the fragment's public
 * fields, and unbind clears them again.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceRoomHomeFragment_ViewBinding implements Unbinder {
    public ConferenceRoomHomeFragment target;

    public ConferenceRoomHomeFragment_ViewBinding(ConferenceRoomHomeFragment target, View source) {
        this.target = target;

        target.recycFcrh = Utils.findRequiredViewAsType(source, R.id.recyc_fcrh, "field 'recycFcrh'", RecyclerView.class);
        target.refresh_fcrh = Utils.findRequiredViewAsType(source, R.id.refresh_fcrh, "field 'refresh_fcrh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ConferenceRoomHomeFragment target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycFcrh = null;
        target.refresh_fcrh = null;
    }
}
