/*
 * Drives the enterprise data page and the two screens it opens. openCertified logs in, posts an
 * enterprise certification with a merchant type and one main category, and opens the page once the
 * name arrives. Later screens read the certification: information management shows the type and
 * categories and edits the enterprise intro apart from the member's profile. The authority
 * transfer list asks before transferring.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.EditPersonalProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Enterprise data page, its information management page and the authority transfer list. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseShowDataActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        // The second idle runs work posted by the click handler, so dialogs and toasts exist when
        // the next assertion reads them.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static EnterpriseShowDataActivity openCertified(String phone) {
        // The certification needs a logged-in member, so logIn comes before the entReal post.
        String token = logIn(phone);
        // as the certification form sends them: the merchant type picked and the main categories
        post("/auth/entReal", "{\"entType\":2,\"entName\":\"南湖冷链\",\"memberType\":{\"typeId\":1,\"typeName\":\"供应商\"},"
                + "\"majorClass\":[{\"categoryId\":1,\"categoryName\":\"谷物\"}]}", token);
        EnterpriseShowDataActivity a = Robolectric.buildActivity(EnterpriseShowDataActivity.class).setup().get();
        // The page fills its fields from a request, so the name is awaited before any test reads
        // them.
        waitFor(() -> "南湖冷链".equals(a.tvAedName.getText().toString()));
        return a;
    }

    @Test
    public void showsTheEnterpriseAndItsRows() {
        EnterpriseShowDataActivity a = openCertified("13900111071");
        // The merchant id label begins with the fixed prefix and its spaces. Only the prefix is
        // checked, not the id.
        assertTrue(a.tvAedId.getText().toString().startsWith("商户ID    "));
        assertEquals("用户1071", a.tvAedManame.getText().toString());
        click(a.tvAedCharacter);
        assertEquals("角色", ShadowToast.getTextOfLatestToast());
        // Dropping out of the enterprise asks through a dialog instead of leaving at once.
        click(a.tvAedDropout);
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("是否退出该企业？退出后您将不能执行该企业下的任何操作！",
                ((TextView) quit.findViewById(R.id.tv_dad_content)).getText().toString());
        click(a.ivAedBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void informationManagementShowsTheEnterpriseAndOpensItsEditors() {
        EnterpriseShowDataActivity a = openCertified("13900111072");
        click(a.tvAedManagement);
        InformationManagementActivity info = next(a, InformationManagementActivity.class);
        waitFor(() -> "南湖冷链".equals(info.tvLatName.getText().toString()));
        assertEquals("供应商", info.tvLatEnterpriseType.getText().toString());
        // The legal status reads as filled for this certification.
        assertEquals("已填写", info.tvLatLegalstatus.getText().toString());
        click(info.linLatSelltype);
        Intent cats = shadowOf(info).getNextStartedActivity();
        // The category screen is opened with SHOW_TYPE 3 and the certification's main category
        // names.
        assertEquals(3, cats.getIntExtra("SHOW_TYPE", 0));
        assertEquals("谷物", cats.getStringArrayListExtra("majorClassList").get(0));
        click(info.tvLatIntroduction);
        EditPersonalProfileActivity intro = next(info, EditPersonalProfileActivity.class);
        assertEquals("企业简介", intro.getIntent().getStringExtra("title"));
        // the enterprise intro is kept apart from the member's own
        post("/member/modifyMemberInfo", "{\"profile\":\"个人简介\"}", UserSession.getToken());
        // The member profile is set first so the test can show the enterprise intro save leaves it
        // unchanged.
        intro.editAppName.setText("冷链仓储二十年");
        click(intro.titComAv.getTitleBarRightTv());
        waitFor(intro::isFinishing);
        // A new information management screen is built to read the saved intro instead of the
        // values loaded earlier.
        InformationManagementActivity again = Robolectric.buildActivity(InformationManagementActivity.class).setup().get();
        waitFor(() -> "冷链仓储二十年".equals(again.tvLatIntroduction.getText().toString()));
        // The member's profile still holds the value set before the intro was saved.
        assertEquals("个人简介", post("/member/memberDetail", "{}", UserSession.getToken()).getAsJsonObject("data").get("profile").getAsString());
    }

    @Test
    public void authorityTransferListAsksBeforeTransferring() {
        EnterpriseShowDataActivity a = openCertified("13900111073");
        click(a.tvAedAuthority);
        AuthorithTransferListActivity list = next(a, AuthorithTransferListActivity.class);
        // The adapter is expected to hold nine rows.
        assertEquals(9, list.recycAatl.getAdapter().getItemCount());
        // Measuring and laying out the list makes it create view holders, so position 0 has one to
        // tap.
        list.recycAatl.measure(0, 0); list.recycAatl.layout(0, 0, 1080, 1920);
        // Tapping transfer on the first row opens a confirm dialog whose yes button reads "转移".
        click(list.recycAatl.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_transfer));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("转移", ((TextView) ask.findViewById(R.id.tv_dad_yes)).getText().toString());
    }
}
