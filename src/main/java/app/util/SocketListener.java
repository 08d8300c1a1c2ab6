package app.util;

import r.b.k.h_2;

public interface SocketListener {

    void onOpen(h_2 serverHandshake);

    void onClose(int code, String reason, boolean remote);

    void onMessage(String message);

    void onError2();
}
