package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Stand-in for razerdp BasePopup 1.x's BasePopupWindow (razerdp.basepopup): a real
 * android.widget.PopupWindow, full screen over the activity, holding the view the subclass makes
 * in onCreatePopupView(). A tap on getClickToDismissView() dismisses it; onBeforeDismiss() can
 * refuse a dismiss; the OnDismissListener hears every dismiss.
 */
public abstract class BasePopupWindow {

    protected Context mContext;
    private final View mPopupView;
    private final PopupWindow mPopupWindow;
    private OnDismissListener mOnDismissListener;
    private boolean mDismissWhenTouchOutside = true;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mPopupWindow = new PopupWindow(mPopupView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDismissWhenTouchOutside) {
                        dismiss();
                    }
                }
            });
        }
    }

    /** The popup's whole view; usually createPopupById(layout). */
    public abstract View onCreatePopupView();

    /** The view the show animation runs on, or null. */
    public abstract View initAnimaView();

    /** The animation played on initAnimaView() when shown, or null. */
    public abstract Animation initShowAnimation();

    /** The view whose click dismisses the popup (the dim backdrop), or null. */
    public abstract View getClickToDismissView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mPopupView.findViewById(id);
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    /** Shows the popup centred over the activity window of the context. */
    public void showPopupWindow() {
        final View anchor = decorView();
        if (anchor == null) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    showAt(anchor);
                }
            });
        } else {
            showAt(anchor);
        }
    }

    private void showAt(View anchor) {
        if (mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        View animaView = initAnimaView();
        Animation animation = initShowAnimation();
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    private View decorView() {
        Context c = mContext;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Called before a dismiss; false keeps the popup open. */
    public boolean onBeforeDismiss() {
        return true;
    }

    public void dismiss() {
        if (onBeforeDismiss() && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /** Whether a tap outside the content (on the dismiss view or outside the window) closes it. */
    public void setDismissWhenTouchOutside(boolean dismiss) {
        mDismissWhenTouchOutside = dismiss;
        mPopupWindow.setOutsideTouchable(dismiss);
    }

    /** Whether the back key closes the popup (the window takes key focus only when true). */
    public void setBackPressEnable(boolean enable) {
        mPopupWindow.setFocusable(enable);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
