/*
 * Opens the result page with different type and status extras and checks the text, title and back
 * button each one shows, then that the back button closes the page.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Result page: the text shown per type/status; the back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class CertificationResultActivityTest extends AppTestBase {

    /**
     * type and status travel as int extras on an explicit intent, and setup runs the full create
     * cycle before the views are read.
     */
    static CertificationResultActivity open(int type, int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationResultActivity.class)
                .putExtra("type", type).putExtra("status", status);
        return Robolectric.buildActivity(CertificationResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheStateOfEachKindOfSubmission() {
        // Each type selects its own wording: type 1 with status 1 is under review, type 2 carries
        // the merchant title, type 3 mentions the appeal in its subtitle, and type 4 hides the
        // back button.
        assertEquals("审核中", open(1, 1).tvAcrStatus.getText().toString());
        CertificationResultActivity merchant = open(2, 0);
        assertEquals("成功提交材料", merchant.tvAcrStatus.getText().toString());
        assertEquals("商家认证", merchant.titComAcr.getTitleBarCenterTv().getText().toString());
        CertificationResultActivity appeal = open(3, 0);
        assertEquals("提交成功", appeal.tvAcrStatus.getText().toString());
        assertTrue(appeal.tv_acr_substatus.getText().toString().contains("申诉"));
        CertificationResultActivity review = open(4, 0);
        assertEquals("材料审核中", review.tvAcrStatus.getText().toString());
        assertEquals(View.GONE, review.tvAcrBack.getVisibility());
    }

    @Test
    public void backButtonClosesThePage() {
        CertificationResultActivity page = open(2, 1);
        // The looper idles before the click so that the click listener is in place.
        shadowOf(Looper.getMainLooper()).idle();
        page.tvAcrBack.performClick();
        assertTrue(page.isFinishing());
    }
}
