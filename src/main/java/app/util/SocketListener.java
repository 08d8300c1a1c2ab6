/*
 * Events a WebSocket owner receives: open, close, text message and failure to connect.
 */
package app.util;

import org.java_websocket.handshake.ServerHandshake;

public interface SocketListener {

    void onOpen(ServerHandshake serverHandshake);

    void onClose(int code, String reason, boolean remote);

    void onMessage(String message);

    void onError2();
}
