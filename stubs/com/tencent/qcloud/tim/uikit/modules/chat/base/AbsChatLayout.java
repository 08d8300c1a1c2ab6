/**
 * Stand-in for TUIKit's AbsChatLayout (com.tencent.qcloud.tim.uikit.modules.chat.base): the chat
 * panel's views, top to bottom: title bar, the message area (a RelativeLayout holding a top line and
 * the scrolling MessageLayout) and the InputLayout; plus the forward listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public abstract class AbsChatLayout extends LinearLayout {

    public interface onForwardSelectActivityListener {
        void onStartForwardSelectActivity(int mode, List<MessageInfo> msgIds);
    }

    protected final TitleBarLayout titleBar;
    protected final RelativeLayout relativeLayout;
    protected final View viewTopLine;
    protected final ScrollView messageScroll;
    protected final MessageLayout messageLayout;
    protected final InputLayout inputLayout;
    protected onForwardSelectActivityListener forwardSelectActivityListener;

    public AbsChatLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds every view in code, with a ScrollView around the message list; the kit inflates its
     * chat layout from XML, and its message list is a RecyclerView that scrolls by itself.
     */
    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        relativeLayout = new RelativeLayout(context);
        viewTopLine = new View(context);
        viewTopLine.setId(View.generateViewId());
        viewTopLine.setBackgroundColor(0xffdddddd);
        relativeLayout.addView(viewTopLine, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1));
        messageScroll = new ScrollView(context);
        messageLayout = new MessageLayout(context);
        messageScroll.addView(messageLayout, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        scrollParams.addRule(RelativeLayout.BELOW, viewTopLine.getId());
        relativeLayout.addView(messageScroll, scrollParams);
        addView(relativeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public abstract ChatManagerKit getChatManager();

    public abstract void setChatInfo(ChatInfo chatInfo);

    public abstract void exitChat();

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public View getView_top_line() {
        return viewTopLine;
    }

    public void setForwardSelectActivityListener(onForwardSelectActivityListener listener) {
        forwardSelectActivityListener = listener;
    }

    /** Scrolls the message list to its last message. */
    public void scrollToEnd() {
        // Scrolls the wrapping ScrollView once layout has run; the kit's scrollToEnd scrolls the
        // message list itself instead.
        messageScroll.post(() -> messageScroll.fullScroll(View.FOCUS_DOWN));
    }
}
