/*
 * Connects MyBuddyActivity's annotated fields and its onClick handler to views in a layout, and
 * later undoes that link. The constructor finds each required view by id and casts it into the
 * matching target field. For the five clickable views it installs a DebouncingOnClickListener that
 * forwards to target.onClick, and keeps its own reference to each of those views. unbind nulls the
 * target fields and uses those references to detach the listeners; it may succeed only once per
 * binding.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class MyBuddyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public MyBuddyActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's own fields are cleared.
     * newLinkView has no target field, so this binding holds its only reference.
     */
    public View searchView;
    public View addressBookView;
    public View newBuddyView;
    public View newRedView;
    public View newLinkView;

    public MyBuddyActivity_ViewBinding(final MyBuddyActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field or method in the exception thrown when the id is
        // missing or the view has the wrong type.
        target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_amb_search, "field 'tvAmbSearch' and method 'onClick'");
        target.tvAmbSearch = Utils.castView(view, R.id.tv_amb_search, "field 'tvAmbSearch'", TextView.class);
        searchView = view;
        // Forwards the clicked view to target.onClick, where its id selects the screen to open;
        // the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_amb_addressbook, "field 'tvAmbAddressbook' and method 'onClick'");
        target.tvAmbAddressbook = Utils.castView(view, R.id.tv_amb_addressbook, "field 'tvAmbAddressbook'", TextView.class);
        addressBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_amb_newbuddy, "field 'tvAmbNewbuddy' and method 'onClick'");
        target.tvAmbNewbuddy = Utils.castView(view, R.id.tv_amb_newbuddy, "field 'tvAmbNewbuddy'", TextView.class);
        newBuddyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_amb_newred, "field 'iv_amb_newred' and method 'onClick'");
        target.iv_amb_newred = Utils.castView(view, R.id.iv_amb_newred, "field 'iv_amb_newred'", TextView.class);
        newRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_amb_emty = Utils.findRequiredViewAsType(source, R.id.tv_amb_emty, "field 'tv_amb_emty'", TextView.class);
        // Looked up for its click only; the target has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_amb_new_friend, "method 'onClick'");
        newLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyBuddyActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCommonBar = null;
        target.tvAmbSearch = null;
        target.tvAmbAddressbook = null;
        target.tvAmbNewbuddy = null;
        target.iv_amb_newred = null;
        target.tv_amb_emty = null;

        // Listeners are detached through the binding's own view references because the target
        // fields above are already null.
        searchView.setOnClickListener(null);
        searchView = null;
        addressBookView.setOnClickListener(null);
        addressBookView = null;
        newBuddyView.setOnClickListener(null);
        newBuddyView = null;
        newRedView.setOnClickListener(null);
        newRedView = null;
        newLinkView.setOnClickListener(null);
        newLinkView = null;
    }
}
