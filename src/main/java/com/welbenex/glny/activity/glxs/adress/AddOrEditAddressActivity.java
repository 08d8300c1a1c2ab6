/*
 * Shows a form for one address, either blank or prefilled from an address passed in the intent,
 * and posts it as JSON to an add or update endpoint. initData reads the intent extras, then
 * loadData fills the views, copies the region into the shared post model and wires the click
 * handlers. The area picker writes province, city and area into that same model, so the model
 * holds whichever region was loaded or picked last. postAddress checks the inputs, copies the
 * remaining fields into the model and sends it. On code "0" it posts event 9046 and closes the
 * screen.
 */
package com.welbenex.glny.activity.glxs.adress;

import app.util.PhoneValidator;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.cool.selectlibrary.CitySelect;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsAddressBean;
import com.welbenex.glny.model.postParmarModel.GlxsUpdateAddressPostModel;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

import app.helper.AppHelper;
import app.login.util.DebouncedClickListener;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.session2.UserSession;

public class AddOrEditAddressActivity extends BaseActivity {


    @BindView(R.id.et_receiver)
    public EditText etReceiver;
    @BindView(R.id.et_receiver_mobile)
    public EditText etReceiverMobile;
    @BindView(R.id.ll_area)
    public LinearLayout llArea;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.et_detail_address)
    public EditText etDetailAddress;
    @BindView(R.id.switch_address)
    public SwitchCompat switchAddress;
    @BindView(R.id.btn_define)
    public Button btnDefine;
    @BindView(R.id.btn_delete)
    public Button btnDelete;
    /**
     * Controls only whether the delete button is shown; which endpoint is used and whether an id
     * is sent depend on editingAddress.
     */
    public boolean isEdit;

    /**
     * Null when adding. When set, saving goes to the update URL with this address's id, and delete
     * becomes possible.
     */
    public GlxsAddressBean.ListBean editingAddress;
    /**
     * Shared by loadData, showCitySelector and postAddress, and reused across retries. Its region
     * fields are only written by the prefill or the picker; postAddress never parses them back out
     * of tvArea.
     */
    public GlxsUpdateAddressPostModel addressPostModel = new GlxsUpdateAddressPostModel();
    public boolean isFirstAddress;
    @BindView(R.id.btnSelectArea)
    public ImageButton btnSelectArea;

    @Override
    public void initData() {
        // A missing extra reads as false, which gives the "add" title and hides the delete button.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        titleBar.setTitle(true, isEdit ? "编辑地址" : "新增地址");
        // A missing extra gives null, so the screen behaves as an add form.
        editingAddress = (GlxsAddressBean.ListBean)getIntent().getSerializableExtra("addressModel");
        isFirstAddress = getIntent().getBooleanExtra("isFirstAddress", false);
        int pageId = getIntent().getIntExtra("pageId", 0);
        loadData();
    }

    public final void loadData() {
        if (editingAddress != null) {
            etReceiver.setText(editingAddress.getName());
            etReceiverMobile.setText(editingAddress.getPhone());
            // Joined with two spaces, in the same format the picker uses. For example, province P,
            // city C and area A display as "P  C  A".
            tvArea.setText(editingAddress.getProvince() + "  " + editingAddress.getCity() + "  " + editingAddress.getArea());
            etDetailAddress.setText(editingAddress.getAddress());
            // Only type 1 turns the switch on; postAddress writes 1 or 0 back from the switch.
            switchAddress.setChecked(editingAddress.getType() == 1);

            // Copying the stored region means an edit saved without reopening the picker keeps the
            // old region.
            addressPostModel.setProvince(editingAddress.getProvince());
            addressPostModel.setCity(editingAddress.getCity());
            addressPostModel.setArea(editingAddress.getArea());
        }

        // The save button is visible in both branches; only the delete button depends on the mode.
        if (isEdit) {
            btnDelete.setVisibility(View.VISIBLE);
            btnDefine.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
            btnDefine.setVisibility(View.VISIBLE);
        }

        btnDefine.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The URL follows editingAddress, not isEdit. A screen opened with an address but
                // without isEdit still posts to update.
                if (editingAddress != null) {
                    postAddress("https://api.shop.example/shopAddress/update");
                } else {
                    postAddress("https://api.shop.example/shopAddress/addressAdd");
                }
            }
        });

        btnDelete.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Without an address there is no id to delete, so the tap does nothing.
                if (editingAddress != null) {
                    AppHelper.confirmDeleteAddress(AddOrEditAddressActivity.this, true, editingAddress.getId());
                }
            }
        });

        // The area row and the image button both open the same picker.
        llArea.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showCitySelector();
            }
        });

        // 绑定地区选择按钮点击事件
        btnSelectArea.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 同样显示省市区选择器
                showCitySelector();
            }
        });

    }

    /**
     * Checks run in a fixed order: receiver, mobile present, mobile format, area, detail. Each
     * failure shows one toast and returns before any request is made. For example, an empty name
     * together with a bad phone shows only the receiver toast.
     */
    public final void postAddress(String url) {
        String receiver = etReceiver.getText().toString();
        String receiverMobile = etReceiverMobile.getText().toString();
        String detailAddress = etDetailAddress.getText().toString();
        String address = tvArea.getText().toString();

        if (StringUtils.isEmptyOrNull(receiver)) {
            ToastUtils.showShort(getString(R.string.address_receiver_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(receiverMobile)) {
            ToastUtils.showShort(getString(R.string.address_receiver_mobile_hint));
            return;
        } else if (!PhoneValidator.isValidMobile(receiverMobile)) {
            ToastUtils.showShort(getString(R.string.ne));
            return;
        }


        // This tests the label text, not the model's region fields.
        if (StringUtils.isEmptyOrNull(address)) {
            ToastUtils.showShort(getString(R.string.pleaseselect) + "地区");
            return;
        }
        if (StringUtils.isEmptyOrNull(detailAddress)) {
            ToastUtils.showShort(getString(R.string.address_detail_address_hint));
            return;
        }


        // The id is attached whenever an address exists, matching the update endpoint choice.
        // Otherwise the posted JSON carries whatever id the model already holds.
        if (isEdit || editingAddress != null) {
            if (editingAddress != null) {
                addressPostModel.setId(editingAddress.getId());
            }
        }

        // The switch maps to type 1 when on and type 0 when off, matching the check in loadData.
        int type = switchAddress.isChecked() ? 1 : 0;
        addressPostModel.setName(receiver);
        addressPostModel.setPhone(receiverMobile);
        addressPostModel.setAddress(detailAddress);
        addressPostModel.setType(type);

        // The request carries the session token in the Authorization header and sends the whole
        // post model serialized by Gson as the JSON body.
        PostRequest<BaseModel<ResultModel>> request = OkGo.<BaseModel<ResultModel>>post(url).headers("Authorization", UserSession.getToken());
        request.upJson(new Gson().toJson(addressPostModel)).execute(new JsonCallback<BaseModel<ResultModel>>(context) {
            @Override
            public void onSuccess(Response<BaseModel<ResultModel>> response) {
                super.onSuccess(response);
                try {
                    // The code is compared as a string. A missing body or code throws, the catch
                    // below only prints it, and the screen stays open.
                    if (response.body().code.equals("0")) {
                        // Event 9046 makes AddressListActivity.updateData reload its list before
                        // this screen finishes.
                        EventBus.getDefault().post(new EventMsgBaseModel<>(9046));
                        finish();
                    } else {
                        ToastUtils.showShort(response.body().message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 展示省市区三级联动选择器
     */
    public void showCitySelector() {
        // When the user picks a region, the label is updated and the three region fields go into
        // the post model. The two stay in step because both are set together.
        new CitySelect(this)
                .setMainColor(Color.RED)
                .listener(new CitySelect.OnSelectListener() {
                    @Override
                    public void onSelect(String pro, String city, String area) {
                        tvArea.setText(pro + "  " + city + "  " + area);
                        addressPostModel.setProvince(pro);
                        addressPostModel.setCity(city);
                        addressPostModel.setArea(area);
                    }
                })
                .dialog()
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_edit_address;
    }
}
