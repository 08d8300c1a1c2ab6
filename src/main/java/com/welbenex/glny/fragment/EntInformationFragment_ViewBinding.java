/*
 * Butter Knife view binding for EntInformationFragment. The constructor finds the RecyclerView and
 * the more button in the given view and stores them on the fragment, and unbind sets both fields
 * back to null.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class EntInformationFragment_ViewBinding implements Unbinder {
    public EntInformationFragment target;

    public EntInformationFragment_ViewBinding(EntInformationFragment target, View source) {
        this.target = target;

        target.recycFn = Utils.findRequiredViewAsType(source, R.id.recyc_fn, "field 'recycFn'", RecyclerView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    }

    @Override
    public void unbind() {
        EntInformationFragment target = this.target;
        // Unbinding a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycFn = null;
        target.btnMore = null;
    }
}
