/*
 * Shows a paged list of either followed users or followers, chosen once from the isFollow extra,
 * and lets each row flip its follow state in place. Pull-to-refresh resets `pageNum` to 1 and
 * load-more increments it before calling `loadList`. The response handler then replaces or appends
 * rows. When a later page comes back empty or the request fails, it steps `pageNum` back so the
 * same page is asked for next time. A successful toggle updates the row locally and posts an
 * EventBus event so other screens can refresh their counts.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.FollowBean;
import com.welbenex.glny.model.FollowSuccessBean;
import com.welbenex.glny.model.postParmarModel.FollowPostModel;

import java.util.List;

import app.adapter.FollowAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.AppUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import view.TitleCommonLayout;

/**
 * 我的关注 / 我的粉丝（extra isFollow：true 关注列表，false 粉丝列表）。分页加载，行内按钮关注或取消关注，
 * 点击行打开对方主页。
 */
public class MyFollowOrFansListActivity extends BaseActivity {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.refresh_amf)
    public SmartRefreshLayout refreshAmf;
    @BindView(R.id.recyc_amf)
    public RecyclerView recycAmf;

    /**
     * Read once in `initData`; it picks the title, the empty-view text and the list type sent to
     * the server.
     */
    public boolean isFollow;
    /**
     * 1-based page number, changed before each request and corrected afterwards when a page fails
     * or is empty.
     */
    public int pageNum = 1;
    public FollowAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow_or_fans_list;
    }

    @Override
    public void initData() {
        isFollow = getIntent().getBooleanExtra("isFollow", true);
        titleCommonLayout.setTitle(true, isFollow ? "我的关注" : "我的粉丝");
        adapter = new FollowAdapter(this);
        recycAmf.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recycAmf);
        // Shown by the adapter whenever it holds no rows, for example after page 1 returns
        // nothing.
        adapter.setEmptyView(AppHelper.createEmptyView(context, true, 0, isFollow ? "还没有关注的人" : "还没有粉丝", "", false, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                FollowBean.ListBean bean = adapter.getItem(position);
                // Opens the other user's page, keyed by that row's userId.
                AppUtils.startActivityWithExtra(MyFollowOrFansListActivity.this, EnterpriseInfoActivity.class, "userId", bean.getUserId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Only the follow icon triggers a toggle; clicks on other child views are ignored.
                if (view.getId() == R.id.follow_icon) {
                    toggleFollow(adapter.getItem(position), position);
                }
            }
        });
        refreshAmf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadList();
            }
        });
        refreshAmf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the callback undoes it on an empty page or a
                // failure.
                pageNum++;
                loadList();
            }
        });
        loadList();
    }

    /**
     * 关注列表（type 1）或粉丝列表（type 2），每页 10 条
     */
    public final void loadList() {
        JsonObject body = new JsonObject();
        body.addProperty("type", isFollow ? 1 : 2);
        body.addProperty("pageNumber", pageNum);
        body.addProperty("pageSize", 10);
        OkGo.<BaseModel<FollowBean>>post("https://app-server.example/fallow/getFallowList")
                .headers("Authorization", UserSession.getToken())
                .upJson(body.toString())
                .execute(new JsonCallback<BaseModel<FollowBean>>(this) {
                    // Each `loadList` call creates its own callback, so this flag records only
                    // whether this request reached `onResultSuccess`.
                    private boolean loaded;

                    @Override
                    public void onResultSuccess(Response<BaseModel<FollowBean>> response) {
                        super.onResultSuccess(response);
                        loaded = true;
                        List<FollowBean.ListBean> list = response.body().data == null ? null : response.body().data.getList();
                        boolean empty = list == null || list.isEmpty();
                        // Page 1 replaces the whole list, clearing it when the list is null or
                        // empty. Later pages append only non-empty results.
                        if (pageNum == 1) {
                            adapter.setNewData(list);
                        } else if (!empty) {
                            adapter.addData(list);
                        } else {
                            // An empty later page means the previous page was the last. For
                            // example, `pageNum` 3 returning nothing drops back to 2, so the next
                            // load-more asks for 3 again.
                            pageNum--;
                        }
                        refreshAmf.closeHeaderOrFooter();
                        // Fewer than 10 rows marks the end. A page of 7 stops load-more, while a
                        // full page of 10 keeps it on until a following empty page stops it. The
                        // empty check short-circuits before `list.size()`, so a null list is never
                        // dereferenced.
                        refreshAmf.setNoMoreData(empty || list.size() < 10);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // `onFinish` runs after success and failure alike. Only a failed later
                        // page is rolled back; page 1 stays at 1.
                        if (!loaded && pageNum > 1) {
                            pageNum--;
                        }
                        // Closes the header or footer again for the failure path, where
                        // `onResultSuccess` never ran.
                        refreshAmf.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 关注（type 1）或取消关注（type 2）
     */
    public final void toggleFollow(FollowBean.ListBean bean, int position) {
        FollowPostModel postModel = new FollowPostModel();
        postModel.setFallowUserId(bean.getUserId());
        // Type 2 unfollows a user who is currently followed, and type 1 follows otherwise. The
        // local flag flips only after the server call succeeds.
        postModel.setType(bean.isFallow() ? 2 : 1);
        OkGo.<BaseModel<FollowSuccessBean>>post("https://app-server.example/fallow/fallowMember")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<FollowSuccessBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<FollowSuccessBean>> response) {
                        super.onResultSuccess(response);
                        bean.setFallow(!bean.isFallow());
                        // Redraws just the tapped row, using the position captured when it was
                        // clicked.
                        adapter.notifyItemChanged(position);
                        // Code 9009 tells the "mine" screens to reload the follow counts.
                        EventBus.getDefault().post(new EventMsgBaseModel(9009));
                    }
                });
    }
}
