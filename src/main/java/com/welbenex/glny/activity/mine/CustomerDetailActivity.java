/*
 * Loads one customer by the id extra and shows its details, with actions to call the customer or
 * delete them after confirmation. initData sets up the loading state for the content area and
 * calls loadDetail; onReload calls it again. A non-null result is stored in customer and bound by
 * showCustomer. The click handler ignores taps until that has happened. deleteCustomer sends the
 * same id, and on success it notifies listeners and closes the page.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectCustomerBean;
import com.welbenex.glny.model.postParmarModel.DeleteCustomerPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.greenrobot.eventbus.EventBus;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

import dialog.OperationAuthorityDialog;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import view.TitleCommonLayout;

/**
 * 客户详情（客户管理模块，extra id）：头像、姓名、电话、公司、地址、类型、状态、备注、创建时间；
 * 可拨打电话、删除客户（删除后发 9038 让客户列表刷新）。
 */
public class CustomerDetailActivity extends BaseActivity {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.riv_acd_head)
    public RadiusImageView rivAcdHead;
    @BindView(R.id.tv_acd_name)
    public TextView tvAcdName;
    @BindView(R.id.tv_acd_phone)
    public TextView tvAcdPhone;
    @BindView(R.id.tv_acd_company)
    public TextView tvAcdCompany;
    @BindView(R.id.tv_acd_address)
    public TextView tvAcdAddress;
    @BindView(R.id.tv_acd_type)
    public TextView tvAcdType;
    @BindView(R.id.tv_acd_state)
    public TextView tvAcdState;
    @BindView(R.id.tv_acd_remark)
    public TextView tvAcdRemark;
    @BindView(R.id.tv_acd_time)
    public TextView tvAcdTime;

    /**
     * Taken from the "id" extra and used for both the detail request and the delete request.
     */
    public String id;
    /**
     * Stays null until a detail request returns data; onClick relies on this to ignore taps made
     * too early.
     */
    public SelectCustomerBean customer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "客户详情");
        id = getIntent().getStringExtra("id");
        // lin_acd_content is the view whose loading, content and error states dismissLoading and
        // showError switch between.
        setLoadSir(findViewById(R.id.lin_acd_content));
        loadDetail();
    }

    @Override
    public void onReload() {
        loadDetail();
    }

    public final void loadDetail() {
        // The delete request model is reused as the detail request body, since both need only the
        // id.
        DeleteCustomerPostModel postModel = new DeleteCustomerPostModel();
        postModel.setId(id);
        OkGo.<BaseModel<SelectCustomerBean>>post("https://api.example/customerModule/customerDetail")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<SelectCustomerBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectCustomerBean>> response) {
                        super.onResultSuccess(response);
                        // A successful reply with null data neither hides the loading state nor
                        // shows the error state.
                        if (response.body().data != null) {
                            dismissLoading();
                            showCustomer(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<SelectCustomerBean>> response) {
                        super.onError(response);
                        // On a failed request the error state is shown; onReload lets the user
                        // retry.
                        showError();
                    }
                });
    }

    public final void showCustomer(SelectCustomerBean data) {
        customer = data;
        // The default user drawable is used when the customer has no usable image.
        ImageLoader.loadImageWithFallback(this, data.getClientImg(), rivAcdHead, R.drawable.user_default_ic);
        tvAcdName.setText(data.getClientName());
        tvAcdPhone.setText(data.getClientPhone());
        tvAcdCompany.setText(data.getClientCompany());
        tvAcdAddress.setText(data.getClientAddress());
        tvAcdType.setText(data.getClientTypeName());
        tvAcdState.setText(data.getClientStateName());
        // A blank remark is shown as the "暂无备注" placeholder instead of an empty line.
        tvAcdRemark.setText(StringUtils.isEmptyOrNull(data.getClientRemark()) ? "暂无备注" : data.getClientRemark());
        tvAcdTime.setText(data.getCreateTime());
    }

    @OnClick({R.id.tv_acd_call, R.id.tv_acd_delete})
    public void onClick(View view) {
        if (customer == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_acd_call:
                // If the phone number is blank, the call button does nothing.
                if (StringUtils.isNotEmptyText(customer.getClientPhone())) {
                    AppHelper.dialPhone(this, customer.getClientPhone());
                }
                break;
            case R.id.tv_acd_delete:
                // The delete runs only from the dialog's confirm button. Any other way of closing
                // the dialog leaves the customer untouched.
                final OperationAuthorityDialog dialog = new OperationAuthorityDialog(this);
                dialog.contentText.setText("确定删除该客户吗？");
                dialog.yesText.setText("删除");
                dialog.yesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        deleteCustomer();
                    }
                });
                break;
        }
    }

    public final void deleteCustomer() {
        DeleteCustomerPostModel model = new DeleteCustomerPostModel();
        model.setId(id);
        // The body is just the id. Failures fall back to the default handling of JsonCallback, and
        // the page stays open.
        OkGo.<BaseModel<Object>>post("https://api.example/customerModule/deleteItem")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(model))
                .execute(new JsonCallback<BaseModel<Object>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<Object>> response) {
                        super.onResultSuccess(response);
                        // Event 9038 is posted before finishing, so the list screen reloads
                        // without this customer.
                        EventBus.getDefault().post(new EventMsgBaseModel(9038));
                        finish();
                    }
                });
    }
}
