/*
 * A popup offering two kinds of post to publish, each opening the publish screen with its own mode
 * code before the popup closes itself. The close icon only dismisses, while the two option rows
 * use debounced listeners so a rapid double tap starts the publish screen once rather than twice.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.lib_common.R;

import app.util.AppHelper;
import app.login.util.DebouncedClickListener;
import ui.base.ShareDialogBase;

public class PostTypePopup extends ShareDialogBase {


    public ImageView closeButton;
    public LinearLayout forButton;
    public LinearLayout needButton;


    public PostTypePopup(final Context context) {
        super(context);

        closeButton = (ImageView) findViewById(R.id.iv_ppt_close);
        forButton = (LinearLayout) findViewById(R.id.lin_ppt_for);
        needButton = (LinearLayout) findViewById(R.id.lin_ppt_need);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Mode code 1 is passed for this row and 2 for the other; navigation happens before
        // dismiss so the context is still valid when the screen starts.
        forButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.navigateToPublish(context, 1);
                // The qualified this is needed because plain dismiss here would resolve against
                // the anonymous listener's scope rules.
                PostTypePopup.this.dismiss();
            }
        });

        needButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppHelper.navigateToPublish(context, 2);
                PostTypePopup.this.dismiss();
            }
        });


    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.poput_post_type);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() { return null; }

    @Override
    public View initAnimaView() { return null; }
}
