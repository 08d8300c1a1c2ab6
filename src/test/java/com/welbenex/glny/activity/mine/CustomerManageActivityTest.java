/*
 * Checks customer management. Customers are grouped by type into three outer rows, and each outer
 * row nests its own list. A customer's detail shows the stored fields and dials the customer's
 * number, and deleting from the detail asks first and then makes the open list's count drop. An
 * unknown id shows the server message and opens no delete dialog, and the search entry opens the
 * search screen. Customers are seeded through /customerModule/addCustomer.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Customer management: customers grouped by type, open a customer's detail, call, delete; search entry. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManageActivityTest extends AppTestBase {

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * The JSON is built by concatenation, so name must not contain quotes or backslashes. The
     * phone and company are fixed and the state is always 2; returns the new id from data.id.
     */
    static String addCustomer(String token, String name, int type) {
        JsonObject c = post("/customerModule/addCustomer", "{\"clientName\":\"" + name + "\",\"clientPhone\":\"13900053999\","
                + "\"clientCompany\":\"绿源合作社\",\"clientType\":" + type + ",\"clientState\":2}", token);
        return c.getAsJsonObject("data").get("id").getAsString();
    }

    static View row(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void listsCustomersByTypeAndOpensTheDetail() {
        String token = logIn("13900053001");
        addCustomer(token, "赵六", 2);
        CustomerManageActivity screen = Robolectric.buildActivity(CustomerManageActivity.class).setup().get();
        // The outer adapter always holds three groups. Seeding one type-2 customer makes outer row
        // 1 read its label with a count of 1.
        waitFor(() -> screen.adapter.getData().size() == 3);
        TextView oldCustomers = row(screen.recycAcm, 1).findViewById(R.id.tv_customer_type);
        assertEquals("老客户( 1 )", oldCustomers.getText().toString());

        // Each group row holds its own RecyclerView, and the customer row is read from that inner
        // list.
        RecyclerView inner = row(screen.recycAcm, 1).findViewById(R.id.item_recycler);
        View customer = row(inner, 0);
        assertEquals("赵六", ((TextView) customer.findViewById(R.id.tv_customer_name)).getText().toString());
        click(customer.findViewById(R.id.con_main));
        // Robolectric does not launch started activities, so the detail is built from the intent
        // the click recorded.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        waitFor(() -> "赵六".equals(detail.tvAcdName.getText().toString()));
        assertEquals("13900053999", detail.tvAcdPhone.getText().toString());
        // A customer with clientState 2 and no remark shows the closed-deal label and the
        // no-remark placeholder.
        assertEquals("老客户", detail.tvAcdType.getText().toString());
        assertEquals("已成交", detail.tvAcdState.getText().toString());
        assertEquals("暂无备注", detail.tvAcdRemark.getText().toString());

        // The call button starts ACTION_DIAL with a tel: uri, which opens the dialer rather than
        // placing the call.
        click(detail.findViewById(R.id.tv_acd_call));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900053999", dial.getDataString());
    }

    @Test
    public void deletingInTheDetailAsksThenRemovesAndTheListReloads() {
        String token = logIn("13900053002");
        String id = addCustomer(token, "钱七", 1);
        CustomerManageActivity screen = Robolectric.buildActivity(CustomerManageActivity.class).setup().get();
        // A type-1 customer makes group 0 report a count of 1 before the deletion.
        waitFor(() -> screen.adapter.getData().size() == 3 && screen.adapter.getData().get(0).getClientNum() == 1);
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The delete flow needs the loaded customer, so the test waits for that field first.
        waitFor(() -> detail.customer != null);
        click(detail.findViewById(R.id.tv_acd_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该客户吗？", ((TextView) dialog.findViewById(R.id.tv_dad_content)).getText().toString());
        // Confirming deletes the customer and finishes the detail. The list screen, still open,
        // reloads, and group 0 drops from 1 to 0.
        click(dialog.findViewById(R.id.tv_dad_yes));
        waitFor(detail::isFinishing);
        waitFor(() -> screen.adapter.getData().get(0).getClientNum() == 0);
    }

    @Test
    public void unknownCustomerShowsTheServerMessage() {
        logIn("13900053003");
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                new Intent().putExtra("id", "999999")).setup().get();
        // The server's not-found message arrives as a toast, the name stays blank, and delete then
        // shows no confirmation dialog.
        waitFor(() -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", detail.tvAcdName.getText().toString());
        click(detail.findViewById(R.id.tv_acd_delete));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d == null || !d.isShowing());
    }

    @Test
    public void searchOpensCustomerSearch() {
        logIn("13900053004");
        CustomerManageActivity screen = Robolectric.buildActivity(CustomerManageActivity.class).setup().get();
        // The search entry is checked by the class name of the next started intent.
        click(screen.tvAcmSearch);
        assertEquals(SerchCustomerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
