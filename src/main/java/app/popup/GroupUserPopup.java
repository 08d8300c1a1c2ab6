/*
 * Shows a popup listing a group's members, fetched from the server when the popup is built. The
 * constructor binds the views, wires the close button, and sets up the list with an empty adapter.
 * It then posts the group id and the caller's id. The response replaces the adapter's data and
 * updates the count text. When operation is allowed, tapping another member copies that row into a
 * member record, opens a MemberFollowPopup for it, and closes this popup.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GroupUserAdapter;
import app.ui.DividerItemDecoration;

import bean.DistListBean;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GroupUserBean;
import com.welbenex.glny.model.postParmarModel.GoroupUserPostModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.session2.UserSession;

import model.BaseModel;

import app.http.JsonCallback;
import razerdp.basepopup.BasePopupWindow;

public class GroupUserPopup extends BasePopupWindow {
    public ImageView closeButton;
    public final TextView onlineCountText;
    public RecyclerView memberList;
    public Context context;
    public GroupUserAdapter memberAdapter;
    /**
     * Passed to the adapter when it is built and checked again in the row tap handler, so it gates
     * both how rows are built and whether taps do anything.
     */
    public boolean canOperate;

    public GroupUserPopup(Context context, String groupId, String selfId, boolean canOperate) {
        super(context);
        this.context = context;
        this.canOperate = canOperate;
        closeButton = (ImageView) findViewById(R.id.id_image_view);
        onlineCountText = (TextView) findViewById(R.id.id_title_text_vie);
        memberList = (RecyclerView) findViewById(R.id.id_search_container);
        setDismissWhenTouchOutside(true);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must run before loadGroupUsers, because the response callback writes into memberAdapter,
        // which only exists after initMemberList has built it.
        initMemberList();
        loadGroupUsers(groupId, selfId);
    }

    public final void loadGroupUsers(String groupId, String selfId) {
        GoroupUserPostModel model = new GoroupUserPostModel();
        model.setGroupId(groupId);
        model.setId(selfId);
        String url = "https://api.example/message/getGroupUser";
        // Sends the post model as a JSON body with the session token in the Authorization header.
        // The callback runs later, so the list stays empty until the response arrives.
        OkGo.<BaseModel<GroupUserBean>>post(url).headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(model)).execute(new JsonCallback<BaseModel<GroupUserBean>>(context) {
            @Override
            public void onResultSuccess(Response<BaseModel<GroupUserBean>> response) {
                super.onResultSuccess(response);
                try {
                    // A response with null data leaves the list and count untouched. The count
                    // text is the size of the returned list, so a list of 12 entries shows "在线12".
                    // Any exception while applying the result is caught and only printed.
                    if (response.body().data != null) {
                        GroupUserBean groupUserBean = response.body().data;
                        memberAdapter.setNewData(groupUserBean.getList());
                        onlineCountText.setText("在线" + groupUserBean.getList().size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<GroupUserBean>> response) {
                super.onError(response);
            }
        });
    }

    public final void initMemberList() {
        // Starts with null data; rows appear only when loadGroupUsers calls setNewData.
        memberAdapter = new GroupUserAdapter(null, canOperate);
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(context);
        groupLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        memberList.setLayoutManager(groupLayoutManager);
        // Draws divider lines between rows, coloured from the color_e5 resource.
        memberList.addItemDecoration(new DividerItemDecoration(context, 0, 1, ContextCompat.getColor(context, R.color.color_e5)));
        memberList.setNestedScrollingEnabled(false);
        memberList.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupUserBean.ListBean member = memberAdapter.getItem(position);
                // Nothing happens when the tapped row is the logged-in user or when canOperate is
                // false.
                if (!member.getUserId().equals(UserSession.getUserInfo().getUserId()) && canOperate) {
                    // Copies fields into the record type that MemberFollowPopup reads. The
                    // description becomes the company, and the follow status becomes the
                    // follow-member status that picks that popup's button label.
                    DistListBean.ListBean.MemberListBean memberListBean = new DistListBean.ListBean.MemberListBean();
                    memberListBean.setRealName(member.getName());
                    memberListBean.setUserId(member.getUserId());
                    memberListBean.setCompany(member.getDescription());
                    memberListBean.setFollowMemberNoStatus(member.getFollowStatus());
                    memberListBean.setHeadImg(member.getAvatar());
                    MemberFollowPopup memberFollowPopup = new MemberFollowPopup(context, memberListBean);
                    memberFollowPopup.showPopupWindow();
                    // This popup closes only after the follow popup has been shown, so the user
                    // goes straight from one popup to the other.
                    GroupUserPopup.this.dismiss();
                }
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_group_user_popup);
    }

    @Override
    public View getClickToDismissView() {
        // Returns the popup's root view as the view used for click-to-dismiss handling.
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        // Null means no show animation.
        return null;
    }

    @Override
    public View initAnimaView() {
        // Null means no view is singled out for animation.
        return null;
    }
}
