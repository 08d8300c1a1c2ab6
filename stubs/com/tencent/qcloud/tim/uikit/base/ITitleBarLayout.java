/** Stand-in for TUIKit's ITitleBarLayout (com.tencent.qcloud.tim.uikit.base): the title bar's parts. */
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    void setTitle(String title, POSITION position);

    ImageView getLeftIcon();

    ImageView getRightIcon();

    TextView getMiddleTitle();
}
