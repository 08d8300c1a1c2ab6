/*
 * Exercises SelectMerchantCertificationActivity's personal-merchant entry in three account states:
 * no real name, real name only, and real name plus an enterprise record. Without a real name the
 * tap shows a dialog whose confirm button leads to VerifiedActivity. With a real name the tap
 * opens PersonalMerchantCerificationActivity. Once an enterprise record exists, the same tap opens
 * CertificationResultActivity with type 2 and status 1.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.PersonalMerchantCerificationActivity;
import com.welbenex.glny.activity.personal.VerifiedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the merchant certification: real name first, then the form or the standing result. */
@RunWith(RobolectricTestRunner.class)
public class SelectMerchantCertificationActivityTest extends AppTestBase {

    @Test
    public void withoutRealNameTheDialogLeadsToVerification() {
        logIn("13900090001");
        SelectMerchantCertificationActivity a = Robolectric.buildActivity(SelectMerchantCertificationActivity.class).setup().get();
        a.tvAmcPersonal.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog text is compared with the must_real_name_hint resource rather than a literal,
        // so the check follows the resource.
        assertEquals(a.getString(R.string.must_real_name_hint),
                ((android.widget.TextView) d.findViewById(R.id.tv_dad_content)).getText().toString());
        d.findViewById(R.id.tv_dad_yes).performClick();
        next(a, VerifiedActivity.class);
    }

    @Test
    public void realNamedUserOpensTheFormOrSeesTheOtherCertification() {
        String token = logIn("13900090002");
        post("/auth/nameReal", "{\"realName\":\"李四\",\"cardNo\":\"110101199003071234\"}", token);
        // Logging in again after nameReal gives the screen a session that already holds the
        // verified state. The first token is still used for the later entReal post.
        logIn("13900090002");
        SelectMerchantCertificationActivity a = Robolectric.buildActivity(SelectMerchantCertificationActivity.class).setup().get();
        a.tvAmcPersonal.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PersonalMerchantCerificationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        post("/auth/entReal", "{\"entType\":2,\"entName\":\"果园公司\"}", token);
        later(10);
        a.tvAmcPersonal.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // After entReal the tap no longer opens the form. It opens the result page for the
        // enterprise record, so the intent must carry type 2 and status 1.
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(CertificationResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("type", 0));
        assertEquals(1, result.getIntExtra("status", 0));
    }
}
