/*
 * Stands in for the app's backend (stubs/backend): one HTTP server on loopback for the ~20 host
 * names the app calls (routing by path only), answering in the envelope the app reads
 * {"code":"0","message":..,"data":..}; uploads are stored and served back under /files/.
 * Start: java -cp <classes>:gson.jar:Java-WebSocket.jar:slf4j-api.jar backend.BackendServer [port]
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    final HttpServer http;
    final ExecutorService pool = Executors.newFixedThreadPool(8);
    final Path uploads;
    final Store store;
    final Api api;
    final SocketServer socket;

    BackendServer(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        uploads = Files.createTempDirectory("backend-uploads");
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        api = new Api(store, this);
        socket = new SocketServer(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the HTTP server on the loopback port given (0 = a free one) and the WebSocket server on a free one. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            s.socket.startAndWait();
            s.log("backend at " + s.getBaseUrl() + ", websocket at " + s.getWsUrl());
            return s;
        } catch (Exception e) {
            throw new RuntimeException("backend stand-in did not start: " + e, e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }
    public String getWsUrl() { return "ws://127.0.0.1:" + socket.getPort(); }
    /** The last SMS code "sent" to a phone, as written to the log. */
    public String lastSmsCode(String phone) { return api.lastCode(phone); }

    public void stop() {
        try { socket.stop(500); } catch (Exception ignored) { }
        http.stop(0);
        pool.shutdownNow();
    }

    void log(String s) { System.out.println("[backend] " + s); }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) { serveFile(ex, path.substring(7)); return; }
            if (ex.getRequestMethod().equals("GET") && !path.contains(".") && path.matches("/(app|web|gmx|site)/dist/?.*")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            List<String> files = new ArrayList<>();
            if (ctype.startsWith("multipart/")) multipart(raw, ctype, body, files);
            else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
                else if (text.contains("=")) form(text, body);
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) form(q, body);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String[] seg = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
            JsonObject env = new JsonObject();
            if (seg.length == 0) { env.addProperty("code", "1"); env.addProperty("message", "not found"); }
            else try {
                JsonObject me = api.caller(auth);
                JsonElement data = api.handle(path, seg, body, me, auth, files);
                env.addProperty("code", "0");
                env.addProperty("message", data != null && data.isJsonObject() && data.getAsJsonObject().has("message")
                        ? Store.str(data.getAsJsonObject(), "message") : "操作成功");
                env.add("data", data);
            } catch (Store.Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("message", f.getMessage());
            }
            log(ex.getRequestMethod() + " " + path + " host=" + ex.getRequestHeaders().getFirst("Host") + " body=" + abbreviate(body.toString())
                    + " -> " + env.get("code").getAsString() + (env.has("data") ? "" : " " + env.get("message").getAsString()));
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log(ex.getRequestMethod() + " " + path + " -> 500 " + e);
            e.printStackTrace(System.out);
            send(ex, 500, "application/json; charset=utf-8", "{\"message\":\"服务器错误\",\"status\":500}".getBytes(StandardCharsets.UTF_8));
        }
    }

    static String abbreviate(String s) { return s.length() > 300 ? s.substring(0, 300) + "…" : s; }

    void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = uploads.resolve(name).normalize();
        if (f.startsWith(uploads) && Files.isRegularFile(f)) {
            String n = name.toLowerCase();
            send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", Files.readAllBytes(f));
        } else if (name.startsWith("seed/") && name.endsWith(".apk")) {
            // the app package the update downloads (seed version.url): a zip, as an apk is, holding the version record
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("assets/version.json");
                entry.setTime(0);   // the same bytes at each download
                zip.putNextEntry(entry);
                zip.write(String.valueOf(store.seed.get("version")).getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
        } else if (name.startsWith("seed/")) {
            // seed pictures (banners, icons): a plain coloured square
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x5CB85C ^ (name.hashCode() & 0x3F3F3F))); g.fillRect(0, 0, 64, 64); g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        log("GET /files/" + name);
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192]; int n;
        while ((n = in.read(b)) > 0) o.write(b, 0, n);
        return o.toByteArray();
    }

    static void form(String text, JsonObject body) {
        for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            body.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: file parts are stored under uploads/ (their URLs go to files), text parts to body. */
    void multipart(byte[] raw, String ctype, JsonObject body, List<String> files) throws IOException {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ctype.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2;
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
                String stored = UUID.randomUUID().toString().replace("-", "") + ext;
                Files.write(uploads.resolve(stored), Arrays.copyOfRange(raw, dataStart, Math.max(dataStart, dataEnd)));
                files.add(getBaseUrl() + "/files/" + stored);
                log("stored upload " + name + "=" + filename + " as /files/" + stored);
            } else if (name != null) {
                body.addProperty(name, new String(raw, dataStart, Math.max(0, dataEnd - dataStart), StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.getBaseUrl());
        System.out.println(s.getWsUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
