/*
 * Generated view binding that assigns the three view fields of EditPersonalProfileActivity from a
 * source view, and sets them back to null on unbind.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;
import view.TitleCommonLayout;

public class EditPersonalProfileActivity_ViewBinding implements Unbinder {
    public EditPersonalProfileActivity target;

    public EditPersonalProfileActivity_ViewBinding(EditPersonalProfileActivity target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view has a different type, so
        // a layout change shows up when the screen is created.
        target.titComAv = Utils.findRequiredViewAsType(source, R.id.tit_com_av, "field 'titComAv'", TitleCommonLayout.class);
        target.editAppName = Utils.findRequiredViewAsType(source, R.id.edit_app_name, "field 'editAppName'", ClearEditText.class);
        target.tvAppNum = Utils.findRequiredViewAsType(source, R.id.tv_app_num, "field 'tvAppNum'", TextView.class);
    }

    @Override
    public void unbind() {
        EditPersonalProfileActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titComAv = null;
        target.editAppName = null;
        target.tvAppNum = null;
    }
}
