package view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbenex.glny.R;

/**
 * The screens' title bar: a back icon on the left that finishes the host activity, a centred title,
 * and on the right a text and an icon (both empty until a screen fills them). It builds its own
 * views, so a layout only has to place it. Both this view and the inner bar have a plain colour
 * background, because screens fade them with getBackground().mutate().setAlpha(..).
 */
public class TitleCommonLayout extends LinearLayout {

    private RelativeLayout titleBarLayout;
    private ImageView leftIv;
    private TextView centerTv;
    private TextView rightTv;
    private ImageView rightIv;

    public TitleCommonLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int dp(int value) {
        // applyDimension gives a float; the cast truncates it.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // A background set in the layout is kept; only a missing one is replaced, as a
        // ColorDrawable, so fading with mutate().setAlpha works.
        if (getBackground() == null) {
            setBackground(new ColorDrawable(Color.WHITE));
        }
        titleBarLayout = new RelativeLayout(context);
        // The inner bar always has its own ColorDrawable, so screens can fade it separately from
        // the outer view.
        titleBarLayout.setBackground(new ColorDrawable(Color.WHITE));
        // Built in the constructor, so children inflated from the layout are added after the bar
        // and sit below it.
        addView(titleBarLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        leftIv = new ImageView(context);
        leftIv.setImageResource(R.mipmap.iv_back_black);
        leftIv.setScaleType(ImageView.ScaleType.CENTER);
        // The back icon gives a 48dp-wide tap target over the full bar height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(48), RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        titleBarLayout.addView(leftIv, lp);
        leftIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no Activity is found in the context chain, the tap does nothing.
                Activity activity = findActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        centerTv = new TextView(context);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTv.setTextColor(Color.parseColor("#333333"));
        centerTv.setSingleLine(true);
        centerTv.setEllipsize(TextUtils.TruncateAt.END);
        centerTv.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        cp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // 56dp on both sides clears the 48dp back icon and keeps the title centred; a long title
        // ends in an ellipsis.
        cp.leftMargin = dp(56);
        cp.rightMargin = dp(56);
        titleBarLayout.addView(centerTv, cp);

        rightIv = new ImageView(context);
        rightIv.setScaleType(ImageView.ScaleType.CENTER);
        // A generated id is needed because rightTv is placed with START_OF this view.
        rightIv.setId(View.generateViewId());
        // With no image, the padding still makes the icon 24dp wide, so the right text stays 24dp
        // from the end.
        rightIv.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ip.addRule(RelativeLayout.ALIGN_PARENT_END);
        titleBarLayout.addView(rightIv, ip);

        rightTv = new TextView(context);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setTextColor(Color.parseColor("#333333"));
        rightTv.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tp.addRule(RelativeLayout.START_OF, rightIv.getId());
        titleBarLayout.addView(rightTv, tp);
    }

    private Activity findActivity() {
        Context c = getContext();
        // Activity is itself a ContextWrapper, so it is checked before unwrapping. The loop ends
        // with null at the first base context that is not a wrapper.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Shows or hides the back icon and sets the centred title (null leaves the title as it is).
     */
    public void setTitle(boolean showBack, String title) {
        // Hiding the back icon does not move the title, which is centred in the bar.
        leftIv.setVisibility(showBack ? VISIBLE : GONE);
        if (title != null) {
            centerTv.setText(title);
        }
    }

    /** Same as setTitle(boolean, String). */
    public void initTitle(boolean showBack, String title) {
        setTitle(showBack, title);
    }

    /** Same as setTitle(boolean, String). */
    public void setCenterTitle(boolean showBack, String title) {
        setTitle(showBack, title);
    }

    /** Same as setTitle(boolean, String). */
    public void setTitleBar(boolean showBack, String title) {
        setTitle(showBack, title);
    }

    /** Same as setTitle(boolean, String). */
    public void show(boolean showBack, String title) {
        setTitle(showBack, title);
    }

    /**
     * Scroll-driven title: shows the title text when visible is true, blanks it otherwise (the
     * back icon stays).
     */
    public void showTitle(boolean visible, String title) {
        // A null title also blanks the text.
        centerTv.setText(visible && title != null ? title : "");
    }

    /** Same as showTitle(boolean, String). */
    public void setTitleState(boolean visible, String title) {
        showTitle(visible, title);
    }

    /** Same as showTitle(boolean, String). */
    public void updateTitle(boolean visible, String title) {
        showTitle(visible, title);
    }

    /** The inner 48dp bar (has its own background). */
    public View getTitleBarLayout() {
        return titleBarLayout;
    }

    public ImageView getTitleBarLeftIv() {
        return leftIv;
    }

    public TextView getTitleBarCenterTv() {
        return centerTv;
    }

    /** Empty until a screen sets its text; sits left of the right icon. */
    public TextView getTitleBarRightTv() {
        return rightTv;
    }

    /** Empty until a screen sets its image. */
    public ImageView getTitleBarRightIv() {
        return rightIv;
    }
}
