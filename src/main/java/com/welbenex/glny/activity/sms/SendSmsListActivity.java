/*
 * Shows the user's sent SMS campaigns in a paged, pull-to-refresh list. initData builds the
 * adapter and listeners and loads page 1; refresh, load-more and event code 9033 all go through
 * loadPage, whose callback passes the returned rows to applyList. applyList keeps smsList and
 * pageNumber in step: pageNumber is the next page to request and advances only when a page brings
 * rows. Row actions either open the edit screen or prepare a delete dialog wired to
 * DeleteClickListener.
 */
package com.welbenex.glny.activity.sms;

import app.util.AppHelper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SendSmsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.SendSmsAdapter;

import app.util.AppUtils;

import dialog.OperationAuthorityDialog;

import app.session2.UserSession;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;

public class SendSmsListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_sms)
    public RecyclerView rvSms;
    /**
     * Created in initViews; DeleteResponseCallback reaches into it to remove a deleted row.
     */
    public SendSmsAdapter smsAdapter;
    public List<SendSmsBean.ListBean> smsList = new ArrayList<>();
    /**
     * Next page to request on load-more; refresh results reset it, and each non-empty page
     * increments it.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_sms_list;
    }

    @Override
    public void initData() {
        titleBar.setTitle(true, getString(R.string.loading));
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventModel) {
        // Only event code 9033 triggers a reload; any other code posted on the bus is ignored
        // here.
        if (null != eventModel && 9033 == eventModel.code) {
            loadPage(1);
        }
    }

    public final void initViews() {
        try {
            smsAdapter = new SendSmsAdapter(context);
            rvSms.setLayoutManager(new LinearLayoutManager(context));
            rvSms.setAdapter(smsAdapter);
            smsAdapter.setEmptyView(AppHelper.createEmptyView(context, false, 100, getString(R.string.no_record), "", false, null));
            smsAdapter.setListener(new SendSmsAdapter.SendSmsClickListener() {
                @Override
                public void onActionClick(View view, int parentPosition, int position, SendSmsBean.ListBean bean) {
                    // position here is the action index inside the row, not the row index: 1 opens
                    // InsertSmsMarketingActivity with the bean under the extra smsModel, and any
                    // other value prepares deletion of the row at parentPosition.
                    if (1 == position) {
                        AppUtils.startActivityWithExtra(context, InsertSmsMarketingActivity.class, "smsModel", bean);
                    } else {
                        showDeleteDialog(parentPosition, bean.getId(), bean.getSendStatus() == 1);
                    }
                }
            });
            // Two boolean switches of the refresh layout were set to false here under scrambled
            // names (J, K) that name no known setter; refresh and load-more stay enabled.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadPage(0);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadPage(1);
                }
            });
            // The first page is requested only after the adapter and listeners exist, so applyList
            // always finds them set up.
            loadPage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures a confirmation dialog for one message; its confirm button gets a
     * DeleteClickListener that carries the message id and the row position.
     */
    public final void showDeleteDialog(int position, int id, boolean isRecall) {
        OperationAuthorityDialog deleteDialog = new OperationAuthorityDialog(context);
        deleteDialog.yesText.setText(getString(R.string.delete));
        deleteDialog.contentText.setText(isRecall ? getString(R.string.result_empty_action_delete) : getString(R.string.result_empty_action_recall));
        deleteDialog.yesText.setOnClickListener(new DeleteClickListener(SendSmsListActivity.this, deleteDialog, id, position));
    }

    /**
     * Mode 1 refreshes and mode 0 loads more; the page number goes with the request (10 a page).
     */
    public final void loadPage(final int mode) {
        // A refresh always asks for page 1, whatever pageNumber holds; a load-more sends the
        // current pageNumber, e.g. 2 after a refresh that returned rows.
        PostRequest<BaseModel<SendSmsBean>> request = OkGo.<BaseModel<SendSmsBean>>post("https://app-server.example/message/mySendMsg").headers("Authorization", UserSession.getToken())
                .upJson("{\"pageNumber\":" + (mode == 1 ? 1 : pageNumber) + ",\"pageSize\":10}");
        request.execute(new JsonCallback<BaseModel<SendSmsBean>>(context) {

            @Override
            public void onResultSuccess(Response<BaseModel<SendSmsBean>> response) {
                super.onResultSuccess(response);
                try {
                    // A reply with null data skips applyList, so neither the list nor pageNumber
                    // changes.
                    if (null != response.body().data) {
                        applyList(response.body().data.getList(), mode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // mode 0 appends to the current list, any other value replaces it
    public final void applyList(List<SendSmsBean.ListBean> list, int mode) {
        try {
            if (mode == 0) {
                smsList.addAll(list);
                refreshLayout.finishLoadMore();
            } else {
                // Refresh resets pageNumber to 1 before the increment below, so a refresh that
                // returns rows leaves it at 2.
                pageNumber = 1;
                smsList.clear();
                smsList.addAll(list);
                refreshLayout.finishRefresh();
            }
            smsAdapter.setNewData(smsList);
            // Worked example: a refresh with 10 rows moves pageNumber 1 → 2; a load-more then
            // requests page 2, appends its 10 rows and moves to 3; a later empty page leaves it at
            // 3 and marks the layout as having no more data.
            if (list != null && list.size() > 0) {
                pageNumber++;
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
