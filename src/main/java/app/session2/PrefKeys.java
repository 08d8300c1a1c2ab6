/*
 * Public, non-final static strings naming two preference keys: update-dialog time and top title.
 */
package app.session2;

public class PrefKeys {
    public static String updateDialogTimeKey = "show_update_app_dialog_time";
    public static String topTitleKey = "TOP_TITLE";

}
