/*
 * Shows a full-screen dialog with three tappable layouts over a background made from the Bitmap
 * passed in. A tap is reported to PublishItemListener as a fixed number: 1, 2 or 3 by layout. The
 * three rows use DebouncedClickListener, while the close icon dismisses the dialog directly.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.lib_common.R;

import app.login.util.DebouncedClickListener;

public class PublishDialog extends Dialog {

    /**
     * The whole view is built here, so the listener can be set any time before a tap.
     */
    public PublishDialog(Context context, Bitmap blurBitmap) {
        super(context, R.style.publishDialogStyle);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_publish, null);

        View container = layout.findViewById(R.id.rl_view);
        LinearLayout purchaseLayout = layout.findViewById(R.id.ll_purchase);
        LinearLayout chatRoomLayout = layout.findViewById(R.id.ll_chat_room);
        LinearLayout offerLayout = layout.findViewById(R.id.ll_offer);
        ImageView closeView = layout.findViewById(R.id.iv_close);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PublishDialog.this.isShowing()) {
                    dismiss();
                }
            }
        });
        // Each row sends its fixed type through onDebouncedClick. A tap while no listener is set
        // does nothing.
        purchaseLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, 1);
                }
            }
        });
        chatRoomLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, 2);
                }
            }
        });
        offerLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, 3);
                }
            }
        });

        // A failure building the background is logged, and the container keeps the background its
        // layout gives it.
        try {
            //背景图片
            Drawable drawable = new BitmapDrawable(context.getResources(), blurBitmap);
            container.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.setContentView(layout);
        Window window = this.getWindow();
        // A value of -1 equals MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1); //设置宽和高
    }


    public PublishItemListener listener;

    public void setListener(PublishItemListener listener) {
        this.listener = listener;
    }

    public interface PublishItemListener {
        void onItemClick(View view, int type);
    }
}
