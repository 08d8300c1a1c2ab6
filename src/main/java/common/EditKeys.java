package common;

/**
 * Bundle keys of the edit screen (EditPersonalInfornationActivity), see AppHelper.buildEditBundle.
 */
public class EditKeys {
    /**
     * Key for the edit screen's title in the bundle. The sender and the receiver must both use
     * this constant.
     */
    public static final String KEY_TITLE = "TITLE";
}
