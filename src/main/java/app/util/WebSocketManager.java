/*
 * Keeps one shared WebSocket client and forwards its events to a single SocketListener. setAssetId
 * builds the asset address from the ws.url system property, the user id and the asset id, and
 * connect then opens that address. open closes any earlier client before starting a new one. A
 * missing or malformed address reaches the listener as onError2 instead of a connection.
 */
package app.util;

import android.util.Log;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import app.session2.UserSession;

public class WebSocketManager {
    public static final String TAG = "s0";
    /**
     * The WebSocket server's base address (e.g. ws://127.0.0.1:PORT) comes from the system property
     * ws.url; without it no connection is made.
     */
    public static final String WS_URL_PROPERTY = "ws.url";
    public String serverUrl;
    /**
     * These are static, so an address or asset set through any instance is shared by all of them.
     */
    public static String socketUrl;
    public static String assetId;
    public WebSocketClient client;
    public SocketListener listener;

    public WebSocketManager() {
    }

    public static class SingletonHolder {
        /**
         * Built once, the first time SingletonHolder is used, and the JVM makes that step
         * thread-safe.
         */
        public static WebSocketManager instance = new WebSocketManager();
    }

    public static WebSocketManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The configured base address without a trailing slash, or null when ws.url is not set.
     */
    public static String getBaseUrl() {
        String base = System.getProperty(WS_URL_PROPERTY);
        // A value like " B// " comes back as "B".
        if (StringUtils.isEmptyOrNull(base) || StringUtils.isBlank(base)) {
            return null;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    public void connect() {
        // Without an asset id, serverUrl keeps its earlier value, which is null unless a previous
        // connect set it, so open then reports onError2.
        if (StringUtils.isNotEmptyText(assetId)) {
            serverUrl = socketUrl;
        }
        open(serverUrl);
    }

    /**
     * Closes any previous client and connects a new one to url; a missing url (no ws.url setting,
     * no asset) or a malformed one is reported to the listener's onError2.
     */
    public void open(String url) {
        if (client != null) {
            client.close();
            client = null;
        }
        if (url == null) {
            Log.e(TAG, "no WebSocket address (system property " + WS_URL_PROPERTY + " not set)");
            if (listener != null) {
                listener.onError2();
            }
            return;
        }
        try {
            // Callbacks run on the client's own thread and read listener at event time, so
            // setListener also affects a live connection. onError only logs and does not call the
            // listener.
            client = new WebSocketClient(new URI(url), new Draft_6455()) {
                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                    Log.i(TAG, "已经连接到服务器【" + url + "】");
                    if (listener != null) {
                        listener.onOpen(serverHandshake);
                    }
                }

                @Override
                public void onMessage(String message) {
                    Log.e(TAG, "lal-message获取到服务器信息【" + message + "】");
                    if (listener != null) {
                        listener.onMessage(message);
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.e(TAG, "lal-close断开服务器连接【" + getURI() + "，状态码： " + code + "，断开原因：" + reason + "】");
                    if (listener != null) {
                        listener.onClose(code, reason, remote);
                    }
                }

                @Override
                public void onError(Exception ex) {
                    Log.e(TAG, "lal-error连接发生了异常【异常原因：" + ex + "】");
                }
            };
        } catch (URISyntaxException e) {
            if (listener != null) {
                listener.onError2();
            }
            Logger2.error("--TAG--" + e.toString());
            e.printStackTrace();
            return;
        }
        // connect returns at once and does the handshake in the background; onOpen follows if it
        // succeeds.
        client.connect();
    }

    public void close() {
        if (client != null) {
            client.close();
        }
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
        String base = getBaseUrl();
        // For base B, user id 7 and asset a1 this gives B/ws/asset/7/a1. A null user id gives
        // B/ws/asset//a1, and without ws.url socketUrl is null.
        socketUrl = base == null ? null
                : base + "/ws/asset/" + (UserSession.getUserId() != null ? UserSession.getUserId() : "") + "/" + assetId;
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }
}
