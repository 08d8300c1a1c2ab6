/*
 * Connects BuyingDetailActivity to its inflated layout. 23 views are found by resource id in
 * source and written into the activity's fields, and five of them also get a debouncing click
 * listener that calls the activity's onClick. Those five views are kept in this object's own
 * fields so unbind can remove their listeners once the activity's references are cleared. The five
 * ids here are the ones the activity's onClick switch handles. Any listener added here needs a
 * matching case there, or the switch throws IllegalStateException.
 */
package com.welbenex.glny.activity.supply;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class BuyingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which makes a second unbind throw.
   */
  public BuyingDetailActivity target;

  /**
   * The five stored views hold the listeners for back, more, see, retry and the offer count.
   */
  public View viewIvAbdBack;

  public View viewIvAbdMore;

  public View viewTvAbdSee;

  public View viewIvAbdRetry;

  public View viewTvAbdCustomerNum;

  public BuyingDetailActivity_ViewBinding(final BuyingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call. It throws IllegalStateException with
    // the given field description if the id is absent or the view has another type, so a single
    // missing id makes the whole activity fail to bind.
    target.tvAbdMatchingSucess = Utils.findRequiredViewAsType(source, R.id.tv_abd_matchingSucess, "field 'tvAbdMatchingSucess'", TextView.class);
    target.ivAbdGif = Utils.findRequiredViewAsType(source, R.id.iv_abd_gif, "field 'ivAbdGif'", ImageView.class);
    target.recycAbd = Utils.findRequiredViewAsType(source, R.id.recyc_abd, "field 'recycAbd'", RecyclerView.class);
    // Clickable views are found as plain Views and then cast into the activity field. The same
    // reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_abd_back, "field 'ivAbdBack' and method 'onClick'");
    target.ivAbdBack = Utils.castView(view, R.id.iv_abd_back, "field 'ivAbdBack'", ImageView.class);
    viewIvAbdBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding. All five listeners
    // share target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_abd_more, "field 'ivAbdMore' and method 'onClick'");
    target.ivAbdMore = Utils.castView(view, R.id.iv_abd_more, "field 'ivAbdMore'", ImageView.class);
    viewIvAbdMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAbdOffShelf = Utils.findRequiredViewAsType(source, R.id.iv_abd_offShelf, "field 'ivAbdOffShelf'", ImageView.class);
    target.commLlBack = Utils.findRequiredViewAsType(source, R.id.comm_ll_back, "field 'commLlBack'", RelativeLayout.class);
    target.tvAbdName = Utils.findRequiredViewAsType(source, R.id.tv_abd_name, "field 'tvAbdName'", TextView.class);
    target.tvAbdCountry = Utils.findRequiredViewAsType(source, R.id.tv_abd_country, "field 'tvAbdCountry'", TextView.class);
    target.tvAbdFacostr = Utils.findRequiredViewAsType(source, R.id.tv_abd_facostr, "field 'tvAbdFacostr'", TextView.class);
    target.tvAbdWashouse = Utils.findRequiredViewAsType(source, R.id.tv_abd_washouse, "field 'tvAbdWashouse'", TextView.class);
    target.tvAbdStatus = Utils.findRequiredViewAsType(source, R.id.tv_abd_status, "field 'tvAbdStatus'", TextView.class);
    target.tvAbdGuige = Utils.findRequiredViewAsType(source, R.id.tv_abd_guige, "field 'tvAbdGuige'", TextView.class);
    target.tvAbdNum = Utils.findRequiredViewAsType(source, R.id.tv_abd_num, "field 'tvAbdNum'", TextView.class);
    target.tvAbdPrice = Utils.findRequiredViewAsType(source, R.id.tv_abd_price, "field 'tvAbdPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_abd_see, "field 'tvAbdSee' and method 'onClick'");
    target.tvAbdSee = Utils.castView(view, R.id.tv_abd_see, "field 'tvAbdSee'", TextView.class);
    viewTvAbdSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_abd_loadtime = Utils.findRequiredViewAsType(source, R.id.tv_abd_loadtime, "field 'tv_abd_loadtime'", TextView.class);
    target.tv_abd_sucessNum = Utils.findRequiredViewAsType(source, R.id.tv_abd_sucessNum, "field 'tv_abd_sucessNum'", TextView.class);
    target.tv_abd_otherNum = Utils.findRequiredViewAsType(source, R.id.tv_abd_otherNum, "field 'tv_abd_otherNum'", TextView.class);
    target.tv_abd_optimum = Utils.findRequiredViewAsType(source, R.id.tv_abd_optimum, "field 'tv_abd_optimum'", TextView.class);
    // Retry is one of the five clickable views; in the activity, tapping it starts a new match
    // request.
    view = Utils.findRequiredView(source, R.id.iv_abd_retry, "field 'iv_abd_retry' and method 'onClick'");
    target.iv_abd_retry = Utils.castView(view, R.id.iv_abd_retry, "field 'iv_abd_retry'", ImageView.class);
    viewIvAbdRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The offer count label is both a field and a clickable view; the activity opens the quotation
    // list from it.
    view = Utils.findRequiredView(source, R.id.tv_abd_customerNum, "field 'tv_abd_customerNum' and method 'onClick'");
    target.tv_abd_customerNum = Utils.castView(view, R.id.tv_abd_customerNum, "field 'tv_abd_customerNum'", TextView.class);
    viewTvAbdCustomerNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The banner container is bound as a field only; the activity changes its visibility and
    // background.
    target.con_abd_orange = Utils.findRequiredViewAsType(source, R.id.con_abd_orange, "field 'con_abd_orange'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before anything else. A repeated call
    // then fails at the check instead of nulling the fields twice.
    BuyingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 activity fields are nulled, so the activity must not use its views after unbind.
    target.tvAbdMatchingSucess = null;
    target.ivAbdGif = null;
    target.recycAbd = null;
    target.ivAbdBack = null;
    target.ivAbdMore = null;
    target.ivAbdOffShelf = null;
    target.commLlBack = null;
    target.tvAbdName = null;
    target.tvAbdCountry = null;
    target.tvAbdFacostr = null;
    target.tvAbdWashouse = null;
    target.tvAbdStatus = null;
    target.tvAbdGuige = null;
    target.tvAbdNum = null;
    target.tvAbdPrice = null;
    target.tvAbdSee = null;
    target.tv_abd_loadtime = null;
    target.tv_abd_sucessNum = null;
    target.tv_abd_otherNum = null;
    target.tv_abd_optimum = null;
    target.iv_abd_retry = null;
    target.tv_abd_customerNum = null;
    target.con_abd_orange = null;

    // Listeners are removed through the views kept here because the activity fields were just
    // cleared.
    viewIvAbdBack.setOnClickListener(null);
    viewIvAbdBack = null;
    viewIvAbdMore.setOnClickListener(null);
    viewIvAbdMore = null;
    viewTvAbdSee.setOnClickListener(null);
    viewTvAbdSee = null;
    viewIvAbdRetry.setOnClickListener(null);
    viewIvAbdRetry = null;
    viewTvAbdCustomerNum.setOnClickListener(null);
    viewTvAbdCustomerNum = null;
  }
}
