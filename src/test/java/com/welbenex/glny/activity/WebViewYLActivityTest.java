/*
 * Drives WebViewYLActivity under Robolectric. Each test builds the activity through open with a
 * "url" extra. It then calls the WebViewClient and WebChromeClient that the activity installed on
 * wvLayout directly, as a page would, and checks the shadow's last loaded URL, the intents the
 * activity starts and whether it is finishing. The file-input test grants camera and storage
 * permissions and sets the JVM-wide picture.files property before opening the page, and clears
 * that property in finally.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebViewClient;

import com.welbenex.glny.AppTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WebViewYLActivity: a page by its "url" extra, phone and app links, the close marker, and file inputs. */
@RunWith(RobolectricTestRunner.class)
public class WebViewYLActivityTest extends AppTestBase {

    /**
     * setup runs create, start and resume, so wvLayout already has its clients and its first page
     * load when this returns.
     */
    private WebViewYLActivity open(String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewYLActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebViewYLActivity.class, i).setup().get();
    }

    @Test
    public void loadsThePageAndRoutesLinks() {
        String page = backend.getBaseUrl() + "/web/dist/#/form";
        WebViewYLActivity a = open(page);
        // The first load must be exactly the extra's URL, unchanged.
        assertEquals(page, shadowOf(a.wvLayout).getLastLoadedUrl());
        WebViewClient client = shadowOf(a.wvLayout).getWebViewClient();

        // A link on the backend is loaded in place in the web view, so the last loaded URL moves
        // to it and no intent is started.
        client.shouldOverrideUrlLoading(a.wvLayout, backend.getBaseUrl() + "/web/next");
        assertEquals(backend.getBaseUrl() + "/web/next", shadowOf(a.wvLayout).getLastLoadedUrl());
        // A tel: link is handed out as an activity start whose data is the link itself.
        // getNextStartedActivity also removes that start from the queue, so the next check sees
        // only the following start.
        client.shouldOverrideUrlLoading(a.wvLayout, "tel:4001234567");
        assertEquals("tel:4001234567", shadowOf(a).getNextStartedActivity().getDataString());
        // A link to another host, here with its own port, is also passed out as an intent instead
        // of being loaded in place.
        client.shouldOverrideUrlLoading(a.wvLayout, "http://pay.example:808/order");
        assertEquals("http://pay.example:808/order", shadowOf(a).getNextStartedActivity().getDataString());
        // links without a path must not break the page
        client.shouldOverrideUrlLoading(a.wvLayout, "mailto:service@example.com");

        // The qhqk_ntc_close marker in the query ends the activity instead of loading the page.
        client.shouldOverrideUrlLoading(a.wvLayout, backend.getBaseUrl() + "/web/done?qhqk_ntc_close");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFileInputPicksFromTheAlbumOrRecordsAVideo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) { o.write(new byte[]{1, 2, 3}); }
        System.setProperty("picture.files", photo.getAbsolutePath());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            WebViewYLActivity a = open(backend.getBaseUrl() + "/web/upload");
            AtomicReference<Uri[]> got = new AtomicReference<>();
            // The callback is the AtomicReference's setter, so the result lands in got. The params
            // are null, which leaves the choice between album and video to the activity.
            shadowOf(a.wvLayout).getWebChromeClient().onShowFileChooser(a.wvLayout, got::set, null);
            // The album answer arrives asynchronously, so the test waits for the callback before
            // asserting one non-null Uri.
            waitFor(() -> got.get() != null);
            assertEquals(1, got.get().length);
            assertNotNull(got.get()[0]);
            // After the answer is delivered, the activity's held multiFileCallback must be
            // cleared.
            assertNull(a.multiFileCallback);

            // after a page about video, the input records a 10 s video instead
            shadowOf(a.wvLayout).getWebViewClient().shouldOverrideUrlLoading(a.wvLayout, backend.getBaseUrl() + "/web/video");
            AtomicReference<Uri[]> video = new AtomicReference<>();
            shadowOf(a.wvLayout).getWebChromeClient().onShowFileChooser(a.wvLayout, video::set, null);
            // Unlike the album path, this path starts a capture activity for a result, and the
            // test inspects that intent instead of running it.
            Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
            assertEquals(10, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
            // Simulates the capture coming back cancelled for request code 120 with no data. The
            // callback must still be answered, with an empty array rather than null.
            a.onActivityResult(120, android.app.Activity.RESULT_CANCELED, null);
            assertEquals(0, video.get().length);
        } finally {
            System.clearProperty("picture.files");
        }
    }
}
