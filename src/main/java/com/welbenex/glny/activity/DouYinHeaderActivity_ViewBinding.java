/*
 * Binds the avatar view and the two switches of DouYinHeaderActivity by id when constructed, and
 * sets the same three fields back to null on unbind.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.DouYinRoundImageView;

public class DouYinHeaderActivity_ViewBinding implements Unbinder {
  public DouYinHeaderActivity target;

  public DouYinHeaderActivity_ViewBinding(DouYinHeaderActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", DouYinRoundImageView.class);
    target.switchAperture = Utils.findRequiredViewAsType(source, R.id.switch_aperture, "field 'switchAperture'", Switch.class);
    target.switchZoom = Utils.findRequiredViewAsType(source, R.id.switch_zoom, "field 'switchZoom'", Switch.class);
  }

  @Override
  public void unbind() {
    final DouYinHeaderActivity target = this.target;
    // Unbind works once; once target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.switchAperture = null;
    target.switchZoom = null;
  }
}
