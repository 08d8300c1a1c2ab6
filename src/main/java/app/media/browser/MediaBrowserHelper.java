/*
 * Wraps the platform MediaBrowser behind static methods that take and return Object, so callers
 * never name the platform types directly. A caller builds a connection callback from a
 * ConnectionListener, passes it to createMediaBrowser, then calls connect. The adapters forward
 * each framework callback unchanged to the wrapped listener. Every static method casts its Object
 * argument back to the platform type, so passing anything other than what these factories returned
 * fails with ClassCastException.
 */
package app.media.browser;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

public class MediaBrowserHelper {
    public static void connect(Object browser) {
        ((MediaBrowser) browser).connect();
    }

    /**
     * The callback must be an object returned by createConnectionCallback, because it is cast to
     * MediaBrowser.ConnectionCallback; rootHints is passed through as given.
     */
    public static Object createMediaBrowser(Context context, ComponentName serviceComponent,
                                             Object callback, Bundle rootHints) {
        return new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) callback, rootHints
        );
    }

    public static Object createConnectionCallback(ConnectionListener callback) {
        return new ConnectionCallbackAdapter<>(callback);
    }

    /**
     * The adapter is a MediaBrowser.SubscriptionCallback, so the listener receives children as a
     * List<?> whose elements are MediaBrowser.MediaItem objects, which MediaItemHelper can read.
     */
    public static Object createSubscriptionCallback(SubscriptionListener callback) {
        return new SubscriptionCallbackAdapter<>(callback);
    }

    public static void disconnect(Object browser) {
        ((MediaBrowser) browser).disconnect();
    }

    public static Bundle getExtras(Object browser) {
        return ((MediaBrowser) browser).getExtras();
    }

    public static Object getSessionToken(Object browser) {
        return ((MediaBrowser) browser).getSessionToken();
    }

    /**
     * Keeps the listener in a public final field so it can be recovered from the adapter; each
     * override is a one-line forward with no state of its own.
     */
    public static class ConnectionCallbackAdapter<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {
        public final T callback;

        public ConnectionCallbackAdapter(T callback) {
            this.callback = callback;
        }

        @Override
        public void onConnected() {
            callback.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            callback.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            callback.onConnectionFailed();
        }
    }

    public static class SubscriptionCallbackAdapter<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
        public final T callback;

        public SubscriptionCallbackAdapter(T callback) {
            this.callback = callback;
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
            callback.onChildrenLoaded(parentId, children);
        }

        @Override
        public void onError(String parentId) {
            callback.onError(parentId);
        }
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnectionSuspended();

        void onConnectionFailed();
    }

    /**
     * Reads MediaBrowser.MediaItem values passed as Object, such as the elements of the children
     * list delivered to a SubscriptionListener.
     */
    public static class MediaItemHelper {
        public static Object getDescription(Object item) {
            return ((MediaBrowser.MediaItem) item).getDescription();
        }

        public static int getFlags(Object item) {
            return ((MediaBrowser.MediaItem) item).getFlags();
        }
    }

    public interface SubscriptionListener {
        void onChildrenLoaded(String parentId, List<?> children);

        void onError(String id);
    }
}
