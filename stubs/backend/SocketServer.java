/*
 * Stands in for the app's backend WebSocket (stubs/backend): path /ws/asset/<userId>/<roomId>
 * (or /ws/asset/<roomId>). On connect it pushes the room's online count (type "2"), the owner's
 * fan count (type "4") and every intention (order) made to the room's owner (type "1"), each as
 * {"type":..,"socketResponseData":{..}}; a new order, a new follow and a join or leave are
 * pushed to everyone in the room.
 * Path /ws/user/<userId> is the user's own socket: on connect it pushes the users online (type "3",
 * again to all on each join or leave), the user's buy/supply counts (type "5"), the latest system
 * message (type "6") and the latest offer on the user's goods (type "7", again on each new offer).
 */
package backend;

import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static backend.Store.obj;
import static backend.Store.str;

public class SocketServer extends WebSocketServer {
    final BackendServer backend;
    final CountDownLatch started = new CountDownLatch(1);
    /** connection → {room, user} */
    final Map<WebSocket, String[]> conns = new ConcurrentHashMap<>();
    /** user sockets: connection → user id */
    final Map<WebSocket, String> users = new ConcurrentHashMap<>();

    SocketServer(BackendServer backend) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
    }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        String[] p = hs.getResourceDescriptor().split("\\?")[0].split("/");
        if (p.length == 4 && p[1].equals("ws") && p[2].equals("user")) {
            users.put(conn, p[3]);
            backend.log("WS open " + hs.getResourceDescriptor());
            JsonObject u = backend.store.find("member", p[3]);
            if (u != null) {
                JsonObject v = backend.api.userView(u, u);
                conn.send(msg("5", obj("allNum", v.get("allNum"), "buyNum", v.get("buyNum"), "supplyNum", v.get("supplyNum"))).toString());
            }
            List<JsonObject> sys = backend.store.col("sysMsg");
            if (!sys.isEmpty()) conn.send(msg("6", obj("systemMsgDateStr", str(sys.get(0), "createTime"),
                    "systemMsgLastTitle", String.valueOf(str(sys.get(0), "title")), "systemMsgBoolean", true)).toString());
            pushOffer(conn, p[3]);
            broadcastUsersOnline();
            return;
        }
        // "", "ws", "asset", [userId,] roomId
        if (p.length < 4 || !p[1].equals("ws") || !p[2].equals("asset")) { conn.close(1008, "unknown path"); return; }
        String room = p[p.length - 1], user = p.length > 4 ? p[3] : "";
        conns.put(conn, new String[]{room, user});
        backend.log("WS open " + hs.getResourceDescriptor());
        JsonObject g = backend.api.groupById(room);
        if (g != null) {
            String owner = str(g, "ownerId");
            conn.send(msg("4", obj("fansNumber", String.valueOf(backend.api.followCount(owner, false)))).toString());
            for (JsonObject o : backend.store.where("intention", o -> owner.equals(str(o, "toMember")) && "1".equals(str(o, "status"))))
                conn.send(msg("1", backend.api.orderView(o)).toString());
        }
        broadcastOnline(room);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String[] r = conns.remove(conn);
        if (r != null) broadcastOnline(r[0]);
        if (users.remove(conn) != null) broadcastUsersOnline();
    }

    @Override
    public void onMessage(WebSocket conn, String message) { backend.log("WS message " + message); }

    @Override
    public void onError(WebSocket conn, Exception ex) { backend.log("WS error " + ex); }

    static JsonObject msg(String type, JsonObject data) { return obj("type", type, "socketResponseData", data); }

    int online(String room) {
        int n = 0;
        for (String[] r : conns.values()) if (r[0].equals(room)) n++;
        return n;
    }

    List<String> onlineUsers(String room) {
        List<String> out = new ArrayList<>();
        for (String[] r : conns.values()) if (r[0].equals(room) && !r[1].isEmpty() && !out.contains(r[1])) out.add(r[1]);
        return out;
    }

    void broadcastOnline(String room) {
        JsonObject g = backend.api.groupById(room);
        boolean leader = g != null && onlineUsers(room).contains(str(g, "ownerId"));
        send(room, msg("2", obj("onlineNum", String.valueOf(online(room)), "onlineLeader", leader ? "1" : "0")));
    }

    void broadcastOrder(String room, JsonObject order) { send(room, msg("1", order)); }

    void broadcastFans(String room, String fans) { send(room, msg("4", obj("fansNumber", fans))); }

    void broadcastUsersOnline() {
        String text = msg("3", obj("onlineNum", String.valueOf(new java.util.HashSet<>(users.values()).size()))).toString();
        for (WebSocket c : users.keySet()) if (c.isOpen()) c.send(text);
    }

    /** The latest offer made on the user's goods (type "7") to that user's sockets, or to one socket. */
    void pushOffer(WebSocket only, String uid) {
        List<JsonObject> offers = backend.store.where("goodsOffer", o -> {
            JsonObject g = backend.store.find("marketGoods", str(o, "marketGoodsId"));
            return g != null && uid.equals(str(g, "ownerId"));
        });
        if (offers.isEmpty()) return;
        String text = msg("7", obj("offerDate", str(offers.get(0), "createTime"), "offerBoolean", true)).toString();
        for (Map.Entry<WebSocket, String> e : users.entrySet())
            if ((only == null || e.getKey() == only) && uid.equals(e.getValue()) && e.getKey().isOpen()) e.getKey().send(text);
    }

    void send(String room, JsonObject m) {
        String text = m.toString();
        for (Map.Entry<WebSocket, String[]> e : conns.entrySet())
            if (e.getValue()[0].equals(room) && e.getKey().isOpen()) e.getKey().send(text);
    }
}
