/*
 * Checks the door-front photo grid. The grid always ends with an add cell that has no delete
 * button; picking from the album fills photos in before it, and each photo cell can be deleted.
 * Commit uploads local photos and returns their addresses as a JSON array of {"img": ...} objects.
 * Addresses passed in through DOOR_HEAD_IMG return without any upload.
 */
package com.welbenex.glny.activity.mine;

import static com.welbenex.glny.activity.mine.PutIdentityPhotoActivityTest.albumHolds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Door-front photos: add from the album, delete one, commit uploads them and hands the addresses back. */
@RunWith(RobolectricTestRunner.class)
public class PutMorePicActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void clearAlbum() { System.clearProperty("picture.files"); }

    static View cell(PutMorePicActivity a, int pos) {
        // Laying out the grid is what creates view holders, so findViewHolderForAdapterPosition
        // can return the cell.
        a.recycLps.measure(0, 0); a.recycLps.layout(0, 0, 1080, 1920);
        return a.recycLps.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void addsDeletesAndCommitsPhotos() throws Exception {
        logIn("13900111031");
        albumHolds(2);
        PutMorePicActivity a = Robolectric.buildActivity(PutMorePicActivity.class).setup().get();
        click(a.tvApmCommit);
        // Committing an empty grid shows a toast instead of finishing.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals("添加图片", ((android.widget.TextView) cell(a, 0).findViewById(R.id.ll_upload_layout)).getText().toString());
        assertNull(cell(a, 0).findViewById(R.id.btn_delete));   // the add cell alone, no stray delete
        click(cell(a, 0).findViewById(R.id.ll_upload_layout));
        // Both album photos are added at once, before the add cell, which moves to the last
        // position.
        waitFor(() -> a.pictureAdapter.getItemCount() == 3);   // two photos and the add cell
        assertNull(cell(a, 0).findViewById(R.id.ll_upload_layout));
        assertNull(cell(a, 2).findViewById(R.id.btn_delete));
        // Deleting the first photo leaves one photo and the add cell.
        click(cell(a, 0).findViewById(R.id.btn_delete));
        assertEquals(2, a.pictureAdapter.getItemCount());
        click(a.tvApmCommit);
        // The upload is asynchronous, so the test waits for the screen to finish.
        waitFor(a::isFinishing);
        assertEquals(3, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        // Code 3 with FROMT_YPE 10 marks the door photo answer, and the add cell is never part of
        // the array.
        assertEquals(10, r.getIntExtra("FROMT_YPE", 0));
        JsonArray imgs = JsonParser.parseString(r.getStringExtra("imagejson")).getAsJsonArray();
        assertEquals(1, imgs.size());
        assertTrue(imgs.get(0).getAsJsonObject().get("img").getAsString().startsWith("http"));
    }

    @Test
    public void photosAlreadyUploadedGoBackWithoutUploading() {
        // Two already-uploaded addresses are passed in, and no login is needed since nothing is
        // uploaded.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PutMorePicActivity.class)
                .putExtra("DOOR_HEAD_IMG", "[{\"img\":\"http://x/a.jpg\"},{\"img\":\"http://x/b.jpg\"}]");
        PutMorePicActivity a = Robolectric.buildActivity(PutMorePicActivity.class, in).setup().get();
        assertEquals(3, a.pictureAdapter.getItemCount());
        click(a.tvApmCommit);
        // The screen finishes at once on commit, and the given addresses come back in their
        // original order.
        assertTrue(a.isFinishing());
        JsonArray imgs = JsonParser.parseString(shadowOf(a).getResultIntent().getStringExtra("imagejson")).getAsJsonArray();
        assertEquals("http://x/b.jpg", imgs.get(1).getAsJsonObject().get("img").getAsString());
        assertEquals(2, imgs.size());
    }
}
