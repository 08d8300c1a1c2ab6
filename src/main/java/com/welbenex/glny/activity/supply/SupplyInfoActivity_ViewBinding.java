/*
 * Binds the views of the supply detail layout onto SupplyInfoActivity's fields and later releases
 * them. The constructor looks up each view by id under the given root view and assigns it, already
 * cast, to the matching activity field. unbind() then sets those same fields to null, so the
 * activity stops holding its views. The constructor must run after the layout exists under the
 * root view, and unbind() may succeed only once per instance.
 */
package com.welbenex.glny.activity.supply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.ObservableScrollView;

public class SupplyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null; that null is how a second unbind()
     * call is detected and rejected.
     */
    public SupplyInfoActivity activity;

    /**
     * Each findRequiredViewAsType call throws if the id is missing under the view or the view is
     * not of the requested class, naming the quoted field in the message, so one absent id stops
     * the whole binding.
     */
    public SupplyInfoActivity_ViewBinding(SupplyInfoActivity activity, View view) {
        this.activity = activity;
        activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        // The field and id names differ here: llTopBarParent is bound to ll_top_item, so renaming
        // either side needs this line updated.
        activity.llTopBarParent = Utils.findRequiredViewAsType(view, R.id.ll_top_item, "field 'llTopBarParent'", LinearLayout.class);
        activity.tvSupplyName = Utils.findRequiredViewAsType(view, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
        // The enterprise image is looked up as the XUI RadiusImageView, not a plain ImageView, so
        // the layout must declare that widget class for this id.
        activity.ivEnterpriseImage = Utils.findRequiredViewAsType(view, R.id.iv_enterprise_image, "field 'ivEnterpriseImage'", RadiusImageView.class);
        activity.ivEnterpriseStatus = Utils.findRequiredViewAsType(view, R.id.iv_enterprise_status, "field 'ivEnterpriseStatus'", ImageView.class);
        activity.llEnterpriseImage = Utils.findRequiredViewAsType(view, R.id.ll_enterprise_image, "field 'llEnterpriseImage'", LinearLayout.class);
        activity.tvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        activity.tvEnterpriseName = Utils.findRequiredViewAsType(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        activity.btnFollow = Utils.findRequiredViewAsType(view, R.id.btn_follow, "field 'btnFollow'", Button.class);
        activity.btnAdd = Utils.findRequiredViewAsType(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        activity.tvStock = Utils.findRequiredViewAsType(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
        activity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        activity.tvSpecification = Utils.findRequiredViewAsType(view, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        activity.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        activity.tvDuration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        activity.llDuration = Utils.findRequiredViewAsType(view, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
        activity.llImgContainer = Utils.findRequiredViewAsType(view, R.id.ll_img_container, "field 'llImgContainer'", LinearLayout.class);
        activity.llBtnLayout = Utils.findRequiredViewAsType(view, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
        activity.btnPrivateChat = Utils.findRequiredViewAsType(view, R.id.btn_private_chat, "field 'btnPrivateChat'", Button.class);
        activity.btnGoChatRoom = Utils.findRequiredViewAsType(view, R.id.btn_go_chat_room, "field 'btnGoChatRoom'", Button.class);
    }

    @Override
    public void unbind() {
        // The activity is copied to a local before the field is cleared, so the field nulling
        // below still has a target after the instance forgets it.
        SupplyInfoActivity target = activity;
        // A second unbind() finds activity already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // After this the activity's view fields read null, so any code that touches them after
        // unbind() gets a NullPointerException rather than a stale view.
        target.scrollView = null;
        target.llTopBarParent = null;
        target.tvSupplyName = null;
        target.ivEnterpriseImage = null;
        target.ivEnterpriseStatus = null;
        target.llEnterpriseImage = null;
        target.tvNickName = null;
        target.tvEnterpriseName = null;
        target.btnFollow = null;
        target.btnAdd = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvStatus = null;
        target.tvSpecification = null;
        target.tvLocation = null;
        target.tvDuration = null;
        target.llDuration = null;
        target.llImgContainer = null;
        target.llBtnLayout = null;
        target.btnPrivateChat = null;
        target.btnGoChatRoom = null;
    }
}
