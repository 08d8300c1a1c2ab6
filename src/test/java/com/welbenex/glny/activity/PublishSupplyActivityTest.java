/*
 * Exercises PublishSupplyActivity and holds helpers that other activity tests import: image,
 * grantAlbum, tap, submitPicker and find. The first test fills every field, confirms the category,
 * origin and warehouse pickers, attaches a generated JPEG named through the picture.files system
 * property, submits, reads the post back, and then checks that a new form suggests the warehouse
 * name used before. The second test submits again and again, moving time on between taps, and
 * checks each toast in turn as fields are corrected.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a supply (供应): the form, its pickers, a photo, validation, and the stored post. */
@RunWith(RobolectricTestRunner.class)
public class PublishSupplyActivityTest extends AppTestBase {

    /** A small JPEG in the app's cache, for the PictureSelector stand-in (picture.files). */
    public static File image(String name) throws Exception {
        // The file goes in the test application's cache dir; an existing file of that name is
        // overwritten.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 bitmap filled with one colour is enough to encode a valid JPEG.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF884422);
        // Encodes at quality 90; try-with-resources closes the stream even if compress throws.
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 90, o); }
        return f;
    }

    public static void grantAlbum() {
        // Grants the camera and both storage permissions to the test application before the album
        // is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A user's tap: the click, then the main loop runs (as between two real taps). */
    public static void tap(View v) {
        v.performClick();
        // Idling the main looper runs the work the click posted, such as showing a dialog or
        // popup, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses "确定" on the picker dialog that is showing. */
    public static void submitPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if no picker is showing, instead of clicking a dialog that was already
        // dismissed.
        assertTrue(d.isShowing());
        // find returns null when no view reads 确定, and tap then throws NullPointerException.
        tap(find(d.getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search from v for the first TextView, buttons included, whose text equals text
     * exactly; null when none matches.
     */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static PublishSupplyActivity open() {
        PublishSupplyActivity a = Robolectric.buildActivity(PublishSupplyActivity.class).setup().get();
        // The category, country and province lists load after setup, and the pickers read them.
        waitFor(() -> a.productTypes != null && a.countries != null && !a.provinces.isEmpty());
        return a;
    }

    /**
     * Confirms every picker with its initial selection: the category through the picker's commit
     * button, then origin and warehouse through their dialogs.
     */
    static void pickAll(PublishSupplyActivity a) {
        tap(a.tvLpsType);
        tap(a.productPicker.commitButton);
        tap(a.tvLpsOrigin);
        submitPicker();
        tap(a.tvLpsWarehouse);
        submitPicker();
    }

    @Test
    public void publishesASupplyWithPickedCategoryOriginWarehouseAndPhoto() throws Exception {
        String token = logIn("13900000101");
        grantAlbum();
        // picture.files names the file the photo picker returns; it is a JVM-wide property, so it
        // stays set for any later test in the same process.
        System.setProperty("picture.files", image("supply1.jpg").getPath());
        PublishSupplyActivity a = open();
        // The phone field is prefilled with the logged-in account's number.
        assertEquals("13900000101", a.etLpsPhone.getText().toString());
        a.etLpsName.setText("牛腩");
        pickAll(a);
        // Accepting the origin picker unchanged gives 中国.
        assertEquals("中国", a.tvLpsOrigin.getText().toString());
        a.etLpsPrice.setText("38.5");
        a.etLpsNum.setText("100");
        a.etLpsContact.setText("王五");
        a.etLpsDescription.setText("冷冻牛腩");
        a.et_lps_warehouse_name.setText("东郊冷库");
        // Position 0 of the image list holds the upload cell; tapping it starts the album flow
        // that adds the picked file.
        tap(a.recycLps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_upload_layout));
        // collectImages is polled because the picked image arrives after the tap returns.
        waitFor(() -> a.collectImages().size() == 1);
        tap(a.tvApsCommit);
        waitFor(a::isFinishing);

        JsonArray mine = post("/supply/getSupplyList", "{\"isMine\":\"1\"}", token).getAsJsonObject("data").getAsJsonArray("list");
        JsonObject s = mine.get(0).getAsJsonObject();
        assertEquals("牛腩", s.get("productName").getAsString());
        // type 0 marks a supply, against 1 for a buying request.
        assertEquals("0", s.get("type").getAsString());
        assertEquals(a.tvLpsWarehouse.getText().toString(), s.get("address").getAsString());
        // The photo has been uploaded and is stored as a path containing /files/.
        assertTrue(s.get("imgs").getAsString().contains("/files/"));

        // the next post suggests the warehouse named before
        PublishSupplyActivity next = open();
        // Typing the partial name 冷库 must bring up exactly one suggestion, the full name entered
        // in the earlier post.
        next.et_lps_warehouse_name.setText("冷库");
        waitFor(() -> next.warehouseAdapter.getData().size() == 1);
        assertEquals("东郊冷库", next.warehouseAdapter.getData().get(0).getName());
    }

    @Test
    public void requiredFieldsAndNumbersAreCheckedBeforeSending() {
        logIn("13900000102");
        PublishSupplyActivity a = open();
        // The name is checked before any other field.
        tap(a.tvApsCommit);
        assertEquals(a.getString(R.string.lps_name_prompt), ShadowToast.getTextOfLatestToast());
        a.etLpsName.setText("羊排");
        // Time is moved on before each submit so the tap is taken as a new click.
        later(3000);
        tap(a.tvApsCommit);
        assertEquals(a.getString(R.string.type_prompt), ShadowToast.getTextOfLatestToast());
        pickAll(a);
        a.etLpsPrice.setText("0");
        a.etLpsNum.setText("5");
        a.etLpsContact.setText("李四");
        // 12345 is too short for a phone and is rejected before the price is looked at.
        a.etLpsPhone.setText("12345");
        a.etLpsDescription.setText("好货");
        later(3000);
        tap(a.tvApsCommit);
        assertEquals(a.getString(R.string.warn_phone), ShadowToast.getTextOfLatestToast());
        a.etLpsPhone.setText("13900000102");
        later(3000);
        tap(a.tvApsCommit);
        // With a valid phone, price 0 gives the zero-price message.
        assertEquals("产品单价不能为0", ShadowToast.getTextOfLatestToast());
        // two decimals at most: the third is dropped as it is typed
        a.etLpsPrice.setText("1.234");
        assertEquals("1.23", a.etLpsPrice.getText().toString());
        tap(a.rbLpsNegotiable);
        // The price is now 1.23 and the negotiable option is set, so a quantity of 0 is what gets
        // rejected next.
        a.etLpsNum.setText("0");
        later(3000);
        tap(a.tvApsCommit);
        assertEquals("产品数量不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
