package app.media.session;

import android.os.IInterface;

/**
 * Callback end of a media session ("android.support.v4.media.session.IMediaControllerCallback").
 * MediaSessionInterface.registerCallback hands its binder to the session.
 */
public interface MediaSessionCallback extends IInterface {
}
