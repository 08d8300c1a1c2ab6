/**
 * Stand-in for TUIKit's MessageLayout (com.tencent.qcloud.tim.uikit.modules.chat.layout.message):
 * the message list, one row per message (avatar, sender name, text in a bubble; own messages on the
 * right). Listener positions count a header row first, as the kit's list does, so the message at
 * index i is reported at position i + 1. The long-press menu offers copy, delete and forward.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageLayout extends MessageLayoutUI {

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** What the pop menu's delete and forward items do (set by the chat layout). */
    public interface OnPopActionClickListener {
        void onDeleteMessageClick(int position, MessageInfo msg);

        void onForwardMessageClick(int position, MessageInfo msg);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemLongClickListener onItemLongClickListener;
    private OnPopActionClickListener onPopActionClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemClickListener() {
        return onItemLongClickListener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        onPopActionClickListener = listener;
    }

    /** The messages shown, oldest first. */
    public List<MessageInfo> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    /** Adds a message at the end unless one with the same id is shown already. */
    public void addMessageInfo(MessageInfo info) {
        if (info == null || indexOf(info.getId()) >= 0) {
            return;
        }
        messages.add(info);
        addView(buildRow(messages.size() - 1));
    }

    /** Shows the given messages (oldest first) before the ones already shown, skipping duplicates. */
    public void addOlderMessages(List<MessageInfo> older) {
        List<MessageInfo> fresh = new ArrayList<>();
        for (MessageInfo m : older) {
            if (m != null && indexOf(m.getId()) < 0) {
                fresh.add(m);
            }
        }
        messages.addAll(0, fresh);
        refresh();
    }

    public void removeMessage(int index) {
        if (index >= 0 && index < messages.size()) {
            messages.remove(index);
            refresh();
        }
    }

    public void clearMessages() {
        messages.clear();
        removeAllViews();
    }

    private int indexOf(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (id.equals(messages.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the long-press menu for the message at index (copy, delete, forward). */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        // This stub offers three fixed items; the kit's menu also offers revoke for one's own
        // recent messages and a multi-select entry.
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.getMenu().add(0, 3, 2, "转发");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1:
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                    }
                    return true;
                case 2:
                    int i = messages.indexOf(messageInfo);
                    // The stub removes the row itself before calling the listener; in the kit the
                    // delete item only calls the listener, and the chat layout deletes the message
                    // through its chat manager.
                    removeMessage(i >= 0 ? i : index);
                    if (onPopActionClickListener != null) {
                        onPopActionClickListener.onDeleteMessageClick(index, messageInfo);
                    }
                    return true;
                case 3:
                    if (onPopActionClickListener != null) {
                        onPopActionClickListener.onForwardMessageClick(index, messageInfo);
                    }
                    return true;
                default:
                    return false;
            }
        });
        menu.show();
    }

    @Override
    protected void refresh() {
        // Every change rebuilds all rows here; the kit's list is a RecyclerView whose adapter
        // updates only the rows that changed.
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            addView(buildRow(i));
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private View buildRow(final int index) {
        final MessageInfo info = messages.get(index);
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setPadding(dp(10), dp(6), dp(10), dp(6));
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);

        ImageView avatar = new ImageView(context);
        if (avatarResId != 0) {
            try {
                avatar.setImageResource(avatarResId);
            } catch (RuntimeException ignored) {
                // a missing resource leaves the avatar empty
            }
        }
        if (avatarRadius > 0) {
            final float radius = dp(avatarRadius);
            avatar.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(radius, view.getWidth() / 2f));
                }
            });
            avatar.setClipToOutline(true);
        }
        avatar.setOnClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onUserIconClick(v, index + 1, info);
            }
        });

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        column.setPadding(dp(6), 0, dp(6), 0);
        if (!info.isSelf() && info.isGroup()) {
            TextView name = new TextView(context);
            name.setText(info.getFromUser());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameFontSize);
            name.setTextColor(nameFontColor);
            column.addView(name);
        }
        TextView content = new TextView(context);
        content.setText(String.valueOf(info.getExtra()));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatContextFontSize);
        content.setTextColor(info.isSelf() ? rightChatContentFontColor : leftChatContentFontColor);
        android.graphics.drawable.Drawable bubble = info.isSelf() ? rightBubble : leftBubble;
        if (bubble != null && bubble.getConstantState() != null) {
            content.setBackground(bubble.getConstantState().newDrawable().mutate());
        }
        content.setPadding(dp(10), dp(8), dp(10), dp(8));
        content.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onMessageLongClick(v, index + 1, info);
            }
            return true;
        });
        column.addView(content);

        LayoutParams avatarParams = new LayoutParams(dp(avatarSize[0]), dp(avatarSize[1]));
        if (info.isSelf()) {
            row.addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
            row.addView(avatar, avatarParams);
        } else {
            row.addView(avatar, avatarParams);
            row.addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
        }
        row.setTag(info);
        return row;
    }
}
