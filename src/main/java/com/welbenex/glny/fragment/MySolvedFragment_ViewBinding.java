/*
 * Butter Knife binding for MySolvedFragment: it sets recycFmcr from the view with id recyc_fmcr,
 * and unbind clears that field.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class MySolvedFragment_ViewBinding implements Unbinder {
    public MySolvedFragment fragment;

    public MySolvedFragment_ViewBinding(MySolvedFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recycFmcr = Utils.findRequiredViewAsType(source, R.id.recyc_fmcr, "field 'recycFmcr'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MySolvedFragment target = fragment;
        // A second unbind throws, because the first call has already set fragment to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.recycFmcr = null;
    }
}
