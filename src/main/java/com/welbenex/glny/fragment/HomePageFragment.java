/*
 * Shows a home feed in a RecyclerView whose items are sections built from one POST response, with
 * pull-to-refresh and a header bar that appears after scrolling. initView creates the adapter, and
 * initData then calls setupScrollAndRefresh and loadHomePage; loadHomePage uses the adapter, so
 * this order must hold. Each tap on scan, messages, search or logo comes into onClick; scan and
 * messages run only after login. EventBus messages set the unread badges. The adapter's action
 * callback starts checkCertification, which asks the server for a status and opens the screen that
 * matches it.
 */
package com.welbenex.glny.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomePageAdapter;
import app.helper.ActionCallback;
import app.helper.AppHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.MesageActivity;
import com.welbenex.glny.activity.glxs.StoreInformationActivity;
import com.welbenex.glny.activity.glxs.WelcomeActivity;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.activity.supply.HomePageSearchHistoryActivity;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;
import com.welbenex.glny.model.HomePageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.Logger2;
import app.util.StringUtils;

public class HomePageFragment extends BaseFragment {

    /**
     * Each control in the body has a header twin with the same action; the header copy sits in
     * linLhhTop, which appears after scrolling.
     */
    @BindView(R.id.iv_fhp_sacan)
    public ImageView ivFhpSacan;
    @BindView(R.id.iv_fhp_sacan_header)
    public ImageView iv_fhp_sacan_header;
    @BindView(R.id.tv_fhp_msg)
    public TextView tvFhpMsg;
    @BindView(R.id.tv_fhp_msg_header)
    public TextView tvFhpMsgHeader;
    @BindView(R.id.iv_fhp_center)
    public ImageView ivFhpCenter;
    @BindView(R.id.iv_fhp_sacan_logo)
    public ImageView iv_fhp_sacan_logo;
    @BindView(R.id.tv_fhp_serch)
    public TextView tvFhpSerch;
    @BindView(R.id.tv_fhp_serch_header)
    public TextView tv_fhp_serch_header;
    @BindView(R.id.recyc_fhp)
    public RecyclerView recycFhp;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollView;
    @BindView(R.id.refresh_fhp)
    public SmartRefreshLayout refreshFhp;
    @BindView(R.id.lin_lhh_top)
    public LinearLayout linLhhTop;
    @BindView(R.id.lin_fhp_msg)
    public LinearLayout lin_fhp_msg;
    @BindView(R.id.lin_fhp_msg_header)
    public LinearLayout lin_fhp_msg_header;

    /**
     * Created in initView; loadHomePage depends on it, so loading must not start before initView.
     */
    public HomePageAdapter adapter;
    /**
     * The single list handed to the adapter; loadHomePage empties and refills it in place on every
     * load.
     */
    public List<HomePageBean> dataList = new ArrayList<HomePageBean>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter is built over dataList itself, so later changes to that list reach it once
        // notified.
        adapter = new HomePageAdapter(dataList);
        recycFhp.setLayoutManager(mLayoutManage);
        recycFhp.setHasFixedSize(true);
        adapter.setEmptyView(app.util.AppHelper.createEmptyView(getContext(), true, 0, "没得数据", "", false, null));
        // The adapter's action goes to checkCertification, which decides which certification
        // screen to open.
        adapter.setListener(new HomePageAdapter.ActionListener() {
            @Override
            public void onAction() {
                checkCertification();
            }
        });
        recycFhp.setAdapter(adapter);
    }

    @Override
    public void initData() {
        setupScrollAndRefresh();
        loadHomePage();
    }

    /**
     * Each id pair shares one case below; the body control and its header twin trigger the same
     * action.
     */
    @OnClick({R.id.iv_fhp_sacan, R.id.tv_fhp_serch, R.id.tv_fhp_msg_header, R.id.lin_fhp_msg, R.id.lin_fhp_msg_header, R.id.iv_fhp_sacan_header, R.id.tv_fhp_serch_header, R.id.iv_fhp_center, R.id.iv_fhp_sacan_logo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fhp_sacan:
            case R.id.iv_fhp_sacan_header:
                // Both scan buttons pass ivFhpSacan as the view for the login helper, whichever of
                // the two was tapped.
                AppHelper.runAfterLoginWithView(getActivity(), 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int id) {
                        // The tapped view v is passed to the scanner together with request code 1.
                        AppHelper.scanQrCode(getActivity(), 1, v);
                    }
                }, false, ivFhpSacan);
                break;
            case R.id.lin_fhp_msg:
            case R.id.lin_fhp_msg_header:
                AppHelper.runAfterLoginWithView(getActivity(), 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int id) {
                        AppUtils.startActivitySimple(getActivity(), MesageActivity.class);
                    }
                }, false, tvFhpMsg);
                break;
            case R.id.tv_fhp_serch:
            case R.id.tv_fhp_serch_header:
                // Search opens without a login check, unlike scan and messages.
                Intent intent = new Intent(v.getContext(), HomePageSearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_fhp_center:
            case R.id.iv_fhp_sacan_logo:
                // Does nothing until a load has set logoBo with a non-empty link; after that, the
                // link opens in a web view.
                if (logoBo != null && StringUtils.isNotEmptyText(logoBo.getLinkUrl())) {
                    AppUtils.startWebViewActivity(getActivity(), logoBo.getLinkUrl(), "", true);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10010: {
                // A grant requires at least two results, with both the first and second permission
                // granted; only then does location get requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    AppHelper.requestLocation(getActivity());
                } else {
                    // When the system reports that no rationale should be shown for coarse
                    // location, a toast asks the user to enable the permission in settings.
                    if (!(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) || !(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION))) {
                        Toast.makeText(getActivity(), "请前往设置界面打开权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set on each successful load; it stays null before the first success, and the logo clicks
     * check for that.
     */
    public HomePageBean.LogoBoBean logoBo;

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel item) {
        // Code 9031 carries the unread count as text in message. parseInt runs before
        // setBadgeCount's try block, so a non-numeric message is not caught there.
        if (null != item) {
            if (9031 == item.code) {
                setBadgeCount(tvFhpMsg, Integer.parseInt(item.message));
                setBadgeCount(tvFhpMsgHeader, Integer.parseInt(item.message));
            }
        }
    }

    /**
     * The count is written first and then replaced by "99+" above 99. For example, 5 shows "5",
     * 150 shows "99+", and 0 or a negative count hides the view while leaving its text set.
     */
    public final void setBadgeCount(TextView view, int messageCount) {
        try {
            view.setText(String.valueOf(messageCount));
            if (messageCount > 0) {
                view.setVisibility(View.VISIBLE);
                if (messageCount > 99) {
                    view.setText("99+");
                }
            } else {
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 认证检测
     * */
    public final void checkCertification() {
        // The context is captured now and used later by the callback; a detached fragment returns
        // here without sending a request.
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // Status mapping: 1 opens CertificationResultActivity with type 4, 2 opens
        // StoreInformationActivity, and -1, 0 or any other value opens WelcomeActivity.
        OkGo.<BaseModel<GlxsSettledApplyInfoBean>>post("https://api.example/business/index")
                .headers("Authorization", UserSession.getToken()).execute(new JsonCallback<BaseModel<GlxsSettledApplyInfoBean>>(getContext()) {

            @Override
            public void onResultSuccess(Response<BaseModel<GlxsSettledApplyInfoBean>> response) {
                super.onResultSuccess(response);
                // A missing body or data throws inside the try, so it is only printed and no
                // screen opens.
                try {
                    int status = response.body().data.getStatus();
                    switch (status) {
                        case -1:
                            AppUtils.startActivitySimple(context, WelcomeActivity.class);
                            break;
                        case 0:
                            AppUtils.startActivitySimple(context, WelcomeActivity.class);
                            break;
                        case 1:
                            AppUtils.startActivityWithExtra(context, CertificationResultActivity.class, "type", 4);
                            break;
                        case 2:
                            AppUtils.startActivitySimple(context, StoreInformationActivity.class);
                            break;
                        default:
                            AppUtils.startActivitySimple(context, WelcomeActivity.class);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void loadHomePage() {
        // The list is emptied and the adapter notified before the request, so the empty view shows
        // while the data reloads.
        dataList.clear();
        adapter.notifyDataSetChanged();
        Logger2.error("==============" + dataList.size());
        ((PostRequest) OkGo.post("https://api.example/index/main").headers("Authorization", UserSession.getToken()))
                .execute(new JsonCallback<BaseModel<HomePageBean>>(getActivity()) {
                    // onFinish closes the refresh header whether the request succeeded or failed.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshFhp.closeHeaderOrFooter();
                    }

                    @Override
                    public void onResultSuccess(Response<BaseModel<HomePageBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // When data is null, nothing is added and the list stays empty from
                            // the clear above.
                            if (response.body().data != null) {
                                refreshFhp.closeHeaderOrFooter();
                                HomePageBean homePageBean = response.body().data;
                                Logger2.error("==============" + homePageBean.toString());
                                List<HomePageBean.TopIconBoBean> topIconBoBeans = homePageBean.getTopIconBo();
                                logoBo = homePageBean.getLogoBo();
                                // Each section that is present and non-empty becomes one item,
                                // tagged with item types 1 to 6 in a fixed order. For example, if
                                // only the top icons and the third section arrive, the list holds
                                // two items, of types 1 and 3.
                                if (topIconBoBeans != null && topIconBoBeans.size() > 0) {
                                    HomePageBean bean = new HomePageBean();
                                    bean.setItemType(1);
                                    bean.setTopIconBo(topIconBoBeans);
                                    dataList.add(bean);
                                }
                                if (homePageBean.getSecondSectionList() != null && homePageBean.getSecondSectionList().size() > 0) {
                                    HomePageBean bean = new HomePageBean();
                                    bean.setItemType(2);
                                    bean.setSecondSectionList(homePageBean.getSecondSectionList());
                                    dataList.add(bean);
                                }
                                if (homePageBean.getThirdSectionList() != null && homePageBean.getThirdSectionList().size() > 0) {
                                    HomePageBean bean = new HomePageBean();
                                    bean.setItemType(3);
                                    bean.setThirdSectionList(homePageBean.getThirdSectionList());
                                    dataList.add(bean);
                                }
                                if (homePageBean.getFourthSectionList() != null && homePageBean.getFourthSectionList().size() > 0) {
                                    HomePageBean bean = new HomePageBean();
                                    bean.setItemType(4);
                                    bean.setFourthSectionList(homePageBean.getFourthSectionList());
                                    dataList.add(bean);
                                }
                                if (homePageBean.getFifthSectionList() != null && homePageBean.getFifthSectionList().size() > 0) {
                                    HomePageBean bean = new HomePageBean();
                                    bean.setItemType(5);
                                    bean.setFifthSectionList(homePageBean.getFifthSectionList());
                                    dataList.add(bean);
                                }
                                if (homePageBean.getSixthSectionList() != null && homePageBean.getSixthSectionList().size() > 0) {
                                    HomePageBean bean = new HomePageBean();
                                    bean.setItemType(6);
                                    bean.setSixthSectionList(homePageBean.getSixthSectionList());
                                    dataList.add(bean);
                                }
                                Logger2.error("==============" + dataList.size() + dataList.toString());
                                // The same dataList instance is passed back to the adapter after
                                // being filled.
                                adapter.setNewData(dataList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 滑动超过 240 时显示顶部栏；下拉刷新时重新加载首页数据
     */
    public final void setupScrollAndRefresh() {
        // Once scrollY reaches 240, the duplicate header bar linLhhTop is shown; below 240 it is
        // hidden again.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= 240) {
                    linLhhTop.setVisibility(View.VISIBLE);
                    // Runs only on the branch where the header bar is shown.
                    recycFhp.setClickable(false);
                } else {
                    linLhhTop.setVisibility(View.GONE);
                }
            }
        });
        refreshFhp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down reloads the whole feed, and loadHomePage clears the current items
                // first.
                loadHomePage();
            }
        });
        // Load-more is off, so only pull-down refresh triggers loading.
        refreshFhp.setEnableLoadMore(false);
    }
}
