/*
 * Links an AuthorithTransferListActivity to the views under a root View. The constructor finds the
 * title layout and the list by id and stores them in the activity's fields, and unbind later
 * clears them.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class AuthorithTransferListActivity_ViewBinding implements Unbinder {
  public AuthorithTransferListActivity target;

  public AuthorithTransferListActivity_ViewBinding(AuthorithTransferListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.titComAatl = Utils.findRequiredViewAsType(source, R.id.tit_com_aatl, "field 'titComAatl'", TitleCommonLayout.class);
    target.recycAatl = Utils.findRequiredViewAsType(source, R.id.recyc_aatl, "field 'recycAatl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuthorithTransferListActivity target = this.target;
    // A second unbind call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAatl = null;
    target.recycAatl = null;
  }
}
