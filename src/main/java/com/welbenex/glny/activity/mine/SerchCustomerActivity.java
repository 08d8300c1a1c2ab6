/*
 * Searches customers by name or phone number and opens the detail screen of the row the user taps.
 * initView sets up the list, its empty view and the tap handler. initSearchListener starts a
 * search when the keyboard's search action fires. requestCustomerSearch posts the keyword and
 * replaces the list with the results. The adapter field ties these three steps together.
 */
package com.welbenex.glny.activity.mine;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectCustomerListBean;
import com.welbenex.glny.model.postParmarModel.SelectCustomerPostModel;

import app.adapter.SelectCustomerAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import view.ClearEditText;

public class SerchCustomerActivity extends BaseActivity {

    @BindView(R.id.et_aab_search)
    public ClearEditText etAabSearch;
    @BindView(R.id.tv_aab_cancel)
    public TextView tvAabCancel;
    @BindView(R.id.tv_aab_myerqrcode)
    public TextView tv_aab_myerqrcode;
    @BindView(R.id.recyc_aab)
    public RecyclerView recycAab;

    /**
     * Created in initView with null data. The search reply and the row-click handler both go
     * through it.
     */
    public SelectCustomerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.as_add_customer;
    }

    @Override
    public void initData() {
        initView();
        initSearchListener();
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        titleLayout.initTitle(true, "客户管理");
        // The QR-code text is hidden on this screen.
        tv_aab_myerqrcode.setVisibility(View.GONE);
        etAabSearch.setHint("搜索客户姓名、手机号码");
        // Starts with null data, so the list is empty until a search returns.
        adapter = new SelectCustomerAdapter(this, null);
        recycAab.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recycAab);
        recycAab.setAdapter(adapter);
        // The empty view shows "没有查询到该用户" whenever the adapter has no rows.
        adapter.setEmptyView(AppHelper.createEmptyView(context, true, 0,
            "没有查询到该用户",
            "", false, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The customer's id is passed as the "id" extra. This screen then finishes, so
                // going back from the detail screen skips the search.
                SelectCustomerListBean.ListBean bean = adapter.getItem(position);
                String id = bean.getId();
                AppUtils.startActivityWithExtra(SerchCustomerActivity.this, CustomerDetailActivity.class,
                    "id", id);
                SerchCustomerActivity.this.finish();

            }
        });
    }

    @OnClick({R.id.tv_aab_cancel, R.id.tv_aab_myerqrcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_aab_cancel:
                finish();
                break;
            case R.id.tv_aab_myerqrcode:
                //显示我的二维码页面
                AppUtils.startActivitySimple(this, MyQrCodeActivity.class);
                break;
        }
    }

    /**
     *监听搜索框的输入
     */
    public void initSearchListener() {
        // Any exception while registering the listener is printed, and the search box is left
        // without one.
        try {
            etAabSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the IME search action is handled and consumed with true. Other actions
                    // return false, so their default handling still applies.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm =
                            (InputMethodManager) etAabSearch.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etAabSearch.getWindowToken(),   // the box that fired the action (nothing may hold focus)
                            InputMethodManager.HIDE_NOT_ALWAYS);
                        KeyboardUtils.hideSoftInput(etAabSearch);
                        // Trimmed, so input of only spaces counts as empty and shows the prompt
                        // toast instead of searching.
                        String phoneNumber = etAabSearch.getText().toString().trim();
                        if (StringUtils.isNotEmptyText(phoneNumber)) {
                            requestCustomerSearch(phoneNumber);
                        } else {
                            ToastUtils.showLong("请输入客户姓名、手机号码");
                        }
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求客户搜索列表
     *
     * @param str 搜索的关键字
     */
    public final void requestCustomerSearch(String str) {
        SelectCustomerPostModel selectCustomerPostModel = new SelectCustomerPostModel();
        // The keyword, whether a name or a number, is sent in the model's id field.
        selectCustomerPostModel.setId(str);
        OkGo.<BaseModel<SelectCustomerListBean>>post("https://api.example/customerModule/selectCustomer")
            .headers("Authorization", UserSession.getToken())
            .upJson(new Gson().toJson(selectCustomerPostModel))
            .execute(new JsonCallback<BaseModel<SelectCustomerListBean>>(this) {
                @Override
                public void onResultSuccess(Response<BaseModel<SelectCustomerListBean>> response) {
                    super.onResultSuccess(response);
                    try {
                        if (response.body().data != null) {
                            List<SelectCustomerListBean.ListBean> list =
                                response.body().data.getList();
                            // The results replace the list; an empty result brings up the empty
                            // view. Null data leaves the previous results in place.
                            adapter.setNewData(list);
                        }
                    } catch (Exception e) {
                        // A failed reply read is only printed, and the list stays unchanged.
                        e.printStackTrace();
                    }
                }
            });
    }
}
