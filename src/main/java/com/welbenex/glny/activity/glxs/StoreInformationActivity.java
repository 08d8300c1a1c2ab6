/*
 * Drives a store owner's home screen: it fetches a store summary from a server, fills the header,
 * badges and masked revenue figures from it, and routes each tile click to another screen.
 * loadData runs from initData and again on every onRestart. Its result is kept in settledInfo,
 * which the eye toggle, withdrawal and stock tiles read later, so they act on the last successful
 * response, or, for the eye and withdrawal tiles, do nothing while it is null. amountHidden pairs
 * with the eye icon to track whether real amounts are on screen. The scan tile starts a QR scan
 * whose result comes back through onActivityResult with request code 1.
 */
package com.welbenex.glny.activity.glxs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.adress.AddressListActivity;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.helper.ActionCallback;
import app.helper.AppHelper;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import dialog.OperationAuthorityDialog;

import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;

import app.http.JsonCallback;

import q.rorbin.badgeview.QBadgeView;

import view.ObservableScrollView;

public class StoreInformationActivity extends BaseActivity {
    @BindView(R.id.rel_asig_title)
    public RelativeLayout relAsigTitle;
    @BindView(R.id.iv_asig_back)
    public ImageView ivAsigBack;
    @BindView(R.id.tv_asig_title)
    public TextView tvAsigTitle;
    @BindView(R.id.iv_asi_avatar)
    public RadiusImageView ivAsiAvatar;
    @BindView(R.id.tv_asi_name)
    public TextView tvAsiName;
    @BindView(R.id.tv_asi_number)
    public TextView tvAsiNumber;
    @BindView(R.id.tv_asi_address)
    public TextView tvAsiAddress;
    @BindView(R.id.iv_asi_eyes)
    public ImageView ivAsiEyes;
    @BindView(R.id.tv_asi_allmoney_num)
    public TextView tvAsiAllmoneyNum;
    @BindView(R.id.tv_asi_today_revenue)
    public TextView tvAsiTodayRevenue;
    @BindView(R.id.tv_asi_accumulation)
    public TextView tvAsiAccumulation;
    @BindView(R.id.tv_asi_withdraw)
    public TextView tvAsiWithdraw;
    @BindView(R.id.tv_asi_wallet)
    public TextView tvAsiWallet;
    @BindView(R.id.tv_asi_customer)
    public TextView tvAsiCustomer;
    @BindView(R.id.tv_asi_scan)
    public TextView tvAsiScan;
    @BindView(R.id.tv_asi_purchase)
    public TextView tvAsiPurchase;
    @BindView(R.id.tv_asi_order)
    public TextView tvAsiOrder;
    @BindView(R.id.tv_asi_settlement)
    public TextView tvAsiSettlement;
    @BindView(R.id.tv_asi_payment)
    public TextView tvAsiPayment;
    @BindView(R.id.tv_asi_receipt)
    public TextView tvAsiReceipt;
    @BindView(R.id.tv_asi_completed)
    public TextView tvAsiCompleted;
    @BindView(R.id.tv_asi_cancelled)
    public TextView tvAsiCancelled;

    @BindView(R.id.tv_asi_store)
    public TextView tvAsiStore;
    @BindView(R.id.tv_asi_operating)
    public TextView tvAsiOperating;

    @BindView(R.id.scroll_view)
    public ObservableScrollView scrollView;
    @BindView(R.id.tv_asi_shoppingcart_num)
    public TextView tvAsiShoppingcartNum;
    @BindView(R.id.lin_asi_shopping_cart)
    public LinearLayout linAsiShoppingCart;
    @BindView(R.id.tv_asi_buynow)
    public TextView tvAsiBuynow;

    @BindView(R.id.iv_asi_purchase_status)
    public ImageView iv_asi_purchase_status;
    @BindView(R.id.tv_asi_shipping_address)
    public TextView tv_asi_shipping_address;
    /**
     * True only while the real amounts are on screen; loadData resets it to false each time it
     * writes the masked text.
     */
    public boolean amountHidden = false;
    /**
     * Last store summary from loadData; null until the first successful response and replaced on
     * each reload.
     */
    public GlxsSettledApplyInfoBean settledInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_information;
    }

    /**
     * Created lazily on first use by setTv2 and setTv3 and then reused, so repeated reloads update
     * one badge per view instead of attaching new ones.
     */
    public QBadgeView paymentBadge;
    public QBadgeView receiptBadge;


    /**
     * 右上角显示数字购物车数量,红色小角标
     * 当角标数量为0时不显示
     */
    public final void refreshBadge(TextView badgeNumber, int shoppingCartNum) {
        // The count is written first and replaced by "99+" only above 99, e.g. 150 shows "99+" and
        // 7 shows "7", while 0 or a negative count hides the view.
        try {
            badgeNumber.setText(String.valueOf(shoppingCartNum));
            if (shoppingCartNum > 0) {
                badgeNumber.setVisibility(View.VISIBLE);
                if (shoppingCartNum > 99) {
                    badgeNumber.setText("99+");
                }
            } else {
                badgeNumber.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付角
     */
    public final void setTv2(String toatalBadge) {

        // Integer.parseInt throws NumberFormatException on a null or non-numeric count; when
        // called from loadData that exception is caught there, and the updates after this call are
        // skipped.
        if (paymentBadge == null) {

            paymentBadge = new QBadgeView(this);
            paymentBadge.bindTarget(tvAsiPayment);// 绑定需要显示 badge 的控件
            paymentBadge.setBadgeNumber(Integer.parseInt(toatalBadge));// 设置显示数字
            // Offset and text size are set only when the badge is created; later calls change only
            // the number.
            paymentBadge.setGravityOffset(40, -6, false);
            paymentBadge.setBadgeTextSize(10, true);
        } else {
            paymentBadge.setBadgeNumber(Integer.parseInt(toatalBadge));
        }
    }


    /**
     * 收款角
     */
    public final void setTv3(String toatalBadge) {

        // Same flow as setTv2, but for the receipt tile with its own badge instance.
        if (receiptBadge == null) {

            receiptBadge = new QBadgeView(this);
            receiptBadge.bindTarget(tvAsiReceipt);// 绑定需要显示 badge 的控件
            receiptBadge.setBadgeNumber(Integer.parseInt(toatalBadge));// 设置显示数字
            receiptBadge.setGravityOffset(40, -6, false);
            receiptBadge.setBadgeTextSize(10, true);
        } else {
            receiptBadge.setBadgeNumber(Integer.parseInt(toatalBadge));
        }
    }

    @Override
    public void initData() {
        tvAsigTitle.setText("优选小铺");
        loadData();
    }

    public final void loadData() {
        // Posts with the session token as the Authorization header. Any exception while applying
        // the result, such as a null body or data, is caught below, leaving the views that were
        // already set as they are.
        OkGo.<BaseModel<GlxsSettledApplyInfoBean>>post("https://shop.example/business/index")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<GlxsSettledApplyInfoBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsSettledApplyInfoBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Stored before the views are filled so that clicks see the new data
                            // even if a later step throws.
                            settledInfo = response.body().data;
                            tvAsiAddress.setText(settledInfo.getAddress());
                            tvAsiName.setText(settledInfo.getShopName());
                            tvAsiNumber.setText("NO: " + settledInfo.getNo());
                            // Every reload masks the amounts again, even if the user had revealed
                            // them, and sets the flag and icon to match.
                            tvAsiAllmoneyNum.setText("******");
                            tvAsiTodayRevenue.setText("今日营收：******");
                            tvAsiAccumulation.setText("累积营收：******");
                            amountHidden = false;
                            ivAsiEyes.setImageResource(R.mipmap.icon_hide);

                            // The cart count goes to refreshBadge as an int, while the two pending
                            // counts arrive as strings and are parsed in setTv2 and setTv3.
                            refreshBadge(tvAsiShoppingcartNum, settledInfo.getCartCount());
                            setTv2(settledInfo.getPendingPaymentCount());
                            setTv3(settledInfo.getPendingPaymentReceiving());
                            // A positive flag shows the stock marker; the same test chooses the
                            // isWarn extra when the inventory tile is opened.
                            if (settledInfo.getStockUpdateFlag() > 0) {

                                iv_asi_purchase_status.setVisibility(View.VISIBLE);
                            } else {
                                iv_asi_purchase_status.setVisibility(View.GONE);
                            }
                            ImageLoader.loadImageWithFallback(
                                    StoreInformationActivity.this,
                                    settledInfo.getHeadImg(),
                                    ivAsiAvatar,
                                    R.mipmap.img_default_ms);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the scanQrCode call in the scan tile; other codes and non-OK
        // results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            try {
                if (null != data) {
                    // The scanned text is passed on under the key "code" to the write-off result
                    // screen; an empty or missing value shows a failure toast instead.
                    String url = data.getStringExtra("codedContent");

                    if (StringUtils.isEmptyOrNull(url)) {
                        ToastUtils.showShort(getString(R.string.error_scanning_failed));
                        return;
                    }
                    AppUtils.startActivityWithExtra(StoreInformationActivity.this, WriteOffResultsActivity.class, "code", url);

                } else {
                    ToastUtils.showShort(getString(R.string.error_scanning_failed));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_asi_store, R.id.tv_asi_withdraw, R.id.tv_asi_operating, R.id.tv_asi_order, R.id.tv_asi_settlement,
            R.id.tv_asi_wallet, R.id.tv_asi_purchase, R.id.tv_asi_customer, R.id.tv_asi_scan, R.id.iv_asig_back,
            R.id.iv_asi_eyes, R.id.tv_asi_payment, R.id.tv_asi_receipt, R.id.tv_asi_completed,
            R.id.tv_asi_cancelled, R.id.lin_asi_shopping_cart, R.id.tv_asi_buynow, R.id.tv_asi_shipping_address})
    public void onClick(View view) {
        // Each id listed in the OnClick annotation is routed by this switch; an id with no case
        // here does nothing.
        switch (view.getId()) {
            case R.id.iv_asig_back:
                finish();
                break;

            case R.id.tv_asi_store://店铺
                AppUtils.startActivitySimple(StoreInformationActivity.this, StoreDetailActivity.class);
                break;

            case R.id.iv_asi_eyes://显示金额眼睛
                // Amounts can only be shown once the store data has loaded
                if (!amountHidden && settledInfo == null) {
                    break;
                }
                // Example: after a load the flag is false, so the first tap shows the balance
                // strings from settledInfo and sets it true; the next tap masks them again and
                // sets it false.
                if (amountHidden) {
                    ivAsiEyes.setImageResource(R.mipmap.icon_hide);
                    tvAsiAllmoneyNum.setText("******");
                    tvAsiTodayRevenue.setText("今日营收：******");
                    tvAsiAccumulation.setText("累积营收：******");
                } else {
                    ivAsiEyes.setImageResource(R.mipmap.icon_not_hidden);
                    tvAsiAllmoneyNum.setText(settledInfo.getAccountBalanceStr());
                    tvAsiTodayRevenue.setText("今日营收：" + settledInfo.getAccountTodayTotalStr());
                    tvAsiAccumulation.setText("累积营收：" + settledInfo.getAccountTotalStr());
                }
                amountHidden = !amountHidden;
                break;

            case R.id.tv_asi_operating://运营统计
                AppUtils.startActivitySimple(StoreInformationActivity.this, OperatingStatisticsActivity.class);
                break;

            case R.id.tv_asi_order://全部业务订单
                AppUtils.startActivitySimple(StoreInformationActivity.this, OrderRecordActivity.class);
                break;

            case R.id.tv_asi_settlement://结算记录
                AppUtils.startActivitySimple(StoreInformationActivity.this, SettlementRecordActivity.class);
                break;

            case R.id.tv_asi_withdraw://提现
                // Without loaded data the tap does nothing; otherwise the whole summary object is
                // passed as an extra.
                if (settledInfo != null) {
                    AppUtils.startActivityWithExtra(StoreInformationActivity.this, WithdrawalActivity.class, "glxsSettledApplyInfoBean", settledInfo);
                }
                break;
            case R.id.tv_asi_wallet://电子卡
                OperationAuthorityDialog operationAuthorityDialog = new OperationAuthorityDialog(context);
                operationAuthorityDialog.titleText.setText("暂未开通");
                operationAuthorityDialog.yesText.setText("好的");
                operationAuthorityDialog.yesText.setTextColor(Color.parseColor("#ff006d3e"));
                operationAuthorityDialog.cancelText.setVisibility(View.GONE);
                operationAuthorityDialog.contentText.setText("此功能暂未开通，敬请期待");
                operationAuthorityDialog.yesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        operationAuthorityDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_asi_customer://客户管理
                AppUtils.startActivitySimple(StoreInformationActivity.this, GlxsCustomerManagementActivity.class);
                break;
            case R.id.tv_asi_scan://扫一扫
                // Request code 0 goes to the login helper; the scan itself uses 1, so its result
                // is recognised in onActivityResult.
                AppHelper.runAfterLoginWithView(this, 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int requestCode) {

                        AppHelper.scanQrCode(StoreInformationActivity.this, 1, view);
                    }
                }, false, tvAsiScan);
                break;
            case R.id.tv_asi_purchase://库存盘点

                //进入库存盘点列表
                if (settledInfo != null && settledInfo.getStockUpdateFlag() > 0)
                    AppUtils.startActivityWithExtra(StoreInformationActivity.this, InventoryManagementActivity.class, "isWarn", true);
                else
                    AppUtils.startActivityWithExtra(StoreInformationActivity.this, InventoryManagementActivity.class, "isWarn", false);
                break;
            case R.id.tv_asi_payment:
                // The four order tiles open the same list screen and differ only by the type
                // extra: 1 payment, 2 receipt, 3 completed, 4 cancelled.
                AppUtils.startActivityWithExtra(StoreInformationActivity.this, PurchaseOrderActivity.class, "type", 1);
                break;
            case R.id.tv_asi_receipt:
                AppUtils.startActivityWithExtra(StoreInformationActivity.this, PurchaseOrderActivity.class, "type", 2);
                break;
            case R.id.tv_asi_completed:
                AppUtils.startActivityWithExtra(StoreInformationActivity.this, PurchaseOrderActivity.class, "type", 3);
                break;
            case R.id.tv_asi_cancelled:
                AppUtils.startActivityWithExtra(StoreInformationActivity.this, PurchaseOrderActivity.class, "type", 4);
                break;

            case R.id.lin_asi_shopping_cart://购物车
                AppUtils.startActivitySimple(StoreInformationActivity.this, PurchaseShoppingCartActivity.class);
                break;
            case R.id.tv_asi_buynow://立即订货
                AppUtils.startActivitySimple(context, PurchaseGoodsListActivity.class);
                break;
            case R.id.tv_asi_shipping_address:
                AppUtils.startActivitySimple(StoreInformationActivity.this, AddressListActivity.class);
                break;

        }
    }

    @Override
    public void onRestart() {
        // Reloads each time the activity returns after being stopped, so counts changed on other
        // screens show up and the amounts are masked again.
        super.onRestart();
        loadData();
    }
}
