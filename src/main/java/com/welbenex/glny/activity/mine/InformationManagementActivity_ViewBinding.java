/*
 * Binds InformationManagementActivity's annotated fields to views in the inflated layout and
 * forwards clicks on five of them to its onClick. The constructor looks up each view by id and
 * assigns it to the activity; for the clickable ones it also keeps the view in a field and
 * attaches a listener. unbind reverses this: it clears the activity's fields, removes the
 * listeners and drops the references. It can run only once per binding, and it must follow the
 * constructor.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

public class InformationManagementActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which marks the binding as cleared.
     */
    private InformationManagementActivity target;

    /**
     * Keeps each clickable view so unbind can remove its listener after the activity's own fields
     * have been cleared.
     */
    private View view2131297161;
    private View view2131297330;
    private View view2131297329;
    private View view2131298708;
    private View view2131297158;

    public InformationManagementActivity_ViewBinding(final InformationManagementActivity target, View source) {
        this.target = target;

        View view;
        // Fails when the view is missing or of another type; the quoted text names the field in
        // the resulting error.
        target.titComAim = Utils.findRequiredViewAsType(source, R.id.tit_com_aim, "field 'titComAim'", TitleCommonLayout.class);
        target.tvLclLogoName = Utils.findRequiredViewAsType(source, R.id.tv_lcl_logo_name, "field 'tvLclLogoName'", TextView.class);
        // Looked up as a plain View first so that the same instance can be cast for the field and
        // also get the click listener.
        view = Utils.findRequiredView(source, R.id.iv_lcl_logo, "field 'ivLclLogo' and method 'onClick'");
        target.ivLclLogo = Utils.castView(view, R.id.iv_lcl_logo, "field 'ivLclLogo'", RadiusImageView.class);
        view2131297161 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before calling the activity's
        // onClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linLclLogo = Utils.findRequiredViewAsType(source, R.id.lin_lcl_logo, "field 'linLclLogo'", LinearLayout.class);
        target.tvLatName = Utils.findRequiredViewAsType(source, R.id.tv_lat_name, "field 'tvLatName'", TextView.class);
        target.tvLatId = Utils.findRequiredViewAsType(source, R.id.tv_lat_id, "field 'tvLatId'", TextView.class);
        target.tvLatAdministrator = Utils.findRequiredViewAsType(source, R.id.tv_lat_administrator, "field 'tvLatAdministrator'", TextView.class);
        target.tvLatType = Utils.findRequiredViewAsType(source, R.id.tv_lat_type, "field 'tvLatType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_lat_selltype, "field 'linLatSelltype' and method 'onClick'");
        target.linLatSelltype = Utils.castView(view, R.id.lin_lat_selltype, "field 'linLatSelltype'", LinearLayout.class);
        view2131297330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLatQualification = Utils.findRequiredViewAsType(source, R.id.tv_lat_qualification, "field 'tvLatQualification'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_lat_qualification, "field 'linLatQualification' and method 'onClick'");
        target.linLatQualification = Utils.castView(view, R.id.lin_lat_qualification, "field 'linLatQualification'", LinearLayout.class);
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLatEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_lat_enterprise_type, "field 'tvLatEnterpriseType'", TextView.class);
        target.tvLatLegalstatus = Utils.findRequiredViewAsType(source, R.id.tv_lat_legalstatus, "field 'tvLatLegalstatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_lat_introduction, "field 'tvLatIntroduction' and method 'onClick'");
        target.tvLatIntroduction = Utils.castView(view, R.id.tv_lat_introduction, "field 'tvLatIntroduction'", TextView.class);
        view2131298708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lat_enterprisebg, "field 'ivLatEnterprisebg' and method 'onClick'");
        target.ivLatEnterprisebg = Utils.castView(view, R.id.iv_lat_enterprisebg, "field 'ivLatEnterprisebg'", ImageView.class);
        view2131297158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InformationManagementActivity target = this.target;
        // A second call finds the target already cleared and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on.
        target.titComAim = null;
        target.tvLclLogoName = null;
        target.ivLclLogo = null;
        target.linLclLogo = null;
        target.tvLatName = null;
        target.tvLatId = null;
        target.tvLatAdministrator = null;
        target.tvLatType = null;
        target.linLatSelltype = null;
        target.tvLatQualification = null;
        target.linLatQualification = null;
        target.tvLatEnterpriseType = null;
        target.tvLatLegalstatus = null;
        target.tvLatIntroduction = null;
        target.ivLatEnterprisebg = null;

        // Listeners are removed from the stored views because they hold the activity through the
        // captured target.
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
        view2131298708.setOnClickListener(null);
        view2131298708 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
    }
}
