/*
 * Shows a list of categories or merchant types, chosen by the SHOW_TYPE extra, and hands the
 * checked items back to the caller. With type 1 or 2, loadData fetches the list, marks items that
 * match the passed-in selection and fills the adapter; taps toggle items, as a multi-select for
 * type 1 and a single-select for type 2. The done button collects the checked items into the
 * launching intent and finishes with result code 3. Type 3 builds the rows from passed-in names
 * and only displays them. Back, by key or title icon, goes through finishWithSelection, which
 * compares the current text with the text passed in.
 */
package com.welbenex.glny.activity.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.InsertSupplyCategoryBean;

import app.adapter.SupplyCategoryAdapter;
import app.helper.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.ToastUtils;

/**
 * 主营类目 选择 页
 */
public class MainCategoriesActivity extends BaseActivity {
    @BindView(R.id.rv_main_categories)
    RecyclerView rvMainCategories;
    @BindView(R.id.tv_top_tips)
    TextView tvTopTips;

    /**
     * Text of the earlier selection, compared with the current selection text on back.
     */
    private String fillContent; //上一页带过来的已填写内容
    /**
     * 1 is the category multi-select, 2 the merchant-type single-select and 3 a read-only list;
     * any other value gets no title and no data.
     */
    private int showType;
    private SupplyCategoryAdapter categoryAdapter;
    /**
     * Starts as the caller's selection, used to pre-check loaded rows; collectChecked replaces it
     * with a new list on each call.
     */
    private List<InsertSupplyCategoryBean.ListBean> selectedCategories;
    /**
     * The adapter's rows; null until a type 1 or 2 reply arrives, so collectChecked guards against
     * null.
     */
    private List<InsertSupplyCategoryBean.ListBean> categories;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_categories;
    }


    @Override
    public void initData() {

        Intent intent = getIntent();
        // A missing extra defaults to 1, the multi-select category list.
        showType = intent.getIntExtra("SHOW_TYPE", 1);
        fillContent = getIntent().getStringExtra("FILL_CONTENT");
        // Unchecked cast of the Serializable extra; null when the caller passed no selection.
        selectedCategories = (List<InsertSupplyCategoryBean.ListBean>) intent.getSerializableExtra("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST");

        // 标题栏右侧完成按钮
        titleBar.getTitleBarRightTv().setText(getString(R.string.done));
        // Builds the result on the launching intent itself, so its original extras go back to the
        // caller with the new ones.
        titleBar.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 读取选中数据，并回传给上一页
                List<InsertSupplyCategoryBean.ListBean> checkedList = collectChecked();
                if (checkedList != null && checkedList.size() > 0) {
                    if (showType == 1) {
                        // 8 marks a category result and 9 a merchant-type result under this key.
                        intent.putExtra("FROMT_YPE", 8);
                        intent.putExtra("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST", (Serializable) collectChecked());
                    } else if (showType == 2) {
                        intent.putExtra("FROMT_YPE", 9);
                        intent.putExtra("CATEGORY_OR_MERCHANT_TYPE_SELECT_LIST", (Serializable) collectChecked());
                    }
                    intent.putExtra("RESULT_CONTENT", buildResultText(checkedList));
                    // Result code 3 is what the caller receives; no result is set on the back
                    // path.
                    setResult(3, intent);
                    finish();
                } else {
                    // With nothing checked the page stays open; type 3 never gets here because its
                    // done button is hidden.
                    if (showType == 1) {
                        ToastUtils.showShort("请选择主营类目");
                    } else if (showType == 2) {
                        ToastUtils.showShort("请选择商户类型");
                    }
                }
            }
        });

        // Types 1 and 2 show a tip and a title; type 3 hides the tip and the done button.
        if (showType == 1) {
            tvTopTips.setVisibility(View.VISIBLE);
            tvTopTips.setText("可多选，开户认证后不可修改");
            titleBar.setTitle(true, getString(R.string.main_business_category));
        } else if (showType == 2) {
            tvTopTips.setVisibility(View.VISIBLE);
            tvTopTips.setText("开户认证后不可修改");
            titleBar.setTitle(true, getString(R.string.business_type));
        } else if (showType == 3) {
            titleBar.setTitle(true, getString(R.string.main_business_category));
            titleBar.getTitleBarRightTv().setVisibility(View.GONE);
            tvTopTips.setVisibility(View.GONE);
        }
        // The title bar's back icon takes the same path as the back key.
        titleBar.getTitleBarLeftIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithSelection();
            }
        });
        // The adapter receives showType, which it can use to render each mode differently.
        categoryAdapter = new SupplyCategoryAdapter(showType);
        rvMainCategories.setLayoutManager(new LinearLayoutManager(context));
        rvMainCategories.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Single-select: for three rows with row 1 unchecked, tapping row 1 checks it and
                // clears rows 0 and 2; tapping it again unchecks it and leaves none checked.
                if (showType == 2) {
                    // 单选：只保留当前点击项的选中状态
                    for (int i = 0; i < categories.size(); i++) {
                        if (position == i) {
                            categories.get(position).setCheck(!categories.get(i).isCheck());
                        } else {
                            categories.get(i).setCheck(false);
                        }
                    }
                    categoryAdapter.setNewData(categories);
                    categoryAdapter.notifyDataSetChanged();
                } else if (showType == 1) {
                    // Multi-select flips only the tapped row and redraws just that position.
                    categories.get(position).setCheck(!categories.get(position).isCheck());
                    categoryAdapter.notifyItemChanged(position, categories.get(position));
                }
            }
        });

        //showType 1 请求主营类目列表，2 请求商户类型列表，其他使用本地带过来的类目
        loadData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true stops the default back handling, so finishWithSelection alone decides
        // whether the page closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回键
            finishWithSelection();
            return true; // 已经处理事件，不继续传播
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scans categories in list order, so the result keeps display order rather than tap order.
     */
    private List<InsertSupplyCategoryBean.ListBean> collectChecked() {
        selectedCategories = new ArrayList<>();
        if (categories != null) {
            for (InsertSupplyCategoryBean.ListBean bean : categories) {
                if (bean.isCheck()) {
                    selectedCategories.add(bean);
                }
            }
        }
        return selectedCategories;
    }

    /**
     * Example: checked names A, B and C give "A,B,C"; a single item gives "A", and an empty list
     * gives "".
     */
    private String buildResultText(List<InsertSupplyCategoryBean.ListBean> checkedCategories) {
        // 拼接逗号为分隔符
        StringBuffer resultSB = new StringBuffer();
        String aimContent;
        // Type 2 rows carry type names and every other mode uses category names.
        for (int b = 0; b < checkedCategories.size(); b++) {
            if (showType == 2) {
                aimContent = checkedCategories.get(b).getTypeName();

            } else {
                aimContent = checkedCategories.get(b).getCategoryName();
            }
            if (b == checkedCategories.size() - 1) {
                resultSB.append(aimContent);
            } else {
                resultSB.append(aimContent).append(",");
            }
        }

        String resultContent = resultSB.toString();
        return resultContent;
    }

    /**
     * Type 3 has no selection to compare, so it just closes; types 1 and 2 pass both texts to
     * AppHelper.checkExitEdit.
     */
    private void finishWithSelection() {
        if (showType == 3) {
            finish();
        } else {
            String resultContent = buildResultText(collectChecked());
            AppHelper.checkExitEdit(context, fillContent, resultContent);
        }
    }


    /**
     * Type 1 and 2 requests complete asynchronously, so their callbacks run outside this try
     * block.
     */
    private void loadData() {
        try {
            if (showType == 1) {
                PostRequest<BaseModel<InsertSupplyCategoryBean>> postRequest = OkGo.<BaseModel<InsertSupplyCategoryBean>>post("https://api.example/enterpriseMainCategory/list")
                        .headers("Authorization", UserSession.getToken());
                postRequest.execute(new JsonCallback<BaseModel<InsertSupplyCategoryBean>>(context) {
                    @Override
                    public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<InsertSupplyCategoryBean>> response) {
                        super.onResultSuccess(response);
                        // The reply list replaces categories; a null list leaves the adapter as it
                        // was.
                        categories = response.body().data.getList();
                        // 匹配选中数据填充到请求数据中
                        if (categories != null) {
                            if (selectedCategories != null) {
                                for (InsertSupplyCategoryBean.ListBean bean : selectedCategories) {
                                    for (InsertSupplyCategoryBean.ListBean bean2 : categories) {
                                        // Every loaded row whose category id equals a passed-in
                                        // item takes that item's check state; duplicates in either
                                        // list are all matched.
                                        if (bean2.getCategoryId() == bean.getCategoryId()) {
                                            bean2.setCheck(bean.isCheck());

                                        }
                                    }
                                }
                            }
                            // setNewData is followed by notifyDataSetChanged, so the whole list is
                            // redrawn.
                            categoryAdapter.setNewData(categories);
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (showType == 2) {
                //商户类型
                PostRequest<BaseModel<InsertSupplyCategoryBean>> postRequest = OkGo.<BaseModel<InsertSupplyCategoryBean>>post(
                                "https://api.example/auth/entType")
                        .headers("Authorization", UserSession.getToken());
                postRequest.execute(new JsonCallback<BaseModel<InsertSupplyCategoryBean>>(context) {
                    @Override
                    public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<InsertSupplyCategoryBean>> response) {
                        super.onResultSuccess(response);
                        categories = response.body().data.getList();
                        // 匹配选中数据填充到请求数据中
                        if (categories != null) {
                            if (selectedCategories != null) {
                                for (InsertSupplyCategoryBean.ListBean bean : selectedCategories) {
                                    for (InsertSupplyCategoryBean.ListBean bean2 : categories) {
                                        // Merchant-type rows are matched by type id instead of
                                        // category id.
                                        if (bean2.getTypeId() == bean.getTypeId()) {
                                            bean2.setCheck(bean.isCheck());

                                        }
                                    }
                                }
                            }
                            categoryAdapter.setNewData(categories);
                            categoryAdapter.notifyDataSetChanged();
                        }

                    }
                });
            } else {
                //个人中心类目
                List<String> temCategoryList = getIntent().getStringArrayListExtra("majorClassList");
                // Type 3 builds rows holding only a name, so ids and check states stay at their
                // defaults.
                categories = new ArrayList<>();
                // With no majorClassList extra, categories stays empty and the adapter is never
                // filled.
                if (temCategoryList != null) {
                    for (String temContent : temCategoryList) {
                        InsertSupplyCategoryBean.ListBean bean = new InsertSupplyCategoryBean.ListBean();
                        bean.setCategoryName(temContent);
                        categories.add(bean);
                    }
                    categoryAdapter.setNewData(categories);
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Only errors raised while sending the requests or building local rows reach this
            // catch, and they are just printed.
            e.printStackTrace();
        }
    }
}
