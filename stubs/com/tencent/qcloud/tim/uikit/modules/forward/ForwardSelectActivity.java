/**
 * Stand-in for TUIKit's ForwardSelectActivity (com.tencent.qcloud.tim.uikit.modules.forward): lists
 * the signed-in user's conversations with check boxes; "确定" returns result code 101 with the
 * chosen ones as ConversationBean list under "forward_select_conversation_key".
 */
package com.tencent.qcloud.tim.uikit.modules.forward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class ForwardSelectActivity extends Activity {
    public static final String FORWARD_MODE = "forward_mode";
    public static final String FORWARD_SELECT_CONVERSATION_KEY = "forward_select_conversation_key";
    public static final int FORWARD_RESULT_CODE = 101;

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle("选择会话", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getRightIcon().setVisibility(android.view.View.GONE);
        titleBar.setOnLeftClickListener(v -> finish());
        root.addView(titleBar);

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> finishWithSelection());
        root.addView(ok);
        setContentView(root);

        V2TIMManager.getConversationManager().getConversationList(0, 0, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                conversations.addAll(result.getConversationList());
                adapter.clear();
                for (V2TIMConversation c : conversations) {
                    adapter.add(c.getShowName());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void finishWithSelection() {
        ArrayList<ConversationBean> chosen = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < conversations.size(); i++) {
            if (checked != null && checked.get(i)) {
                V2TIMConversation c = conversations.get(i);
                boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
                chosen.add(new ConversationBean(group ? c.getGroupID() : c.getUserID(), group ? 1 : 0));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(FORWARD_SELECT_CONVERSATION_KEY, chosen);
        setResult(FORWARD_RESULT_CODE, data);
        finish();
    }
}
