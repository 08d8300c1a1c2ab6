package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.fragment.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Joining the shop: welcome → notice → application form, and the home page's certification gate. */
@RunWith(RobolectricTestRunner.class)
public class JoinGlxsTest extends GlxsTestBase {

    @Test
    public void welcomeAndNoticeLeadToTheFormWhichSubmitsTheApplication() {
        String phone = newPhone();
        String token = logIn(phone);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btn_move_in).performClick(); idle();
        MoveInNowActivity notice = next(welcome, MoveInNowActivity.class);
        notice.findViewById(R.id.btn_move_in_now).performClick(); idle();
        assertEquals("请先阅读并同意入驻须知", toast());
        assertNull(shadowOf(notice).getNextStartedActivity());
        notice.cbAgree.setChecked(true);
        notice.findViewById(R.id.btn_move_in_now).performClick(); idle();
        JoinGlxsActivity join = next(notice, JoinGlxsActivity.class);

        fillForm(join, phone);
        join.btnSendSmsCode.performClick(); idle();
        waitFor(() -> join.smsCodeId != null);
        join.etSmsCode.setText(backend.lastSmsCode(phone));
        join.btnConfirm.performClick(); idle();
        waitFor(join::isFinishing);
        Intent result = shadowOf(join).getNextStartedActivity();
        assertEquals(CertificationResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("type", 0));
        assertEquals("绿野小铺", post("/business/index", "{}", token).getAsJsonObject("data").get("shopName").getAsString());
        assertEquals(1, post("/business/index", "{}", token).getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void theFormRefusesMissingOrMalformedFieldsAndAWrongSmsCode() {
        String phone = newPhone();
        logIn(phone);
        JoinGlxsActivity join = Robolectric.buildActivity(JoinGlxsActivity.class).setup().get();
        join.btnConfirm.performClick(); idle();
        assertEquals(join.getString(2131821180), toast());            // licence photo first
        fillForm(join, phone);
        join.etIdCard.setText("12345");
        join.btnConfirm.performClick(); idle();
        assertEquals("请输入正确的的身份证号", toast());
        join.etIdCard.setText("11010519491231002X");
        join.etMobileNumber.setText("2345");
        join.btnSendSmsCode.performClick(); idle();
        assertEquals(join.getString(2131821749), toast());
        join.etMobileNumber.setText(phone);
        join.btnSendSmsCode.performClick(); idle();
        waitFor(() -> join.smsCodeId != null);
        join.etSmsCode.setText("000000".equals(backend.lastSmsCode(phone)) ? "111111" : "000000");
        join.btnConfirm.performClick(); idle();
        waitFor(() -> "验证码错误".equals(toast()));
        assertTrue(!join.isFinishing());
    }

    @Test
    public void homePageGateOpensWelcomeReviewOrTheShopByApplicationStatus() {
        logIn(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomePageFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) home = (HomePageFragment) f;
        HomePageFragment gate = home;
        shadowOf(main).clearNextStartedActivities();
        gate.checkCertification();                                  // not applied
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        String token = logInShopOwner();                            // applied and approved
        gate.checkCertification();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(StoreInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine("business", token).get(0).addProperty("status", 1);   // back under review
        gate.checkCertification();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificationResultActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(4, review.getIntExtra("type", 0));
    }

    /** Fills every field as the user and the licence, photo and map screens would. */
    static void fillForm(JoinGlxsActivity join, String phone) {
        join.tvBusinessLicenseStatus.performClick(); idle();
        Intent lic = shadowOf(join).getNextStartedActivity();
        shadowOf(join).receiveResult(lic, 3, new Intent().putExtra("FROMT_YPE", 6).putExtra("RESULT_CONTENT", "已上传")
                .putExtra("BUSINESS_LICENSE_IMG", "http://127.0.0.1/files/lic.png"));
        assertEquals("已上传", join.tvBusinessLicenseStatus.getText().toString());
        join.etEnterpriseName.setText("绿野农贸公司");
        join.etCreditCode.setText("91110000MA00000001");
        join.etStoreName.setText("绿野小铺");
        join.tvBusinessAddress.setText("北京市朝阳区");
        join.etDetailAddress.setText("幸福路8号");
        join.etOperatorName.setText("张三");
        join.etIdCard.setText("11010519491231002X");
        join.etMobileNumber.setText(phone);
    }
}
