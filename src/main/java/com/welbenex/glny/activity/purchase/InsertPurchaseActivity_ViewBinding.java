/*
 * Binds the purchase-entry screen's layout views to fields of an InsertPurchaseActivity and routes
 * clicks on twelve of them to that activity's single onClick method. The constructor looks up each
 * view under the given root, checks its type, stores it in the activity, and for the clickable
 * ones also keeps the view in a field of this class with a debouncing listener attached. unbind
 * reverses that work: it empties the activity's view fields and removes every listener it
 * attached. It may be called only once per binding object.
 */
package com.welbenex.glny.activity.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;

public class InsertPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null, and a second unbind call detects that and
     * throws.
     */
    public InsertPurchaseActivity target;

    /**
     * The clickable views are kept here as well as in the activity, because unbind nulls the
     * activity's fields before it detaches listeners and still needs these references.
     */
    public View viewRadioProductCattle;
    public View viewRadioProductSheep;
    public View viewCountry;
    public View viewPlaceOfOrigin;
    public View viewFactoryNo;
    public View viewCategory;
    public View viewCustomCategory;
    public View viewLocation;
    public View viewStatus;
    public View viewSpecification;
    public View viewNumber;
    public View viewPrice;

    /**
     * Lookups run in layout-field order, so a missing or mistyped id throws at that point. Fields
     * assigned before it stay set on the activity, but no binding object is returned to unbind
     * them.
     */
    public InsertPurchaseActivity_ViewBinding(final InsertPurchaseActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same reference can be cast into the activity
        // field, saved here and given a listener.
        View view;
        // The description string goes into the exception message when the id is not found under
        // source, naming both the field and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.radio_product_cattle, "field 'radioProductCattle' and method 'onClick'");
        // castView fails with the field description if the found view is not a RadioButton,
        // instead of a bare ClassCastException later.
        target.radioProductCattle = Utils.castView(view, R.id.radio_product_cattle, "field 'radioProductCattle'", RadioButton.class);
        viewRadioProductCattle = view;
        // The debouncing listener drops a click that arrives while an earlier click on any
        // debounced view is still pending, which guards against double taps opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method with itself as the argument, so
                // InsertPurchaseActivity.onClick must tell them apart, for example by v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_product_sheep, "field 'radioProductSheep' and method 'onClick'");
        target.radioProductSheep = Utils.castView(view, R.id.radio_product_sheep, "field 'radioProductSheep'", RadioButton.class);
        viewRadioProductSheep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step; it is used for
        // views that get no listener and need no saved reference.
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        // The whole row is the click target rather than the text view inside it, so taps anywhere
        // on the row reach onClick.
        view = Utils.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'onClick'");
        target.llCountry = Utils.castView(view, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
        viewCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPlaceOfOrigin = Utils.findRequiredViewAsType(source, R.id.tv_place_of_origin, "field 'tvPlaceOfOrigin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_place_of_origin, "field 'llPlaceOfOrigin' and method 'onClick'");
        target.llPlaceOfOrigin = Utils.castView(view, R.id.ll_place_of_origin, "field 'llPlaceOfOrigin'", LinearLayout.class);
        viewPlaceOfOrigin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFactoryNo = Utils.findRequiredViewAsType(source, R.id.tv_factory_no, "field 'tvFactoryNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_factory_no, "field 'llFactoryNo' and method 'onClick'");
        target.llFactoryNo = Utils.castView(view, R.id.ll_factory_no, "field 'llFactoryNo'", LinearLayout.class);
        viewFactoryNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        viewCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The custom-category input is an EditText, while its row still forwards clicks to onClick
        // like the picker rows do.
        target.etCustomCategory = Utils.findRequiredViewAsType(source, R.id.et_custom_category, "field 'etCustomCategory'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_custom_category, "field 'llCustomCategory' and method 'onClick'");
        target.llCustomCategory = Utils.castView(view, R.id.ll_custom_category, "field 'llCustomCategory'", LinearLayout.class);
        viewCustomCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id tv_Location is spelled with a capital L in the resources; changing either side
        // alone breaks the lookup.
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_Location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onClick'");
        target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        viewStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both the title and the value text views of this row are bound, so the activity can
        // change the label as well as the shown value.
        target.tvSpecificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_specification_title, "field 'tvSpecificationTitle'", TextView.class);
        target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_specification, "field 'llSpecification' and method 'onClick'");
        target.llSpecification = Utils.castView(view, R.id.ll_specification, "field 'llSpecification'", LinearLayout.class);
        viewSpecification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // As with specification, the number row exposes its title separately from the EditText
        // that holds the entered number.
        target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_number, "field 'llNumber' and method 'onClick'");
        target.llNumber = Utils.castView(view, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
        viewNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The price row pairs an EditText with a clickable row, like the number and
        // custom-category rows.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only bound here. No listener is attached to it, so its click behaviour does not come
        // from this binding.
        target.btnInsert = Utils.findRequiredViewAsType(source, R.id.btn_insert, "field 'btnInsert'", Button.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", ClearEditText.class);
        // Bound as a RecyclerView despite the iv prefix; casting it to an ImageView anywhere would
        // fail.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RecyclerView.class);
        target.checkDefault = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'checkDefault'", CheckBox.class);
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    }

    /**
     * Must run at most once per binding object. Calling it again throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the views are released, while this
        // method still reaches the activity.
        InsertPurchaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so that if a later step throws, a retry still fails at
        // the check above rather than half-unbinding again.
        this.target = null;

        // Nulling the activity's fields drops its references to views from the old layout, so they
        // are not reachable through the activity after unbind.
        target.radioProductCattle = null;
        target.radioProductSheep = null;
        target.tvCountry = null;
        target.llCountry = null;
        target.tvPlaceOfOrigin = null;
        target.llPlaceOfOrigin = null;
        target.tvFactoryNo = null;
        target.llFactoryNo = null;
        target.tvCategory = null;
        target.llCategory = null;
        target.etCustomCategory = null;
        target.llCustomCategory = null;
        target.tvLocation = null;
        target.llLocation = null;
        target.tvStatus = null;
        target.llStatus = null;
        target.tvSpecificationTitle = null;
        target.tvSpecification = null;
        target.llSpecification = null;
        target.tvNumberTitle = null;
        target.etNumber = null;
        target.llNumber = null;
        target.etPrice = null;
        target.llPrice = null;
        target.btnInsert = null;
        target.etDescribe = null;
        target.ivPhoto = null;
        target.checkDefault = null;
        target.llBottomLayout = null;

        // Each anonymous listener captured the target activity. Removing it means a view that
        // outlives this binding no longer holds the activity or forwards clicks to it.
        viewRadioProductCattle.setOnClickListener(null);
        // Cleared after the listener is removed. Reversing these two steps would throw a
        // NullPointerException on the next line.
        viewRadioProductCattle = null;
        viewRadioProductSheep.setOnClickListener(null);
        viewRadioProductSheep = null;
        viewCountry.setOnClickListener(null);
        viewCountry = null;
        viewPlaceOfOrigin.setOnClickListener(null);
        viewPlaceOfOrigin = null;
        viewFactoryNo.setOnClickListener(null);
        viewFactoryNo = null;
        viewCategory.setOnClickListener(null);
        viewCategory = null;
        viewCustomCategory.setOnClickListener(null);
        viewCustomCategory = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewSpecification.setOnClickListener(null);
        viewSpecification = null;
        viewNumber.setOnClickListener(null);
        viewNumber = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
    }
}
