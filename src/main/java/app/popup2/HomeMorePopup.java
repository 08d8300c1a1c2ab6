/*
 * Shows the homepage "more" menu of radio options and decides in its constructor whether the
 * report option is visible. The report option appears only when itemUserId is non-empty and
 * differs from both the id in UserSession.getUserInfo() and UserSession.getUserId(). In every
 * other case it is hidden. The other radio buttons get no handlers here; callers reach the menu
 * through the public reportRadio and moreRadioGroup fields.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.lib_common.R;

import app.util.StringUtils;

import razerdp.basepopup.BasePopupWindow;

import app.session2.UserSession;

/**
 * 首页更多弹窗
 */
public class HomeMorePopup extends BasePopupWindow {
    public RadioButton reportRadio;
    public RadioGroup moreRadioGroup;

    public HomeMorePopup(Context context, String itemUserId) {
        super(context);
        RadioButton payRadio = (RadioButton) findViewById(R.id.radio_pay);
        RadioButton scanRadio = (RadioButton) findViewById(R.id.radio_scan);
        RadioButton personalRadio = (RadioButton) findViewById(R.id.radio_personal_dy);
        RadioButton shareRadio = (RadioButton) findViewById(R.id.radio_share);
        reportRadio = (RadioButton) findViewById(R.id.radio_report);
        moreRadioGroup=(RadioGroup) findViewById(R.id.rg_dhm);

        UserSession.getUserInfo();

        if(StringUtils.isNotEmptyText(itemUserId)){
            // Compares against both sources of the current user's id, so a match with either one
            // hides the report option. For example, itemUserId equal to getUserId() but not to
            // getUserInfo().getUserId() still hides it.
            if(!itemUserId.equals(UserSession.getUserInfo().getUserId()) && !itemUserId.equals(UserSession.getUserId())){
                //不是自己的内容才显示举报
                reportRadio.setVisibility(View.VISIBLE);
            } else {
                reportRadio.setVisibility(View.GONE);
            }
        } else {
            reportRadio.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.dialog_homepage_more);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }
}
