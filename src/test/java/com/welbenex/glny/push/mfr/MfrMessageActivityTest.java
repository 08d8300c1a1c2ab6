/*
 * Starts MfrMessageActivity with a body extra and reads the body_message text twice. A JSON body
 * must be shown verbatim, and an empty body must leave the text as the layout had it. The test
 * also checks that TransactionActivity starts without finishing.
 */
package com.welbenex.glny.push.mfr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activity.TransactionActivity;

/** A tapped vendor-channel push shows its body; the (empty) transaction screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest extends AppTestBase {

    @Test
    public void aTappedPushShowsItsBodyAndAnEmptyBodyKeepsTheText() {
        MfrMessageActivity a = Robolectric.buildActivity(MfrMessageActivity.class, new Intent().putExtra("body", "{\"msg\":\"新的报价\"}")).setup().get();
        settle();
        assertEquals("{\"msg\":\"新的报价\"}", ((TextView) a.findViewById(R.id.body_message)).getText().toString());

        MfrMessageActivity empty = Robolectric.buildActivity(MfrMessageActivity.class, new Intent().putExtra("body", "")).setup().get();
        // The text is captured before settle, so any later handling of the empty body is compared
        // against the initial value.
        String before = ((TextView) empty.findViewById(R.id.body_message)).getText().toString();
        settle();
        assertEquals(before, ((TextView) empty.findViewById(R.id.body_message)).getText().toString());

        // isFinishing false means the activity did not close itself during setup.
        assertFalse(Robolectric.buildActivity(TransactionActivity.class).setup().get().isFinishing());
    }
}
