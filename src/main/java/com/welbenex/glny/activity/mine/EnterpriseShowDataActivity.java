/*
 * Shows an enterprise's detail page. It fetches the enterprise detail with the session token when
 * the screen loads its data and then fills the header images, name, id and admin name from the
 * result. Taps on the back button, labels and action texts all go to one onClick, which dispatches
 * by view id. Views are injected through the companion binding class, so the fields are only
 * usable between binding and unbind.
 */
package com.welbenex.glny.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.EntAuthDetailBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import dialog.OperationAuthorityDialog;

import app.session2.UserSession;

import app.http.JsonCallback;

import libbase.BaseActivity;

import model.BaseModel;

import app.util.ToastUtils;
import app.util.ImageLoader;

@Deprecated
public class EnterpriseShowDataActivity extends BaseActivity {

    @BindView(R.id.iv_aed_topbg)
    public ImageView ivAedTopbg;

    @BindView(R.id.iv_aed_header)
    public RadiusImageView ivAedHeader;

    @BindView(R.id.tv_aed_name)
    public TextView tvAedName;

    @BindView(R.id.tv_aed_id)
    public TextView tvAedId;

    @BindView(R.id.iv_aed_back)
    public ImageView ivAedBack;

    @BindView(R.id.tv_aed_authority)
    public TextView tvAedAuthority;

    @BindView(R.id.tv_aed_character)
    public TextView tvAedCharacter;

    @BindView(R.id.tv_aed_dropout)
    public TextView tvAedDropout;

    @BindView(R.id.tv_aed_management)
    public TextView tvAedManagement;

    /**
     * A literal resource id instead of an R.id constant; it must stay the same as the R.id.tv_aed_maname
     * in onClick and in the binding class.
     */
    @BindView(R.id.tv_aed_maname)
    public TextView tvAedManame;

    @BindView(R.id.tv_aed_phone)
    public TextView tvAedPhone;

    @BindView(R.id.tv_aed_team_name)
    public TextView tvAedTeamName;

    /**
     * Static entry used from the network callback, which passes the outer activity explicitly; it
     * only forwards to fillAuthDetail.
     */
    public static void showAuthDetail(EnterpriseShowDataActivity activity, EntAuthDetailBean data) {
        activity.fillAuthDetail(data);
    }

    /**
     * Expects a non-null bean and bound views; the phone and team-name texts are left as they are.
     */
    public final void fillAuthDetail(EntAuthDetailBean data) {
        ImageLoader.loadImage(this, data.getBackgroundImg(), ivAedTopbg);
        ImageLoader.loadImage(this, data.getEntLogoImg(), ivAedHeader);
        tvAedName.setText(data.getEntName());
        // The fixed label is followed by spaces and then the id through string concatenation, so a
        // null id shows the text "null".
        tvAedId.setText("商户ID    "+data.getEntId());
        tvAedManame.setText(data.getAdminName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aed_layout;
    }

    @Override
    public void initData() {
        loadAuthDetail();
    }

    @OnClick({R.id.iv_aed_back, R.id.tv_aed_management, R.id.tv_aed_maname, R.id.tv_aed_team_name,
            R.id.tv_aed_character, R.id.tv_aed_dropout, R.id.tv_aed_authority})
    public void onClick(View view) {
        // Views not matched by any case are ignored; each case reacts only to the id registered
        // for it in the binding.
        switch (view.getId()) {
            case R.id.iv_aed_back:
                finish();
                break;
            case R.id.tv_aed_maname:
                ToastUtils.showShort("管理员名字");
                break;
            case R.id.tv_aed_team_name:
                ToastUtils.showShort("团队中的名字");
                break;
            case R.id.tv_aed_character:
                ToastUtils.showShort("角色");
                break;
            case R.id.tv_aed_dropout:
                // The dialog's yesText and contentText are set right after construction, so the
                // dialog constructor must already have created those views.
                OperationAuthorityDialog dialog = new OperationAuthorityDialog(this);
                dialog.yesText.setText("退出");
                dialog.yesText.setTextColor(Color.parseColor("#FF3B30"));
                dialog.contentText.setText("是否退出该企业？退出后您将不能执行该企业下的任何操作！");
                break;
            case R.id.tv_aed_management:
                InformationManagementActivity.launch(this);
                break;
            case R.id.tv_aed_authority:
                AuthorithTransferListActivity.start(this);
                break;
        }
    }

    /**
     * 获取企业信息
     */
    public final void loadAuthDetail() {
        // Posts with the session token as the Authorization header; JsonCallback parses the body
        // into a BaseModel wrapping the detail bean.
        OkGo.<BaseModel<EntAuthDetailBean>>post("https://service.example/auth/entInfoDetail")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<EntAuthDetailBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<EntAuthDetailBean>> response) {
                        // The parent handler runs first, before this screen reads the body.
                        super.onResultSuccess(response);
                        try {
                            // A response without data leaves the views unchanged.
                            if (response.body().data != null) {
                                EntAuthDetailBean bean = response.body().data;
                                showAuthDetail(EnterpriseShowDataActivity.this, bean);
                            }
                        } catch (Exception e) {
                            // Any exception while filling the views is printed and swallowed, so
                            // the page can stay partly filled without crashing.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
