package callback;

/**
 * Callback handed to AppHelper.checkAppVersion by the screens that check for a new version
 * (MainActivity, SystemSetActivity). The check reports through UpdateDialog itself, so the
 * interface declares nothing yet.
 */
public interface VersionCallback {
}
