/*
 * Wires SupplyDetailActivity's view fields and its onClick handler to the layout passed in as
 * source. The constructor looks up each id, checks its type and stores it in the target's field.
 * For the 16 clickable ids it also installs a debouncing listener that forwards the clicked view
 * to target.onClick, and keeps that view in one of this class's fields. Several ids come in plain
 * and _hide pairs that reach the same handler, so target.onClick must tell them apart by view id.
 * unbind reverses all this once: it drops the target, nulls the 31 bound fields, detaches the 16
 * listeners, and throws IllegalStateException if called again.
 */
package com.welbenex.glny.activity.supply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.ObservableScrollView;

public class SupplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings are
   * already gone.
   */
  public SupplyDetailActivity target;

  /**
   * Each view field holds a clickable view apart from the target's field, so unbind can still
   * reach it to detach the listener after nulling the target. The location-hide and status-hide
   * views have no target field at all.
   */
  public View viewTvAll;

  public View viewTvNew;

  public View viewTvHot;

  public View viewTvLocation;

  public View viewTvStatus;

  public View viewTvSort;

  public View viewTvSortHide;

  public View viewTvAllHide;

  public View viewTvNewHide;

  public View viewTvHotHide;

  public View viewTvDefaultSort;

  public View viewTvPriceSort;

  public View viewTvDefaultSortHide;

  public View viewTvPriceSortHide;

  public View viewLocationHide;

  public View viewStatusHide;

  public SupplyDetailActivity_ViewBinding(final SupplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field use the one-step lookup with a type check. It throws with the
    // quoted field name if the id is absent or the view has another class.
    target.llBgLayout = Utils.findRequiredViewAsType(source, R.id.ll_bg_layout, "field 'llBgLayout'", LinearLayout.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.llTotalStock = Utils.findRequiredViewAsType(source, R.id.ll_total_stock, "field 'llTotalStock'", LinearLayout.class);
    target.tvTotalStock = Utils.findRequiredViewAsType(source, R.id.tv_total_stock, "field 'tvTotalStock'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.llEnterpriseAvatarList = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_avatar_list, "field 'llEnterpriseAvatarList'", LinearLayout.class);
    target.tvEnterpriseCount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_count, "field 'tvEnterpriseCount'", TextView.class);
    target.llSupplyInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_supply_info_layout, "field 'llSupplyInfoLayout'", LinearLayout.class);
    // Clickable views are found first without a type, and the error text names both the field and
    // onClick. castView then checks the type, and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // Forwards the clicked view itself, so target.onClick receives the exact view and can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewTvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    viewTvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    viewTvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookups only read source by id, so the mix of plain lookups and clickable lookups
    // follows no dependency between them.
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sort view and its _hide twin both forward to target.onClick, so either view reaches the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tv_sort_hide, "field 'tvSortHide' and method 'onClick'");
    target.tvSortHide = Utils.castView(view, R.id.tv_sort_hide, "field 'tvSortHide'", TextView.class);
    viewTvSortHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSortLayout = Utils.findRequiredViewAsType(source, R.id.ll_sort_layout, "field 'llSortLayout'", LinearLayout.class);
    target.rvSupply = Utils.findRequiredViewAsType(source, R.id.rv_supply, "field 'rvSupply'", RecyclerView.class);
    // The type check expects the layout's view to be this project's ObservableScrollView; a plain
    // scroll view in the layout fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    // The SmartRefreshLayout instance is bound like any other view; any refresh listeners on it
    // must be set by the activity.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSortHideLayout = Utils.findRequiredViewAsType(source, R.id.ll_sort_hide_layout, "field 'llSortHideLayout'", LinearLayout.class);
    target.llTopBarParent = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_parent, "field 'llTopBarParent'", LinearLayout.class);
    // The all, new and hot views each have a _hide twin bound with its own listener. Both views of
    // a pair reach the same handler, and neither one depends on the other being present.
    view = Utils.findRequiredView(source, R.id.tv_all_hide, "field 'tvAllHide' and method 'onClick'");
    target.tvAllHide = Utils.castView(view, R.id.tv_all_hide, "field 'tvAllHide'", TextView.class);
    viewTvAllHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_hide, "field 'tvNewHide' and method 'onClick'");
    target.tvNewHide = Utils.castView(view, R.id.tv_new_hide, "field 'tvNewHide'", TextView.class);
    viewTvNewHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_hide, "field 'tvHotHide' and method 'onClick'");
    target.tvHotHide = Utils.castView(view, R.id.tv_hot_hide, "field 'tvHotHide'", TextView.class);
    viewTvHotHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sort choices, default and price, also come in plain and _hide pairs, giving four
    // separate listeners into the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_default_sort, "field 'tvDefaultSort' and method 'onClick'");
    target.tvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    viewTvDefaultSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort' and method 'onClick'");
    target.tvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    viewTvPriceSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_sort_hide, "field 'tvDefaultSortHide' and method 'onClick'");
    target.tvDefaultSortHide = Utils.castView(view, R.id.tv_default_sort_hide, "field 'tvDefaultSortHide'", TextView.class);
    viewTvDefaultSortHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort_hide, "field 'tvPriceSortHide' and method 'onClick'");
    target.tvPriceSortHide = Utils.castView(view, R.id.tv_price_sort_hide, "field 'tvPriceSortHide'", TextView.class);
    viewTvPriceSortHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id is looked up only for its click listener. The description names only the method, and
    // the view is stored here and never on the target.
    view = Utils.findRequiredView(source, R.id.tv_location_hide, "method 'onClick'");
    viewLocationHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same as the location-hide view: a listener-only lookup whose view lives just in this
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_status_hide, "method 'onClick'");
    viewStatusHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplyDetailActivity target = this.target;
    // A second call would otherwise reach the detach calls below on view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the guard trips even if a later step throws.
    this.target = null;

    // Each bound field is nulled, so the activity no longer holds views after unbinding; any code
    // that runs later and reads them sees null.
    target.llBgLayout = null;
    target.tvSupplyName = null;
    target.llTotalStock = null;
    target.tvTotalStock = null;
    target.tvMaxPrice = null;
    target.tvMinPrice = null;
    target.tvAveragePrice = null;
    target.llEnterpriseAvatarList = null;
    target.tvEnterpriseCount = null;
    target.llSupplyInfoLayout = null;
    target.tvAll = null;
    target.tvNew = null;
    target.tvHot = null;
    target.tvLocation = null;
    target.tvStatus = null;
    target.rlSortLayout = null;
    target.tvSort = null;
    target.tvSortHide = null;
    target.llSortLayout = null;
    target.rvSupply = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.llSortHideLayout = null;
    target.llTopBarParent = null;
    target.tvAllHide = null;
    target.tvNewHide = null;
    target.tvHotHide = null;
    target.tvDefaultSort = null;
    target.tvPriceSort = null;
    target.tvDefaultSortHide = null;
    target.tvPriceSortHide = null;

    // Each listener is removed and its holder nulled, in the same order the constructor installed
    // them.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
    viewTvHot.setOnClickListener(null);
    viewTvHot = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvStatus.setOnClickListener(null);
    viewTvStatus = null;
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
    viewTvSortHide.setOnClickListener(null);
    viewTvSortHide = null;
    viewTvAllHide.setOnClickListener(null);
    viewTvAllHide = null;
    viewTvNewHide.setOnClickListener(null);
    viewTvNewHide = null;
    viewTvHotHide.setOnClickListener(null);
    viewTvHotHide = null;
    viewTvDefaultSort.setOnClickListener(null);
    viewTvDefaultSort = null;
    viewTvPriceSort.setOnClickListener(null);
    viewTvPriceSort = null;
    viewTvDefaultSortHide.setOnClickListener(null);
    viewTvDefaultSortHide = null;
    viewTvPriceSortHide.setOnClickListener(null);
    viewTvPriceSortHide = null;
    // The two listener-only views are detached here like the others, even though the target has no
    // field for them.
    viewLocationHide.setOnClickListener(null);
    viewLocationHide = null;
    viewStatusHide.setOnClickListener(null);
    viewStatusHide = null;
  }
}
