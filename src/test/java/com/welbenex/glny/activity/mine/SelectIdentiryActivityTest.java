/*
 * Checks SelectIdentiryActivity's role list, role switching, and the title-bar link to merchant
 * certification against the backend. The first test gives one account identities 1 and 3, taps the
 * row for 3, and checks that both UserSession and memberDetail report 3. The second calls
 * postSwitchRole directly with a role the account lacks, waits for the refusal toast, and checks
 * that the stored identity stays 1.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Role selection: the identities my number holds, switching to one, creating another. */
@RunWith(RobolectricTestRunner.class)
public class SelectIdentiryActivityTest extends AppTestBase {

    @Test
    public void listsMyRolesAndSwitchesToTheEnterprise() {
        String token = logIn("13900080001");
        post("/auth/entReal", "{\"entType\":2,\"entName\":\"果园公司\"}", token);
        // Sets the current role to 1 before the screen opens, so the later switch to 3 is a
        // visible change in both the session and memberDetail.
        post("/member/switchRole", "{\"identityType\":\"1\"}", token);
        SelectIdentiryActivity a = Robolectric.buildActivity(SelectIdentiryActivity.class).setup().get();
        waitFor(() -> a.adapter.getData().size() == 2);
        assertEquals(1, a.adapter.getItem(0).getIdentityType());
        assertEquals(3, a.adapter.getItem(1).getIdentityType());

        a.recycAsi.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> UserSession.getUserInfo().identityType == 3);
        assertEquals(3, post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("identityType").getAsInt());
        assertEquals("企业", UserSession.getUserInfo().roleName);

        // The title bar's right text must start SelectMerchantCertificationActivity, read from the
        // next started intent.
        a.titComAsi.getTitleBarRightTv().performClick();
        assertEquals(SelectMerchantCertificationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRoleNotHeldCannotBeTaken() {
        String token = logIn("13900080002");
        SelectIdentiryActivity a = Robolectric.buildActivity(SelectIdentiryActivity.class).setup().get();
        waitFor(() -> a.adapter.getData().size() == 1);
        // The switch is called directly because this account's list holds only identity 1, so
        // there is no row for 3 to tap.
        a.postSwitchRole(UserSession.getUserId(), "3");
        waitFor(() -> "没有该身份，请先认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("identityType").getAsInt());
    }
}
