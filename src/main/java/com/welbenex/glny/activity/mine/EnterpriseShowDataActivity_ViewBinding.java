/*
 * Binds the enterprise detail layout to EnterpriseShowDataActivity. The constructor looks up each
 * required view, casts it to its widget type and assigns it to the activity's field. It keeps the
 * seven clickable views in its own fields and attaches debouncing listeners that all call
 * target.onClick. unbind clears the activity's fields, removes those listeners and throws if
 * called again after the bindings are cleared.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class EnterpriseShowDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which makes a second unbind throw.
   */
  public EnterpriseShowDataActivity target;

  /**
   * The seven view fields mirror the clickable views so that unbind can remove their listeners
   * after the activity's own fields are cleared.
   */
  public View viewIvAedBack;

  public View viewTvAedManagement;

  public View viewTvAedManame;

  public View viewTvAedAuthority;

  public View viewTvAedTeamName;

  public View viewTvAedCharacter;

  public View viewTvAedDropout;

  public EnterpriseShowDataActivity_ViewBinding(final EnterpriseShowDataActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Bound as a plain field with no listener; lookup fails when the id is absent or is not an
    // ImageView.
    target.ivAedTopbg = Utils.findRequiredViewAsType(source, R.id.iv_aed_topbg, "field 'ivAedTopbg'", ImageView.class);
    // The raw view is kept so that the field cast and the listener both use the same instance.
    view = Utils.findRequiredView(source, R.id.iv_aed_back, "field 'ivAedBack' and method 'onClick'");
    target.ivAedBack = Utils.castView(view, R.id.iv_aed_back, "field 'ivAedBack'", ImageView.class);
    viewIvAedBack = view;
    // Repeated quick taps are dropped by the debouncing listener; onClick tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aed_management, "field 'tvAedManagement' and method 'onClick'");
    target.tvAedManagement = Utils.castView(view, R.id.tv_aed_management, "field 'tvAedManagement'", TextView.class);
    viewTvAedManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header, name, id and phone views are display-only, so they are bound without listeners.
    target.ivAedHeader = Utils.findRequiredViewAsType(source, R.id.iv_aed_header, "field 'ivAedHeader'", RadiusImageView.class);
    target.tvAedName = Utils.findRequiredViewAsType(source, R.id.tv_aed_name, "field 'tvAedName'", TextView.class);
    target.tvAedId = Utils.findRequiredViewAsType(source, R.id.tv_aed_id, "field 'tvAedId'", TextView.class);
    // The admin-name text is both a display field filled after loading and a click target.
    view = Utils.findRequiredView(source, R.id.tv_aed_maname, "field 'tvAedManame' and method 'onClick'");
    target.tvAedManame = Utils.castView(view, R.id.tv_aed_maname, "field 'tvAedManame'", TextView.class);
    viewTvAedManame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aed_authority, "field 'tvAedAuthority' and method 'onClick'");
    target.tvAedAuthority = Utils.castView(view, R.id.tv_aed_authority, "field 'tvAedAuthority'", TextView.class);
    viewTvAedAuthority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aed_team_name, "field 'tvAedTeamName' and method 'onClick'");
    target.tvAedTeamName = Utils.castView(view, R.id.tv_aed_team_name, "field 'tvAedTeamName'", TextView.class);
    viewTvAedTeamName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAedPhone = Utils.findRequiredViewAsType(source, R.id.tv_aed_phone, "field 'tvAedPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aed_character, "field 'tvAedCharacter' and method 'onClick'");
    target.tvAedCharacter = Utils.castView(view, R.id.tv_aed_character, "field 'tvAedCharacter'", TextView.class);
    viewTvAedCharacter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aed_dropout, "field 'tvAedDropout' and method 'onClick'");
    target.tvAedDropout = Utils.castView(view, R.id.tv_aed_dropout, "field 'tvAedDropout'", TextView.class);
    viewTvAedDropout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseShowDataActivity target = this.target;
    // The null check prevents clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call reaches the check above.
    this.target = null;

    target.ivAedTopbg = null;
    target.ivAedBack = null;
    target.tvAedManagement = null;
    target.ivAedHeader = null;
    target.tvAedName = null;
    target.tvAedId = null;
    target.tvAedManame = null;
    target.tvAedAuthority = null;
    target.tvAedTeamName = null;
    target.tvAedPhone = null;
    target.tvAedCharacter = null;
    target.tvAedDropout = null;

    // Every listener attached in the constructor is removed, so a click arriving after unbind
    // cannot call onClick on an activity whose fields are null.
    viewIvAedBack.setOnClickListener(null);
    viewIvAedBack = null;
    viewTvAedManagement.setOnClickListener(null);
    viewTvAedManagement = null;
    viewTvAedManame.setOnClickListener(null);
    viewTvAedManame = null;
    viewTvAedAuthority.setOnClickListener(null);
    viewTvAedAuthority = null;
    viewTvAedTeamName.setOnClickListener(null);
    viewTvAedTeamName = null;
    viewTvAedCharacter.setOnClickListener(null);
    viewTvAedCharacter = null;
    viewTvAedDropout.setOnClickListener(null);
    viewTvAedDropout = null;
  }
}
