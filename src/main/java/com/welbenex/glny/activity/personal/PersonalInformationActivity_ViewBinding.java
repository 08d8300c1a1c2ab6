/*
 * Connects PersonalInformationActivity's annotated fields to views under the given root, then
 * releases them in unbind. The constructor finds each required view by id and casts it to the
 * field's type. Seven clickable views (avatar, nickname, real name, sex, birthday, introduction,
 * background) are also kept in private fields and given a DebouncingOnClickListener that forwards
 * to target.onClick. unbind nulls every bound field, removes those seven listeners and can run
 * only once.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

/**
 * 个人信息
 *
 */
public class PersonalInformationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private PersonalInformationActivity target;

    public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
        this.target = target;

        // Utils fails with the quoted description when the id is missing or the view is not of the
        // requested type, so every view here must exist in the layout.
        target.titComApi2 = Utils.findRequiredViewAsType(source, R.id.tit_com_api2, "field 'titComApi2'", TitleCommonLayout.class);
        target.tvLclLogoName = Utils.findRequiredViewAsType(source, R.id.tv_lcl_logo_name, "field 'tvLclLogoName'", TextView.class);
        View view;
        // The description names both the field and onClick, so a lookup failure points at both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.iv_lcl_logo, "field 'ivLclLogo' and method 'onClick'");
        target.ivLclLogo = Utils.castView(view, R.id.iv_lcl_logo, "field 'ivLclLogo'", RadiusImageView.class);
        // Kept so unbind can detach the listener after the activity field is nulled.
        lclLogoView = view;
        // The debouncing listener drops further taps until the current one has been handled, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.linLclLogo = Utils.findRequiredViewAsType(source, R.id.lin_lcl_logo, "field 'linLclLogo'", LinearLayout.class);
        target.tvLpibName = Utils.findRequiredViewAsType(source, R.id.tvLpibName, "field 'tvLpibName'", TextView.class);

        // Same pattern for the nickname row: look up, cast, keep, then attach the forwarding
        // listener.
        view = Utils.findRequiredView(source, R.id.lin_lpib_name, "field 'linLpibName' and method 'onClick'");
        target.linLpibName = Utils.castView(view, R.id.lin_lpib_name, "field 'linLpibName'", RelativeLayout.class);
        nameView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.onClick(v);
           }
       });


        target.tvLpibId = Utils.findRequiredViewAsType(source, R.id.tv_lpib_id, "field 'tvLpibId'", TextView.class);
        target.tvLpibRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_lpib_real_status, "field 'tvLpibRealStatus'", TextView.class);

        // Real-name row; the activity decides in onClick whether to open verification.
        view = Utils.findRequiredView(source, R.id.lin_lpib_realname, "field 'linLpibRealname' and method 'onClick'");
        target.linLpibRealname = Utils.castView(view, R.id.lin_lpib_realname, "field 'linLpibRealname'", LinearLayout.class);
        realnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvLpibSex = Utils.findRequiredViewAsType(source, R.id.tv_lpib_sex, "field 'tvLpibSex'", TextView.class);

        view = Utils.findRequiredView(source, R.id.lin_lpib_sex, "field 'linLpibSex' and method 'onClick'");
        target.linLpibSex = Utils.castView(view, R.id.lin_lpib_sex, "field 'linLpibSex'", LinearLayout.class);
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvLpibBrither = Utils.findRequiredViewAsType(source, R.id.tv_lpib_brither, "field 'tvLpibBrither'", TextView.class);

        // The birthday row is bound to the field spelled linLpibBrithday, which is the name the
        // activity declares.
        view = Utils.findRequiredView(source, R.id.lin_lpib_birthday, "field 'linLpibBrithday' and method 'onClick'");
        target.linLpibBrithday = Utils.castView(view, R.id.lin_lpib_birthday, "field 'linLpibBrithday'", LinearLayout.class);
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.lin_lpib_introductiony, "field 'linLpibIntroductiony' and method 'onClick'");
        target.linLpibIntroductiony = Utils.castView(view, R.id.lin_lpib_introductiony, "field 'linLpibIntroductiony'", RelativeLayout.class);
        introductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvLpibPhone = Utils.findRequiredViewAsType(source, R.id.tv_lpib_phone, "field 'tvLpibPhone'", TextView.class);
        target.tvLpibEntName = Utils.findRequiredViewAsType(source, R.id.tv_lpib_ent_name, "field 'tvLpibEntName'", TextView.class);
        // The background image is the seventh clickable view; its holder field is imageView.
        view = Utils.findRequiredView(source, R.id.iv_lpib_image, "field 'ivLpibImage' and method 'onClick'");
        target.ivLpibImage = Utils.castView(view, R.id.iv_lpib_image, "field 'ivLpibImage'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvLpibIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_lpib_introduction, "field 'tvLpibIntroduction'", TextView.class);
    }

    /**
     * Clears target before the fields, so the null check above rejects any second call.
     */
    @Override
    public void unbind() {
        PersonalInformationActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.titComApi2 = null;
        t.tvLclLogoName = null;
        t.ivLclLogo = null;
        t.linLclLogo = null;
        t.tvLpibName = null;
        t.linLpibName = null;
        t.tvLpibId = null;
        t.tvLpibRealStatus = null;
        t.linLpibRealname = null;
        t.tvLpibSex = null;
        t.linLpibSex = null;
        t.tvLpibBrither = null;
        t.linLpibBrithday = null;
        t.linLpibIntroductiony = null;
        t.tvLpibPhone = null;
        t.tvLpibEntName = null;
        t.ivLpibImage = null;
        t.tvLpibIntroduction = null;

        // Listeners are removed through the stored views, because the activity's fields were
        // already nulled above.
        lclLogoView.setOnClickListener(null);
        lclLogoView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        realnameView.setOnClickListener(null);
        realnameView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        introductionView.setOnClickListener(null);
        introductionView = null;
        imageView.setOnClickListener(null);
        imageView = null;

    }

    /**
     * Holders for the seven clickable views, set in the constructor and cleared in unbind.
     */
    private View lclLogoView;
    private View nameView;
    private View realnameView;
    private View sexView;
    private View birthdayView;
    private View introductionView;
    private View imageView;
}
