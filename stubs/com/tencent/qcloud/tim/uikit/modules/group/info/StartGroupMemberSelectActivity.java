/**
 * Stand-in for TUIKit's StartGroupMemberSelectActivity (com.tencent.qcloud.tim.uikit.modules.group.info):
 * lists the members of the group given as extra "groupInfo" (GroupInfo), with "所有人" first; a tap
 * returns result code 3 with "user_id_select" and "user_namecard_select".
 */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class StartGroupMemberSelectActivity extends Activity {
    public static final String GROUP_ID = "groupInfo";
    public static final String USER_ID_SELECT = "user_id_select";
    public static final String USER_NAMECARD_SELECT = "user_namecard_select";
    public static final String AT_ALL_ID = "__kImSDK_MesssageAtALL__";
    public static final int MEMBER_SELECT_RESULT_CODE = 3;

    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle("选择提醒的人", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getRightIcon().setVisibility(android.view.View.GONE);
        titleBar.setOnLeftClickListener(v -> finish());
        root.addView(titleBar);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra(USER_ID_SELECT, ids.get(position));
            data.putExtra(USER_NAMECARD_SELECT, names.get(position));
            setResult(MEMBER_SELECT_RESULT_CODE, data);
            finish();
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        ids.add(AT_ALL_ID);
        names.add("所有人");
        GroupInfo info = (GroupInfo) getIntent().getSerializableExtra(GROUP_ID);
        if (info == null || info.getId() == null) {
            return;
        }
        final String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getGroupManager().getGroupMemberList(info.getId(), V2TIMGroupManager.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                            if (m.getUserID().equals(me)) {
                                continue;
                            }
                            ids.add(m.getUserID());
                            String name = m.getNameCard();
                            if (TextUtils.isEmpty(name)) {
                                name = TextUtils.isEmpty(m.getNickName()) ? m.getUserID() : m.getNickName();
                            }
                            names.add(name);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }
}
