/*
 * Runs the form for publishing a new purchase request or editing an existing one: it fills picker
 * lists and, when editing, the saved post from the server, collects the user's choices into one
 * shared request model, validates the fields and posts the model as JSON. The pickers, the
 * product-type popup, the price-mode radio group and the daily-update switch each write their part
 * of that model as soon as the user picks. Text fields are copied in only at submit time. An "id"
 * intent extra other than 0 switches the flow from create to update.
 */
package com.welbenex.glny.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.CountryBean;
import bean.ProductTypeBean;
import bean.ProvinceCityBean;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import com.welbenex.glny.model.postParmarModel.SupplyDetailPostModel;
import com.welbenex.glny.model.postParmarModel.SupplyPushPostModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import com.welbenex.glny.model.SupplyDetailBean;

import org.greenrobot.eventbus.EventBus;

import app.popup2.ProductTypePopup;

import app.session2.UserSession;

import uitls.FinishActivityManager;

import app.util.AppHelper;
import app.util.ChineseTextUtils;
import app.login.util.DebouncedClickListener;
import app.util.DialogHelper;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.ClearEditText;
import view.TitleCommonLayout;

//发布求购
@Route(path = "/app/PublishBuyingActivity")
public class PublishBuyingActivity extends BaseActivity implements ProductTypePopup.ProductTypeListener {

    /**
     * Title bar bound from the layout. initData sets its title through the inherited titleLayout
     * instead.
     */
    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.et_lps_contact)
    public ClearEditText etLpsContact;//联系人
    @BindView(R.id.et_lps_name)
    public ClearEditText etLpsName;//品名
    @BindView(R.id.et_lps_phone)
    public ClearEditText etLpsPhone;//联系方式
    @BindView(R.id.et_lps_description)
    public ClearEditText etLpsDescription;//描述
    @BindView(R.id.et_lps_num)
    public EditText etLpsNum;//数量
    @BindView(R.id.et_lps_price)
    public EditText etLpsPrice;//价格
    @BindView(R.id.ll_lps_price)
    public LinearLayout linLpsPrice;
    /**
     * Row around the location picker. It stays visible, while the free-text warehouse name row is
     * hidden in initData.
     */
    @BindView(R.id.lin_lps_warehouse)
    public LinearLayout linLpsWarehouse;
    @BindView(R.id.tv_lps_type)
    public TextView tvLpsType;//品类
    @BindView(R.id.tv_lps_status)
    public TextView tvLpsStatus;//状态
    @BindView(R.id.tv_lps_warehouse)
    public TextView tvLpsWarehouse;//求购仓库
    @BindView(R.id.tv_lps_origin)
    public TextView tvLpsOrigin;//原产地
    @BindView(R.id.tv_apb_commit)
    public TextView tvApbCommit;//提交
    @BindView(R.id.rb_lps_negotiable)
    public RadioButton rbLpsNegotiable;
    @BindView(R.id.rb_lps_customize)
    public RadioButton rbLpsCustomize;
    @BindView(R.id.rg_lps_selectprice)
    public RadioGroup rgLpsSelectprice;

    @BindView(R.id.iv_lps_isevryday)
    public ImageView ivLpsIsevryday;   //是否每日更新供应信息
    @BindView(R.id.tv_lps_everyday_top)
    public TextView tvLpsEveryDayTop;
    @BindView(R.id.tv_lps_everyday_bot)
    public TextView tvLpsEveryDayBot;//每日更新的提示文字
    @BindView(R.id.tv_lps_left_price)
    public TextView tvLpsLeftPrice;//醒目价格
    @BindView(R.id.tv_lps_left_num)
    public TextView tvLpsLeftNum;//醒目数量
    @BindView(R.id.tv_lps_left_origin)
    public TextView tvLpsLeftOrigin;//醒目原产地
    @BindView(R.id.tv_lps_left_description)
    public TextView tvLpsLeftDescription;//醒目描述
    @BindView(R.id.tv_lps_textnum)
    public TextView tvLpsTextnum;//文字统计

    @BindView(R.id.tv_lps_warehouse_left)
    public TextView tv_lps_warehouse_left;//仓库左侧文字
    @BindView(R.id.lin_lps_warehouse_name)
    public LinearLayout lin_lps_warehouse_name;
    @BindView(R.id.et_lps_warehouse_name)
    public ClearEditText et_lps_warehouse_name;//仓库名称
    /**
     * Bound so the layout ids resolve. It is not filled anywhere in this activity.
     */
    @BindView(R.id.recyc_lps_warehouse)
    public RecyclerView recyc_lps_warehouse;//仓库列表

    /**
     * Origin options from the server. The list is null until loadCountries returns and is handed
     * directly to the origin picker.
     */
    public List<CountryBean.ListBean> countryList; //国别
    /**
     * Request body shared by every handler here. The pickers, popup, radio group and switch set
     * their fields as the user picks, fillForm seeds it when editing, and validateAndSubmit adds
     * the text fields before Gson serializes it.
     */
    public SupplyPushPostModel pushModel = new SupplyPushPostModel();
    public int typeId; //品类代码
    public int originId;
    public int warehouseId;
    /**
     * Read from the intent in initData. Any value other than 0 makes validateAndSubmit send an
     * update with this id instead of a new post.
     */
    public int supplyId; //接收传过来的ID，不为0就是修改数据
    /**
     * 选择的品类代码
     */
    public String selectedTypeCode;

    /**
     * 选择的品种
     */
    public String selectedStatusId;

    /**
     * Product classes from loadProductTypes. While this is null or empty, tapping the type field
     * does nothing.
     */
    public List<ProductTypeBean.ListBean> productTypeList;//品类列表


    /**
     * First picker level. Each index lines up with the same index in cityListGroups.
     */
    public ArrayList<ProvinceCityBean.ListBean> provinceList = new ArrayList<>();//省份集合

    /**
     * Second picker level. Entry i holds the cities of provinceList entry i, because
     * loadProvinceCities adds them in the same loop order.
     */
    public ArrayList<ArrayList<ProvinceCityBean.ListBean.CityListBean>> cityListGroups = new ArrayList<>();//城市集合


    /**
     * Holds the daily-update switch state read by onClick. When editing, loadSupplyDetail replaces
     * it with the loaded post, and fillForm sets the flag on that same object, so later taps
     * toggle from the loaded state.
     */
    public SupplyDetailBean supplyDetail = new SupplyDetailBean();

    /**
     * ButterKnife click routing. tv_apb_commit has no case here, and bindListeners later gives
     * that view its own debounced listener, which replaces this one because a view holds one click
     * listener.
     */
    @OnClick({R.id.tv_lps_type, R.id.tv_lps_origin, R.id.tv_apb_commit, R.id.tv_lps_warehouse, R.id.iv_lps_isevryday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lps_type: //选择品类
                // The list arrives asynchronously, so a tap before the response comes back is
                // ignored. The last chosen codes are passed in so the popup can reopen on them.
                if (productTypeList != null && productTypeList.size() > 0) {
                    ProductTypePopup productTypePopup = new ProductTypePopup(this);
                    productTypePopup.setData(productTypeList, selectedTypeCode, selectedStatusId);
                    productTypePopup.setListener(this);
                    DialogHelper.hideKeyboard(PublishBuyingActivity.this);
                    productTypePopup.showPopupWindow();

                }
                break;
            case R.id.tv_lps_origin: //选择原产地
                showCountryPicker();
                break;
            case R.id.tv_lps_warehouse: //仓库
                showCityPicker();
                break;
            case R.id.iv_lps_isevryday:
                // Flips the switch, keeping the icon, the in-memory flag and the request field
                // ("1" on, "0" off) in step.
                if (supplyDetail.isEverydaySelected()) {
                    ivLpsIsevryday.setImageResource(R.mipmap.icon_publish_switch_close);
                    supplyDetail.setEverydaySelected(false);
                    pushModel.setEverydayUpdate("0");
                } else {
                    ivLpsIsevryday.setImageResource(R.mipmap.icon_publish_switch_open);
                    supplyDetail.setEverydaySelected(true);
                    pushModel.setEverydayUpdate("1");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_buying;
    }

    @Override
    public void initData() {


        // Relabels the shared publish layout for a purchase request: price, quantity, origin and
        // description captions, and the location label.
        titleLayout.setTitle(true, getString(R.string.title_buying));
        tvLpsLeftPrice.setText(getString(R.string.price_buying));
        tvLpsLeftNum.setText(getString(R.string.num_buying));
        tvLpsLeftOrigin.setText(getString(R.string.origin_buying));
        tvLpsLeftDescription.setText(getString(R.string.title_desc_buying));
        etLpsDescription.setHint(getString(R.string.hint_desc_buying));
        tv_lps_warehouse_left.setText("求购位置");


        // Prefills the contact phone with the signed-in user's number, which the user can still
        // change before submitting.
        etLpsPhone.setText(UserSession.getUserPhone());
        lin_lps_warehouse_name.setVisibility(View.GONE);
        // A missing extra gives 0, which means create. Any other id loads that post so the form
        // opens filled for editing.
        supplyId = getIntent().getIntExtra("id", 0);
        if (supplyId != 0) {
            loadSupplyDetail();
        }
        // Listeners are attached here, after loadSupplyDetail has only been started. The detail
        // arrives later through its callback.
        bindListeners();
        loadProductTypes();
        loadCountries();
        loadProvinceCities();
    }


    public final void bindListeners() {
        // Passes length limits of 20, 10 and 200 to the shared input filter for name, contact and
        // description.
        AppHelper.setAlphanumericFilter(etLpsName, 20);
        AppHelper.setAlphanumericFilter(etLpsContact, 10);
        AppHelper.setAlphanumericFilter(etLpsDescription, 200);
        // All submit taps go through this debounced listener, which limits how often
        // validateAndSubmit runs.
        tvApbCommit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                validateAndSubmit();
            }
        });

        etLpsDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current description length in the counter each time the text changes.
                tvLpsTextnum.setText("" + etLpsDescription.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        ChineseTextUtils.applyLengthFilter(PublishBuyingActivity.this, etLpsContact);

        etLpsPrice.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged when the text holds a '.' and three or more characters follow
            // the last one. Example: "12.345" has length 6 and its last '.' at index 2, 6 − 2 = 4,
            // so the next step trims it to "12.34".
            public boolean overLimit; //是否超出限制:保留两位小数

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (overLimit) {
                    // Drops the last character. setText runs this watcher again on "12.34", where
                    // 5 − 2 = 3 resets the flag, so the trimming stops after one pass.
                    etLpsPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                    etLpsPrice.setSelection(etLpsPrice.getText().length());
                }
                // A leading '.' gets a 0 in front, so ".5" becomes "0.5" and later parses as a
                // number. The cursor moves to the end after each rewrite.
                if (s.toString().startsWith(".")) {
                    etLpsPrice.setText("0" + s);
                    etLpsPrice.setSelection(etLpsPrice.getText().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    overLimit = s.length() - s.toString().lastIndexOf(".") >= 4;
                }
            }
        });
        etLpsPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                // When focus leaves the field, a trailing '.' is removed, so "12." is kept as
                // "12".
                if (!hasFocus && editText.getText() != null) {
                    if (editText.getText().toString().endsWith(".")) {
                        etLpsPrice.setText(editText.getText().subSequence(0, editText.getText().length() - 1));
                        etLpsPrice.setSelection(etLpsPrice.getText().length());
                    }
                }
            }
        });
        // Same two-decimal limit, leading-zero rule and trailing-dot cleanup as the price field,
        // applied to the quantity.
        etLpsNum.addTextChangedListener(new TextWatcher() {
            public boolean overLimit; //是否超出限制:保留两位小数

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (overLimit) {
                    etLpsNum.setText(s.toString().substring(0, s.toString().length() - 1));
                    etLpsNum.setSelection(etLpsNum.getText().length());
                }
                if (s.toString().startsWith(".")) {
                    etLpsNum.setText("0" + s);
                    etLpsNum.setSelection(etLpsNum.getText().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    overLimit = s.length() - s.toString().lastIndexOf(".") >= 4;
                }
            }


        });
        etLpsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus && editText.getText() != null) {
                    if (editText.getText().toString().endsWith(".")) {
                        etLpsNum.setText(editText.getText().subSequence(0, editText.getText().length() - 1));
                        etLpsNum.setSelection(etLpsNum.getText().length());
                    }
                }
            }
        });

        rgLpsSelectprice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Customize shows the price row and sends price face "0". Negotiable hides the row
                // and sends "1". validateAndSubmit requires a price only in the customize case.
                if (checkedId == R.id.rb_lps_customize) {
                    linLpsPrice.setVisibility(View.VISIBLE);
                    pushModel.setProductPriceFace("0");
                } else if (checkedId == R.id.rb_lps_negotiable) {
                    linLpsPrice.setVisibility(View.GONE);
                    pushModel.setProductPriceFace("1");
                }
            }
        });


    }

    //获取品类
    public void loadProductTypes() {
        // Fetches every product class with the session token. The result only fills
        // productTypeList for the type popup.
        PostRequest request = OkGo.<BaseModel<ProductTypeBean>>post("https://api.example/supply/getAllProductClass").headers("Authorization", UserSession.getToken());
        request.execute(new JsonCallback<BaseModel<ProductTypeBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<ProductTypeBean>> response) {
                super.onResultSuccess(response);
                try {
                    // On success with a non-null body, the list is stored. Any exception inside
                    // the handler is printed, and the list stays as it was.
                    if (response.body().data != null) {
                        ProductTypeBean productTypeBean = response.body().data;
                        productTypeList = productTypeBean.getList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取国别数据
    public void loadCountries() {
        // Loads the origin list used by showCountryPicker, with the same token header and the same
        // null handling.
        PostRequest request = OkGo.<BaseModel<CountryBean>>post("https://api.example/supply/getCountry").headers("Authorization", UserSession.getToken());
        request.execute(new JsonCallback<BaseModel<CountryBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<CountryBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        CountryBean countryBean = response.body().data;
                        countryList = countryBean.getList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取省市信息
    public void loadProvinceCities() {
        PostRequest request = OkGo.<BaseModel<ProvinceCityBean>>post("https://api.example/supply/getProvinceCityList").headers("Authorization", UserSession.getToken());
        request.execute(new JsonCallback<BaseModel<ProvinceCityBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<ProvinceCityBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        ProvinceCityBean provinceCityBean = response.body().data;
                        // Replaces the province list but appends to cityListGroups, so the two
                        // stay aligned by index when this loads once per screen, as initData does.
                        provinceList = provinceCityBean.getList();
                        for (int i = 0; i < provinceList.size(); i++) {
                            ArrayList<ProvinceCityBean.ListBean.CityListBean> cityList = provinceList.get(i).getCityList();
                            cityListGroups.add(cityList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //提交发布、修改
    public final void validateAndSubmit() {


        // Checks run in this order and stop at the first empty or bad field, showing its toast.
        // Only a form that passes every check reaches the number checks and the submit.
        if (StringUtils.isEmptyOrNull(etLpsName.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_grade_buying));
        } else if (StringUtils.isEmptyOrNull(tvLpsType.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_type_buying));
        } else if (StringUtils.isEmptyOrNull(tvLpsStatus.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_status_buying));
        } else if (StringUtils.isEmptyOrNull(etLpsPrice.getText().toString().trim()) && rgLpsSelectprice.getCheckedRadioButtonId() == R.id.rb_lps_customize) {
            ToastUtils.showShort(getString(R.string.tip_price_buying));

        } else if (StringUtils.isEmptyOrNull(etLpsNum.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_num_buying));

        } else if (StringUtils.isEmptyOrNull(tvLpsOrigin.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_origin_buying));

        } else if (StringUtils.isEmptyOrNull(etLpsContact.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_person_buying));

        } else if (StringUtils.isEmptyOrNull(etLpsPhone.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_phone_buying));

        } else if (!PhoneValidator.isValidMobile(etLpsPhone.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_phone_buying_fomat));

        } else if (StringUtils.isEmptyOrNull(etLpsDescription.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.tip_desc_buying));

        } else {

            // The price is checked only when customize is selected. Commas are removed before
            // parsing, so "1,200.50" becomes 1200.50. Zero or a negative value stops the submit.
            if (StringUtils.isNotEmptyText(etLpsPrice.getText().toString().trim()) && rgLpsSelectprice.getCheckedRadioButtonId() == R.id.rb_lps_customize) {
                BigDecimal productNum = new BigDecimal(etLpsPrice.getText().toString().trim().replaceAll(",", ""));
                if (productNum.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtils.showShort("意向价格不能为0");
                    return;
                }
            }
            // The quantity must be above zero, so "0" and "0.00" are both refused. Unlike the
            // price, commas are not stripped here.
            if (new BigDecimal(etLpsNum.getText().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
                ToastUtils.showShort("求购数量不能为0");
                return;
            }


            String productName = etLpsName.getText().toString().trim();

            pushModel.setProductName(productName);
            // Type and status are sent as the fixed value 1 on every submit from this screen.
            pushModel.setType(1);
            pushModel.setProductStatus(1);
            // Copies the price text even in negotiable mode, where the field is hidden. The price
            // face field set by the radio group tells the two modes apart.
            pushModel.setProductPrice(etLpsPrice.getText().toString().trim());
            pushModel.setProductNum(etLpsNum.getText().toString().trim());
            pushModel.setContactPerson(etLpsContact.getText().toString().trim());
            pushModel.setContactPhone(etLpsPhone.getText().toString().trim());
            pushModel.setProductDesp(etLpsDescription.getText().toString().trim());
            // Editing puts the loaded id into the body and calls the update endpoint. Otherwise a
            // new post is created.
            if (supplyId != 0) {
                pushModel.setId(supplyId);
                updateSupply();

            } else {
                pushNewSupply();
            }
        }

    }

    //发布新的求购
    public void pushNewSupply() {

        // Sends the shared model as a JSON body with the session token.
        PostRequest request = OkGo.<BaseModel<BaseModel>>post("https://api.example/supply/supplyPush").headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(pushModel));
        request.execute(new JsonCallback<BaseModel<BaseModel>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                super.onResultSuccess(response);
                try {
                    // The screen closes only when the response code is "0". Before closing, event
                    // 9008 is posted on the default EventBus for any subscribers.
                    if (response.body().code.equals("0")) {
                        EventBus.getDefault().post(new EventMsgBaseModel<BaseModel>(9008));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void showCityPicker() {
        OptionsPickerBuilder build = new OptionsPickerBuilder(PublishBuyingActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String showContent = (provinceList.size() > 0 ? provinceList.get(options1).getProvinceName() : "") + (cityListGroups.size() > 0 && cityListGroups.get(options1).size() > 0 ? cityListGroups.get(options1).get(options2).getCityName() : "");
                tvLpsWarehouse.setText(showContent);
                // The province code and name are always written. The city fields are written only
                // when the chosen province has cities, so an earlier or loaded city code stays
                // otherwise.
                pushModel.setProvinceCode(provinceList.get(options1).getProvinceCode());
                pushModel.setProvinceName(provinceList.get(options1).getProvinceName());
                if (cityListGroups.size() > 0 && cityListGroups.get(options1).size() > 0) {
                    pushModel.setCityCode(cityListGroups.get(options1).get(options2).getCityCode());
                    pushModel.setCityName(cityListGroups.get(options1).get(options2).getCityName());
                }
            }
        });


        build.setTitleText("城市选择");//标题
        build.setSubmitColor(0xFF000000);//确定按钮文字颜色
        build.setCancelColor(0xFF000000);//取消按钮文字颜色
        build.setContentTextSize(20);

        OptionsPickerView pvOptions = build.build();
        // Two-level picker built from the aligned lists. The keyboard is hidden first so it does
        // not cover the picker.
        pvOptions.setPicker(provinceList, cityListGroups);
        DialogHelper.hideKeyboard(PublishBuyingActivity.this);
        pvOptions.show();


    }


    public final void showCountryPicker() {
        OptionsPickerBuilder build = new OptionsPickerBuilder(PublishBuyingActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Country entries are read through their city-name and city-code getters. The code
                // is stored as text in the product location field.
                String showContent = countryList.size() > 0 ? countryList.get(options1).getCityName() : "";
                tvLpsOrigin.setText(showContent);
                pushModel.setProductLocation("" + countryList.get(options1).getCityCode());
            }
        });

        build.setTitleText("产地选择");//标题
        build.setSubmitColor(0xFF000000);//确定按钮文字颜色
        build.setCancelColor(0xFF000000);//取消按钮文字颜色
        build.setContentTextSize(20);

        OptionsPickerView pvOptions = build.build();
        // One-level picker over the origin list loaded by loadCountries.
        pvOptions.setPicker(countryList);
        DialogHelper.hideKeyboard(PublishBuyingActivity.this);
        pvOptions.show();
    }

    //更新供应
    public void updateSupply() {


        String url = "https://api.example/supply/updateSupplyInfoById";

        // Sends the shared model, including the id set in validateAndSubmit, with the session
        // token.
        PostRequest request = OkGo.<BaseModel<BaseModel>>post(url).headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(pushModel));
        request.execute(new JsonCallback<BaseModel<BaseModel>>(this) {

            @Override
            public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                super.onResultSuccess(response);
                try {
                    // Unlike pushNewSupply, the response code is not checked here. Any success
                    // callback posts event 9008, closes this screen and also closes
                    // DetailSupplyActivity through FinishActivityManager.
                    EventBus.getDefault().post(new EventMsgBaseModel<BaseModel>(9008));
                    finish();
                    FinishActivityManager.getInstance().finishActivity(DetailSupplyActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onProductSelected(String code, String name, String typeCode, String statusName) {
        // Keeps the popup's type code and status value so the next popup opens on them. The chosen
        // code becomes the child class and typeCode becomes the main class in the request.
        selectedTypeCode = typeCode;
        selectedStatusId = statusName;
        tvLpsType.setText(name);
        pushModel.setProductMainClass(typeCode);
        pushModel.setProductChildClass(code);
    }


    /**
     * Puts a loaded post into the inputs and seeds pushModel with its picker-backed values.
     * Without this, an edit that leaves a picker untouched would send empty fields for it.
     */
    public final void fillForm(SupplyDetailBean data) { //填充表单数据
        etLpsName.setText(data.getProductName());
        // Numeric fields are turned into text with + "", so the number checks at submit parse
        // these strings.
        etLpsPrice.setText(data.getProductPrice() + "");
        etLpsNum.setText(data.getProductNum() + "");
        etLpsContact.setText(data.getContactPerson());
        etLpsPhone.setText(data.getContactPhone());
        etLpsDescription.setText(data.getProductDesp());
        tvLpsType.setText(data.getProductChildName());
        tvLpsOrigin.setText(data.getProductLocationStr());
        tvLpsWarehouse.setText(data.getAddress());
        // A price face that is empty or "0" means a fixed price, and the price row is shown. Any
        // other value means negotiable, and the row is hidden. The request field is also set here,
        // whether or not the radio listener fires.
        if (!StringUtils.isEmptyOrNull(data.getProductPriceFace()) && !data.getProductPriceFace().equals("0")) {
            rgLpsSelectprice.check(R.id.rb_lps_negotiable);
            linLpsPrice.setVisibility(View.GONE);
            pushModel.setProductPriceFace("1");
        } else {
            rgLpsSelectprice.check(R.id.rb_lps_customize);
            linLpsPrice.setVisibility(View.VISIBLE);
            pushModel.setProductPriceFace("0");
        }
        // An empty or "0" daily-update value turns the switch off. Any other value turns it on.
        // data is the same object as supplyDetail, so onClick toggles from this state.
        if (StringUtils.isEmptyOrNull(data.getEverydayUpdate()) || data.getEverydayUpdate().equals("0")) {
            ivLpsIsevryday.setImageResource(R.mipmap.icon_publish_switch_close);
            pushModel.setEverydayUpdate("0");
            data.setEverydaySelected(false);
        } else {
            ivLpsIsevryday.setImageResource(R.mipmap.icon_publish_switch_open);
            data.setEverydaySelected(true);
            pushModel.setEverydayUpdate("1");
        }


        // Main class, child class and location come back as ints and are stored as text in the
        // request, matching the string values the popup and pickers write.
        typeId = data.getProductMainClass();
        originId = data.getProductChildClass();
        warehouseId = data.getProductLocation();

        pushModel.setProductMainClass(typeId + "");
        pushModel.setProductChildClass(originId + "");
        pushModel.setProductLocation(warehouseId + "");


        // The post's own place codes, so an edit that does not reopen the city picker keeps them.
        pushModel.setProvinceCode(data.getProvinceCode());
        pushModel.setCityCode(data.getCityCode());


    }


    /**
     * The local request body shares its name with the pushModel field and hides it, so this call
     * only sends the id and does not change the shared publish model.
     */
    public final void loadSupplyDetail() {
        SupplyDetailPostModel pushModel = new SupplyDetailPostModel();
        pushModel.setId(supplyId);
        PostRequest request = OkGo.<BaseModel<SupplyDetailBean>>post("https://api.example/supply/getSupplyDetailById").upJson(new Gson().toJson(pushModel));
        request.execute(new JsonCallback<BaseModel<SupplyDetailBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<SupplyDetailBean>> response) {
                super.onResultSuccess(response);
                try {
                    // On a non-null detail, the loaded post becomes supplyDetail and fills the
                    // form. Failures inside the handler are printed and leave the form empty.
                    if (response.body().data != null) {
                        supplyDetail = response.body().data;
                        fillForm(supplyDetail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
