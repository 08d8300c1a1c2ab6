/*
 * Shows one month's business figures for the signed-in member: order count and amount, four kinds
 * of income with their shares, and a consumption ranking. The month field holds the month shown.
 * loadData writes the month label and posts the member ID and that month with the session token.
 * bindData fills the views from the reply. The previous and next arrows move month by one and
 * reload, and the next arrow stops at the current month.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OperatingAnalyzeBean;
import com.welbenex.glny.model.postParmarModel.OperatingAnalyzePostModel;

import app.adapter.ConsumeRankAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;

import java.util.Calendar;
import java.util.Locale;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 经营分析：按月查看订单数、订单金额、各类收入及占比，以及消费排行
 */
public class OperatingAnalyzeActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_total_amount)
    public TextView tvOrderTotalAmount;
    @BindView(R.id.tv_self_goods_income)
    public TextView tvSelfGoodsIncome;
    @BindView(R.id.tv_self_goods_proportion)
    public TextView tvSelfGoodsProportion;
    @BindView(R.id.tv_plat_goods_income)
    public TextView tvPlatGoodsIncome;
    @BindView(R.id.tv_plat_goods_proportion)
    public TextView tvPlatGoodsProportion;
    @BindView(R.id.tv_platform_reward)
    public TextView tvPlatformReward;
    @BindView(R.id.tv_platform_reward_proportion)
    public TextView tvPlatformRewardProportion;
    @BindView(R.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R.id.tv_recharge_proportion)
    public TextView tvRechargeProportion;
    @BindView(R.id.recyc_rank)
    public RecyclerView recycRank;

    public ConsumeRankAdapter rankAdapter;
    /**
     * 当前查看的月份
     */
    public final Calendar month = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_operating_analyze;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "经营分析");
        // Starts with no rows; bindData replaces them after each successful load.
        rankAdapter = new ConsumeRankAdapter(null);
        recycRank.setLayoutManager(new LinearLayoutManager(this));
        recycRank.setNestedScrollingEnabled(false);
        recycRank.setAdapter(rankAdapter);
        loadData();
    }

    /**
     * 月份，如 "2024-05"
     */
    public final String monthText() {
        // Calendar.MONTH counts from 0, hence the +1: month index 0 prints as 01, and the year is
        // zero-padded to four digits.
        return String.format(Locale.CHINA, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    //加载经营分析
    public final void loadData() {
        // The label is set before the request, so it already shows the new month while the old
        // figures stay until the reply arrives.
        tvTime.setText(monthText());
        OperatingAnalyzePostModel postModel = new OperatingAnalyzePostModel();
        postModel.setMemberId(UserSession.getUserId());
        postModel.setTime(monthText());
        OkGo.<BaseModel<OperatingAnalyzeBean>>post("https://server.example/orderStat/analyze")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<OperatingAnalyzeBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<OperatingAnalyzeBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // A reply without data leaves the previous month's figures on screen.
                            if (response.body().data != null) {
                                bindData(response.body().data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void bindData(OperatingAnalyzeBean data) {
        tvOrderNum.setText(data.getOrderNum());
        tvOrderTotalAmount.setText(data.getOrderTotalAmount());
        bindIncome(data.getSeltGoodsIncomeMap(), tvSelfGoodsIncome, tvSelfGoodsProportion);
        bindIncome(data.getPlatGoodsIncomeMap(), tvPlatGoodsIncome, tvPlatGoodsProportion);
        bindIncome(data.getPlateFormRewardMap(), tvPlatformReward, tvPlatformRewardProportion);
        bindIncome(data.getRechargeMap(), tvRecharge, tvRechargeProportion);
        // setNewData replaces the ranking rather than appending to it.
        rankAdapter.setNewData(data.getConsumeRankVoList());
    }

    /**
     * All four income kinds share the RechargeMapBean type; a missing one shows 0.00 and 0%.
     */
    public final void bindIncome(OperatingAnalyzeBean.RechargeMapBean income, TextView amount, TextView proportion) {
        amount.setText(income == null ? "0.00" : income.getTotalIncomeAmount());
        proportion.setText(income == null ? "0%" : income.getProportion());
    }

    @OnClick({R.id.iv_prev_month, R.id.iv_next_month})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_prev_month) {
            // Going back has no lower limit, and Calendar.add rolls the year, so January minus one
            // month gives December of the year before.
            month.add(Calendar.MONTH, -1);
        } else {
            // 不能查看未来的月份
            Calendar now = Calendar.getInstance();
            // Months are compared as year*12 + month index, which orders year boundaries
            // correctly. For example, December of year y is 12y+11 and January of y+1 is 12y+12,
            // so viewing that December in that January lets the step go ahead. An equal or later
            // month returns without loading.
            if (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
                return;
            }
            month.add(Calendar.MONTH, 1);
        }
        loadData();
    }
}
