/*
 * Fills in PublishBuyingActivity through its views, submits it, and reads the stored buying
 * request back through post to check what was saved. It reuses tap and submitPicker from
 * PublishSupplyActivityTest and adds pickCategory for the category popup and pickerList for
 * reaching the lists inside the place picker dialog. The first test publishes, then reopens the
 * form with the record id and saves a change to the same record; the second walks the validation
 * toasts one field at a time, moving time on between submits.
 */
package com.welbenex.glny.activity;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.submitPicker;
import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a buying request (求购) and editing it again; its validation. */
@RunWith(RobolectricTestRunner.class)
public class PublishBuyingActivityTest extends AppTestBase {

    /**
     * The intent may carry an id to open an existing record; the wait covers the category list,
     * the country list and at least one province, since the pickers the tests use read these after
     * they load.
     */
    static PublishBuyingActivity open(Intent intent) {
        PublishBuyingActivity a = Robolectric.buildActivity(PublishBuyingActivity.class, intent).setup().get();
        waitFor(() -> a.productTypeList != null && a.countryList != null && !a.provinceList.isEmpty());
        return a;
    }

    /** Opens the category popup and confirms its first category. */
    static void pickCategory(PublishBuyingActivity a) {
        tap(a.tvLpsType);
        // The latest popup the application shadow recorded is the one the tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_ppt_commit));
    }

    /** The n-th list of the picker dialog showing (0 provinces, 1 their cities). */
    static ListView pickerList(int n) {
        // Walks the dialog's view tree breadth first from the decor view, collecting ListViews in
        // visit order; the children of a ListView are not searched.
        java.util.List<ListView> lists = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof ListView) lists.add((ListView) v);
            else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        // Asking for more lists than the dialog holds throws IndexOutOfBoundsException.
        return lists.get(n);
    }

    @Test
    public void publishesABuyingRequestAndEditsIt() {
        // The token is kept to query the user's own posts after submitting.
        String token = logIn("13900000201");
        PublishBuyingActivity a = open(new Intent());
        a.etLpsName.setText("牛腱");
        pickCategory(a);
        tap(a.tvLpsOrigin);
        // Confirms the origin picker with its initial selection.
        submitPicker();
        // the place picker shows the names; 上海 / 上海市 is picked
        tap(a.tvLpsWarehouse);
        ListView provinces = pickerList(0);
        // Item 1 of the province list is 上海, so the click below picks it by position.
        assertEquals("上海", provinces.getAdapter().getItem(1));
        // Clicking position 1 fires the list's item click, which refills the city list that
        // pickerList(1) reads next.
        provinces.performItemClick(null, 1, 1);
        assertEquals("上海市", pickerList(1).getAdapter().getItem(0));
        submitPicker();
        a.etLpsPrice.setText("45");
        a.etLpsNum.setText("20");
        a.etLpsContact.setText("赵六");
        a.etLpsDescription.setText("要新鲜的");
        tap(a.tvApbCommit);
        // The activity finishes once the request has been saved, so waiting on isFinishing makes
        // the record available to the query below.
        waitFor(a::isFinishing);
        // isMine 1 lists the user's own posts; the first entry is taken as the one just published.
        JsonObject s = post("/supply/getSupplyList", "{\"isMine\":\"1\"}", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // type 1 marks a buying request; the supply test expects 0 for a supply.
        assertEquals("1", s.get("type").getAsString());
        assertEquals("牛腱", s.get("productName").getAsString());

        // edit: the form comes back filled, a change is saved to the same record
        PublishBuyingActivity e = open(new Intent().putExtra("id", s.get("id").getAsInt()));
        waitFor(() -> "牛腱".equals(e.etLpsName.getText().toString()));
        // Origin and warehouse text must match what the first form showed after picking.
        assertEquals(a.tvLpsOrigin.getText().toString(), e.tvLpsOrigin.getText().toString());
        assertEquals(a.tvLpsWarehouse.getText().toString(), e.tvLpsWarehouse.getText().toString());
        e.etLpsName.setText("牛腱子");
        tap(e.ivLpsIsevryday);   // turned on: daily updates are asked for
        tap(e.tvApbCommit);
        waitFor(e::isFinishing);
        // The detail is fetched by the same id, proving the existing record changed rather than a
        // new one being added.
        JsonObject d = post("/supply/getSupplyDetailById", "{\"id\":" + s.get("id").getAsInt() + "}", token).getAsJsonObject("data");
        assertEquals("牛腱子", d.get("productName").getAsString());
        assertEquals("1", d.get("everydayUpdate").getAsString());
        // The price was not touched, so it keeps 45.
        assertEquals("45", d.get("productPrice").getAsString());
        assertEquals("310000", d.get("provinceCode").getAsString());   // the edit keeps the post's place
        assertEquals("310100", d.get("cityCode").getAsString());
    }

    @Test
    public void missingFieldsAndABadPhoneAreRejected() {
        // The token is not kept because nothing is saved in this test.
        logIn("13900000202");
        PublishBuyingActivity a = open(new Intent());
        // An empty form is rejected at the first check, with the tip_grade_buying message.
        tap(a.tvApbCommit);
        assertEquals(a.getString(R.string.tip_grade_buying), ShadowToast.getTextOfLatestToast());
        a.etLpsName.setText("羊腿");
        pickCategory(a);
        tap(a.tvLpsOrigin);
        submitPicker();
        a.etLpsPrice.setText("30");
        a.etLpsNum.setText("3");
        a.etLpsContact.setText("钱七");
        // A seven-digit phone is rejected by the format check once the other fields are filled.
        a.etLpsPhone.setText("1390000");
        a.etLpsDescription.setText("急需");
        // Time is moved on between submits so the next tap is taken as a fresh click.
        later(3000);
        tap(a.tvApbCommit);
        assertEquals(a.getString(R.string.tip_phone_buying_fomat), ShadowToast.getTextOfLatestToast());
        a.etLpsPhone.setText("13900000202");
        // With a valid phone, a quantity of 0 is the only field left to reject, so its own toast
        // comes next.
        a.etLpsNum.setText("0");
        later(3000);
        tap(a.tvApbCommit);
        assertEquals("求购数量不能为0", ShadowToast.getTextOfLatestToast());
        // No submit got through, so the form is still open.
        assertFalse(a.isFinishing());
    }
}
