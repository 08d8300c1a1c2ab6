/**
 * Stand-in for Sophix's SophixManager (com.taobao.sophix): the set-up chain is kept; there is no
 * patch server, so queryAndLoadNewPatch loads nothing and tells the listener, on the main thread,
 * CODE_REQ_NOPATCH ("no patch").
 */
package com.taobao.sophix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public class SophixManager {
    public static final int CODE_LOAD_SUCCESS = 1;
    public static final int CODE_REQ_NOPATCH = 6;
    public static final int CODE_LOAD_RELAUNCH = 12;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean enableDebug;
    private List<String> tags;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        context = application;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * All three secrets are dropped in this stub. The real SDK uses them to authenticate its patch
     * requests.
     */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * The key is ignored here. The real SDK uses it to decrypt downloaded patches.
     */
    public SophixManager setAesKey(String aesKey) {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void queryAndLoadNewPatch() {
        final PatchLoadStatusListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onLoad(0, CODE_REQ_NOPATCH, "no patch", 0));
        }
    }

    /**
     * Does nothing in this stub. The real SDK deletes the locally stored patches, and kills the
     * process when the flag is true.
     */
    public void cleanPatches(boolean isKillProcess) {
    }
}
