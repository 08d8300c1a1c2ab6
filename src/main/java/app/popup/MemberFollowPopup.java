/*
 * Shows one member's card with follow, message and profile actions. The constructor fills in the
 * avatar (with a default image as fallback), name, company and follow label from the member
 * record. The follow tap calls toggleFollow with the record's current status. On success,
 * toggleFollow relabels the button, shows a toast, posts an event with code 9026 on the default
 * EventBus, and closes the popup. The message and profile buttons pass the member's user id on to
 * a letter helper or the enterprise info activity, then close the popup.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DistListBean;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;

import java.util.ArrayList;

import app.helper.AppHelper;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.session2.UserSession;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.EventBus;

import app.http.JsonCallback;
import razerdp.basepopup.BasePopupWindow;

public class MemberFollowPopup extends BasePopupWindow {
    public ImageView avatarView;
    public TextView nameText;
    public TextView idText;
    public TextView followButton;
    public TextView messageButton;
    public TextView profileButton;
    public Context context;
    public DistListBean.ListBean.MemberListBean member;

    public MemberFollowPopup(Context context, DistListBean.ListBean.MemberListBean member) {
        super(context);
        new ArrayList<>();
        this.context = context;
        this.member = member;
        avatarView = (ImageView) findViewById(R.id.id_image_bottom);
        nameText = (TextView) findViewById(R.id.id_test_text);
        idText = (TextView) findViewById(R.id.id_size_text);
        followButton = (TextView) findViewById(R.id.id_right_text);
        messageButton = (TextView) findViewById(R.id.id_press_to_speak_text);
        profileButton = (TextView) findViewById(R.id.id_edit_text_container);
        ImageLoader.loadImageWithFallback(context, member.getHeadImg(), avatarView, R.mipmap.icon_default_userphoto);

        // Only the status "2" shows the follow label "关注". Any other value, including null or
        // empty, shows "已关注", so "1" gives "已关注".
        if (StringUtils.isNotEmptyText(member.getFollowMemberNoStatus()) && member.getFollowMemberNoStatus().equals("2")) {
            followButton.setText("关注");
        } else {
            followButton.setText("已关注");
        }
        idText.setText(member.getCompany());
        nameText.setText(member.getRealName());
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the status from the record when tapped. A successful toggle closes the
                // popup instead of updating the record.
                toggleFollow(member.getFollowMemberNoStatus());
            }
        });
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.sendLetter(context, member.getUserId(), member.getRealName());
                dismiss();
            }
        });
        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.startActivityWithExtra(context, EnterpriseInfoActivity.class, "userId", member.getUserId());
                dismiss();
            }
        });
    }

    /**
     * Status "1" sends request type 2, and every other status sends type 1. For example, status
     * "2" sends type 1, and on success the button shows "已关注".
     */
    public final void toggleFollow(final String postType) {
        FollowPostModel followPostModel = new FollowPostModel();
        followPostModel.setFallowUserId(member.getUserId());
        if ("1".equals(postType)) {
            followPostModel.setType(2);

        } else {
            followPostModel.setType(1);
        }
        String url = "https://api.example/fallow/fallowMember";
        OkGo.<BaseModel<ResultModel>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(followPostModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Uses the same captured postType as the request, so the label and
                            // toast match the action that was sent.
                            if ("1".equals(postType)) {
                                followButton.setText("关注");
                                ToastUtils.showShort("已取关");
                            } else {
                                followButton.setText("已关注");
                                ToastUtils.showShort("已关注");
                            }
                            // Broadcasts an event with code 9026 on the default EventBus once the
                            // change succeeds, for any subscriber that listens for that code.
                            EventBus.getDefault().post(new EventMsgBaseModel<>(9026));
                            MemberFollowPopup.this.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<ResultModel>> response) {
                        super.onError(response);
                        // The same failure toast appears whether the request was to follow or to
                        // unfollow.
                        ToastUtils.showShort("关注失败");
                    }
                });
    }

    @Override
    public View onCreatePopupView() {
        // Builds the content from layout_member_follow_popup.
        return createPopupById(R.layout.layout_member_follow_popup);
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
