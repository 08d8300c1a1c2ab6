package app.util;

import app.session2.UserSession;

/**
 * The user's own WebSocket (online count, message counts, system and offer messages; see
 * MainActivity.onMessage) at ws.url + "/ws/user/<userId>", next to WebSocketManager's per-asset
 * socket, with which it shares the client code.
 */
public class SocketManager extends WebSocketManager {

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    public static class Holder {
        public static SocketManager instance = new SocketManager();
    }

    public static SocketManager getInstance() {
        return Holder.instance;
    }

    public void attach(SocketListener listener) {
        setListener(listener);
    }

    @Override
    public void connect() {
        String base = getBaseUrl();
        String userId = UserSession.getUserId();
        // Without a base URL or a logged-in user id, serverUrl becomes null and null is passed to
        // open.
        serverUrl = base == null || StringUtils.isEmptyOrNull(userId) ? null : base + "/ws/user/" + userId;
        open(serverUrl);
    }

    public void disconnect() {
        close();
    }
}
