package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.shadows.ShadowToast;

/** Shop (优选小铺) tests: a shop owner set up as the app and the backend's approval would leave it. */
public abstract class GlxsTestBase extends AppTestBase {

    /**
     * Shared by every test in the JVM. The first newPhone() gives "13900003001", and numbers stay
     * 11 digits while the counter is below 10000.
     */
    static final AtomicInteger PHONES = new AtomicInteger(3000);

    /** A fresh phone number per test (the backend stand-in keeps its data across tests). */
    public static String newPhone() {
        return "1390000" + PHONES.incrementAndGet();
    }

    /** The backend stand-in's in-memory store (approvals and payments happen outside the app). */
    public static backend.Store store() {
        try {
            // Reads the private "store" field by reflection. Any failure becomes unchecked so
            // callers need no throws clause.
            Field f = backend.getClass().getDeclaredField("store");
            f.setAccessible(true);
            return (backend.Store) f.get(backend);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs a new user in, applies to open a shop through the backend and has it approved (status 2). */
    public static String logInShopOwner() {
        String phone = newPhone();
        String token = logIn(phone);
        // The application uses its own code kind (actType 10), separate from the login codes.
        String codeId = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":10}", null).getAsJsonObject("data").get("codeId").getAsString();
        JsonObject r = post("/business/apply/userApply", "{\"company\":\"绿野农贸公司\",\"creditCode\":\"91110000MA00000001\",\"shopName\":\"绿野小铺\","
                + "\"address\":\"幸福路8号\",\"name\":\"张三\",\"card\":\"11010519491231002X\",\"phone\":\"" + phone + "\",\"codeId\":\"" + codeId
                + "\",\"code\":\"" + backend.lastSmsCode(phone) + "\"}", token);
        // Code "0" is success. Anything else fails the test with the whole answer.
        if (!"0".equals(r.get("code").getAsString())) throw new AssertionError(r.toString());
        for (JsonObject b : store().col("business")) {
            // Approves by writing status 2 and a shop number made from the phone's last four
            // digits, e.g. 13900003001 gives "GL3001".
            if (phone.equals(b.get("phone").getAsString())) { b.addProperty("status", 2); b.addProperty("no", "GL" + phone.substring(7)); }
        }
        return token;
    }

    /** The records of a collection that belong to the logged-in user. */
    public static List<JsonObject> mine(String col, String token) {
        // The user's id is taken from the shop index, because store records are matched on
        // ownerId.
        String uid = post("/business/index", "{}", token).getAsJsonObject("data").get("ownerId").getAsString();
        return store().where(col, r -> r.has("ownerId") && uid.equals(r.get("ownerId").getAsString()));
    }

    /** Runs what the click posted (ButterKnife's click debounce lets the next click through after that). */
    public static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Items listed (an adapter helper's empty view is not counted). */
    public static int rows(RecyclerView rv) {
        // A quick adapter's item count can include its empty view, so its data size is used
        // instead.
        if (rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows exist as child views; the row at adapter position i. */
    public static View row(RecyclerView rv, int i) {
        // Lays out 1080 px wide and at most 4000 px tall. A row that does not fit has no view
        // holder and fails as "no row i".
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        if (h == null) throw new AssertionError("no row " + i);
        return h.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
