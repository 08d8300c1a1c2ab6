/*
 * Binds the statistics activity's views by id into its public fields and forwards clicks on four
 * of those views to its onClick. The constructor looks up each required view, casting it to the
 * field's type. Clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind clears the target's fields and listeners, and may be called only
 * once.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.TitleCommonLayout;

public class OperatingStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    public OperatingStatisticsActivity target;

    /**
     * These four views keep references so that unbind can remove their click listeners after the
     * target's fields are nulled.
     */
    public View analyzeView;
    public View paymentView;
    public View paynumView;
    public View customerView;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
     * type, so the layout must contain every id listed here.
     */
    public OperatingStatisticsActivity_ViewBinding(final OperatingStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
        target.collapsingToolbarLayoutAosg = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout_aosg, "field 'collapsingToolbarLayoutAosg'", CollapsingToolbarLayout.class);
        target.smartabAosg = Utils.findRequiredViewAsType(source, R.id.smartab_aosg, "field 'smartabAosg'", SmartTabLayout.class);
        // Looked up as a plain View first so that the same reference can be cast into the field
        // and also stored in analyzeView.
        view = Utils.findRequiredView(source, R.id.tv_aosg_analyze, "field 'tvAosgAnalyze' and method 'onClick'");
        target.tvAosgAnalyze = Utils.castView(view, R.id.tv_aosg_analyze, "field 'tvAosgAnalyze'", TextView.class);
        analyzeView = view;
        // The debouncing listener drops rapid repeat taps. Each click goes to target.onClick(v),
        // which decides what to do from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_lat_time = Utils.findRequiredViewAsType(source, R.id.tv_lat_time, "field 'tv_lat_time'", TextView.class);
        target.appbarAosg = Utils.findRequiredViewAsType(source, R.id.appbar_aosg, "field 'appbarAosg'", AppBarLayout.class);
        target.vpAosg = Utils.findRequiredViewAsType(source, R.id.vp_aosg, "field 'vpAosg'", ViewPager.class);
        target.refreshAosg = Utils.findRequiredViewAsType(source, R.id.refresh_aosg, "field 'refreshAosg'", SmartRefreshLayout.class);
        target.tvLatPayment = Utils.findRequiredViewAsType(source, R.id.tv_lat_payment, "field 'tvLatPayment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lat_payment, "field 'linLatPayment' and method 'onClick'");
        target.linLatPayment = Utils.castView(view, R.id.lin_lat_payment, "field 'linLatPayment'", LinearLayout.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLatPaynum = Utils.findRequiredViewAsType(source, R.id.tv_lat_paynum, "field 'tvLatPaynum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lat_paynum, "field 'linLatPaynum' and method 'onClick'");
        target.linLatPaynum = Utils.castView(view, R.id.lin_lat_paynum, "field 'linLatPaynum'", LinearLayout.class);
        paynumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLatCustomer = Utils.findRequiredViewAsType(source, R.id.tv_lat_customer, "field 'tvLatCustomer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lat_customer, "field 'linLatCustomer' and method 'onClick'");
        target.linLatCustomer = Utils.castView(view, R.id.lin_lat_customer, "field 'linLatCustomer'", LinearLayout.class);
        customerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OperatingStatisticsActivity target = this.target;
        // A second call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        target.titleCommonBar = null;
        target.collapsingToolbarLayoutAosg = null;
        target.smartabAosg = null;
        target.tvAosgAnalyze = null;
        target.tv_lat_time = null;
        target.appbarAosg = null;
        target.vpAosg = null;
        target.refreshAosg = null;
        target.tvLatPayment = null;
        target.linLatPayment = null;
        target.tvLatPaynum = null;
        target.linLatPaynum = null;
        target.tvLatCustomer = null;
        target.linLatCustomer = null;

        // Listeners are removed so that the views no longer hold anonymous classes that reference
        // the activity.
        analyzeView.setOnClickListener(null);
        analyzeView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        paynumView.setOnClickListener(null);
        paynumView = null;
        customerView.setOnClickListener(null);
        customerView = null;
    }
}
