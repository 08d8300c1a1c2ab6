/*
 * Binds the order-record activity's title bar, tab strip and pager by id into its public fields,
 * and nulls them again on unbind. A missing or wrongly typed view throws during binding.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import view.TitleCommonLayout;

public class OrderRecordActivity_ViewBinding implements Unbinder {
    public OrderRecordActivity target;

    public OrderRecordActivity_ViewBinding(OrderRecordActivity target, View source) {
        this.target = target;

        target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
        target.smartabAor = Utils.findRequiredViewAsType(source, R.id.smartab_aor, "field 'smartabAor'", SmartTabLayout.class);
        target.vpAor = Utils.findRequiredViewAsType(source, R.id.vp_aor, "field 'vpAor'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderRecordActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCommonBar = null;
        target.smartabAor = null;
        target.vpAor = null;
    }
}
