/*
 * Lists the user's saved addresses, fetched by an authorized POST, in a RecyclerView with an
 * empty-state view. In select mode, tapping a row returns that address to the caller under result
 * code 9047, and the row whose id matches contactsId is marked as selected. Row actions go through
 * the adapter listener: delete asks AppHelper to confirm, and the other action re-posts the row as
 * the default address (type 1). Whenever event 9046 arrives, from a save on the edit screen or a
 * default change here, updateData reloads the list.
 */
package com.welbenex.glny.activity.glxs.adress;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsAddressBean;
import com.welbenex.glny.model.postParmarModel.GlxsUpdateAddressPostModel;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.AddressAdapter;
import app.helper.AppHelper;
import app.util.StringUtils;

import app.session2.UserSession;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.rvAddressList)
    public RecyclerView rvAddressList;
    @BindView(R.id.btnToAdd)
    public Button btnToAdd;

    public AddressAdapter adapter;
    /**
     * Passed to the adapter and checked on row taps; when it is false, tapping a row does nothing.
     */
    public boolean isSelect;
    /**
     * May be null or empty, in which case no row's selection flag is changed on load.
     */
    public String contactsId;


    @Override
    public void initData() {
        titleBar.setTitle(true, "地址管理");

        isSelect = getIntent().getBooleanExtra("isSelect", false);
        contactsId = getIntent().getStringExtra("contactsId");

        adapter = new AddressAdapter(isSelect);
        rvAddressList.setLayoutManager(new LinearLayoutManager(context));
        rvAddressList.setAdapter(adapter);

        // The adapter shows this layout when it holds no rows.
        View footView = LayoutInflater.from(this).inflate(R.layout.no_data_address, null, false);
        adapter.setEmptyView(footView);

        adapter.setListener(new AddressAdapter.AddressActionListener() {

            @Override
            public void onDeleteClick(View v, int position) {
                GlxsAddressBean.ListBean m = adapter.getItem(position);
                if (null != m) {
                    AppHelper.confirmDeleteAddress(AddressListActivity.this, false, m.getId());
                }
            }

            @Override
            public void onEditClick(View v, int position) {
                // The adapter fires this from the row's "set default" view (0x7f0900ea).
                // A null item is handled inside setDefaultAddress, which then does nothing.
                setDefaultAddress(adapter.getItem(position));
            }


            @Override
            public void onItemClick(View v, int position) {

                if (isSelect) {
                    // 返回当前选中的地址
                    Intent intent = new Intent();
                    // The caller reads the result under the same "addressModel" key that
                    // AddOrEditAddressActivity reads.
                    intent.putExtra("addressModel", adapter.getItem(position));
                    setResult(9047, intent);
                    finish();
                }
            }
        });

        loadData();

    }

    public final void loadData() {
        // The request has no body; it is identified only by the token header.
        PostRequest<BaseModel<GlxsAddressBean>> request = OkGo.<BaseModel<GlxsAddressBean>>post("https://api.shop.example/shopAddress/addressList").headers("Authorization", UserSession.getToken());
        request.execute(new JsonCallback<BaseModel<GlxsAddressBean>>(context) {
            @Override
            public void onSuccess(Response<BaseModel<GlxsAddressBean>> response) {
                super.onSuccess(response);
                try {
                    if (response.body().data != null) {
                        List<GlxsAddressBean.ListBean> models = response.body().data.getList();
                        // The add button shows only when at least one address came back; with an
                        // empty or null list only the empty view remains.
                        if (models != null && models.size() > 0) {
                            btnToAdd.setVisibility(View.VISIBLE);
                        } else {
                            btnToAdd.setVisibility(View.GONE);

                        }

                        // 设置默认选择地址
                        if (isSelect && models != null) {
                            // A null list skips this loop, so setNewData still runs.
                            for (GlxsAddressBean.ListBean m : models) {
                                // For each row, isSelect becomes true only when its id equals
                                // contactsId, so any earlier mark on other rows is cleared. A row
                                // with a null id would throw here and end up in the catch below.
                                if (!StringUtils.isEmptyOrNull(contactsId)) {
                                    m.isSelect = m.getId().equals(contactsId);
                                }
                            }
                        }

                        adapter.setNewData(models);

                    } else {
                        // With no data object, the adapter is left as it was, so any rows from an
                        // earlier load stay on screen.
                        btnToAdd.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Starts the edit screen with no extras, so it opens in add mode and posts to the add
     * endpoint.
     */
    public void toAdd(View view) {
        startActivity(new Intent(view.getContext(), AddOrEditAddressActivity.class));

    }

    /**
     * Copies every field of the row into a fresh model, so the update request carries the full
     * address with only type changed to 1. A null row sends nothing.
     */
    public final void setDefaultAddress(GlxsAddressBean.ListBean m) {

        if (m != null) {
            GlxsUpdateAddressPostModel update = new GlxsUpdateAddressPostModel();
            update.setId(m.getId());
            update.setType(1);

            update.setName(m.getName());
            update.setPhone(m.getPhone());

            update.setProvince(m.getProvince());
            update.setCity(m.getCity());
            update.setArea(m.getArea());

            update.setAddress(m.getAddress());

            PostRequest<BaseModel<ResultModel>> request = OkGo.<BaseModel<ResultModel>>post("https://api.shop.example/shopAddress/update").headers("Authorization", UserSession.getToken());
            request.upJson(new Gson().toJson(update)).execute(new JsonCallback<BaseModel<ResultModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<ResultModel>> response) {
                    super.onSuccess(response);
                    try {
                        // Only success is handled: it posts 9046, which reloads this list. Any
                        // other code is ignored without a message.
                        if (response.body().code.equals("0")) {
                            EventBus.getDefault().post(new EventMsgBaseModel<>(9046));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msgModel) {
        // Every code other than 9046 is ignored.
        switch (msgModel.code) {
            case 9046:
                loadData();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

}
