/*
 * Onboarding step where the user picks one industry from a two-column list and then moves on to
 * RecommendedAttentionActivity. initData creates the adapter before the POST that fills it. The
 * adapter tracks a single selected position, replaced on each tap. Confirm sends either the
 * selected item's name and num, or the fixed values "其他" and 7 when position 9 is selected. Skip
 * sends the same fixed values. A successful submit finishes this screen and starts the
 * recommendation screen.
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
import com.welbenex.glny.model.CauseBean;
import com.welbenex.glny.model.postParmarModel.CauseAddPostModel;

import app.adapter.CauseAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

/**
 * 选择行业
 */
public class SelectCauseActivity extends BaseActivity {

    @BindView(R.id.tv_asc_jump)
    public TextView tvAscJump;
    @BindView(R.id.tv_asc_title)
    public TextView tvAscTitle;
    @BindView(R.id.recyc_asc)
    public RecyclerView recycAsc;
    @BindView(R.id.tv_asc_commit)
    public TextView tvAscCommit;

    public CauseAdapter adapter;

    @Override
    public int getLayoutId() {
        // Reuses the recommended-attention layout, which is why the view ids carry the same asc
        // names as in that activity.
        return R.layout.activity_recommend_attention;
    }

    @Override
    public void initData() {
        initRecyclerView();
        loadData();
    }

    public final void initRecyclerView() {
        adapter = new CauseAdapter(null);
        recycAsc.setLayoutManager(new GridLayoutManager(context, 2));
        recycAsc.setNestedScrollingEnabled(false);
        recycAsc.setAdapter(adapter);
        // Starts with position 9 selected. onClick treats that same value as the other choice, so
        // confirming without a tap submits "其他" and 7.
        adapter.setSelectedPosition(9);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Replaces the single selection; tapping position 3 makes 3 the value read on
                // confirm.
                adapter.setSelectedPosition(position);
            }
        });
    }

    /**
     * Posts with the token header and replaces the adapter list with the reply's list. A null data
     * field leaves the grid empty, and exceptions are only printed.
     */
    public final void loadData() {
        ((PostRequest) OkGo.post("https://api.example/newcomer/industryList").headers("Authorization", UserSession.getToken()))
                .execute(new JsonCallback<BaseModel<CauseBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<CauseBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data == null) {
                                return;
                            }
                            CauseBean causeBean = response.body().data;
                            List<CauseBean.ListBean> list = causeBean.getList();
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
                // Skip still posts the fixed other choice rather than just closing, so it also
                // leads on to RecommendedAttentionActivity once that request succeeds.
                submitIndustry("其他", 7);
                break;
            case R.id.tv_asc_commit://确定
                int selectedPosition = adapter.getSelectedPosition();
                // Position 9 sends the fixed values and never reads item 9 from the adapter. Any
                // other position reads that item's name and num; for example, position 2 sends the
                // third item's name and num.
                if (selectedPosition == 9) {
                    //选择其他的时候
                    submitIndustry("其他", 7);
                } else {
                    CauseBean.ListBean item = adapter.getItem(selectedPosition);
                    submitIndustry(item.getName(), item.getNum());
                }
                break;
        }
    }

    /**
     * Sends name and num as a Gson-serialised JSON body with the token header. Only the success
     * callback moves on; the reply body is not read.
     */
    public final void submitIndustry(String name, int num) {
        CauseAddPostModel paramModel = new CauseAddPostModel();
        paramModel.setName(name);
        paramModel.setNum(num);
        PostRequest request = (PostRequest) OkGo.post("https://api.example/newcomer/addIndustry")
                .headers("Authorization", UserSession.getToken());
        String param = new Gson()
                .toJson(paramModel);
        String json = param.toString();
        ((PostRequest) request.upJson(json))
                .execute(new JsonCallback<BaseModel<CauseBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<CauseBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Finishes this screen, then starts the recommendation screen, making
                            // that the next onboarding step.
                            finish();
                            AppUtils.startActivitySimple(SelectCauseActivity.this, RecommendedAttentionActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
