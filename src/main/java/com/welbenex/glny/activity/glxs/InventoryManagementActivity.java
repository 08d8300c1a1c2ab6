/*
 * Shows a paged inventory list loaded from the server, with a warning label that the response can
 * switch on. initData sets up the list and adapter first, then loads page one, then attaches the
 * pull-to-refresh and load-more listeners. Both listeners change the shared pageNum before calling
 * loadData, and the response handler reads pageNum to decide whether to replace the list or append
 * to it. Both the success and the error handler close the refresh header or footer, and a failed
 * later page steps pageNum back.
 */
package com.welbenex.glny.activity.glxs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsInventoryManagementBean;
import com.welbenex.glny.model.postParmarModel.GlxsInventoryManagementPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.GlxsInventoryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.DividerItemDecoration;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import app.session2.UserSession;

import view.TitleCommonLayout;

import app.util.ToastUtils;

public class InventoryManagementActivity extends BaseActivity {


    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.recyc_aim)
    public RecyclerView recycAim;
    @BindView(R.id.tv_aim_warn)
    public TextView tv_aim_warn;
    @BindView(R.id.refresh_aim)
    public SmartRefreshLayout refresh_aim;

    /**
     * Created in initRecycler with no items; only the loadData callback fills it.
     */
    public GlxsInventoryAdapter adapter;

    /**
     * The page to request, starting at 1; page 1 replaces the list and any higher page appends to
     * it.
     */
    public int pageNum =1;


    @Override
    public void initData() {
        titleCommonBar.setTitle(true,"库存管理");
        getIntent().getBooleanExtra("isWarn",false);
        // The adapter must exist before loadData runs, because its callback writes into it.
        initRecycler();
        loadData();
        initListeners();
    }

    public final void initListeners(){
        //刷新控件
        refresh_aim.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Back to the first page, so the response replaces the whole list instead of
                // appending.
                pageNum = 1;
                loadData();
            }
        });
        //加载更多
        refresh_aim.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; onError steps it back if this page fails.
                pageNum++;
                loadData();
            }
        });
    }


    public final void initRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Starts with no data; the rows come from setNewData or addData once a response arrives.
        adapter = new GlxsInventoryAdapter(null);

        recycAim.setLayoutManager(manager);
        recycAim.setNestedScrollingEnabled(false);
        recycAim.addItemDecoration(new DividerItemDecoration(this, 0,
                1, ContextCompat.getColor(this, R.color.app_general_divider)));


        // Inflated without a parent and handed to the adapter as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_inventory_empty, null);
        adapter.setEmptyView(emptyView);

        recycAim.setAdapter(adapter);
        adapter.bindToRecyclerView(recycAim);

    }

    public final void loadData() {
        GlxsInventoryManagementPostModel postParmarModel = new GlxsInventoryManagementPostModel();
        postParmarModel.setPageNumber(pageNum);
        // Twenty items per page, so after two full pages a load-more asks for page 3.
        postParmarModel.setPageSize(20);

        // The session token is sent in the Authorization header.
        PostRequest request = OkGo.<BaseModel<GlxsInventoryManagementBean>>post("https://api.server.example/repertory/list")
                .headers("Authorization", UserSession.getToken());

        String json = new Gson().toJson(postParmarModel);
        request.upJson(json)
                .execute(new JsonCallback<BaseModel<GlxsInventoryManagementBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsInventoryManagementBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Closed first so the refresh or load-more indicator stops even if the
                            // handling below throws.
                            refresh_aim.closeHeaderOrFooter();
                            GlxsInventoryManagementBean data = response.body().data;
                            // The label shows only when redWarn is exactly 1; any other value
                            // hides it.
                            if(data.getRedWarn() == 1){
                                tv_aim_warn.setVisibility(View.VISIBLE);
                            }else{
                                tv_aim_warn.setVisibility(View.GONE);
                            }
                            List<GlxsInventoryManagementBean.ListBean> bean = data.getList();
                            // A null or empty list on page 1 clears the adapter; on a later page
                            // the items already shown are kept and only a toast appears.
                            if(bean != null && bean.size()>0){
                                //显示内容
                                if(pageNum==1){
                                    adapter.setNewData(bean);
                                }else{
                                    adapter.addData(bean);
                                }
                            }else {
                                if(pageNum==1){
                                    adapter.setNewData(null);
                                }else if(pageNum>1){
                                    ToastUtils.showShort("没有更多数据了");
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<GlxsInventoryManagementBean>> response) {
                        super.onError(response);
                        // The indicator is stopped on failure as well as on success.
                        refresh_aim.closeHeaderOrFooter();
                        // A failed later page is asked for again on the next load more.
                        if(pageNum>1){
                            pageNum--;
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_management;
    }
}
