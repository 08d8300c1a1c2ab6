/*
 * Lets the user edit a short profile text and saves it to one of two endpoints, chosen by the
 * "title" intent extra. initData fills the editor from the "FILL_CONTENT" extra, keeps a live
 * character counter, and wires the title bar's right-hand button to build a post model and call
 * postMemberInfo or postEntInfo. On success, each request broadcasts event 9010, returns the saved
 * text under the "profile" extra with RESULT_OK, and closes the screen. The same "title" string
 * sets both the heading and the endpoint, so callers must pass one of the two exact titles for a
 * save to happen.
 */
package com.welbenex.glny.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.postParmarModel.EntInfoModifyPostModel;
import com.welbenex.glny.model.postParmarModel.ModifyMemberInfoPostModel;

import app.session2.UserSession;

import app.util.StringUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

import view.ClearEditText;
import view.TitleCommonLayout;

/**
 * 类描述：编辑个人/企业简介
 */
public class EditPersonalProfileActivity extends BaseActivity {
    @BindView(R.id.tit_com_av)
    public TitleCommonLayout titComAv;
    /**
     * Holds the profile text being edited. Its trimmed content is sent on confirm, and its length
     * drives tvAppNum.
     */
    @BindView(R.id.edit_app_name)
    public ClearEditText editAppName;
    @BindView(R.id.tv_app_num)
    public TextView tvAppNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal_profile;
    }

    @Override
    public void initData() {
        // The click listener below captures title, so the endpoint is fixed when the screen opens,
        // not when the button is pressed.
        String title = getIntent().getStringExtra("title");
        titComAv.setTitle(true, title);
        titComAv.getTitleBarRightTv().setText("确定");
        titComAv.getTitleBarRightTv().setTextColor(Color.parseColor("#0B5EDA"));
        titComAv.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed input is never null here, so blank input is sent as an empty string
                // rather than being skipped.
                String profile = editAppName.getText().toString().trim();
                if (StringUtils.isEmptyOrNull(profile)) {
                    profile = "";
                }
                // Only these two exact titles start a request; with any other title the confirm
                // button does nothing.
                if (title.equals("个人简介")) {
                    ModifyMemberInfoPostModel modifyMemberInfoPostModel = new ModifyMemberInfoPostModel();
                    modifyMemberInfoPostModel.setProfile(profile);
                    postMemberInfo(modifyMemberInfoPostModel, profile);
                } else if (title.equals("企业简介")) {
                    EntInfoModifyPostModel entInfoModifyPostModel = new EntInfoModifyPostModel();
                    entInfoModifyPostModel.setProfile(profile);
                    postEntInfo(entInfoModifyPostModel, profile);
                }
            }
        });
        // The prefill runs before the watcher is attached, so the next line must set the starting
        // count itself; for example, a 15-character prefill shows "15/120".
        editAppName.setText(getIntent().getStringExtra("FILL_CONTENT"));

        tvAppNum.setText(editAppName.getText().length() + "/120");
        editAppName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is recomputed from the whole current text on every edit, so a paste
                // or a clear updates it the same way as typing.
                tvAppNum.setText(editAppName.getText().length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 修改个人信息接口
     */
    private void postMemberInfo(ModifyMemberInfoPostModel modifyMemberInfoPostModel, String profile) {
        // Converting the model to a JsonObject lets the "isReal" key be removed before sending;
        // postEntInfo sends its model without this step.
        Gson gson = new Gson();
        String uploadJson = gson.toJson(modifyMemberInfoPostModel);
        JsonObject jsonObject = gson.fromJson(uploadJson, JsonObject.class);
        jsonObject.remove("isReal");
        OkGo.<BaseModel<BaseModel>>post("https://api.server.example/member/modifyMemberInfo")
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new JsonCallback<BaseModel<BaseModel>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Event 9010 is the code MineInformationActivity subscribes to in
                            // order to reload member details, so the screen behind this one
                            // refreshes.
                            EventBus.getDefault().post(new EventMsgBaseModel(9010));
                            // The text is returned under "profile", which the caller's
                            // onActivityResult reads. setResult must run before finish so the
                            // result is delivered when this screen closes.
                            Intent intent = new Intent().putExtra("profile", profile);
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改企业信息接口
     */
    private void postEntInfo(EntInfoModifyPostModel uploadModel, String profile) {
        // The enterprise variant serialises the whole model as is; its success path matches
        // postMemberInfo.
        OkGo.<BaseModel<BaseModel>>post("https://api.server.example/auth/entInfoModify")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(uploadModel))
                .execute(new JsonCallback<BaseModel<BaseModel>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            EventBus.getDefault().post(new EventMsgBaseModel(9010));
                            Intent intent = new Intent().putExtra("profile", profile);
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
