/*
 * Onboarding screen that shows recommended users in a three-column grid and follows the ones the
 * user picks. initData creates the adapter first and then starts the POST that fills it, because
 * the response callback writes into that adapter. Tapping a cell flips the selected flag stored on
 * that item's bean. Confirm collects the uid of every selected bean and posts them, closing the
 * screen only when that request succeeds. Skip closes the screen without any request.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.RecommednedAttentionBean;
import com.welbenex.glny.model.postParmarModel.RecommendedAttentionPostModel;

import app.adapter.RecommendAttentionAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

/**
 * 关注推荐页面
 */
public class RecommendedAttentionActivity extends BaseActivity {

    @BindView(R.id.tv_asc_jump)
    public TextView tvAscJump;
    @BindView(R.id.tv_asc_title)
    public TextView tvAscTitle;
    @BindView(R.id.recyc_asc)
    public RecyclerView recycAsc;
    @BindView(R.id.tv_asc_commit)
    public TextView tvAscCommit;

    /**
     * Created in initRecyclerView and shared by the load callback, the item click toggles and the
     * confirm handler. It holds both the list and each item's selection flag.
     */
    public RecommendAttentionAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_attention;
    }

    @Override
    public void initData() {
        // Must come before loadData, so the adapter exists when the response callback calls
        // setNewData.
        initRecyclerView();
        loadData();
    }

    public final void initRecyclerView(){
        // Starts with no data; rows appear only after loadData's response replaces the list.
        adapter = new RecommendAttentionAdapter(null);
        recycAsc.setLayoutManager(new GridLayoutManager(context,3));
        // Keeps the grid out of nested scrolling with any scrolling parent in the layout.
        recycAsc.setNestedScrollingEnabled(false);
        recycAsc.setAdapter(adapter);

        adapter.refresh(6);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The selection lives on the bean, not in the adapter. This toggles it and redraws
                // only the tapped cell. For example, tapping position 4 twice leaves that item
                // unselected again.
                RecommednedAttentionBean.ListBean item = adapter.getItem(position);
                item.setIsSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Posts with the session token as the Authorization header and parses the reply as BaseModel
     * of the recommendation bean. A null data field returns early and leaves the grid empty. Any
     * exception while applying the result is printed, not shown to the user.
     */
    public final void loadData() {
        ((PostRequest) OkGo.post("https://api.example/fallow/getNewFallowRecommend")
                .headers("Authorization", UserSession.getToken()))
                .execute(new JsonCallback<BaseModel<RecommednedAttentionBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<RecommednedAttentionBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data == null) {
                                return;
                            }
                            RecommednedAttentionBean recommendAttentionBean = response.body().data;
                            List<RecommednedAttentionBean.ListBean> list = recommendAttentionBean.getList();
                            // Replaces the whole adapter list. Any selection made before the
                            // response arrives is lost with the old items.
                            adapter.setNewData(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_asc_jump, R.id.tv_asc_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_asc_jump://跳过
                finish();
                break;
            case R.id.tv_asc_commit://确定
                // Walks the adapter's current list in display order and keeps the uid of each
                // selected item. For example, with items 0 and 2 selected it sends two uids in
                // that order. With nothing selected, the user gets a toast and no request is made.
                List<RecommednedAttentionBean.ListBean> dataList = adapter.getData();
                List<String> fallowUserList = new ArrayList<>();
                for (int i = 0;i < dataList.size(); i++) {
                    RecommednedAttentionBean.ListBean item = dataList.get(i);
                    if (item.isSelect()) {
                        fallowUserList.add(item.getUid());
                    }
                }
                if (fallowUserList.size() > 0) {
                    submitFollowList(fallowUserList);
                } else {
                    ToastUtils.showLong("请选择要关注的用户");
                }
                break;
        }
    }


    /**
     * Builds the body from a post model with type 1 and the uid list, serialised by Gson and sent
     * as JSON with the token header. The reply body is not read. Only the success callback
     * finishes the screen.
     */
    public final void submitFollowList(List<String> fallowUserList) {
        RecommendedAttentionPostModel paramModel = new RecommendedAttentionPostModel();
        paramModel.setType(1);
        paramModel.setFallowUserIdList(fallowUserList);

        PostRequest postRequest = (PostRequest) OkGo.post("https://api.example/fallow/getNewFallowMemberAll")
                .headers("Authorization", UserSession.getToken());
        String param = new Gson()
                .toJson(paramModel);
        String json = param.toString();
        ((PostRequest) postRequest.upJson(json))
                .execute(new JsonCallback<BaseModel<RecommednedAttentionBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<RecommednedAttentionBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
