/*
 * Runs the enterprise merchant certification form. Each text row opens a one-line editor for its
 * result, and fill plays that round trip by hand: it builds the editor from the started intent,
 * confirms it, and passes its result back to the form. Submitting requires a company name and then
 * a credit code. A valid submit finishes the form, opens CertificationResultActivity and stores
 * the details, which the tests read back through the API. Other tests cover the location row, with
 * and without a GPS fix, and a business-licence reading handed back as an activity result.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.model.BusinessLicenseInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Enterprise merchant certification: fields filled through their editors, name and credit code checked, submit, result page. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMerchantCerificationActivityTest extends AppTestBase {

    /**
     * The main looper is idled before each tap so that posted work, such as layout or an earlier
     * result, has run and the tap acts on the current state.
     */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Taps a row, types into the one-line editor it opens, confirms, and hands the result back to the form. */
    static void fill(EnterpriseMerchantCerificationActivity form, View row, String text) {
        click(row);
        // This takes the pending start-for-result request off the queue, together with the intent
        // the row sent.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(EditPersonalInfornationActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor is built from that intent so that the row's extras reach it.
        EditPersonalInfornationActivity editor = Robolectric.buildActivity(EditPersonalInfornationActivity.class, started.intent).setup().get();
        editor.etAepiContent.setText(text);
        // The editor's confirm is the right-hand text of its title bar. It sets a result and
        // finishes.
        click(editor.titleCommonLayout.getTitleBarRightTv());
        waitFor(editor::isFinishing);
        // The editor's result code and intent are passed to the form as if the editor had
        // returned. The original intent lets the form match the request.
        shadowOf(form).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    static EnterpriseMerchantCerificationActivity open() {
        return Robolectric.buildActivity(EnterpriseMerchantCerificationActivity.class).setup().get();
    }

    @Test
    public void filledFormIsSubmittedAndTheResultPageShown() {
        String token = logIn("13900056001");
        EnterpriseMerchantCerificationActivity form = open();
        // Legal person is filled as well, but only name and credit code are read back from the
        // form's rows.
        fill(form, form.linLctName, "青山农业有限公司");
        fill(form, form.linLctCreditNumber, "91330000MA2ABCDE1X");
        fill(form, form.linLctLegalName, "周八");
        assertEquals("青山农业有限公司", form.tvLctPleaseName.getText().toString());
        assertEquals("91330000MA2ABCDE1X", form.tvLctPleaseCredit.getText().toString());
        click(form.tvAmcCommit);
        waitFor(form::isFinishing);
        CertificationResultActivity result = next(form, CertificationResultActivity.class);
        assertEquals("成功提交材料", result.tvAcrStatus.getText().toString());

        JsonArray states = post("/auth/entAuthDetail", "{}", token).getAsJsonObject("data").getAsJsonArray("list");
        // After submitting, the second entry of the enterprise auth state list has status 1.
        assertEquals(1, states.get(1).getAsJsonObject().get("status").getAsInt());
        JsonObject me = post("/member/memberDetail", "{}", token).getAsJsonObject("data");
        assertEquals("青山农业有限公司", me.get("enterpriseName").getAsString());
    }

    @Test
    public void theLocationRowShowsThePlaceAndTheSubmitCarriesItsCoordinates() {
        String token = logIn("13900056004");
        // Both location permissions are granted so the form's location lookup is not stopped by a
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        // The GPS provider is enabled and given a fix at 23.13, 113.26 before the form opens.
        shadowOf(lm).simulateLocation(here);
        EnterpriseMerchantCerificationActivity form = open();
        click(form.linLctAddress);
        // The place name appears only after the lookup answers, so the test polls for 广东广州市.
        waitFor(() -> "广东广州市".equals(form.tvLctAddress.getText().toString()));
        fill(form, form.linLctName, "珠江粮油");
        fill(form, form.linLctCreditNumber, "91440000MA5ABCDE2Y");
        click(form.tvAmcCommit);
        waitFor(form::isFinishing);
        JsonObject ent = post("/auth/entInfoDetail", "{}", token).getAsJsonObject("data");
        // The coordinates from the fix are saved with the submit as strings.
        assertEquals("23.13", ent.get("latitude").getAsString());
        assertEquals("113.26", ent.get("longitude").getAsString());
    }

    @Test
    public void theLocationRowWithoutAFixSaysNoneWasFound() {
        logIn("13900056005");
        // The session's saved coordinates are blanked so no earlier value can stand in for a fix.
        UserSession.setLatitude("");
        UserSession.setLongitude("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled but no location is simulated, so there is no fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        EnterpriseMerchantCerificationActivity form = open();
        click(form.linLctAddress);
        // The toast is shown at once on the tap, and the address row stays empty.
        assertEquals("没有获取到经纬度", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.tvLctAddress.getText().toString());
    }

    @Test
    public void nameAndCreditCodeAreRequired() {
        logIn("13900056002");
        EnterpriseMerchantCerificationActivity form = open();
        // The checks run in order. With both fields empty, only the name message appears.
        click(form.tvAmcCommit);
        assertEquals("企业名称不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, form.linLctName, "溪口果业");
        click(form.tvAmcCommit);
        assertEquals("统一社会信用代码不能为空", ShadowToast.getTextOfLatestToast());
        // After the rejected submits, pending work is settled and the form must still be open.
        settle();
        assertFalse(form.isFinishing());
    }

    @Test
    public void licenceReadingFillsNameCreditCodeAndLegalPerson() {
        logIn("13900056003");
        EnterpriseMerchantCerificationActivity form = open();
        click(form.linLctLicense);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(EnterpriseBusinessLicenseActivity.class.getName(), started.intent.getComponent().getClassName());
        BusinessLicenseInfoBean info = new Gson().fromJson(
                "{\"companyName\":\"河谷茶业\",\"creditCode\":\"91420000X\",\"userName\":\"吴九\"}", BusinessLicenseInfoBean.class);
        // The extras are the keys the form reads from the licence screen's result. The parsed
        // licence bean travels as BUSINESS_LICENSE_IMG_INFO.
        Intent data = new Intent().putExtra("FROMT_YPE", 6).putExtra("RESULT_CONTENT", "已上传")
                .putExtra("BUSINESS_LICENSE_IMG", "http://x/l.jpg").putExtra("BUSINESS_LICENSE_IMG_INFO", info);
        // Result code 3 makes the form copy the licence's company name, credit code and legal
        // person into their rows.
        shadowOf(form).receiveResult(started.intent, 3, data);
        assertEquals("河谷茶业", form.tvLctPleaseName.getText().toString());
        assertEquals("91420000X", form.tvLctPleaseCredit.getText().toString());
        assertEquals("吴九", form.tvLctPleaseLegalName.getText().toString());
        assertEquals("已上传", form.tvLctPleaseLicense.getText().toString());
        // a picker closed without confirming changes nothing
        shadowOf(form).receiveResult(started.intent, 0, new Intent().putExtra("FROMT_YPE", 1).putExtra("RESULT_CONTENT", "别的"));
        assertEquals("河谷茶业", form.tvLctPleaseName.getText().toString());
    }
}
