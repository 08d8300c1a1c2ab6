/*
 * Drives the shop-joining screens under Robolectric and checks both the screens and what the
 * backend then holds. Each test logs a fresh phone in first, because the backend keeps its data
 * across tests. fillForm fills every field the user would fill, and feeds the licence result
 * straight back to the form instead of running the licence screen. tapStoreIcon finds the home
 * page's store icon by its data, not by its position. The third test keeps one MainActivity
 * through three backend states, so where the icon leads depends on the backend's state at the
 * moment of each tap.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.fragment.HomePageFragment;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Joining the shop: welcome → notice → application form, and the home page's store icon (certification gate). */
@RunWith(RobolectricTestRunner.class)
public class JoinGlxsTest extends GlxsTestBase {

    @Test
    public void welcomeAndNoticeLeadToTheFormWhichSubmitsTheApplication() {
        String phone = newPhone();
        String token = logIn(phone);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btn_move_in).performClick(); idle();
        MoveInNowActivity notice = next(welcome, MoveInNowActivity.class);
        // The first click, with the agreement box unticked, must only toast and start nothing.
        // Ticking cbAgree directly and clicking again is what reaches the form.
        notice.findViewById(R.id.btn_move_in_now).performClick(); idle();
        assertEquals("请先阅读并同意入驻须知", toast());
        assertNull(shadowOf(notice).getNextStartedActivity());
        notice.cbAgree.setChecked(true);
        notice.findViewById(R.id.btn_move_in_now).performClick(); idle();
        JoinGlxsActivity join = next(notice, JoinGlxsActivity.class);

        fillForm(join, phone);
        // The SMS request completes asynchronously. The test waits until the form has stored the
        // returned code id, then enters the code the backend last sent to this phone.
        join.btnSendSmsCode.performClick(); idle();
        waitFor(() -> join.smsCodeId != null);
        join.etSmsCode.setText(backend.lastSmsCode(phone));
        join.btnConfirm.performClick(); idle();
        // Submitting finishes the form and starts the certification result screen with type 4. The
        // business record then has status 1, the under-review state that logInShopOwner moves to 2
        // when it approves.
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
        // With every other field valid, a five-digit ID number is refused when confirming, with
        // its own toast.
        join.etIdCard.setText("12345");
        join.btnConfirm.performClick(); idle();
        assertEquals("请输入正确的的身份证号", toast());
        join.etIdCard.setText("11010519491231002X");
        // A malformed mobile number is caught when the SMS code is requested, before any code id
        // exists.
        join.etMobileNumber.setText("2345");
        join.btnSendSmsCode.performClick(); idle();
        assertEquals(join.getString(2131821749), toast());
        join.etMobileNumber.setText(phone);
        join.btnSendSmsCode.performClick(); idle();
        waitFor(() -> join.smsCodeId != null);
        // Picks a code that is sure to differ from the one the backend sent: if the sent code
        // happens to be 000000, 111111 is entered instead.
        join.etSmsCode.setText("000000".equals(backend.lastSmsCode(phone)) ? "111111" : "000000");
        join.btnConfirm.performClick(); idle();
        // The wrong code is refused by the backend's reply, so the toast arrives asynchronously
        // and the form must still be open afterwards.
        waitFor(() -> "验证码错误".equals(toast()));
        assertTrue(!join.isFinishing());
    }

    @Test
    public void theHomeStoreIconOpensWelcomeReviewOrTheShopByApplicationStatus() {
        logIn(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomePageFragment home = (HomePageFragment) main.fragments.get(0);
        waitFor(() -> home.adapter.getData().size() > 0);
        // Drops whatever was started while the home page loaded, so each tapStoreIcon reads only
        // what its own tap opened.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(WelcomeActivity.class.getName(), tapStoreIcon(main, home).getComponent().getClassName());   // not applied

        // logInShopOwner logs a new phone in, so the same MainActivity now acts for an owner whose
        // application is approved.
        String token = logInShopOwner();                            // applied and approved
        assertEquals(StoreInformationActivity.class.getName(), tapStoreIcon(main, home).getComponent().getClassName());
        // Editing the store record directly puts this owner back to status 1 without a second
        // application.
        mine("business", token).get(0).addProperty("status", 1);   // back under review
        Intent review = tapStoreIcon(main, home);
        assertEquals(CertificationResultActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(4, review.getIntExtra("type", 0));
    }

    /** Taps the store ("glxs") icon of the home page's practical section; the screen it opened. */
    static Intent tapStoreIcon(MainActivity main, HomePageFragment home) {
        // Both indexes start at -1. If no section of type 2 or no icon coded glxs exists, the
        // later get or row call fails instead of tapping another item. With several matches, the
        // last one is used.
        int section = -1, icon = -1;
        for (int i = 0; i < home.adapter.getData().size(); i++) if (home.adapter.getData().get(i).getItemType() == 2) section = i;
        List<HomePageBean.TopIconBoBean> icons = home.adapter.getData().get(section).getSecondSectionList();
        for (int i = 0; i < icons.size(); i++) if ("glxs".equals(icons.get(i).getCode())) icon = i;
        // row first lays out the outer list so the section's view exists. The nested grid inside
        // it is then laid out the same way to reach the icon's view.
        RecyclerView grid = row(home.recycFhp, section).findViewById(R.id.rv_practical);
        row(grid, icon).performClick(); idle();
        // peek leaves the started intent in the queue for the get that returns it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Fills every field as the user and the licence, photo and map screens would. */
    static void fillForm(JoinGlxsActivity join, String phone) {
        // Tapping the licence status starts the licence screen. Instead of running it, the test
        // hands back result code 3 with the uploaded image's URL, as that screen would return it.
        join.tvBusinessLicenseStatus.performClick(); idle();
        Intent lic = shadowOf(join).getNextStartedActivity();
        shadowOf(join).receiveResult(lic, 3, new Intent().putExtra("FROMT_YPE", 6).putExtra("RESULT_CONTENT", "已上传")
                .putExtra("BUSINESS_LICENSE_IMG", "http://127.0.0.1/files/lic.png"));
        // The status text takes the result content, which shows the form accepted the result.
        assertEquals("已上传", join.tvBusinessLicenseStatus.getText().toString());
        join.etEnterpriseName.setText("绿野农贸公司");
        join.etCreditCode.setText("91110000MA00000001");
        join.etStoreName.setText("绿野小铺");
        // The business address is written straight into its TextView instead of being picked on
        // the map screen.
        join.tvBusinessAddress.setText("北京市朝阳区");
        join.etDetailAddress.setText("幸福路8号");
        join.etOperatorName.setText("张三");
        join.etIdCard.setText("11010519491231002X");
        join.etMobileNumber.setText(phone);
    }
}
