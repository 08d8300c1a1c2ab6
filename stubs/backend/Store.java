/*
 * Stands in for the app's backend (stubs/backend): the in-memory data of the backend stand-in and
 * its generic endpoint conventions. Records are JSON objects kept per "collection"; the last path
 * segment's name says what a generic request does (add, list, detail, update, delete, count); any other is an error.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Store {
    /** A business error: answered as {code, message} in the envelope. */
    public static class Fail extends RuntimeException {
        public final String code;
        public Fail(String code, String message) { super(message); this.code = code; }
    }

    static final Gson GSON = new Gson();
    /** Path's first segment (or first two) → collection, where several paths share one. */
    static final Map<String, String> ALIAS = new HashMap<>();
    static {
        ALIAS.put("marketWH", "marketGoods");
        ALIAS.put("marketGoodsOffer", "goodsOffer");
        ALIAS.put("purchase/cart", "cart");
        ALIAS.put("purchase", "shopGoods");
        ALIAS.put("repertory", "shopGoods");
        ALIAS.put("shopPurchaseOrder", "shopOrder");
        ALIAS.put("orderStat", "shopOrder");
        ALIAS.put("customerModule", "customer");
        ALIAS.put("user", "customer");
        ALIAS.put("message", "smsSend");
    }
    /** Collections whose generic list shows only the caller's own records. */
    static final List<String> OWNED = Arrays.asList("shopAddress", "cart", "shopOrder", "customer");
    static final List<String> PAGING = Arrays.asList("pageNumber", "pageNum", "pageNo", "page", "current",
            "pageSize", "size", "limit", "isMine", "theFirstId", "orderType", "sortOrder", "rematchFlag");
    static final List<String> KEYWORDS = Arrays.asList("keyword", "condition", "inputData", "title", "name");
    static final List<String> TEXT_FIELDS = Arrays.asList("title", "name", "productName", "goodsName",
            "userName", "productClassName", "productChildClassStr", "productMainClassStr", "enterpriseName", "phone");

    public final JsonObject seed;
    public final String base;
    final Map<String, List<JsonObject>> cols = new LinkedHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);

    public Store(String base) {
        this.base = base;
        this.seed = loadSeed(base);
        JsonObject c = seed.has("collections") ? seed.getAsJsonObject("collections") : new JsonObject();
        for (String k : c.keySet()) for (JsonElement e : c.getAsJsonArray(k)) col(k).add(e.getAsJsonObject());
    }

    static JsonObject loadSeed(String base) {
        String text = null;
        try {
            for (String p : new String[]{"stubs/backend/seed.json", "seed.json", "../stubs/backend/seed.json"}) {
                Path f = Paths.get(p);
                if (Files.isRegularFile(f)) { text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8); break; }
            }
            if (text == null) {
                InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
                if (in == null) in = Store.class.getResourceAsStream("seed.json");
                if (in != null) try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    StringBuilder sb = new StringBuilder(); char[] b = new char[4096]; int n;
                    while ((n = r.read(b)) > 0) sb.append(b, 0, n);
                    text = sb.toString();
                }
            }
        } catch (Exception e) { throw new RuntimeException("seed.json: " + e, e); }
        if (text == null) { System.out.println("[backend] no seed.json found; reference data empty"); return new JsonObject(); }
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    // ---- records ----
    public synchronized List<JsonObject> col(String name) { return cols.computeIfAbsent(name, k -> new ArrayList<>()); }

    public synchronized JsonObject add(String col, JsonObject rec, String userId) {
        long id = ids.incrementAndGet();
        rec.addProperty("id", id);
        if (userId != null && !has(rec, "userId")) rec.addProperty("userId", userId);
        if (userId != null) rec.addProperty("ownerId", userId);
        String now = now();
        rec.addProperty("createTime", now);
        rec.addProperty("updateTime", now);
        col(col).add(0, rec);
        return rec;
    }

    public synchronized JsonObject find(String col, String id) {
        if (id == null) return null;
        for (JsonObject r : col(col)) if (id.equals(str(r, "id"))) return r;
        return null;
    }

    public synchronized List<JsonObject> where(String col, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : col(col)) if (p.test(r)) out.add(r);
        return out;
    }

    // ---- generic endpoint ----
    /** Collection of a path: explicit alias of its first one or two segments, else the first segment. */
    public static String collectionOf(String[] seg) {
        if (seg.length > 2 && ALIAS.containsKey(seg[0] + "/" + seg[1])) return ALIAS.get(seg[0] + "/" + seg[1]);
        return ALIAS.getOrDefault(seg[0], seg[0]);
    }

    public JsonElement generic(String[] seg, JsonObject body, JsonObject user) {
        String col = collectionOf(seg);
        String act = seg[seg.length - 1];
        String a = act.toLowerCase();
        String uid = user == null ? null : str(user, "id");
        if (startsWithAny(a, "add", "insert", "save", "create", "publish", "apply", "put") || a.endsWith("push")
                || a.equals("offer") || a.endsWith("add") || a.endsWith("apply")) {
            JsonObject rec = body.deepCopy();
            rec.remove("id");
            return decorate(add(col, rec, uid));
        }
        if (startsWithAny(a, "update", "edit", "modify", "change", "set") || a.startsWith("isup")) {
            JsonObject rec = findByBody(col, body);
            if (rec == null) throw new Fail("1", "记录不存在");
            checkOwner(rec, uid);
            synchronized (this) {
                for (String k : body.keySet()) if (!k.equals("id")) rec.add(k, body.get(k));
                rec.addProperty("updateTime", now());
            }
            return decorate(rec);
        }
        if (startsWithAny(a, "delete", "del", "remove", "cancel", "done", "close")) {
            List<String> idList = idsOf(body);
            synchronized (this) {
                for (JsonObject rec : new ArrayList<>(col(col))) {
                    if (!idList.contains(str(rec, "id")) && !idList.contains(str(rec, "orderId"))) continue;
                    checkOwner(rec, uid);
                    if (a.startsWith("cancel") || a.startsWith("done") || a.startsWith("close")) {
                        rec.addProperty("status", a.startsWith("cancel") ? 0 : 3);
                        rec.addProperty("updateTime", now());
                    } else col(col).remove(rec);
                }
            }
            JsonObject mine = new JsonObject();
            if (uid != null) mine.addProperty("userId", uid);
            return page(where(col, r -> matches(r, mine)), body);
        }
        if (a.contains("count") || a.contains("statistic")) {
            JsonObject out = new JsonObject();
            List<JsonObject> rs = where(col, r -> matches(r, body));
            out.addProperty("total", rs.size());
            out.addProperty("count", rs.size());
            return out;
        }
        if (a.endsWith("list") || a.equals("index") || a.equals("page") || a.contains("search") || a.endsWith("all")
                || a.startsWith("select")) {
            JsonObject filter = body.deepCopy();
            if (uid != null && body.has("isMine") && "1".equals(str(body, "isMine"))) filter.addProperty("userId", uid);
            // a shop's addresses, cart, purchase orders and customers are listed for their owner only
            if (uid != null && OWNED.contains(col)) filter.addProperty("ownerId", uid);
            List<JsonObject> rs = where(col, r -> matches(r, filter));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rs) out.add(decorate(r.deepCopy()));
            return page(out, body);
        }
        if (a.contains("detail") || a.contains("byid") || a.endsWith("info") || a.equals("getitem") || a.equals("get")) {
            JsonObject rec = findByBody(col, body);
            if (rec == null && uid != null && idsOf(body).isEmpty()) {
                List<JsonObject> mine = where(col, r -> uid.equals(str(r, "userId")));
                if (!mine.isEmpty()) rec = mine.get(0);
            }
            if (rec == null) throw new Fail("1", "记录不存在");
            return decorate(rec.deepCopy());
        }
        throw new Fail("1", "接口不存在: " + String.join("/", seg));
    }

    void checkOwner(JsonObject rec, String uid) {
        String owner = str(rec, "ownerId");
        if (owner != null && uid != null && !owner.equals(uid)) throw new Fail("1", "无权操作");
    }

    public JsonObject findByBody(String col, JsonObject body) {
        for (String k : new String[]{"id", "orderId", "goodsId", "marketGoodsId", "supplyId", "applyId", "offerId"}) {
            String v = str(body, k);
            if (v == null || v.isEmpty()) continue;
            JsonObject r = find(col, v);
            if (r != null) return r;
            if (!k.equals("id")) for (JsonObject x : col(col)) if (v.equals(str(x, k))) return x;
        }
        return null;
    }

    static List<String> idsOf(JsonObject body) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"id", "ids", "orderId", "goodsId"}) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            else for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** The posted filters that name stored fields: equality, or substring for names/keywords; "xIds" lists. */
    public static boolean matches(JsonObject r, JsonObject filter) {
        for (String k : filter.keySet()) {
            JsonElement f = filter.get(k);
            if (PAGING.contains(k) || f == null || f.isJsonNull() || f.isJsonObject()) continue;
            if (k.endsWith("Ids") || f.isJsonArray()) {
                List<String> vs = new ArrayList<>();
                if (f.isJsonArray()) { for (JsonElement x : f.getAsJsonArray()) if (x.isJsonPrimitive()) vs.add(x.getAsString()); }
                else for (String s : f.getAsString().split(",")) if (!s.trim().isEmpty()) vs.add(s.trim());
                if (vs.isEmpty()) continue;
                String field = k.endsWith("Ids") ? k.substring(0, k.length() - 1) : k;
                if (!r.has(field) && k.endsWith("Ids")) field = k.substring(0, k.length() - 3);
                if (!r.has(field)) continue;
                if (!vs.contains(str(r, field))) return false;
                continue;
            }
            String v = f.getAsString();
            if (v.isEmpty() || v.equals("-1")) continue;
            if (KEYWORDS.contains(k)) {
                if (r.has(k) && !k.equals("keyword") && !k.equals("condition") && !k.equals("inputData")) {
                    if (!String.valueOf(str(r, k)).contains(v)) return false;
                    continue;
                }
                boolean hit = false;
                for (String t : TEXT_FIELDS) { String s = str(r, t); if (s != null && s.contains(v)) hit = true; }
                if (!hit) return false;
                continue;
            }
            String field = k;
            if (!r.has(field) && k.endsWith("Id")) field = k.substring(0, k.length() - 2);
            if (!r.has(field)) continue;
            if (!v.equals(str(r, field))) return false;
        }
        return true;
    }

    /** A page of records: {list, records, total, pageNumber, pageSize, pages}. */
    public static JsonObject page(List<JsonObject> all, JsonObject body) {
        int pn = Math.max(1, intOf(body, 1, "pageNumber", "pageNum", "pageNo", "page", "current"));
        int ps = Math.max(1, intOf(body, 20, "pageSize", "size", "limit"));
        JsonArray list = new JsonArray();
        for (int i = (pn - 1) * ps; i < Math.min(all.size(), pn * ps); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("records", list);
        o.addProperty("total", all.size());
        o.addProperty("pageNumber", pn);
        o.addProperty("pageSize", ps);
        o.addProperty("pages", (all.size() + ps - 1) / ps);
        return o;
    }

    /** Display fields the beans read beside the stored ones: class names, price and stock texts, owner. */
    public JsonObject decorate(JsonObject r) {
        String main = str(r, "productMainClass"), child = str(r, "productChildClass");
        if (main != null && !r.has("productMainClassStr")) r.addProperty("productMainClassStr", categoryName(main));
        if (child != null && !r.has("productChildClassStr")) r.addProperty("productChildClassStr", categoryName(child));
        if (child != null && !r.has("productClassName")) r.addProperty("productClassName", categoryName(child));
        if (r.has("price") && !r.has("priceStr")) r.addProperty("priceStr", str(r, "price"));
        if (r.has("stock") && !r.has("stockStr")) r.addProperty("stockStr", str(r, "stock"));
        if (r.has("specs") && !r.has("specsStr")) r.addProperty("specsStr", str(r, "specs"));
        if (r.has("createTime") && !r.has("createTimeStr")) r.addProperty("createTimeStr", str(r, "createTime"));
        // supply/buying posts (supply/supplyPush): the names of their category, origin and location, and the unit
        if (child != null && !r.has("productChildName")) r.addProperty("productChildName", categoryName(child));
        if (child != null && !r.has("productChildClassName")) r.addProperty("productChildClassName", categoryName(child));
        String loc = str(r, "productLocation");
        if (loc != null && !r.has("productLocationStr")) for (JsonElement c : arr("countries"))
            if (loc.equals(str(c.getAsJsonObject(), "id"))) r.addProperty("productLocationStr", str(c.getAsJsonObject(), "name"));
        if (r.has("provinceName") && !r.has("address")) r.addProperty("address", str(r, "provinceName") + nz(str(r, "cityName")));
        if (r.has("productNum") && !r.has("unit")) r.addProperty("unit", "吨");
        String owner = str(r, "ownerId");
        if (owner != null) {
            JsonObject u = find("member", owner);
            if (u != null) for (String k : new String[]{"userName", "headUrl", "enterpriseName"})
                if (!r.has(k) && u.has(k)) r.add(k, u.get(k));
        }
        return r;
    }

    public String categoryName(String id) {
        for (JsonElement c : arr("categories")) {
            JsonObject o = c.getAsJsonObject();
            if (id.equals(str(o, "id"))) return str(o, "name");
            for (JsonElement ch : o.getAsJsonArray("children"))
                if (id.equals(str(ch.getAsJsonObject(), "id"))) return str(ch.getAsJsonObject(), "name");
        }
        return "";
    }

    public JsonArray arr(String seedKey) {
        JsonElement e = seed.get(seedKey);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- small helpers ----
    public static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    public static int intOf(JsonObject o, int dflt, String... keys) {
        for (String k : keys) {
            String s = str(o, k);
            if (s != null && !s.isEmpty()) try { return (int) Double.parseDouble(s); } catch (NumberFormatException ignored) { }
        }
        return dflt;
    }

    static String nz(String s) { return s == null ? "" : s; }

    public static boolean has(JsonObject o, String k) { String s = str(o, k); return s != null && !s.isEmpty(); }

    static boolean startsWithAny(String s, String... ps) { for (String p : ps) if (s.startsWith(p)) return true; return false; }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    public static JsonArray array(List<? extends JsonElement> xs) { JsonArray a = new JsonArray(); for (JsonElement x : xs) a.add(x); return a; }
}
