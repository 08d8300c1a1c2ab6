/*
 * Shows one buying request, identified by the goodsId intent extra, together with the sellers the
 * server matched to it. initData sets up the list and posts a match request. While that request
 * runs, a loading GIF and a countdown replace the list; the countdown is fed by
 * CountdownTimerHelper through timeoutHandler. A successful response is stored in detailBean and
 * rendered by fillDetailViews. The retry button posts again with the rematch flag set, and the
 * request's isUp state chooses the endpoint. detailBean and adapter are the shared state, reached
 * from the listeners through the static accessors at the end of the class.
 */
package com.welbenex.glny.activity.supply;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.QuotationMsgDetailActivity;
import com.welbenex.glny.model.BuyingDetailBean;
import com.welbenex.glny.model.postParmarModel.MarketGoodsMatchPostModel;

import app.adapter.BuyingDetailAdapter;

import app.http.JsonCallback;

import dialog.OperationAuthorityDialog;

import app.session2.UserSession;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.CountdownTimerHelper;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

/*
 * 求购详情
 * */
public class BuyingDetailActivity extends BaseActivity {
    @BindView(R.id.tv_abd_matchingSucess)
    public TextView tvAbdMatchingSucess;
    @BindView(R.id.iv_abd_gif)
    public ImageView ivAbdGif;
    @BindView(R.id.recyc_abd)
    public RecyclerView recycAbd;
    @BindView(R.id.iv_abd_back)
    public ImageView ivAbdBack;
    @BindView(R.id.iv_abd_more)
    public ImageView ivAbdMore;
    @BindView(R.id.iv_abd_offShelf)
    public ImageView ivAbdOffShelf;
    @BindView(R.id.comm_ll_back)
    public RelativeLayout commLlBack;
    @BindView(R.id.tv_abd_name)
    public TextView tvAbdName;
    @BindView(R.id.tv_abd_country)
    public TextView tvAbdCountry;
    @BindView(R.id.tv_abd_facostr)
    public TextView tvAbdFacostr;
    @BindView(R.id.tv_abd_washouse)
    public TextView tvAbdWashouse;
    @BindView(R.id.tv_abd_status)
    public TextView tvAbdStatus;
    @BindView(R.id.tv_abd_guige)
    public TextView tvAbdGuige;
    @BindView(R.id.tv_abd_num)
    public TextView tvAbdNum;
    @BindView(R.id.tv_abd_price)
    public TextView tvAbdPrice;
    @BindView(R.id.tv_abd_see)
    public TextView tvAbdSee;
    @BindView(R.id.tv_abd_loadtime)
    public TextView tv_abd_loadtime;
    @BindView(R.id.tv_abd_sucessNum)
    public TextView tv_abd_sucessNum;
    @BindView(R.id.tv_abd_otherNum)
    public TextView tv_abd_otherNum;
    @BindView(R.id.tv_abd_optimum)
    public TextView tv_abd_optimum;

    @BindView(R.id.iv_abd_retry)
    public ImageView iv_abd_retry;
    @BindView(R.id.tv_abd_customerNum)
    public TextView tv_abd_customerNum;
    @BindView(R.id.con_abd_orange)
    public ConstraintLayout con_abd_orange;


    /**
     * Created with no items in initRecycler; fillDetailViews replaces its data with each
     * response's list.
     */
    public BuyingDetailAdapter adapter;
    /**
     * Read from the goodsId extra in initData and sent with every match request; it is null when
     * the extra is absent.
     */
    public String goodsId;//求购ID

    /**
     * Null until a response with non-null data arrives. The item-click and quotation handlers read
     * it without a null check, so they rely on a response having been bound; the retry handler
     * checks for null first.
     */
    public BuyingDetailBean detailBean;//商品详情

    @Override
    public int getLayoutId() {
        return R.layout.activity_buying_detail;
    }

    @Override
    public void initData() {
        // The recycler and its adapter are set up before the first request because the response
        // callback writes straight into the adapter.
        goodsId = getIntent().getStringExtra("goodsId");
        initRecycler();
        // Flag "0" marks the first match. The retry button sends "1" instead.
        loadMatchData("0", "https://api.example/marketGoodsMatch/match");

    }

    public final void initRecycler() {
        adapter = new BuyingDetailAdapter(null);
        recycAbd.setLayoutManager(new LinearLayoutManager(this));
        recycAbd.setAdapter(adapter);
        recycAbd.setNestedScrollingEnabled(false);

        // A row opens SupplyInfoActivity only when the request's isUp, the row's isUp and the
        // row's realUser are all "1". If both are up but realUser is "0", the tip dialog shows
        // instead. If either isUp is not "1", the click does nothing. equals is called on the
        // returned values, so none of them may be null.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuyingDetailBean.ListBean abd = getAdapter(BuyingDetailActivity.this).getItem(position);
                if (getDetailBean(BuyingDetailActivity.this).getIsUp().equals("1")) {
                    if (abd.getIsUp().equals("1")) {
                        if (abd.getRealUser().equals("1")) {
                            AppUtils.startActivityWithExtra(context, SupplyInfoActivity.class, "id", abd.getId());
                        } else {
                            openTipDialog(BuyingDetailActivity.this);
                        }
                    }
                }
            }
        });
        // The adapter shows this view while it has no rows. That covers both the time before the
        // first response and a response with an empty list.
        View emptyView = AppHelper.createEmptyView(context, false, 12, "未匹配到适合的客户", "", false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // event code 9030, sent when the empty view is tapped
                EventBus.getDefault().post(new EventMsgBaseModel<>(9030));
            }
        });
        adapter.setEmptyView(emptyView);
    }

    public final void loadMatchData(String type, String url) {
        // Starts a 13000 ms (13 s) countdown whose ticks arrive on timeoutHandler; both response
        // callbacks cancel it.
        CountdownTimerHelper.getInstance(BuyingDetailActivity.this).start2(13000L, timeoutHandler);
        // Loading state: the GIF and countdown text are visible and the list stays hidden until a
        // callback restores it.
        ivAbdGif.setVisibility(View.VISIBLE);
        tv_abd_loadtime.setVisibility(View.VISIBLE);
        recycAbd.setVisibility(View.GONE);
        ImageLoader.loadGifImage(BuyingDetailActivity.this, R.mipmap.matching_load, ivAbdGif);

        MarketGoodsMatchPostModel m = new MarketGoodsMatchPostModel();
        m.setGoodsId(goodsId);
        m.setRematchFlag(type);


        // The body is the Gson JSON of the post model, and the Authorization header carries the
        // session token.
        PostRequest pr = (PostRequest) OkGo.post(url).
                headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(m));

        pr.execute(new JsonCallback<BaseModel<BuyingDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseModel<BuyingDetailBean>> response) {
                super.onSuccess(response);
                // The countdown is cancelled before any view is touched, so no later tick writes
                // into the label being hidden.
                CountdownTimerHelper.getInstance(BuyingDetailActivity.this).cancel();
                // Any exception while updating views or binding the detail is caught and printed.
                // Because the loading views are reset first, the list is already visible even if
                // fillDetailViews throws partway.
                try {
                    ivAbdGif.setVisibility(View.GONE);
                    tv_abd_loadtime.setText("");
                    CountdownTimerHelper.timer.cancel();
                    tv_abd_loadtime.setVisibility(View.GONE);
                    recycAbd.setVisibility(View.VISIBLE);
                    // With null data, the previous detailBean and the screen contents stay as they
                    // were.
                    if (response.body().data != null) {
                        setDetailBean(BuyingDetailActivity.this, response.body().data);
                        bindDetail(BuyingDetailActivity.this, getDetailBean(BuyingDetailActivity.this));
                        // The URL string must match exactly what onClick passes for a rematch, or
                        // event 9018 is not sent.
                        if (url.equals("https://api.example/marketGoodsMatch/rematch")) {
                            // event code 9018, sent after a successful rematch
                            EventBus.getDefault().post(new EventMsgBaseModel<>(9018));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<BuyingDetailBean>> response) {
                super.onError(response);
                // Failure resets the loading state as success does. It also drops any tick
                // messages still queued on timeoutHandler, and it leaves detailBean unchanged.
                CountdownTimerHelper.getInstance(BuyingDetailActivity.this).cancel();
                ivAbdGif.setVisibility(View.GONE);
                tv_abd_loadtime.setVisibility(View.GONE);
                recycAbd.setVisibility(View.VISIBLE);
                CountdownTimerHelper.timer.cancel();
                timeoutHandler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * Created while the activity is constructed, so the no-argument Handler is tied to the main
     * thread's looper. Only messages whose what equals CountdownTimerHelper.tickWhat are handled;
     * others are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // countdown tick: show the remaining seconds
            if (msg.what == CountdownTimerHelper.tickWhat) {
                // For example, a secondsText of 12 makes the label read "倒计时： 12s".
                tv_abd_loadtime.setText("倒计时： " + CountdownTimerHelper.getInstance(BuyingDetailActivity.this).secondsText + "s");
            }

        }
    };

    //绑定数据
    public static void bindDetail(BuyingDetailActivity abdBuyingDetailActivity, BuyingDetailBean b) {
        // Static entry point used by the response callback; the work is done by fillDetailViews on
        // the given activity.
        abdBuyingDetailActivity.fillDetailViews(b);
    }

    /**
     * Fills the header fields and the match list. getList() and getIsUp() are used without
     * null checks, so the response must always include both.
     */
    public final void fillDetailViews(BuyingDetailBean b) {
        tvAbdName.setText(b.getProductChildClassName());
        // The offer count label is shown only when getOfferNums has text. The same label is the
        // click target that opens the quotation list.
        if (StringUtils.isNotEmptyText(b.getOfferNums())) {
            tv_abd_customerNum.setText(b.getOfferNums());
            tv_abd_customerNum.setVisibility(View.VISIBLE);
        } else {
            tv_abd_customerNum.setVisibility(View.GONE);
        }
        tvAbdCountry.setText("国家： " + b.getCountryName());
        tvAbdWashouse.setText("库位： " + b.getWarehouseProvinceCity());
        // This line shows the factory number when there is one. Otherwise it falls back to
        // province and city under a different label.
        if (StringUtils.isNotEmptyText(b.getFactoryNo())) {
            tvAbdFacostr.setText("厂号： " + b.getFactoryNo());
        } else {
            tvAbdFacostr.setText("省市： " + b.getProvinceCity());
        }
        tvAbdStatus.setText("状态： " + b.getStockStatusStr());
        tvAbdGuige.setText("规格： " + b.getSpecsStr());
        tvAbdNum.setText("数量： " + b.getStockStr());
        tvAbdPrice.setText("价格： " + b.getPriceStr());

        // The orange banner and the counts appear only for a non-empty list. For example, three
        // matched rows give "匹配成功" plus the best, satisfying and other seller counts, while zero
        // rows hide the banner.
        if (b.getList().size() > 0) {
            con_abd_orange.setVisibility(View.VISIBLE);
            tvAbdMatchingSucess.setText("匹配成功");
            tv_abd_optimum.setText(b.getBestBusinessNum());
            tv_abd_sucessNum.setText("满足需求商家      " + b.getSatisfyBusinessNum());
            tv_abd_otherNum.setText("其他商家     " + b.getRecommendBusinessNum());
        } else {
            tvAbdMatchingSucess.setText("未匹配适合的客户");
            con_abd_orange.setVisibility(View.GONE);
        }

        List<BuyingDetailBean.ListBean> data = b.getList();
        // The adapter receives the request's isUp value through setKeyword and then the new rows.
        adapter.setKeyword(b.getIsUp());
        adapter.setNewData(data);
        // An isUp of "1" selects the normal background and retry icon and hides the off-shelf
        // marker. Any other value shows the marker with the off-shelf art. The same value decides
        // which endpoint the retry button calls.
        if (b.getIsUp().equals("1")) {
            con_abd_orange.setBackground(getResources().getDrawable(R.mipmap.bg_buying_detail));
            ivAbdOffShelf.setVisibility(View.GONE);
            iv_abd_retry.setImageResource(R.mipmap.buying_retry);
        } else {
            con_abd_orange.setBackground(getResources().getDrawable(R.mipmap.bg_buying_orange_bantou));
            ivAbdOffShelf.setVisibility(View.VISIBLE);
            iv_abd_retry.setImageResource(R.mipmap.buying_retry_shelf);
        }
    }

    @OnClick({R.id.iv_abd_back, R.id.iv_abd_more, R.id.tv_abd_see, R.id.iv_abd_retry, R.id.tv_abd_customerNum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_abd_customerNum:
                /*查看报价*/
                Bundle b = new Bundle();
                // Opens the quotation list for this request's marketGoodsId with fromBuying set to
                // 1; detailBean must already be loaded.
                b.putString("marketGoodsId", getDetailBean(BuyingDetailActivity.this).getMarketGoodsId());
                b.putInt("fromBuying", 1);
                AppUtils.startActivityWithBundle(this, QuotationMsgDetailActivity.class, b);
                break;
            case R.id.iv_abd_back:
                finish();
                break;
            case R.id.iv_abd_more:
                ToastUtils.showShort("三个点点");
                break;
            case R.id.tv_abd_see:
                // Reveals the five detail rows and hides the link. Nothing in this class hides
                // them again.
                tvAbdStatus.setVisibility(View.VISIBLE);
                tvAbdGuige.setVisibility(View.VISIBLE);
                tvAbdNum.setVisibility(View.VISIBLE);
                tvAbdPrice.setVisibility(View.VISIBLE);
                tvAbdWashouse.setVisibility(View.VISIBLE);
                tvAbdSee.setVisibility(View.GONE);
                break;
            case R.id.iv_abd_retry:
                // Retry sends flag "1". An up request goes to the match endpoint. A request that
                // is not up, or that has no detail loaded yet, goes to rematch, whose success also
                // posts event 9018.
                recycAbd.setVisibility(View.GONE);
                if (getDetailBean(this) != null && getDetailBean(this).getIsUp().equals("1")) {
                    loadMatchData("1", "https://api.example/marketGoodsMatch/match");
                } else {
                    loadMatchData("1", "https://api.example/marketGoodsMatch/rematch");
                }
                break;
            default:
                // The cases cover exactly the five ids in @OnClick, which are also the five views
                // the binding class gives listeners.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * These static accessors let the anonymous listeners and callbacks reach detailBean and
     * adapter.
     */
    public static BuyingDetailBean getDetailBean(BuyingDetailActivity a) {
        return a.detailBean;
    }

    /**
     * Returns the bean it stored, so a call can be used as an expression.
     */
    public static BuyingDetailBean setDetailBean(BuyingDetailActivity a, BuyingDetailBean b) {
        a.detailBean = b;
        return b;
    }

    public static void openTipDialog(BuyingDetailActivity buyingDetailActivity) {
        buyingDetailActivity.showTipDialog();
    }



    public final void showTipDialog() {
        // The dialog's texts come from string resources, and its confirm button only dismisses it.
        // The listener can capture dialog because the variable is never reassigned.
        OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
        dialog.yesText.setText(getString(R.string.supply_detail_not_publish_dialog_btn_ok));
        dialog.contentText.setText(getString(R.string.supply_detail_not_publish_dialog_tips));
        dialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public static BuyingDetailAdapter getAdapter(BuyingDetailActivity b) {
        return b.adapter;
    }
}
