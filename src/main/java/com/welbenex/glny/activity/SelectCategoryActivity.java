/*
 * Lets the user pick up to five interest categories during onboarding. loadData reads type and
 * role from the intent, fetches the category list for that type and shows the class names as
 * multi-check tags. The categories list keeps one bean per tag, in the same order, and each bean's
 * select flag is the selection state. refreshSelection recounts those flags into selectedCount and
 * the confirm button text; the click listener reads that count to enforce the cap. Confirm posts
 * the selected ids with role and type. Both a successful confirm and skip close SelectRoleActivity
 * and move on to SelectCauseActivity.
 */
package com.welbenex.glny.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.CategoryBean;
import com.welbenex.glny.model.postParmarModel.SelectCategoryPostModel;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import app.adapter.SelectableTextAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

import uitls.FinishActivityManager;

/**
 * 选择感兴趣的类型页面
 */
public class SelectCategoryActivity extends BaseActivity {

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.flow_layout_category)
    public FlowTagLayout flowLayoutCategory;

    /**
     * Index-aligned with the tags shown in the flow layout, so a tag position is also an index
     * here. It is replaced when the response arrives.
     */
    public List<CategoryBean.ListBean> categories = new ArrayList<>();

    /**
     * Set only by refreshSelection. The tag click listener compares it against the cap of 5.
     */
    public int selectedCount = 0;

    /**
     * Read from the intent with a default of 1. Sent as the type filter when loading, and as
     * customType on submit.
     */
    public int type;

    /**
     * Read from the intent with a default of 1 and sent as customRole on submit.
     */
    public int role;

    public SelectCategoryActivity() {
        // 该映射创建后未被使用
        new LinkedHashMap<>();
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initData() {
        loadData();
    }

    /**
     * Shared exit for skip and for a successful submit. It finishes this screen, finishes any
     * SelectRoleActivity through the manager, then starts SelectCauseActivity.
     */
    public final void finishAndGoToCause(){
        //在选择角色的时候选择类目之后跳转行业选择页面
        finish();
        FinishActivityManager.getInstance().finishActivity(SelectRoleActivity.class);
        AppUtils.startActivitySimple(this, SelectCauseActivity.class);
    }

    public final void loadData() {
        type = getIntent().getIntExtra("type", 1);
        role = getIntent().getIntExtra("role", 1);
        SelectableTextAdapter categoryAdapter = new SelectableTextAdapter(context);
        flowLayoutCategory.setAdapter(categoryAdapter);
        flowLayoutCategory.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        // Filled in the callback in the same loop order as categories, which keeps tag positions
        // and bean indexes matching.
        List<String> categoryNames = new ArrayList<>();
        categories = new ArrayList<>();

        SelectCategoryPostModel paramModel = new SelectCategoryPostModel();
        paramModel.setType(type);
        String param = new Gson()
                .toJson(paramModel)
                .toString();
        // The model is serialised, parsed back into a JsonObject, and its customRole and
        // customType keys are deleted. Those two keys are therefore not sent with this request.
        JsonObject tagParam = new Gson().fromJson(param, JsonObject.class);
        tagParam.remove("customRole");
        tagParam.remove("customType");
        ((PostRequest) OkGo.post("https://api.example/newcomer/sortList")
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(tagParam)))
                .execute(new JsonCallback<BaseModel<CategoryBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<CategoryBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data == null) {
                                return;
                            }
                            CategoryBean categoryBean = response.body().data;
                            categories = categoryBean.getList();
                            // A null or empty list returns before any tags or listener are set.
                            // The button then keeps the text the layout gave it.
                            if (categories == null || categories.size() <= 0) {
                                return;
                            }
                            for (int i = 0; i < categories.size(); i++) {
                                CategoryBean.ListBean category = categories.get(i);
                                categoryNames.add(category.getClassName());
                            }
                            categoryAdapter.setItemClickListener(new SelectableTextAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, boolean isSelected) {
                                    TextView textView = ((TextView) view);
                                    // Enforces the cap. Selecting while 5 are already selected
                                    // returns before the view or the bean change, so the count
                                    // stays 5. Deselecting is not blocked.
                                    if (isSelected && selectedCount >= 5) {
                                        return;
                                    }
                                    textView.setSelected(isSelected);
                                    // The position indexes categories directly, which relies on
                                    // the name list and categories sharing the same order.
                                    categories.get(position).setSelect(isSelected);
                                    if (isSelected) {
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_select_category_bg_2));
                                        textView.setTextColor(getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.white));
                                    }else {
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_select_category_bg_1));
                                        textView.setTextColor(getResources().getColor(R.color.black_color_222222));
                                    }
                                    // Recounts after each change, so the next click sees the
                                    // updated selectedCount.
                                    refreshSelection();
                                }
                            });
                            categoryAdapter.setData(categoryNames);
                            // Sets the count and button text from the select flags the loaded
                            // beans already carry.
                            refreshSelection();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Collects the id of every bean whose select flag is set, in list order. It stores the count
     * in selectedCount and formats the button text with that count and the cap 5. For example,
     * three selected beans give a count of 3 and text built from 3 and 5. A null or empty list
     * gives 0.
     */
    @SuppressLint("StringFormatMatches")
    public final List<String> refreshSelection() {
        List<String> selectedTags = new ArrayList<>();
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i ++) {
                CategoryBean.ListBean category =  categories.get(i);
                boolean isSelected = category.isSelect();
                if (isSelected) {
                    selectedTags.add(category.getId());
                }
            }
        }
        selectedCount = selectedTags.size();
        btnConfirm.setText(getString(R.string.confirm_select_category, selectedCount, 5));
        return selectedTags;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_category;
    }

    @OnClick({R.id.btn_confirm, R.id.btn_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitTags();
                break;
            case R.id.btn_jump:
                finishAndGoToCause();
                break;
        }
    }

    public final void submitTags() {
        // With nothing selected the user gets a toast and no request is sent.
        List<String> selectedTags = refreshSelection();
        if (selectedTags.size() <= 0) {
            ToastUtils.showLong("请先选择您感兴趣的标签");
            return;
        }
        SelectCategoryPostModel paramModel = new SelectCategoryPostModel();
        paramModel.setCustomRole(role);
        paramModel.setCustomType(type);
        // Recomputes the same id list as selectedTags, since no selection changes between the two
        // calls.
        paramModel.setStringList(refreshSelection());
        String param = new Gson()
                .toJson(paramModel)
                .toString();
        // Deletes the type key after serialising, so on this request the type travels only as
        // customType.
        JsonObject tagParam = new Gson().fromJson(param, JsonObject.class);
        tagParam.remove("type");
        PostRequest request = (PostRequest) OkGo.post("https://api.example/newcomer/addCustom")
                .headers("Authorization", UserSession.getToken());
        request
                .upJson(String.valueOf(tagParam))
                .execute(new JsonCallback<BaseModel<ResultModel>>(context){

                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Only reached when the add request succeeds; failure leaves the user
                            // on this screen.
                            finishAndGoToCause();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
