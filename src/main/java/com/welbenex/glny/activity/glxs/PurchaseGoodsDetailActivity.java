/*
 * Shows one purchasable item and lets the user change its cart quantity. initData takes the goods
 * id from the intent, and loadData sets up the WebView and then requests the detail. The reply
 * fills the labels, the quantity stepper, the cart badge, the image pager and the HTML
 * description. Each stepper step calls addToCart, which posts the new count and then either posts
 * EventBus codes 9050 and 9048 on success or restores the stepper on failure. updateData takes
 * EventBus codes on the main thread: 9048 updates the badge and 9051 reloads the whole detail.
 */
package com.welbenex.glny.activity.glxs;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsAddCartBean;
import com.welbenex.glny.model.PurchaseGoodsDetailBean;
import com.welbenex.glny.model.PurchaseGoodsDetailImageBean;
import com.welbenex.glny.model.postParmarModel.PurchaseGoodsAddCartPostModel;
import com.welbenex.glny.model.postParmarModel.PurchaseGoodsDetailPostModel;
import com.youth.banner.Banner;

import app.adapter.ImagePagerAdapter;
import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.AmountView;

import app.util.AppUtils;
import app.util.StringUtils;

import app.session2.UserSession;

import app.http.JsonCallback;

/**
 * 界面描述：采购——商品详情页
 */
public class PurchaseGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_banner_count)
    public TextView tvBannerCount;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_describe)
    public TextView tvDescribe;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_min_purchase_number)
    public TextView tvMinPurchaseNumber;
    @BindView(R.id.tv_stock)
    public TextView tvStock;
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    @BindView(R.id.amount_view)
    public AmountView amountView;
    @BindView(R.id.web_goods_content)
    public WebView webGoodsContent;
    @BindView(R.id.tv_shopping_cart_num)
    public TextView tvShoppingCartNum;

    /**
     * Goods id from the intent key id, 0 when absent; it is the only input to the detail request.
     */
    public int goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_goods_detail;
    }

    @Override
    public void initData() {
        titleBar.initTitle(true, getString(R.string.purchaseGoodsDetailTitle));

        goodsId = getIntent().getIntExtra("id", 0);

        // 加载数据
        loadData();
    }

    /**
     * 加载数据
     */
    public final void loadData(){

        // WebView settings are applied before the request so they are in place when the
        // description HTML arrives; a 9051 event reruns loadData and repeats this setup.
        setupWebView();

        PurchaseGoodsDetailPostModel detailPostModel = new PurchaseGoodsDetailPostModel();
        detailPostModel.setGoodsId(goodsId);

        // Request body is the post model as JSON, with the user's token in the Authorization
        // header.
        OkGo.<BaseModel<PurchaseGoodsDetailBean>>post("https://api.example/purchase/detail")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(detailPostModel))
                .execute(new JsonCallback<BaseModel<PurchaseGoodsDetailBean>>(context) {
                    @Override
                    public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<PurchaseGoodsDetailBean>> response) {
                        super.onResultSuccess(response);

                        try {
                            PurchaseGoodsDetailBean model = response.body().data;

                            // With null data nothing is shown and no message is given.
                            if (model != null){
                                tvName.setText(model.getGoodsName());                                                      // 名称
                                tvDescribe.setText(model.getDesc());                                               // 描述
                                tvPrice.setText(model.getOpriceDeal());                                                     // 价格
                                tvUnitPrice.setText("单价："+model.getUnitName());                                          // 单价
                                // Labels get fixed Chinese prefixes and suffixes, e.g. a minimum
                                // of 5 and an inventory of 20 show as 5件起购 and 库存：20件.
                                tvMinPurchaseNumber.setText(model.getMinPurchase()+"件起购");                                  // 最小采购数量
                                tvStock.setText("库存："+model.getInventory()+"件");                                         // 库存数量
                                tvEnterpriseName.setText(model.getPurchaseName());                                            // 企业名称

                                // Inventory and minimum are handed to the stepper before
                                // setAmount, so those limits are in place when the saved cart
                                // count is applied.
                                amountView.setGoodsStorage(model.getInventory());                                          // 设置库存
                                amountView.setMinPurchase(model.getMinPurchase());                                           // 设置最小采购数量
                                amountView.setAmount(model.getCartSavedCount());                                                // 设置默认值
                                // Increase and decrease both send the stepper's amount as the
                                // goods count for this item's goodsRelationId; onAmountChanged
                                // sends nothing.
                                amountView.setOnAmountClickListener(new AmountView.OnAmountClickListener() {
                                    @Override
                                    public void onIncrease(View view, int amount, int purchaseTotal) {
                                        addToCart(model.getGoodsRelationId(), amount, purchaseTotal);
                                    }

                                    @Override
                                    public void onDecrease(View view, int amount, int purchaseTotal) {
                                        addToCart(model.getGoodsRelationId(), amount, purchaseTotal);
                                    }

                                    @Override
                                    public void onAmountChanged(View view, int amount, int purchaseTotal) {
                                    }
                                });

                                // The badge starts from the item count in the detail reply and is
                                // later replaced by 9048 events.
                                AppHelper.setBadgeCount(tvShoppingCartNum, model.getItemCount());     // 设置购物车角标

                                // imgSrc is used only when its trimmed text starts with [;
                                // otherwise a non-empty imgStr becomes a single image, and with
                                // neither the list stays empty and the counter shows 0/0.
                                List<PurchaseGoodsDetailImageBean> bannerArrayList = new ArrayList<>();
                                Gson gson = new Gson();
                                // 检查banner数据源是否有效
                                if (StringUtils.isNotEmptyText(model.getImgSrc()) && model.getImgSrc().trim().startsWith("[")){
                                    // Gson builds the list from the TypeToken type; malformed JSON
                                    // throws into the catch below, which skips the banner and the
                                    // description.
                                    bannerArrayList  = (List<PurchaseGoodsDetailImageBean>)gson.fromJson(model.getImgSrc(), new TypeToken<List<PurchaseGoodsDetailImageBean>>(){}.getType());
                                } else if (StringUtils.isNotEmptyText(model.getImgStr())){
                                    PurchaseGoodsDetailImageBean bannerModel = new PurchaseGoodsDetailImageBean();
                                    bannerModel.setSrc(model.getImgStr());
                                    bannerArrayList.add(bannerModel);
                                }

                                // 设置banner数据
                                setBannerImages(bannerArrayList);

                                // 检查商品详情数据源是否有效
                                if (StringUtils.isNotEmptyText(model.getContent())){
                                    // Every <img is given an inline full width, e.g. <img src=a>
                                    // becomes <img style='width:100%' src=a>, so images fit the
                                    // view's width.
                                    webGoodsContent.loadDataWithBaseURL(null, model.getContent().replaceAll("<img", "<img style='width:100%'"), "text/html", "utf-8", null);   // 展示详情
                                }
                            }
                        } catch (Exception error){
                            // Any exception while binding stops the remaining steps and is only
                            // printed.
                            error.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 添加商品至购物车
     */
    public final void addToCart(int goodsRelationId, int amount, int purchaseTotal){

        // Only the relation id and count are sent; purchaseTotal stays in the closure for the
        // failure path.
        PurchaseGoodsAddCartPostModel addCartPostModel = new PurchaseGoodsAddCartPostModel();
        addCartPostModel.setGoodsRelationId(goodsRelationId);
        addCartPostModel.setGoodsCount(amount);

        OkGo.<BaseModel<GlxsAddCartBean>>post("https://api.example/purchase/cart/add")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(addCartPostModel))
                .execute(new JsonCallback<BaseModel<GlxsAddCartBean>>(context) {

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseModel<GlxsAddCartBean>> response) {
                        super.onError(response);

                        try {
                            // On failure the stepper is set back to purchaseTotal, the value the
                            // stepper callback passed alongside amount, so the shown count returns
                            // to it.
                            amountView.setAmount(purchaseTotal);
                        } catch (Exception error){
                            error.printStackTrace();
                        }
                    }

                    @Override
                    public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<GlxsAddCartBean>> response) {
                        super.onResultSuccess(response);

                        try {
                            if (response.body().data != null){

                                // On success code 9050 is posted with no data and 9048 with the
                                // reply's item count; updateData handles 9048 by reading that
                                // count as an Integer.
                                EventMsgBaseModel eventBusData = new EventMsgBaseModel(9050);
                                EventBus.getDefault().post(eventBusData);
                                EventMsgBaseModel eventBusBadge = new EventMsgBaseModel(9048);
                                if (response.body().data != null)
                                    eventBusBadge.data = response.body().data.getItemCount();

                                EventBus.getDefault().post(eventBusBadge);
                            }
                        } catch (Exception error){
                            error.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 配置WebView
     */
    public final void setupWebView(){
        final WebSettings settings = webGoodsContent.getSettings();
        // JavaScript is off for the description HTML, and network images stay blocked until
        // onPageFinished so the text renders first.
        settings.setJavaScriptEnabled(false);
        settings.setBlockNetworkImage(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webGoodsContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Unblocking here lets the held-back images load once the page has finished;
                // automatic image loading is also switched on if it was off.
                settings.setBlockNetworkImage(false);
                if(!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Links are loaded inside this WebView, and returning true stops the system from
                // opening them elsewhere.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 设置banner数据
     */
    public final void setBannerImages(final List<PurchaseGoodsDetailImageBean> images){
        // 检查数据源是否有效
        if (images != null && images.size() > 0){

            // The pager gets a new adapter on each call, and the counter starts at 1/N, e.g. 3
            // images show 1/3.
            ImagePagerAdapter viewPagerAdapter = new ImagePagerAdapter(this, images);

            viewPager.setAdapter(viewPagerAdapter);

            tvBannerCount.setText("1/"+images.size());

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Positions are zero-based, so selecting position 2 of 3 images shows 3/3.
                @Override
                public void onPageSelected(int position) {
                    // 检查数据源是否有效
                    if (images != null && images.size() > 0)
                        tvBannerCount.setText((position+1)+"/"+images.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // A null or empty list leaves the pager as it was and shows 0/0.
            tvBannerCount.setText("0/0");
        }
    }


    @OnClick(R.id.ll_shopping_cart)
    public void onClick() {
        // Opens the purchase cart screen with no extras.
        AppUtils.startActivitySimple(context, PurchaseShoppingCartActivity.class);
    }

    /**
     * 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventMsg){
        // A null event is dropped before its code is read, and codes other than 9048 and 9051 fall
        // through the switch untouched.
        if(eventMsg == null) return;
        switch (eventMsg.code){

            case 9048: // 刷新购物车角标
                if (eventMsg.data != null) {
                    // data must be an Integer for 9048; any other type throws ClassCastException
                    // here.
                    int num = (Integer)eventMsg.data;
                    AppHelper.setBadgeCount(tvShoppingCartNum, num);
                }
                break;

            case 9051: // 更新商品详情数据

                // 9051 reruns the whole load: WebView setup, the detail request and a fresh
                // rebuild of the labels, stepper and pager.
                loadData();
                break;
        }
    }
}
