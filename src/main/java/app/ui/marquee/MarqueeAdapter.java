/*
 * Abstract contract: subclasses supply the item views and bind them to a MarqueeView.
 */
package app.ui.marquee;

import android.view.View;

import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

import java.util.List;

public abstract class MarqueeAdapter<T extends View, E> {

    public abstract List<T> getItems();

    public abstract void bindView(MarqueeView view);
}
