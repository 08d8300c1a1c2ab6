/*
 * Dashboard for SMS marketing: it shows the remaining SMS balance, the sent count and the sizes of
 * three audiences, and enables a send button per audience only when the balance covers it.
 * loadData resets every figure to zero with the buttons disabled, then fills them from the
 * getMessageList reply; it runs at start, on onRestart and on event code 9036. Clicks send the
 * audience buttons through openInsertPage with a type and a count, open a purchase web page with
 * the token and balance, or open SendSmsListActivity.
 */
package com.welbenex.glny.activity.sms;

import app.helper.AppHelper;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SmsMarketingBean;


import app.util.AppUtils;
import app.util.ClickableLinkSpan;

import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;

import view.WebViewActivity;

public class SmsMarketingActivity extends BaseActivity {

    @BindView(R.id.tv_contact_customer)
    public TextView tvContactCustomer;
    @BindView(R.id.btn_potential_customers)
    public Button btnPotentialCustomers;
    @BindView(R.id.btn_old_customers)
    public Button btnOldCustomers;
    @BindView(R.id.btn_fans)
    public Button btnFans;
    @BindView(R.id.tv_old_customers)
    public TextView tvOldCustomers;
    @BindView(R.id.tv_potential_customers)
    public TextView tvPotentialCustomers;
    @BindView(R.id.tv_my_send_count)
    public TextView tvMySendCount;
    @BindView(R.id.tv_sms_surplus_title)
    public TextView tvSmsSurplusTitle;
    @BindView(R.id.tv_sms_surplus)
    public TextView tvSmsSurplus;
    @BindView(R.id.tv_fans)
    public TextView tvFans;
    @BindView(R.id.tv_sms_surplus_left)
    public TextView tv_sms_surplus_left;
    @BindView(R.id.tv_sms_surplus_right)
    public TextView tv_sms_surplus_right;
    @BindView(R.id.tv_sms_surplus_recharge)
    public TextView tv_sms_surplus_recharge;
    @BindView(R.id.lin_sms_surplus_title)
    public LinearLayout lin_sms_surplus_title;
    /**
     * Numeric balance used for the thresholds below; messageNumber holds the server's text form,
     * which is displayed and sent to the purchase page.
     */
    public int smsSurplus;
    public String purchaseUrl;
    public String messageNumber;
    /**
     * Audience sizes passed as the count to the insert screen; they start at 0 and keep the values
     * of the last reply with data.
     */
    public int fansCount = 0;
    public int potentialCount = 0;
    public int oldCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_marketing;
    }

    @Override
    public void initData() {
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.getTitleBarLayout().setBackgroundColor(Color.TRANSPARENT);
        titleBar.getTitleBarLeftIv().setImageResource(R.mipmap.ic_nav_back_shape);
        titleBar.getTitleBarCenterTv().setTextColor(getResources().getColor(R.color.white));
        titleBar.setTitle(true, getString(R.string.sms_marketing_title));
        initContactLink();
        loadData();
    }

    public final void initContactLink() {
        try {
            String linkText = getString(R.string.contact_customer_link);
            SpannableString spannableString = new SpannableString(linkText);
            ClickableLinkSpan link = new ClickableLinkSpan(context.getResources().getColor(R.color.white));
            link.setUnderlined(true);
            // The span covers four characters, ending one before the last: for a 12-character
            // string it spans indices 7 to 10. A string shorter than 5 characters gives a negative
            // start, which setSpan rejects; the catch absorbs that and leaves the text unset.
            spannableString.setSpan(link, linkText.length() - 5, linkText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            link.setListener(new ClickableLinkSpan.OnLinkClickListener() {
                @Override
                public void onLinkClick() {
                    AppUtils.startActivitySimple(context, ContactCustomerActivity.class);
                }
            });
            // A highlight color of 0 is fully transparent, so tapping the link shows no highlight
            // background.
            tvContactCustomer.setHighlightColor(0);
            tvContactCustomer.setText(spannableString);
            // LinkMovementMethod routes taps to the clickable span; without it the link listener
            // never fires.
            tvContactCustomer.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadData() {

        // Placeholders go in and all three buttons are disabled before the request, so the buttons
        // cannot be pressed while the reply is pending and stay disabled unless a reply with data
        // arrives.
        tvSmsSurplus.setText("0");
        tvMySendCount.setText(getString(R.string.my_send, "0"));
        // setFlags replaces the whole paint flag set with just the underline, so anti-aliasing has
        // to be switched back on after it.
        tvMySendCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMySendCount.getPaint().setAntiAlias(true);//抗锯齿
        tvPotentialCustomers.setText(getString(R.string.potential_customers, "0"));
        tvOldCustomers.setText(getString(R.string.old_customer, "0"));
        tvFans.setText(getString(R.string.fans, "0"));
        btnPotentialCustomers.setEnabled(false);
        btnOldCustomers.setEnabled(false);
        btnFans.setEnabled(false);


        PostRequest<BaseModel<SmsMarketingBean>> request = OkGo.<BaseModel<SmsMarketingBean>>post("https://app-server.example/message/getMessageList").headers("Authorization", UserSession.getToken());
        request.execute(new JsonCallback<BaseModel<SmsMarketingBean>>(context) {

            // The annotation silences lint's check that the format arguments match the string
            // resources used below.
            @SuppressLint("StringFormatMatches")
            @Override
            public void onResultSuccess(Response<BaseModel<SmsMarketingBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (null != response.body().data) {

                        smsSurplus = response.body().data.getSurplusCount();
                        purchaseUrl = response.body().data.getBuyUrl();
                        fansCount = response.body().data.getFansCount();
                        potentialCount = response.body().data.getNewUserCount();
                        oldCount = response.body().data.getOldUserCount();
                        messageNumber = response.body().data.getSurplusCountStr();

                        tvSmsSurplus.setText(messageNumber);
                        tvMySendCount.setText(getString(R.string.my_send, response.body().data.getSendCount()));
                        tvPotentialCustomers.setText(getString(R.string.potential_customers, potentialCount));
                        tvOldCustomers.setText(getString(R.string.old_customer, oldCount));
                        tvFans.setText(getString(R.string.fans, fansCount));

                        // A balance of 100 or less shows the low-balance recharge hint: 100 shows
                        // it, 101 hides it.
                        if (smsSurplus <= 100) {

                            tv_sms_surplus_left.setVisibility(View.VISIBLE);
                            tv_sms_surplus_recharge.setVisibility(View.VISIBLE);
                            tv_sms_surplus_right.setVisibility(View.VISIBLE);
                        } else {
                            tv_sms_surplus_left.setVisibility(View.GONE);
                            tv_sms_surplus_recharge.setVisibility(View.GONE);
                            tv_sms_surplus_right.setVisibility(View.GONE);
                        }

                        // Each audience button is enabled only when the balance is positive, the
                        // audience is non-empty and the balance covers every member. With a
                        // balance of 50, an audience of 50 enables the button, while 51 or 0
                        // disables it.
                        if (smsSurplus > 0 && potentialCount > 0 && smsSurplus >= potentialCount) {
                            btnPotentialCustomers.setBackground(getResources().getDrawable(R.drawable.shape_sms_marketing_btn));
                            btnPotentialCustomers.setTextColor(getResources().getColor(R.color.white));
                            btnPotentialCustomers.setEnabled(true);
                        } else {
                            btnPotentialCustomers.setBackground(getResources().getDrawable(R.drawable.shape_sms_marketing_btn_disable));
                            btnPotentialCustomers.setTextColor(getResources().getColor(R.color.text_color_tips));
                            btnPotentialCustomers.setEnabled(false);
                        }


                        // Same rule as above, applied to old customers.
                        if (smsSurplus > 0 && oldCount > 0 && smsSurplus >= oldCount) {
                            btnOldCustomers.setBackground(getResources().getDrawable(R.drawable.shape_sms_marketing_btn));
                            btnOldCustomers.setTextColor(getResources().getColor(R.color.white));
                            btnOldCustomers.setEnabled(true);
                        } else {
                            btnOldCustomers.setBackground(getResources().getDrawable(R.drawable.shape_sms_marketing_btn_disable));
                            btnOldCustomers.setTextColor(getResources().getColor(R.color.text_color_tips));
                            btnOldCustomers.setEnabled(false);
                        }


                        // Same rule again, applied to fans.
                        if (smsSurplus > 0 && fansCount > 0 && smsSurplus >= fansCount) {
                            btnFans.setBackground(getResources().getDrawable(R.drawable.shape_sms_marketing_btn));
                            btnFans.setTextColor(getResources().getColor(R.color.white));
                            btnFans.setEnabled(true);
                        } else {
                            btnFans.setBackground(getResources().getDrawable(R.drawable.shape_sms_marketing_btn_disable));
                            btnFans.setTextColor(getResources().getColor(R.color.text_color_tips));
                            btnFans.setEnabled(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Refetches on every return to this screen, so changes made on screens opened from here
        // show up.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventModel) {

        // Code 9036 is the event DeleteResponseCallback posts after a deletion, so the dashboard
        // refetches its figures.
        if (null != eventModel && 9036 == eventModel.code) {

            loadData();
        }
    }

    @OnClick({R.id.btn_fans, R.id.btn_old_customers, R.id.btn_potential_customers, R.id.tv_my_send_count, R.id.lin_sms_surplus_title, R.id.tv_sms_surplus})
    public void onClick(View view) {
        switch (view.getId()) {
            // The second argument is the audience type handed to the insert screen: 1 for
            // potential customers, 2 for old customers, 3 for fans, each sent with its current
            // count.
            case R.id.btn_potential_customers:
                openInsertPage(view, 1, potentialCount);
                break;
            case R.id.btn_old_customers:
                openInsertPage(view, 2, oldCount);
                break;
            case R.id.btn_fans:
                openInsertPage(view, 3, fansCount);
                break;
            case R.id.lin_sms_surplus_title:
            case R.id.tv_sms_surplus:
                // Both the title row and the balance open the purchase page, whose URL is
                // purchaseUrl with the token and messageNumber appended as query parameters.
                Bundle bundle = new Bundle();
                bundle.putString("url", purchaseUrl + "?token=" + UserSession.getToken() + "&messageNumber=" + messageNumber);
                bundle.putString("title", "购买短信");
                bundle.putBoolean("isUrl", true);
                AppUtils.startActivityWithBundle(context, WebViewActivity.class, bundle);
                break;
            case R.id.tv_my_send_count:
                AppUtils.startActivitySimple(context, SendSmsListActivity.class);
                break;
        }
    }

    public final void openInsertPage(final View view, final int type, final int count) {

        // The insert screen is launched from the listener handed to AppHelper.checkVerification,
        // so it opens only when that helper invokes the listener; count and type travel in the
        // bundle under those keys.
        AppHelper.checkVerification(view, true, true, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle data = new Bundle();
                data.putInt("count", count);
                data.putInt("type", type);
                AppUtils.startActivityWithBundle(context, InsertSmsMarketingActivity.class, data);
            }
        }, null);
    }
}
