package com.welbenex.glny.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.postParmarModel.ModifyMemberInfoPostModel;

import common.EditKeys;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import app.helper.AppHelper;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.TitleCommonLayout;

/**
 * 类描述：编辑单行信息（企业名称、信用代码、法人姓名、身份证号、经营地址、昵称）
 * Opened with AppHelper.buildEditBundle: FROMT_YPE says which field it is, TITLE/EDIT_HINT label the
 * screen, FILL_CONTENT is the current value. With IS_MODIFY the text only goes back to the caller,
 * which submits it later; without it (the nickname) the text is saved to the member first.
 * The result is resultCode 3 with FROMT_YPE and RESULT_CONTENT.
 */
public class EditPersonalInfornationActivity extends BaseActivity {

    /** Field type of the nickname, saved here through member/modifyMemberInfo. */
    public static final int TYPE_NICK_NAME = 8;

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.et_aepi_content)
    public EditText etAepiContent;

    public int fromType;
    public boolean isModify;
    /** The value the screen was opened with, to ask before dropping edits. */
    public String fillContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal_infornation;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without the extra the type is 0, which is never the nickname, so the text only goes back
        // to the caller.
        fromType = intent.getIntExtra("FROMT_YPE", 0);
        isModify = intent.getBooleanExtra("IS_MODIFY", false);
        fillContent = intent.getStringExtra("FILL_CONTENT");
        titleCommonLayout.setTitle(true, intent.getStringExtra(EditKeys.KEY_TITLE));
        etAepiContent.setHint(intent.getStringExtra("EDIT_HINT"));
        if (StringUtils.isNotEmptyText(fillContent)) {
            etAepiContent.setText(fillContent);
            // Puts the cursor after the existing text.
            etAepiContent.setSelection(fillContent.length());
        }
        titleCommonLayout.getTitleBarRightTv().setText("完成");
        titleCommonLayout.getTitleBarRightTv().setTextColor(Color.parseColor("#0B5EDA"));
        titleCommonLayout.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        // The back icon asks before dropping a changed value, like the system back key.
        titleCommonLayout.getTitleBarLeftIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Compares the original value with the trimmed current text so the helper can decide
        // whether to ask before leaving.
        AppHelper.checkExitEdit(this, fillContent, etAepiContent.getText().toString().trim());
    }

    /**
     * An empty value is refused; otherwise the nickname is saved first and every other field goes
     * straight back to the caller.
     */
    public final void commit() {
        String content = etAepiContent.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(content)) {
            CharSequence hint = etAepiContent.getHint();
            // The hint doubles as the prompt, e.g. "请输入昵称" for an empty nickname. "请输入内容" is used
            // only when there is no hint.
            ToastUtils.showShort(hint != null && hint.length() > 0 ? hint.toString() : "请输入内容");
            return;
        }
        // Only the nickname opened without IS_MODIFY is saved here. With IS_MODIFY even the
        // nickname just goes back to the caller.
        if (!isModify && fromType == TYPE_NICK_NAME) {
            saveNickName(content);
        } else {
            finishWithResult(content);
        }
    }

    /**
     * 修改昵称接口
     */
    public final void saveNickName(String nickName) {
        ModifyMemberInfoPostModel postModel = new ModifyMemberInfoPostModel();
        postModel.setUserName(nickName);
        Gson gson = new Gson();
        // Same as the profile editor: the isReal key is dropped so this request never changes it.
        JsonObject jsonObject = gson.fromJson(gson.toJson(postModel), JsonObject.class);
        jsonObject.remove("isReal");
        // A failed save has no handler here. The screen stays open with the text, so the user can
        // tap 完成 again.
        OkGo.<BaseModel<BaseModel>>post("https://api.server.example/member/modifyMemberInfo")
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new JsonCallback<BaseModel<BaseModel>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                        super.onResultSuccess(response);
                        // Code 9010 tells the profile screens to reload the member.
                        EventBus.getDefault().post(new EventMsgBaseModel(9010));
                        finishWithResult(nickName);
                    }
                });
    }

    public final void finishWithResult(String content) {
        Intent intent = new Intent();
        // FROMT_YPE is echoed so a caller editing several fields knows which one this value
        // belongs to.
        intent.putExtra("FROMT_YPE", fromType);
        intent.putExtra("RESULT_CONTENT", content);
        // The result code is 3, not RESULT_OK (-1), so callers must test for 3.
        setResult(3, intent);
        finish();
    }
}
