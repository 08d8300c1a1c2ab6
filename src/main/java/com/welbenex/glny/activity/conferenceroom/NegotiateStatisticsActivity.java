/*
 * Shows a meeting-room statistics summary fetched from the server: duration, start and end time,
 * total count and intention count. initData sets the title and requests the figures only when a
 * session token exists; without one, the views keep their layout text. The intention row opens the
 * supply order list and the back-home button posts an event, and both then close this screen.
 */
package com.welbenex.glny.activity.conferenceroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.supply.MySupplyOrderActivity;
import com.welbenex.glny.model.NegotiateStatisticsBean;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.StringUtils;

import view.TitleCommonLayout;

/**
 * 会议室-对话统计页面
 */
public class NegotiateStatisticsActivity extends BaseActivity {


    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_ans_duration)
    public TextView tvAnsDuration;
    @BindView(R.id.tv_ans_startTime)
    public TextView tvAnsStartTime;
    @BindView(R.id.tv_ans_endTime)
    public TextView tvAnsEndTime;
    @BindView(R.id.lin_ans_all_num)
    public LinearLayout linAnsAllNum;
    @BindView(R.id.tv_ans_all_num)
    public TextView tvAnsAllNum;
    @BindView(R.id.lin_ans_intention_num)
    public LinearLayout linAnsIntentionNum;
    @BindView(R.id.tv_ans_intention_num)
    public TextView tvAnsIntentionNum;
    @BindView(R.id.tv_ans_backhome)
    public TextView tvAnsBackhome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_conferenceroom_statistics;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "洽谈统计");
        // Without a token no request is made and no values are filled in.
        if (UserSession.hasToken()) {
            loadStatistics();
        }
    }

    @OnClick({R.id.lin_ans_all_num, R.id.lin_ans_intention_num, R.id.tv_ans_backhome})
    public void onClick(View view) {
        // The total-count row has no action. The intention row passes type 1 to the order list
        // before finishing.
        switch (view.getId()) {
            case R.id.lin_ans_all_num:

                break;
            case R.id.lin_ans_intention_num:
                AppUtils.startActivityWithExtra(context, MySupplyOrderActivity.class, "type", 1);
                finish();
                break;
            case R.id.tv_ans_backhome:
                // Posts event code 9030 on the default bus for any subscriber, then closes this
                // screen.
                EventBus.getDefault().post(new EventMsgBaseModel<>(9030));
                finish();
                break;
            default:
                break;
        }
    }

    public final void loadStatistics() {
        // Sends only the Authorization header and no request body.
        OkGo.<BaseModel<NegotiateStatisticsBean>>post("https://app-server.example/message/getGroupStatistics").headers("Authorization", UserSession.getToken()).execute(new JsonCallback<BaseModel<NegotiateStatisticsBean>>() {
            @Override
            public void onResultSuccess(Response<BaseModel<NegotiateStatisticsBean>> response) {
                super.onResultSuccess(response);
                try {
                    // Duration and times are set as received. An empty or missing count is shown
                    // as "0": an allNum of "" displays 0, while "12" displays 12.
                    if (response.body().data != null) {
                        NegotiateStatisticsBean statistics = response.body().data;
                        tvAnsDuration.setText(statistics.getDuration());
                        tvAnsStartTime.setText("开始时间："+statistics.getStartTime());
                        tvAnsEndTime.setText("结束时间："+statistics.getEndTime());
                        if (StringUtils.isNotEmptyText(statistics.getAllNum())) {
                            tvAnsAllNum.setText(statistics.getAllNum());
                        } else {
                            tvAnsAllNum.setText("0");
                        }

                        if (StringUtils.isNotEmptyText(statistics.getIntentionNum())) {
                            tvAnsIntentionNum.setText(statistics.getIntentionNum());
                        } else {
                            tvAnsIntentionNum.setText("0");
                        }
                    }

                } catch (Exception e) {
                    // Any exception while filling the views is printed and swallowed; request
                    // errors get only the base callback's handling.
                    e.printStackTrace();
                }
            }
        });
    }
}
