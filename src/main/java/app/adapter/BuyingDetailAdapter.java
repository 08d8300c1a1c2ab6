/*
 * Binds purchase-request offers into item_buying_detail rows: avatar, score as a percentage,
 * member name, release time, and province and plant labels. Blue or gray styling is chosen by
 * keyword. A contact-icon click passes through AppHelper.runAfterLogin and then
 * runAfterLoginWithView, and it acts only in the innermost callback and only when keyword is "1".
 * If the offer's user id matches the signed-in user, a toast is shown. Otherwise, for an isUp "1"
 * offer, realUser "0" posts a contact request through sendContactRequest, and any other value
 * opens a private letter through AppHelper.sendLetter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.BuyingDetailBean;
import com.welbenex.glny.model.postParmarModel.ContactHimPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.dialog.SimpleCenterDialog;
import app.helper.ActionCallback;
import app.helper.AppHelper;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.FontUtils;
import app.util.ImageLoader;
import app.util.Logger2;
import app.util.StringUtils;
import app.util.ToastUtils;
import androidx.core.content.ContextCompat;
import model.BaseModel;
import model.ResultModel;

/**
 * keyword (set through setKeyword: the purchase request's shelf state, "1" = on shelf) picks the
 * row style; unset counts as not "1".
 */
public class BuyingDetailAdapter extends BaseQuickAdapter<BuyingDetailBean.ListBean, BaseViewHolder> {
    /**
     * The click callbacks read this field when the click happens, not when the row is bound. A
     * later setKeyword therefore changes what clicks on already bound rows do, even before those
     * rows are restyled.
     */
    public String keyword;

    public BuyingDetailAdapter(List<BuyingDetailBean.ListBean> data) {
        super(R.layout.item_buying_detail, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder holder, final BuyingDetailBean.ListBean bean) {
        Logger2.info(bean.getMemberName() + "========" + bean.getUserId() + "=====" + bean.getUid());
        TextView tvPressureValue = holder.getView(R.id.tv_pressure_value);
        // The custom font is applied again on every bind, because a recycled view may come from
        // any row.
        FontUtils.applyCustomFont(mContext, tvPressureValue);
        TextView tvMyValue = holder.getView(R.id.tv_my_value);
        FontUtils.applyCustomFont(mContext, tvMyValue);


        TextView tvContactFirm = holder.getView(R.id.tv_contact_firm);
        FontUtils.applyCustomFont(mContext, tvContactFirm);
        TextView tvFirmLabel1 = holder.getView(R.id.tv_firm_label1);
        TextView tvFirmLabel2 = holder.getView(R.id.tv_firm_label2);
        ImageView ivContactFirm = holder.getView(R.id.iv_contact_firm);
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        // In the "1" branch, getIsUp and getRealUser are dereferenced with equals, so a null from
        // the bean throws NullPointerException during binding.
        if ("1".equals(keyword)) {
            llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_096efc_tou6_radiu5));
            // In this library, setGone takes a visible flag: false gives GONE and true gives
            // VISIBLE. With isUp "1", both tv_contact_firm and iv_contact_saas are hidden;
            // otherwise both are shown.
            if (bean.getIsUp().equals("1")) {
                tvContactFirm.setVisibility(View.GONE);
                holder.setGone(R.id.iv_contact_saas, false);
            } else {
                tvContactFirm.setVisibility(View.VISIBLE);
                holder.setGone(R.id.iv_contact_saas, true);
            }
            // rl_no_purchase_value is hidden in the "1" style and shown in the gray style.
            holder.setGone(R.id.rl_no_purchase_value, false);
            holder.setTextColor(R.id.tv_pressure_name, ContextCompat.getColor(mContext, R.color.blue_sort_active));
            holder.setTextColor(R.id.tv_release_time, ContextCompat.getColor(mContext, R.color.text_gray_999));
            holder.setTextColor(R.id.tv_pressure_value, ContextCompat.getColor(mContext, R.color.blue_selected));
            holder.setTextColor(R.id.tv_my_value, ContextCompat.getColor(mContext, R.color.blue_selected));
            tvFirmLabel1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_096efc_tou40_radiu2));
            tvFirmLabel2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_096efc_tou40_radiu2));
            // realUser "0" picks the phone icon and any other value picks the chat icon. The same
            // test decides the click action below.
            if (bean.getRealUser().equals("0")) {
                ImageLoader.loadImage(mContext, R.mipmap.call_bd_phone, ivContactFirm);
            } else {
                ImageLoader.loadImage(mContext, R.mipmap.private_bd_chat, ivContactFirm);
            }
        } else {
            llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f1f2f6_radiu8));
            holder.setGone(R.id.rl_no_purchase_value, true);
            holder.setTextColor(R.id.tv_pressure_name, ContextCompat.getColor(mContext, R.color.text_gray_999));
            holder.setTextColor(R.id.tv_release_time, ContextCompat.getColor(mContext, R.color.text_gray_999));
            holder.setTextColor(R.id.tv_pressure_value, ContextCompat.getColor(mContext, R.color.purchase_value_gray));
            holder.setTextColor(R.id.tv_my_value, ContextCompat.getColor(mContext, R.color.purchase_value_gray));
            tvFirmLabel1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_tou60_radiu2));
            tvFirmLabel2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_d8d8d8_tou60_radiu2));
            if (bean.getRealUser().equals("0")) {
                ImageLoader.loadImage(mContext, R.mipmap.call_bd_gray_phone, ivContactFirm);
            } else {
                ImageLoader.loadImage(mContext, R.mipmap.private_bd_gray_chat, ivContactFirm);
            }
        }

        RadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ImageLoader.loadImageWithFallback(mContext, bean.getHeadUrl(), ivAvatar, R.mipmap.iv_mine_user_default_avatar);
        // The score gets "%" appended, so a score of 85 shows as "85%".
        tvPressureValue.setText(bean.getScore() + "%");
        holder.setText(R.id.tv_pressure_name, bean.getMemberName());
        holder.setText(R.id.tv_release_time, bean.getReleaseTime());
        holder.setText(R.id.tv_firm_label1, bean.getProvinceName());
        holder.setText(R.id.tv_firm_label2, bean.getPlantName());
        holder.setText(R.id.tv_release_time, bean.getReleaseTime());


        ivContactFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The outer call always passes type 1. Its callback forwards the type it receives,
                // together with the clicked view, to runAfterLoginWithView.
                AppHelper.runAfterLogin(mContext, 1, new ActionCallback() {
                    @Override
                    public void onAction(Context adapter, int type) {
                        AppHelper.runAfterLoginWithView(view.getContext(), type, new ActionCallback() {
                            @Override
                            public void onAction(Context context, int type) {
                                if ("1".equals(keyword)) {
                                    // The self-chat check only applies when the offer's userId is
                                    // non-empty. UserSession.getUserId() is dereferenced with
                                    // equals, so it must be non-null at this point.
                                    if (StringUtils.isNotEmptyText(bean.getUserId()) && UserSession.getUserId().equals(bean.getUserId())) {
                                        ToastUtils.showShort("不能和自己私聊");
                                    } else {
                                        // Offers whose isUp is not "1" do nothing on click.
                                        if(bean.getIsUp().equals("1")){
                                            if(bean.getRealUser().equals("0")){
                                                sendContactRequest(bean);
                                            }else{
                                                Logger2.info(bean.getMemberName()+"========"+bean.getUserId()+"====="+bean.getUid());
                                                AppHelper.sendLetter(mContext, bean.getUid(), bean.getMemberName());
                                            }
                                        }
                                    }
                                }
                            }
                        }, false, view);
                    }
                });
            }
        });
    }

    /**
     * Creates a ContactHimPostModel holding marketGoodsId parsed as an int and posts it as JSON,
     * with the session token in the Authorization header. A successful result shows a
     * SimpleCenterDialog. If marketGoodsId is not numeric, the parse exception is printed, the id
     * stays unset on the already created model, and the request is still sent.
     */
    public final void sendContactRequest(BuyingDetailBean.ListBean bean) {
        ContactHimPostModel contactHimPostModel = null;
        try {
            contactHimPostModel = new ContactHimPostModel();
            contactHimPostModel.setMarketGoodsId(Integer.parseInt(bean.getMarketGoodsId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<BaseModel<ResultModel>>post("https://api.example/marketGoods/userContact")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(contactHimPostModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(mContext) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        // JsonCallback's own success handling runs first. Any exception from
                        // showing the dialog is printed instead of propagating.
                        super.onResultSuccess(response);
                        try {
                            new SimpleCenterDialog(mContext).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rows bound before this call keep their old styling until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
