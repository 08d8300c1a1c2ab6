package com.welbenex.glny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import app.session2.UserSession;
import backend.BackendServer;

/** Starts the backend stand-in and points the app at it; helpers to wait and to follow screens. */
public abstract class AppTestBase {

    public static BackendServer backend;

    /** A fresh backend for each test class, so that no class sees another's data. */
    @BeforeClass
    public static void startBackend() {
        // Port 0 takes any free port. The properties are set before any activity of the class is
        // built.
        backend = BackendServer.start(0);
        System.setProperty("backend.url", backend.getBaseUrl());
        System.setProperty("ws.url", backend.getWsUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        // 20 s limit. The looper is idled on every pass because answers from worker threads are
        // posted to it.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            // Sleeps in real time so that worker threads and the backend can answer.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets pending requests answer: runs the main looper for a while. */
    public static void settle() {
        // Unlike waitFor, this always takes the full 1.5 s of real time.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Moves the main looper's clock on, running what was posted for that time (timers, delays). */
    public static void later(long millis) {
        // Moves only the looper's clock, not real time. Server answers still need waitFor or
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The activity that `from` started next, which must be of class cls, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent off the queue, so a second call sees the one started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Posts JSON straight to the backend stand-in (as a second party, or to set up data). */
    public static JsonObject post(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The token goes into Authorization only when one is given.
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
            // A status of 400 or more makes getInputStream throw, which ends up as a
            // RuntimeException.
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs a phone number in through the SMS code, as the app's login does, and keeps the session. */
    public static String logIn(String phone) {
        // actType 2 and type 2 are used for SMS log-in. register and the password log-in use 1.
        JsonObject sent = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":2}", null);
        String codeId = sent.getAsJsonObject("data").get("codeId").getAsString();
        JsonObject login = post("/auth/login", "{\"loginName\":\"" + phone + "\",\"code\":\"" + backend.lastSmsCode(phone)
                + "\",\"codeId\":\"" + codeId + "\",\"type\":2}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        UserSession.saveToken(token);
        UserSession.saveUserInfo(new com.google.gson.Gson().fromJson(
                login.getAsJsonObject("data").get("userInfo"), model.UserInfoModel.class));
        // Returns the token as UserSession stored it, for tests to pass as Authorization.
        return UserSession.getToken();
    }
}
