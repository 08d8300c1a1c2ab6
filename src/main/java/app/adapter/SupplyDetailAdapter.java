/*
 * Binds supply-detail member rows with name, enterprise name or a no-authentication string, three
 * tag labels, price, avatar and two buttons. Taps go to a SupplyClickListener. The avatar and
 * member-info area call onClick, the action button calls onActionClick with 1 for real users or
 * onPrimaryClick otherwise, and the member button calls onActionClick with 2 in mode 1 or
 * onStatusClick in any other mode. Rows that are not real users repaint the action button as an
 * upgrade prompt, so each holder stores the button's inflated look as a tag and real-user rows
 * restore it.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SupplyDetailEnterpriseBean;

import app.helper.AppHelper;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.session2.UserSession;

public class SupplyDetailAdapter extends BaseQuickAdapter<SupplyDetailEnterpriseBean.ListBean, BaseViewHolder> {

    public final Context context;
    public final int mode;
    /**
     * mode is fixed per adapter. It picks the member button's text and non-member background (mode
     * 1 against all others) and the tag style (mode 2 against all others).
     */
    public SupplyDetailAdapter(Context context, int mode) {
        super(R.layout.item_supply_detail);
        this.context = context;
        this.mode = mode;
    }

    /**
     * May stay null; every click handler checks it before calling.
     */
    public SupplyClickListener listener;

    public void setListener(SupplyClickListener listener) {
        this.listener = listener;
    }

    public interface SupplyClickListener{
        void onActionClick(View view, int pos, int action);
        void onClick(View view, int pos);
        void onStatusClick(View view, int pos);
        void onPrimaryClick(View view, int pos);
    }

    @Override
    public void convert(BaseViewHolder helper, SupplyDetailEnterpriseBean.ListBean item) {

        Button memberBtn = helper.getView(R.id.btn_member);
        Button actionBtn = helper.getView(R.id.btn_supply_action);
        // The tag is set only on a view's first bind, before any branch below changes the button,
        // and it stays with the recycled holder. Its order is 0 text, 1 text colors, 2 background,
        // 3 visibility, which the restore block indexes.
        if (actionBtn.getTag(R.id.btn_supply_action) == null) {
            actionBtn.setTag(R.id.btn_supply_action, new Object[]{actionBtn.getText(), actionBtn.getTextColors(), actionBtn.getBackground(), actionBtn.getVisibility()});
        }
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvArea = helper.getView(R.id.tv_area);
        ImageView actionIcon = helper.getView(R.id.img_immediately);
        TextView tvYear = helper.getView(R.id.tv_tag_year);
        TextView tvMonth = helper.getView(R.id.tv_tag_month);
        TextView tvHa = helper.getView(R.id.tv_tag_h);
        helper.setText(R.id.tv_name, item.getMemberName());
        // A null or empty enterprise name shows the no-authentication string. The visibility check
        // further down then sets this view to gone for that same case.
        helper.setText(R.id.tv_detail_enterprise, StringUtils.isNotEmptyText(item.getEnterpriseName()) ? item.getEnterpriseName() : context.getString(R.string.real_name_no_authentication));
        helper.setText(R.id.tv_tag_year, item.getStockStatusStr());
        helper.setText(R.id.tv_tag_month, item.getProvinceName());
        helper.setText(R.id.tv_tag_h, item.getCityName());
        helper.setText(R.id.tv_area, item.getPriceStr());

        // An UNSPECIFIED spec in both dimensions measures the price text at its natural width,
        // independent of the row's current layout.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvArea.measure(spec, spec);

        // The price width must be measured first because it is an input here, together with the
        // constant 124.
        AppHelper.limitTextWidth(tvName, tvArea.getMeasuredWidth(), 124);
        helper.getView(R.id.img_supply_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClick(v, helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.rl_member_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                if (listener != null){
                    listener.onClick(v, helper.getAdapterPosition());
                }
                    }
                });
        actionBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null){
                    // The branch is decided at tap time from the item captured at bind.
                    if (item.isRealUser()){
                        listener.onActionClick(v, helper.getAdapterPosition(), 1);
                    }else {
                        listener.onPrimaryClick(v, helper.getAdapterPosition());
                    }

                }
            }
        });
        memberBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null){

                    if (mode == 1){
                        listener.onActionClick(v, helper.getAdapterPosition(), 2);
                    }else {
                        listener.onStatusClick(v, helper.getAdapterPosition());
                    }

                }
            }
        });

        if (StringUtils.isEmptyOrNull(item.getEnterpriseName())){
            helper.getView(R.id.tv_detail_enterprise).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_detail_enterprise).setVisibility(View.VISIBLE);
        }

        // Business members always get the red background; other members get orange only in mode 1.
        if (item.isMemberBus()) {
            memberBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_red));

        } else {

            if (mode == 1) {
                memberBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_orange));
            } else {
                memberBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_red));
            }

        }

        // On a real-user row actionBtn gets back the visibility, text and style it had when inflated.
        if (item.isRealUser()) {
            // The cast and indexes rely on the array layout stored on the first bind.
            Object[] actionDefaults = (Object[]) actionBtn.getTag(R.id.btn_supply_action);
            actionBtn.setVisibility((Integer) actionDefaults[3]);
            actionBtn.setText((CharSequence) actionDefaults[0]);
            actionBtn.setTextColor((ColorStateList) actionDefaults[1]);
            actionBtn.setBackground((Drawable) actionDefaults[2]);
            memberBtn.setVisibility(View.VISIBLE);
            if (mode == 1){
                memberBtn.setText(context.getString(R.string.action_zhi_liao));
            }else {
                memberBtn.setText(context.getString(R.string.demand_info));
                actionIcon.setVisibility(View.GONE);
            }

            // The contact area is hidden when the row's user id equals the session user id. A null
            // or empty id always shows it.
            if (StringUtils.isNotEmptyText(item.getUserId()) && item.getUserId().equals(UserSession.getUserId())) {
                helper.getView(R.id.ll_contact_action).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.ll_contact_action).setVisibility(View.VISIBLE);
            }
        } else {
            // These overwrite the inflated button look, which is why it was cached on first bind
            // and restored for real-user rows.
            actionBtn.setVisibility(View.VISIBLE);
            memberBtn.setVisibility(View.GONE);
            actionBtn.setText(context.getString(R.string.action_upgrade_business_member));
            actionBtn.setTextColor(context.getResources().getColor(R.color.color_E60012));
            actionBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_pink));
        }

        // The tag labels are restyled on every bind from mode alone, so the style does not depend
        // on the item.
        applyStyle(tvYear);
        applyStyle(tvMonth);
        applyStyle(tvHa);

        ImageLoader.loadImageWithFallback(context, item.getHeadUrl(), helper.getView(R.id.img_supply_detail), R.drawable.user_default_ic);
    }

    /**
     * Mode 2 gives a red-stroke background with red text; every other mode gives the light
     * background with dark gray text.
     */
    public final void applyStyle(TextView view){

        if (mode  == 2){
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_red_stroke));
            view.setTextColor(context.getResources().getColor(R.color.color_E60012));
        }else {
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_black_light));
            view.setTextColor(context.getResources().getColor(R.color.color_505050));
        }
    }
}
