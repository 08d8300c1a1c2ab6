/*
 * Tests SerchCustomerActivity's search box. Customers are created with
 * CustomerManageActivityTest.addCustomer, text is typed and the IME search action fired, and the
 * adapter's rows are checked. Tapping a hit finishes the search screen and starts
 * CustomerDetailActivity with that customer's id. Blank input gives a prompt toast, a miss leaves
 * the list empty, and cancel finishes the screen.
 */
package com.welbenex.glny.activity.mine;

import static com.welbenex.glny.activity.mine.CustomerManageActivityTest.addCustomer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Customer search by name or phone; a hit opens the customer's detail page. */
@RunWith(RobolectricTestRunner.class)
public class SerchCustomerActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Focuses the field, sets the text and fires IME_ACTION_SEARCH through
     * TextView.onEditorAction. This runs the activity's editor-action listener the same way the
     * keyboard's search key would.
     */
    static void search(SerchCustomerActivity a, String text) {
        a.etAabSearch.requestFocus();
        a.etAabSearch.setText(text);
        a.etAabSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsACustomerAndOpensIt() {
        String token = logIn("13900111061");
        String id = addCustomer(token, "钱七", 1);
        addCustomer(token, "孙八", 2);
        SerchCustomerActivity a = Robolectric.buildActivity(SerchCustomerActivity.class).setup().get();
        // The layout's QR-code entry must be hidden (GONE) on this screen.
        assertEquals(View.GONE, a.tv_aab_myerqrcode.getVisibility());
        // Of the two customers added, "钱" matches only 钱七, so exactly one row is expected.
        search(a, "钱");
        waitFor(() -> a.adapter.getData().size() == 1);
        assertEquals("钱七", a.adapter.getItem(0).getClientName());
        // Layout binds the view holder so row 0 can be found and clicked.
        a.recycAab.measure(0, 0); a.recycAab.layout(0, 0, 1080, 1920);
        click(a.recycAab.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void emptySearchIsRefusedAndNoMatchShowsNothing() {
        String token = logIn("13900111062");
        addCustomer(token, "周九", 1);
        SerchCustomerActivity a = Robolectric.buildActivity(SerchCustomerActivity.class).setup().get();
        // Input of only spaces must be treated as empty and give the prompt toast.
        search(a, "  ");
        assertEquals("请输入客户姓名、手机号码", ShadowToast.getTextOfLatestToast());
        search(a, "不存在的人");
        // settle is used instead of waitFor because an empty adapter is also the starting state,
        // so no condition would show that the search has finished.
        settle();
        assertEquals(0, a.adapter.getData().size());
        assertFalse(a.isFinishing());
        click(a.tvAabCancel);
        assertTrue(a.isFinishing());
    }
}
