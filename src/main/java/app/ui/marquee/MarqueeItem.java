/*
 * Both methods only throw NullPointerException via throw null; no state is held.
 */
package app.ui.marquee;

public class MarqueeItem {
    public boolean isVisible() {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
