/*
 * Stands in for the app's backend WebSocket (stubs/backend): path /ws/asset/<userId>/<roomId>
 * (or /ws/asset/<roomId>). On connect it pushes the room's online count (type "2"), the owner's
 * fan count (type "4") and every intention (order) made to the room's owner (type "1"), each as
 * {"type":..,"socketResponseData":{..}}; a new order, a new follow and a join or leave are
 * pushed to everyone in the room.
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
        // "", "ws", "asset", [userId,] roomId
        if (p.length < 4 || !p[1].equals("ws") || !p[2].equals("asset")) { conn.close(1008, "unknown path"); return; }
        String room = p[p.length - 1], user = p.length > 4 ? p[3] : "";
        conns.put(conn, new String[]{room, user});
        backend.log("WS open " + hs.getResourceDescriptor());
        JsonObject g = backend.api.groupById(room);
        if (g != null) {
            String owner = str(g, "ownerId");
            conn.send(msg("4", obj("fansNumber", String.valueOf(backend.api.followCount(owner, false)))).toString());
            for (JsonObject o : backend.store.where("intention", o -> owner.equals(str(o, "toMember")) && "0".equals(str(o, "status"))))
                conn.send(msg("1", backend.api.orderView(o)).toString());
        }
        broadcastOnline(room);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String[] r = conns.remove(conn);
        if (r != null) broadcastOnline(r[0]);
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

    void send(String room, JsonObject m) {
        String text = m.toString();
        for (Map.Entry<WebSocket, String[]> e : conns.entrySet())
            if (e.getValue()[0].equals(room) && e.getKey().isOpen()) e.getKey().send(text);
    }
}
