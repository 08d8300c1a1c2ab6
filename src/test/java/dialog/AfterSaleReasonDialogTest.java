/*
 * Drives the sex picker of PersonalInformationActivity, which shows an AfterSaleReasonDialog with
 * one row per choice, and checks both the screen and the server. Choosing the second row, 女, must
 * close the sheet, show the text and store "2". On reopening, only that row may be drawn in
 * orange_f6, and cancel must close the sheet without changing the stored value.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.R;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.personal.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bottom sheet of choices (AfterSaleReasonDialog), used by the personal-information screen as its sex picker. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleReasonDialogTest extends AppTestBase {

    static String sexOf(String token) {
        com.google.gson.JsonElement s = post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("sex");
        // Returns null when the sex field is absent or JSON null, and the value as a string
        // otherwise.
        return s == null || s.isJsonNull() ? null : s.getAsString();
    }

    @Test
    public void pickingARowShowsAndStoresTheSexAndTheNextOpenMarksIt() {
        String token = logIn("13900090001");
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        settle();
        a.findViewById(R.id.lin_lpib_sex).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof AfterSaleReasonDialog && sheet.isShowing());
        LinearLayout rows = sheet.findViewById(R.id.ll_reason_list);
        // The sheet holds exactly two rows, and the second is 女.
        assertEquals(2, rows.getChildCount());
        assertEquals("女", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(1).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("女", ((TextView) a.findViewById(R.id.tv_lpib_sex)).getText().toString());
        // The choice reaches the server asynchronously, so the stored value is polled until it
        // reads 2.
        waitFor(() -> "2".equals(sexOf(token)));

        // reopened, the chosen row is drawn in the selected colour, the other is not; cancel closes
        a.findViewById(R.id.lin_lpib_sex).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        LinearLayout rows2 = again.findViewById(R.id.ll_reason_list);
        int orange = a.getResources().getColor(R.color.orange_f6);
        assertEquals(orange, ((TextView) rows2.getChildAt(1)).getCurrentTextColor());
        assertTrue(orange != ((TextView) rows2.getChildAt(0)).getCurrentTextColor());
        again.findViewById(R.id.btn_cancel).performClick();
        assertFalse(again.isShowing());
        // Cancel leaves the stored value at 2.
        assertEquals("2", sexOf(token));
    }
}
