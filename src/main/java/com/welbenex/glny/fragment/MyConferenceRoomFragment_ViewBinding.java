/*
 * Butter Knife binding for MyConferenceRoomFragment: the constructor assigns the RecyclerView with
 * id recyc_fmcr from the inflated view to recycFmcr.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class MyConferenceRoomFragment_ViewBinding implements Unbinder {
    public MyConferenceRoomFragment fragment;

    public MyConferenceRoomFragment_ViewBinding(MyConferenceRoomFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recycFmcr = Utils.findRequiredViewAsType(source, R.id.recyc_fmcr, "field 'recycFmcr'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyConferenceRoomFragment target = fragment;
        // Clearing twice throws, because the first call nulls fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.recycFmcr = null;
    }
}
