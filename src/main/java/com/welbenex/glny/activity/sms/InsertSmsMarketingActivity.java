/*
 * Keeps the campaign being composed in id (0 for a new batch), type, count and `sendTime`, filled
 * in `initData` from an edited batch or from the launch extras. The type travels as a number, but
 * an edited batch carries only its display name, so `nameOf` and `typeOf` convert between the two
 * over the fixed values 1 to 3. The time picker only writes `sendTime`. `submit` reads all four
 * fields plus the message text into one post and disables the button until the request finishes.
 */
package com.welbenex.glny.activity.sms;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SendSmsBean;
import com.welbenex.glny.model.postParmarModel.InsertSmsMarketingPostModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信营销 compose screen. Opened from SmsMarketingActivity with extras "type" (1 potential
 * customers, 2 old customers, 3 fans) and "count" (the group size), or from SendSmsListActivity
 * with "smsModel" (a sent batch to edit). The user writes the message, picks "send now" or a send time and submits;
 * a new batch goes to message/insertMsg, an edited one to message/updateMsg. Success posts 9033
 * (sent list reloads) and 9036 (counters reload) and closes the screen.
 */
public class InsertSmsMarketingActivity extends BaseActivity {

    @BindView(R.id.tv_sms_type)
    public TextView tvSmsType;
    @BindView(R.id.tv_sms_count)
    public TextView tvSmsCount;
    @BindView(R.id.tv_send_time)
    public TextView tvSendTime;
    @BindView(R.id.et_sms_content)
    public EditText etSmsContent;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    /**
     * 0 means a new batch; any other value selects the edit title and the update endpoint.
     */
    public int id;
    /**
     * 1 to 3 for a known group; 0 when the group is missing or unrecognised.
     */
    public int type;
    public int count;
    /**
     * Empty means "send now"; otherwise "yyyy-MM-dd HH:mm".
     */
    public String sendTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_insert_sms_marketing;
    }

    @Override
    public void initData() {
        SendSmsBean.ListBean smsModel = (SendSmsBean.ListBean) getIntent().getSerializableExtra("smsModel");
        // An edited batch takes priority; the type and count extras are then ignored.
        if (smsModel != null) {
            id = smsModel.getId();
            count = smsModel.getMsgNum();
            // An unrecognised name maps to 0, which `submit` refuses.
            type = typeOf(smsModel.getTypeStr());
            // A null send time becomes empty, which means send now.
            sendTime = smsModel.getSendTime() == null ? "" : smsModel.getSendTime();
            etSmsContent.setText(smsModel.getContent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            count = getIntent().getIntExtra("count", 0);
        }
        titleBar.setTitle(true, id != 0 ? "编辑短信" : "发送短信");
        tvSmsType.setText(nameOf(type));
        tvSmsCount.setText(String.valueOf(count));
        showSendTime();
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "潜在客户";
            case 2:
                return "老客户";
            case 3:
                return "粉丝";
            default:
                return "";
        }
    }

    /**
     * Reverses `nameOf` by trying 1, 2 and 3 in turn; for example, "老客户" matches at t=2. A null,
     * empty or unknown string returns 0, because the loop never reaches `nameOf`'s empty default.
     */
    public static int typeOf(String typeStr) {
        for (int t = 1; t <= 3; t++) {
            if (nameOf(t).equals(typeStr)) {
                return t;
            }
        }
        return 0;
    }

    public final void showSendTime() {
        tvSendTime.setText(StringUtils.isNotEmptyText(sendTime) ? sendTime : "立即发送");
    }

    @OnClick({R.id.tv_send_time, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_time:
                pickSendTime();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Dates from now to 30 days ahead; a time in the past counts as "send now".
     */
    public final void pickSendTime() {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Calendar rolls over month ends, so 30 days from 20 January is 19 February.
        end.add(Calendar.DAY_OF_MONTH, 30);
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A time at or before the moment of selection clears `sendTime` rather than
                // storing a past time.
                if (date.getTime() <= System.currentTimeMillis()) {
                    sendTime = "";
                } else {
                    // Minute precision with no seconds, matching the picker, which hides the
                    // seconds column.
                    sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
                }
                showSendTime();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("发送时间")
                .setRangeDate(start, end)
                .setDate(start)
                .build()
                .show();
    }

    public final void submit() {
        // Nothing is sent without a known type and at least one recipient.
        if (type == 0 || count <= 0) {
            ToastUtils.showShort("没有可发送的客户");
            return;
        }
        InsertSmsMarketingPostModel postModel = new InsertSmsMarketingPostModel();
        postModel.setId(id);
        postModel.setMsgNum(count);
        postModel.setType(type);
        postModel.setSendTime(sendTime);
        // The text is trimmed before sending.
        postModel.setContent(etSmsContent.getText().toString().trim());
        String url = id != 0 ? "https://app-server.example/message/updateMsg" : "https://app-server.example/message/insertMsg";
        // Disabled to block a second submit while the request runs; `onFinish` re-enables it on
        // success or failure.
        btnSubmit.setEnabled(false);
        OkGo.<BaseModel<ResultModel>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        ToastUtils.showShort(getString(R.string.action_success));
                        // Posts 9033 and then 9036 before closing, so listeners refresh while this
                        // screen finishes.
                        EventBus.getDefault().post(new EventMsgBaseModel(9033));
                        EventBus.getDefault().post(new EventMsgBaseModel(9036));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after `finish()` on success as well, since `onFinish` follows every
                        // outcome.
                        btnSubmit.setEnabled(true);
                    }
                });
    }
}
