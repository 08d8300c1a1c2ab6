/*
 * Deprecated Dialog subclass whose setResource always throws a NullPointerException.
 */
package dialog;

import android.app.Dialog;

@Deprecated
public class LegacyDialog extends Dialog {
    public void setResource(int contentView) {
        throw null;
    }

    protected LegacyDialog() { super(null); }
}
