package ui.base;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base of the share sheets and pick-lists that cover the screen: a BasePopupWindow whose
 * subclasses inflate their layout in onCreatePopupView() and name the backdrop that a tap
 * closes in getClickToDismissView().
 */
public abstract class ShareDialogBase extends BasePopupWindow {

    /**
     * Only passes the context on; subclasses build their views in onCreatePopupView().
     */
    public ShareDialogBase(Context context) {
        super(context);
    }
}
