/*
 * Shows one supply or buying entry. initData reads the entry id and type from the launching
 * Intent, sets up the image list and requests the detail, and fillViews spreads the response over
 * the bound views. The type string "0" picks the supply wording and icon, and any other value
 * picks the buying wording; the same string later decides which publish screen edits the entry.
 * updateActionButtons compares the entry's owner with the session user, then shows either contact
 * actions or management actions chosen by product status. Contact clicks go through
 * AppHelper.runAfterLogin and arrive in onAction with code 1 or 2, and the detail is fetched again
 * on restart and on reload.
 */
package com.welbenex.glny.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.PublishBuyingActivity;
import com.welbenex.glny.activity.PublishSupplyActivity;
import com.welbenex.glny.model.postParmarModel.SupplyDetailPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.session2.UserSession;

import app.login.util.DebouncedClickListener;
import app.adapter.SupplyImageAdapter;
import app.helper.ActionCallback;
import app.helper.AppHelper;

import dialog.OperationAuthorityDialog;
import dialog.ShareDialog;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.ShareInfoBean;
import com.welbenex.glny.model.SupplyDetailBean;

import app.http.JsonCallback;

import app.popup2.PostTypePopup;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import view.TitleCommonLayout;

/**
 * The activity is its own ActionCallback, so the login helper can hand the two contact actions
 * back to onAction. Its widget fields are filled by DetailSupplyActivity_ViewBinding, so they are
 * only usable after binding and are null again after unbind.
 */
@Deprecated
public class DetailSupplyActivity extends BaseActivity implements ActionCallback {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.lin_add_not_pass)
    public LinearLayout linAddNotPass;
    @BindView(R.id.lin_ads_bot)
    public LinearLayout lin_ads_bot;
    @BindView(R.id.lin_add_under_review)
    public LinearLayout linAddUnderReview;
    @BindView(R.id.lin_ldst_warehouse_name)
    public LinearLayout lin_ldst_warehouse_name;
    @BindView(R.id.tv_ldst_name)
    public TextView tvLdstName;
    @BindView(R.id.tv_ldst_time)
    public TextView tvLdstTime;
    @BindView(R.id.tv_ldst_price)
    public TextView tvLdstPrice;
    @BindView(R.id.tv_ldst_from)
    public TextView tvLdstFrom;
    @BindView(R.id.tv_ldst_num)
    public TextView tvLdstNum;
    @BindView(R.id.tv_ldst_address)
    public TextView tvLdstAddress;
    @BindView(R.id.tv_ldst_tel)
    public TextView tvLdstTel;
    @BindView(R.id.iv_ldst_header)
    public RadiusImageView ivLdstHeader;
    @BindView(R.id.iv_ldst_isent)
    public ImageView ivLdstIsent;
    @BindView(R.id.tv_ldst_title)
    public TextView tvLdstTitle;
    @BindView(R.id.tv_ldst_id)
    public TextView tvLdstId;
    @BindView(R.id.con_ldst_verified)
    public ConstraintLayout conLdstVerified;
    @BindView(R.id.tv_ads_call)
    public TextView tvAdsCall;
    @BindView(R.id.tv_ldst_detail)
    public TextView tv_ldst_detail;
    @BindView(R.id.tv_ldst_type)
    public TextView tv_ldst_type;
    @BindView(R.id.tv_ldst_pricename)
    public TextView tv_ldst_pricename;
    @BindView(R.id.tv_ads_downstatus)
    public TextView tv_ads_downstatus;
    @BindView(R.id.tv_ldst_detail_title)
    public TextView tv_ldst_detail_title;
    @BindView(R.id.tv_ldst_status)
    public TextView tv_ldst_status;
    @BindView(R.id.tv_ads_appeal)
    public TextView tv_ads_appeal;

    @BindView(R.id.iv_ads_wantpost)
    public ImageView ivAdsWantpost;
    @BindView(R.id.recyc_ldst)
    public RecyclerView recyc_ldst;
    @BindView(R.id.rel_ads)
    public RelativeLayout rel_ads;
    @BindView(R.id.tv_ads_share)
    public TextView tvAdsShare;
    @BindView(R.id.tv_ads_update)
    public TextView tvAdsUpdate;
    @BindView(R.id.tv_ldst_warehouse_name)
    public TextView tvLdstWarehouseName;
    @BindView(R.id.tv_ldst_warehouse_type)
    public TextView tvLdstWarehouseType;

    /**
     * Read from the "id" Intent extra, defaulting to 0 when absent. It is sent as the detail
     * request id and passed on as "id" to the publish screens.
     */
    public int supplyId;
    /**
     * Set by fillViews from the contact phone. onAction reads it for code 2, so it stays null
     * until the first successful load.
     */
    public String phoneNumber;
    /**
     * Must be present in the Intent, since initData, fillViews and onClick all call equals on it
     * directly. "0" selects the supply branch and anything else the buying branch.
     */
    public String supplyType;
    /**
     * Assigned inside updateActionButtons from the loaded entry, not from the Intent. It is null
     * before the first successful load, which is the value the verified-badge click would pass.
     */
    public String userId;
    /**
     * The last entry received. updateActionButtons, the appeal click and the share dialog all read
     * this field rather than a parameter.
     */
    public SupplyDetailBean supplyDetail;
    public SupplyImageAdapter imageAdapter;

    /**
     * Serializes a model holding only supplyId to JSON and posts it. On success the body's data
     * replaces supplyDetail and is rendered; a null data leaves the previous views and state as
     * they were.
     */
    public final void loadDetail() {
        SupplyDetailPostModel model = new SupplyDetailPostModel();
        model.setId(supplyId);
        OkGo.<BaseModel<SupplyDetailBean>>post("https://app.example/supply/getSupplyDetailById")
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<SupplyDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseModel<SupplyDetailBean>> response) {
                        super.onSuccess(response);
                        // Everything in fillViews runs inside this try, so any exception while
                        // rendering (for example a malformed imgs string making Gson throw)
                        // switches the screen to the error state instead of crashing.
                        try {
                            // The loading state is dismissed before the null check, so an empty
                            // response still stops the loading display.
                            dismissLoading();
                            if (response.body().data != null) {
                                supplyDetail = response.body().data;
                                fillViews(supplyDetail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<SupplyDetailBean>> response) {
                        super.onError(response);
                        showError();
                    }
                });
    }

    /**
     * Starts with no images. fillViews later replaces the data, which is why this must run before
     * loadDetail in initData.
     */
    public final void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        imageAdapter = new SupplyImageAdapter(null);

        recyc_ldst.setLayoutManager(manager);
        recyc_ldst.setAdapter(imageAdapter);
    }


    /**
     * Both listeners only pass a code and this activity to AppHelper.runAfterLogin. Code 1 means
     * the want-post icon and code 2 means the call button, matching the branches in onAction.
     */
    public final void bindClicks() {
        ivAdsWantpost.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.runAfterLogin(v.getContext(), 1, DetailSupplyActivity.this);
            }
        });
        tvAdsCall.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                AppHelper.runAfterLogin(v.getContext(), 2, DetailSupplyActivity.this);
            }
        });
    }

    /**
     * Fills the header, the type-specific labels, the owner area and the image list from one
     * entry. updateActionButtons runs before the user id label is set because it is what assigns
     * userId.
     */
    public final void fillViews(SupplyDetailBean supply) {
        supply.getContactPhone();

        phoneNumber = supply.getContactPhone();
        // Two leading spaces: the image span below covers index 0 to 1, so the first space is
        // drawn as the type icon and the second stays as a gap before the product name.
        SpannableString spannableString = new SpannableString("  " + supply.getProductName());
        if (supplyType.equals("0")) { // 卖家
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.iv_pointnew);
            // An ImageSpan draws its drawable within the drawable's bounds, so without setBounds
            // the icon would have no size. The bounds here use the drawable's minimum width and
            // height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_ldst_type.setText("产品分类:  " + supply.getProductChildName());
            tvLdstFrom.setText("货物产地:  " + supply.getProductLocationStr());
            // Number and unit are joined with no space. For example, productNum 100 and unit "kg"
            // give the label followed by "100kg".
            tvLdstNum.setText("供应数量:  " + supply.getProductNum() + supply.getUnit());
            tvLdstAddress.setText("仓库位置:  " + supply.getAddress());
            tvLdstTel.setText(supply.getContactPerson() + " :  " + supply.getContactPhone());
            // A productPriceFace of "0" shows the actual price. For example, price 12.5 with unit
            // "kg" gives "¥ 12.5 / kg"; any other value shows the negotiable text instead.
            if (supply.getProductPriceFace().equals("0")) {
                tvLdstPrice.setText("¥ " + supply.getProductPrice() + " / " + supply.getUnit());
            } else {
                tvLdstPrice.setText("面议");
            }
            tv_ldst_status.setText("产品状态:  现货");
            if (StringUtils.isNotEmptyText(supply.getWarehouseName())) {
                // The name is escaped so it cannot inject markup into the HTML text
                String warehouseName = TextUtils.htmlEncode(supply.getWarehouseName());
                // Both branches build the same two-part HTML. Only the colour of the suffix
                // differs: #FF6010 for a cooperative warehouse and #FFFFFF otherwise. The name
                // part is always #121214.
                if (supply.isCooperative()) {
                    String content = "<font color='#121214'>" + warehouseName + "</font>" + "<font color='#FF6010'>" + " (合作仓)" + "</font>";
                    tvLdstWarehouseType.setText(Html.fromHtml(content));
                } else {
                    String content = "<font color='#121214'>" + warehouseName + "</font>" + "<font color='#FFFFFF'>" + " (合作仓)" + "</font>";
                    tvLdstWarehouseType.setText(Html.fromHtml(content));
                }
            } else {
                // An empty warehouse name hides the whole warehouse row rather than showing an
                // empty label.
                lin_ldst_warehouse_name.setVisibility(View.GONE);
            }
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.iv_pointbuyer);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The buying branch reuses the same views as the supply branch with different labels.
            // It always hides the warehouse row, since buying entries have no warehouse here.
            tv_ldst_pricename.setText("意向价格:  ");
            tv_ldst_type.setText("产品分类:  " + supply.getProductChildName());
            tvLdstFrom.setText("产地要求:  " + supply.getProductLocationStr());
            tvLdstNum.setText("求购数量:  " + supply.getProductNum() + supply.getUnit());
            tvLdstAddress.setText("求购位置:  " + supply.getAddress());
            tvLdstTel.setText(supply.getContactPerson() + " :  " + supply.getContactPhone());
            if (supply.getProductPriceFace().equals("0")) {
                tvLdstPrice.setText("¥ " + supply.getProductPrice() + " / " + supply.getUnit());
            } else {
                tvLdstPrice.setText("面议");
            }
            tv_ldst_detail_title.setText("采购需求");
            lin_ldst_warehouse_name.setVisibility(View.GONE);
        }
        tvLdstTitle.setText(spannableString);
        tvLdstTime.setText(supply.getCreateTimeStr());
        // A non-empty head URL is loaded with default_person_bg as the fallback. Otherwise that
        // default image is loaded directly.
        if (StringUtils.isNotEmptyText(supply.getHeadUrl())) {
            ImageLoader.loadImageWithFallback(context, supply.getHeadUrl(), ivLdstHeader, R.drawable.default_person_bg);
        } else {
            ImageLoader.loadImage(this, R.drawable.default_person_bg, ivLdstHeader);
        }

        // Verify status 2 and 3 each select a different badge image. Every other value hides the
        // badge view.
        if (supply.getVerifyStatus() == 2) {
            ivLdstIsent.setImageResource(R.drawable.iv_isgfrz);
        } else if (supply.getVerifyStatus() == 3) {
            ivLdstIsent.setImageResource(R.drawable.iv_issmrz);
        } else {
            ivLdstIsent.setVisibility(View.GONE);
        }
        // Must run before the next lines, because it is the step that sets userId from
        // supplyDetail, and the ID label below reads userId.
        updateActionButtons();
        tvLdstName.setText(supply.getUserName());
        tvLdstId.setText("用户ID：  " + userId);
        tv_ldst_detail.setText(supply.getProductDesp());
        // imgs holds a JSON array as a string. The TypeToken keeps the generic element type so
        // Gson builds a List of ImageBean rather than a list of maps.
        List<SupplyDetailBean.ImageBean> imageBeans = new Gson().fromJson(supply.getImgs(), new TypeToken<List<SupplyDetailBean.ImageBean>>() {
        }.getType());
        imageAdapter.setNewData(imageBeans);
    }

    /**
     * Works from the supplyDetail field, so it must only run after a load has stored it. It
     * returns early for no case.
     */
    public final void updateActionButtons() {
        userId = supplyDetail.getUserId();
        // The current user owns this entry: hide contact actions, show management actions by status
        if (userId.equals(UserSession.getUserId())) {
            // The owner never sees the call button or the want-post icon. The call button is made
            // INVISIBLE so it keeps its space, while the icon is GONE.
            tvAdsCall.setVisibility(View.INVISIBLE);
            ivAdsWantpost.setVisibility(View.GONE);
            // Status "0" shows the not-passed row with appeal and update, "2" shows the
            // down-status label with update, and "3" shows the under-review row. Any other status
            // hides those three and shows update and share.
            if ("0".equals(supplyDetail.getProductStatus())) {
                linAddNotPass.setVisibility(View.VISIBLE);
                tv_ads_appeal.setVisibility(View.VISIBLE);
                tvAdsUpdate.setVisibility(View.VISIBLE);
            } else if ("2".equals(supplyDetail.getProductStatus())) {
                tv_ads_downstatus.setVisibility(View.VISIBLE);
                tvAdsUpdate.setVisibility(View.VISIBLE);
            } else if ("3".equals(supplyDetail.getProductStatus())) {
                linAddUnderReview.setVisibility(View.VISIBLE);
            } else {
                linAddNotPass.setVisibility(View.GONE);
                tv_ads_downstatus.setVisibility(View.GONE);
                tv_ads_appeal.setVisibility(View.GONE);
                tvAdsUpdate.setVisibility(View.VISIBLE);
                tvAdsShare.setVisibility(View.VISIBLE);
            }
        } else {
            // For other users only the contact and share actions are turned on. None of the
            // owner-only views are changed in this branch.
            tvAdsCall.setVisibility(View.VISIBLE);
            tvAdsShare.setVisibility(View.VISIBLE);
            ivAdsWantpost.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.file_activity_layout;
    }

    @Override
    public void initData() {
        // Only the "supply" and "id" extras are used further on.
        boolean from = getIntent().getBooleanExtra("from", false);
        supplyType = getIntent().getStringExtra("supply");
        String mParam2 = getIntent().getStringExtra("mParam1");
        supplyId = getIntent().getIntExtra("id", 0);
        if (supplyType.equals("0")) {
            titleCommonBar.setTitle(true, "供应信息");
        } else {
            titleCommonBar.setTitle(true, "求购信息");
        }
        initRecycler();
        setLoadSir(rel_ads);
        loadDetail();
        bindClicks();
    }


    /**
     * Wired by the binding class for these four views. Each case reads state left by the last
     * load: userId, supplyDetail or supplyId.
     */
    @OnClick({R.id.con_ldst_verified, R.id.tv_ads_appeal, R.id.tv_ads_share, R.id.tv_ads_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_ldst_verified:
                EnterpriseInfornamtionActivity.start(this, userId);

                break;
            case R.id.tv_ads_appeal:
                int id = supplyDetail.getId();
                // The entry id travels as a String extra named "supplyId". For example, id 42 is
                // sent as "42".
                AppUtils.startActivityWithExtra(this, AppealActivity.class, "supplyId", "" + id);
                break;
            case R.id.tv_ads_share:
                // The share title, link, description and icon are fixed values. Only the supply
                // detail handed to the dialog comes from the loaded entry.
                ShareInfoBean shareInfoBean = new ShareInfoBean();
                shareInfoBean.setTitle("示例牧场");
                shareInfoBean.setUrl("https://www.baidu.com/");
                shareInfoBean.setDescription("分享示例牧场");
                shareInfoBean.setIconRes(R.drawable.iv_wxshare);
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setShareInfo(shareInfoBean);
                shareDialog.setSupplyDetail(supplyDetail);
                shareDialog.showPopupWindow();
                break;
            case R.id.tv_ads_update:
                // The edit target follows the same rule as the display: "0" opens
                // PublishSupplyActivity, anything else PublishBuyingActivity. Both receive the int
                // supplyId as "id".
                if (supplyType.equals("0")) {
                    AppUtils.startActivityWithExtra(this, PublishSupplyActivity.class, "id", supplyId);
                } else {
                    AppUtils.startActivityWithExtra(this, PublishBuyingActivity.class, "id", supplyId);

                }

                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        loadDetail();
    }

    @Override
    public void onReload() {
        super.onReload();
        loadDetail();
    }

    // type 1: choose what to publish, type 2: dial the contact number
    @Override
    public void onAction(Context context, int type) {
        // Code 1 opens the post-type popup only for a real-name-verified session. Otherwise it
        // prepares the authority dialog, whose confirm button routes to "/app/VerifiedActivity"
        // and dismisses the dialog.
        if (type == 1) {
            if (UserSession.isRealNameVerified()) {
                PostTypePopup popup = new PostTypePopup(this);
                popup.showPopupWindow();
            } else {
                final OperationAuthorityDialog dialog = new OperationAuthorityDialog(this);
                dialog.yesText.setText("去实名");
                dialog.contentText.setText(getString(R.string.publish_not_vertitfied_content));
                dialog.yesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/VerifiedActivity").navigation();
                        dialog.dismiss();
                    }
                });

            }
        } else if (type == 2) {
            // Code 2 does nothing while phoneNumber is empty or unset. ACTION_DIAL only opens the
            // dialer with the number filled in and does not place the call.
            if (StringUtils.isNotEmptyText(phoneNumber)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }
    }
}
