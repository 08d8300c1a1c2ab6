/*
 * Each tab is built in code and no XML attributes are read. No indicator, underline or divider is
 * drawn, and title colours, text size and icon size are fixed. FlycoTabLayout's CommonTabLayout
 * instead takes these from its attributes and draws the indicator itself. Tab state is held in
 * currentTab and the two parallel lists, which setTabData rebuilds together.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout): a row of equal tabs, each an
 * icon above its title, made from the CustomTabEntity list. The current tab shows its selected icon
 * and is marked selected. A tap on another tab makes it current and calls onTabSelect; a tap on
 * the current tab calls onTabReselect. Each tab carries a MsgView (count or dot) at its top end.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int TEXT_SELECT_COLOR = 0xFF0B5EDA;
    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<FrameLayout> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            FrameLayout tab = createTab(tabEntities.get(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabs.add(tab);
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    private FrameLayout createTab(CustomTabEntity entity) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setTag("tab_icon");
        column.addView(icon, new LayoutParams(dp(23), dp(23)));
        TextView title = new TextView(context);
        title.setTag("tab_title");
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MsgView msg = new MsgView(context);
        msg.setVisibility(GONE);
        FrameLayout.LayoutParams msgLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        tab.addView(msg, msgLp);
        return tab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == currentTab;
            FrameLayout tab = tabs.get(i);
            tab.setSelected(selected);
            CustomTabEntity entity = tabEntities.get(i);
            ImageView icon = tab.findViewWithTag("tab_icon");
            int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (res != 0) {
                icon.setImageResource(res);
            }
            TextView title = tab.findViewWithTag("tab_title");
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only the icons and title colours change, at once, with no animation. The index is not
     * checked, so a value past the last tab leaves no tab marked selected.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** The count/dot view of the tab at position. */
    public MsgView getMsgView(int position) {
        if (position < 0 || position >= tabs.size()) {
            return null;
        }
        return (MsgView) tabs.get(position).getChildAt(1);
    }

    /** Shows num on the tab's MsgView (a count of 0 or less shows a dot). */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        if (num <= 0) {
            showDot(position);
            return;
        }
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        int h = dp(16);
        msg.setMinWidth(h);
        msg.setPadding(dp(4), 0, dp(4), 0);
        msg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msg.getLayoutParams().height = h;
        msg.setVisibility(VISIBLE);
        msg.requestLayout();
    }

    /** Shows a dot without a number on the tab. */
    public void showDot(int position) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        msg.setText("");
        msg.setPadding(0, 0, 0, 0);
        msg.setMinWidth(dp(8));
        msg.getLayoutParams().width = dp(8);
        msg.getLayoutParams().height = dp(8);
        msg.setVisibility(VISIBLE);
        msg.requestLayout();
    }

    public void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) {
            msg.setText("");
            msg.setVisibility(GONE);
        }
    }

    /** Moves the tab's MsgView by leftPadding/bottomPadding dp from the tab's top centre. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msg.getLayoutParams();
        lp.leftMargin = dp(12 + leftPadding);
        lp.topMargin = Math.max(0, dp(4 - bottomPadding));
        msg.setLayoutParams(lp);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
