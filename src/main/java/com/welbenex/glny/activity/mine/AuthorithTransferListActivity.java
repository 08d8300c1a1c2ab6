/*
 * Shows a titled vertical list filled with nine placeholder rows. The static start method opens it
 * from another Activity, and initData sets the title and then fills the list through
 * setupRecycler, with both steps working on the two bound view fields.
 */
package com.welbenex.glny.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.adapter.AdminTransferAdapter;

import com.welbenex.glny.R;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import view.TitleCommonLayout;

/**
 * 权限转移
 */
@Deprecated
public class AuthorithTransferListActivity extends BaseActivity {
    @BindView(R.id.tit_com_aatl)
    public TitleCommonLayout titComAatl;
    @BindView(R.id.recyc_aatl)
    public RecyclerView recycAatl;

    /**
     * Builds an explicit Intent with no extras, so every caller opens the screen in the same
     * state.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AuthorithTransferListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_authority_transfer_list;
    }

    @Override
    public void initData() {
        // Both bound fields must be set before this runs, or these calls throw
        // NullPointerException.
        titComAatl.initTitle(true,"权限转移");
        setupRecycler();
    }

    public final void setupRecycler() {
        // The rows are the strings "0" to "8", and the adapter gets this list as its data.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add(i+"");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        AdminTransferAdapter adapter = new AdminTransferAdapter(list);
        recycAatl.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass its scrolling to a scrolling parent
        // that contains it.
        recycAatl.setNestedScrollingEnabled(false);
        recycAatl.setAdapter(adapter);
    }

}
