package app.util;

import android.util.Log;

import java.net.URI;
import java.net.URISyntaxException;

import r.b.k.h_2;
import app.session2.UserSession;

public class WebSocketManager {
    public static final String TAG = "s0";
    public String serverUrl;
    public static String socketUrl;
    public static String assetId;
    public r.b.f.b_2 client;
    public SocketListener listener;

    public WebSocketManager() {
    }

    public static class SingletonHolder {
        public static WebSocketManager instance = new WebSocketManager();
    }

    public static WebSocketManager getInstance() {
        return SingletonHolder.instance;
    }

    public void connect() {
        if (StringUtils.isNotEmptyText(assetId)) {
            serverUrl = socketUrl;
        }
        if (client != null) {
            client.G();
            client = null;
        }
        if (client == null) {
            try {
                client = new r.b.f.b_2(new URI(serverUrl), new r.b.g.b_2()) {
                    @Override
                    public void T(h_2 serverHandshake) {
                        Log.i(TAG, "已经连接到服务器【" + serverUrl + "】");
                        listener.onOpen(serverHandshake);
                    }

                    @Override
                    public void R(String message) {
                        Log.e(TAG, "lal-message获取到服务器信息【" + message + "】");
                        listener.onMessage(message);
                    }

                    @Override
                    public void N(int code, String reason, boolean remote) {
                        Log.e(TAG, "lal-close断开服务器连接【" + J() + "，状态码： " + code + "，断开原因：" + reason + "】");
                        listener.onClose(code, reason, remote);
                    }

                    @Override
                    public void Q(Exception ex) {
                        Log.e(TAG, "lal-error连接发生了异常【异常原因：" + ex + "】");
                    }
                };
            } catch (URISyntaxException e) {
                listener.onError2();
                Logger2.error("--TAG--" + e.toString());
                e.printStackTrace();
            }
        }
        client.H();
    }

    public void close() {
        if (client != null) {
            client.G();
        }
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
        socketUrl = "ws://203.0.113.10:7006/ws/asset/" + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().getId() : "") + "/" + assetId;
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }
}
