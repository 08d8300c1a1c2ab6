/*
 * Exercises the location picker and its nearby-search screen under Robolectric. The amap.* system
 * properties are set before each test and cleared after it, and they decide the map centre and the
 * single place listed. `open()` builds the picker through setup and then settles pending work, so
 * the centre and the list are filled before any assertion. A tapped row, or a pick made on the
 * search screen and handed back through receiveResult, must finish the picker with result code 3
 * and the chosen place. Removing the properties shows that the default centre is kept.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.R;
import com.welbenex.glny.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * activity/SelectLocationActivity and SearchAroundLocationActivity, as JoinGlxsActivity opens the first
 * for a result (request code 3); the AMap stand-in answers with the place the amap.* settings name.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest extends AppTestBase {

    @Before
    public void place() {
        // Runs before every test so each `open()` sees a fix; the no-fix test removes it by
        // calling `clear()` itself.
        System.setProperty("amap.latitude", "31.2304");
        System.setProperty("amap.longitude", "121.4737");
        System.setProperty("amap.address", "黄浦区人民大道100号");
    }

    @After
    public void clear() {
        // System properties are process-wide, so they are cleared after each test to keep the fix
        // out of later tests in the same JVM.
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.address");
    }

    private SelectLocationActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class);
        // setup() takes the activity through create, start and resume before `settle()` lets the
        // asynchronous fix and nearby lookup finish.
        SelectLocationActivity a = Robolectric.buildActivity(SelectLocationActivity.class, i).setup().get();
        // Without settling here, centerPoint and peripheryLayout could still hold their state from
        // before the fix.
        settle();
        return a;
    }

    @Test
    public void listsPlacesAroundTheFixAndReturnsTheTappedOne() {
        SelectLocationActivity a = open();
        // The centre follows the latitude set in `place()`, 31.2304, to within 1e-6.
        assertEquals(31.2304, a.centerPoint.getLatitude(), 1e-6);
        // The fix names one address, so exactly one row is expected.
        assertEquals(1, a.peripheryLayout.getChildCount());
        View row = a.peripheryLayout.getChildAt(0);
        assertEquals("黄浦区人民大道100号", ((TextView) row.findViewById(R.id.tv_enterprise_name)).getText().toString());
        assertEquals(View.VISIBLE, a.scrollView.getVisibility());

        // Clicking ll_item inside the row picks the place, and the picker must then finish with
        // code 3 and the FROMT_YPE extra 11.
        row.findViewById(R.id.ll_item).performClick();
        ShadowActivity sa = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(3, sa.getResultCode());
        Intent r = sa.getResultIntent();
        assertEquals(11, r.getIntExtra("FROMT_YPE", 0));
        assertEquals(121.4737, r.getDoubleExtra("longitude", 0), 1e-6);
        // Only the start of the address is checked, so extra text after the listed address still
        // passes.
        assertTrue(r.getStringExtra("gao_de_map_select_address").startsWith("黄浦区人民大道100号"));
    }

    @Test
    public void searchBoxOpensTheNearbySearchWhosePickIsPassedBack() {
        SelectLocationActivity a = open();
        a.searchInput.performClick();
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchAroundLocationActivity.class.getName(), sent.intent.getComponent().getClassName());
        // The search is opened for a result with the same code 3 and the picker's current
        // latitude, so it searches around the fix.
        assertEquals(3, sent.requestCode);
        assertEquals(31.2304, sent.intent.getDoubleExtra("latitude", 0), 1e-6);

        SearchAroundLocationActivity search = Robolectric.buildActivity(SearchAroundLocationActivity.class, sent.intent).setup().get();
        // Setting the text is enough to start the search; settle() lets the result arrive before
        // the rows are counted.
        search.searchInput.setText("人民大道");
        settle();
        assertEquals(1, search.resultLayout.getChildCount());
        search.resultLayout.getChildAt(0).performClick();
        assertEquals(3, shadowOf(search).getResultCode());

        // Hands the search's result intent back to the picker as if the search screen had
        // returned; the picker passes the address on and finishes with code 3.
        shadowOf(a).receiveResult(sent.intent, 3, shadowOf(search).getResultIntent());
        assertTrue(a.isFinishing());
        assertEquals(3, shadowOf(a).getResultCode());
        assertEquals("黄浦区人民大道100号", shadowOf(a).getResultIntent().getStringExtra("gao_de_map_select_address"));
    }

    @Test
    public void noMatchShowsNoResultAndAnEmptyKeywordClearsTheList() {
        SelectLocationActivity a = open();
        // Builds the search intent by hand with the fixed coordinates instead of going through the
        // picker's search box.
        Intent i = new Intent(a, SearchAroundLocationActivity.class).putExtra("latitude", 31.2304).putExtra("longitude", 121.4737);
        SearchAroundLocationActivity search = Robolectric.buildActivity(SearchAroundLocationActivity.class, i).setup().get();
        // A partial keyword matches the one known address.
        search.searchInput.setText("人民");
        settle();
        assertEquals(1, search.resultLayout.getChildCount());
        // A keyword with no match must show the no_result toast and empty the list instead of
        // keeping the earlier row.
        search.searchInput.setText("不存在的地方");
        settle();
        assertEquals(a.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.resultLayout.getChildCount());
        // An empty keyword leaves the list empty.
        search.searchInput.setText("");
        settle();
        assertEquals(0, search.resultLayout.getChildCount());
    }

    @Test
    public void withoutAFixTheDefaultCentreIsKept() {
        // Calls `clear()` directly so `open()` runs with none of the amap.* properties set.
        clear();
        SelectLocationActivity a = open();
        // a failed fix must not move the map to (0, 0)
        assertEquals(39.905734, a.centerPoint.getLatitude(), 1e-6);
        // The longitude also stays at the picker's default.
        assertEquals(116.507486, a.centerPoint.getLongitude(), 1e-6);
    }
}
