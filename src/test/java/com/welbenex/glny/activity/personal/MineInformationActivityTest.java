/*
 * Runs MineInformationActivity through its edit flows. Each text row starts an editor for result;
 * the test builds it with next, types, taps the title-bar save and waits for the editor to finish.
 * It then hands the editor's result back through answer, and checks both the profile label and the
 * server's memberDetail. Other tests cover a blank nickname refused inside the editor, an album
 * avatar pick fed from the picture.files property, and the real-name row opening VerifiedActivity.
 */
package com.welbenex.glny.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EditPersonalInfornationActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My profile: nickname, avatar (album), intro, real-name entry. */
@RunWith(RobolectricTestRunner.class)
public class MineInformationActivityTest extends AppTestBase {

    /**
     * Reads the account as the server stores it: the data object of memberDetail for the given
     * token.
     */
    static JsonObject me(String token) {
        return post("/member/memberDetail", "{}", token).getAsJsonObject("data");
    }

    /** Hands the editor's result back to the profile screen, as the framework does. */
    static void answer(MineInformationActivity a, Intent req, android.app.Activity editor) {
        // Robolectric does not carry a result from one built activity to another. This passes the
        // editor's result code and intent to the profile activity under the original request
        // intent.
        shadowOf(a).receiveResult(req, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void changesTheNicknameAndTheIntro() {
        String token = logIn("13900070001");
        MineInformationActivity a = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        waitFor(() -> "用户0001".equals(a.tvNickName.getText().toString()));
        assertEquals("请设置个人简介", a.tvPersonalProfile.getText().toString());

        a.findViewById(R.id.rl_nick_name).performClick();
        // The request is peeked, not taken, so next can still consume the same started activity on
        // the following line.
        Intent req = shadowOf(a).peekNextStartedActivityForResult().intent;
        EditPersonalInfornationActivity nick = next(a, EditPersonalInfornationActivity.class);
        assertEquals("用户0001", nick.etAepiContent.getText().toString());
        nick.etAepiContent.setText("老王");
        nick.titleCommonLayout.getTitleBarRightTv().performClick();
        waitFor(nick::isFinishing);
        answer(a, req, nick);
        assertEquals("老王", a.tvNickName.getText().toString());
        assertEquals("老王", me(token).get("userName").getAsString());

        later(10);
        a.findViewById(R.id.rl_personal_profile).performClick();
        req = shadowOf(a).peekNextStartedActivityForResult().intent;
        EditPersonalProfileActivity intro = next(a, EditPersonalProfileActivity.class);
        intro.editAppName.setText("种苹果二十年");
        // 种苹果二十年 is 6 characters, so the counter shows 6 against the 120 limit.
        assertEquals("6/120", intro.tvAppNum.getText().toString());
        intro.titComAv.getTitleBarRightTv().performClick();
        waitFor(intro::isFinishing);
        answer(a, req, intro);
        assertEquals("种苹果二十年", a.tvPersonalProfile.getText().toString());
        assertEquals("种苹果二十年", me(token).get("profile").getAsString());
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        logIn("13900070002");
        MineInformationActivity a = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        waitFor(() -> "用户0002".equals(a.tvNickName.getText().toString()));
        a.findViewById(R.id.rl_nick_name).performClick();
        EditPersonalInfornationActivity nick = next(a, EditPersonalInfornationActivity.class);
        // A blank nickname is refused in the editor itself: the toast is asserted at once and the
        // editor must not be finishing, so no result goes back to the profile.
        nick.etAepiContent.setText("  ");
        nick.titleCommonLayout.getTitleBarRightTv().performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(!nick.isFinishing());
    }

    @Test
    public void picksAnAvatarFromTheAlbumAndStoresIt() throws Exception {
        String token = logIn("13900070003");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("avatar", ".jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Points picture.files at the generated 64×64 JPEG for the album pick. It is cleared in
        // finally because system properties are shared across the JVM.
        System.setProperty("picture.files", photo.getAbsolutePath());
        try {
            MineInformationActivity a = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
            // A non-empty user id label marks the profile as loaded before the avatar is tapped.
            waitFor(() -> a.tvUserId.getText().length() > 0);
            a.ivUserImage.performClick();
            // The avatar tap shows a PopupWindow; its tv_psc_openphoto entry starts the album
            // pick.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(R.id.tv_psc_openphoto).performClick();
            // has is checked before get because headUrl may be absent until the upload is stored.
            // Success means an http URL on the server and then a drawable on the avatar view.
            waitFor(() -> me(token).has("headUrl") && me(token).get("headUrl").getAsString().startsWith("http"));
            waitFor(() -> a.ivUserImage.getDrawable() != null);
        } finally {
            System.clearProperty("picture.files");
        }
    }

    @Test
    public void anUnverifiedUserIsSentToRealNameVerification() {
        logIn("13900070004");
        MineInformationActivity a = Robolectric.buildActivity(MineInformationActivity.class).setup().get();
        waitFor(() -> a.tvUserId.getText().length() > 0);
        // The unverified state appears as the real-name label's hint, not its text.
        assertEquals("未实名", a.tvRealAuth.getHint().toString());
        a.rlRealAuth.performClick();
        next(a, VerifiedActivity.class);
    }
}
