/*
 * Lets a user fill in and submit a supply listing: product name, category, custom or negotiable
 * price, quantity, origin, shipping region, warehouse, contact details, description and up to six
 * pictures. initData starts three lookup requests (categories, provinces with cities, origin
 * countries) and, for a non-zero id extra, a request for the existing listing that fillDetail
 * copies into the form. Every input writes into the shared pushModel as it changes. Pictures live
 * in an insertion-ordered map that drives both the grid and the submitted image list.
 * checkAndCommit validates the form, copies the text fields into pushModel and posts it as a new
 * listing or as an update, then the screen finishes.
 */
package com.welbenex.glny.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import adapter.PictureAdapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import app.adapter.LikeSearchAdapter;
import com.welbenex.glny.model.LikeSearchBean;
import com.welbenex.glny.model.UpLoadPicBean;
import com.welbenex.glny.model.postParmarModel.LikeSearchPostModel;
import com.welbenex.glny.model.postParmarModel.SupplyDetailPostModel;
import com.welbenex.glny.model.postParmarModel.SupplyPushPostModel;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.PictureModel;
import com.welbenex.glny.model.SupplyDetailBean;

import org.greenrobot.eventbus.EventBus;

import app.popup2.ProductTypePopup;

import app.session2.UserSession;

import uitls.FinishActivityManager;

import app.util.AppHelper;
import app.util.ChineseTextUtils;
import app.login.util.DebouncedClickListener;
import app.util.DialogHelper;
import app.util.FileUtils;
import app.util.LoadingDialog;
import app.util.PermissionResultCallback;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

import view.ClearEditText;
import view.TitleCommonLayout;

/**
 * 供应信息发布页面
 */
@Route(path = "/app/PublishSupplyActivity")
public class PublishSupplyActivity extends BaseActivity implements ProductTypePopup.ProductTypeListener, PermissionResultCallback {

    /**
     * Number of further pictures the album may return, recomputed as 6 minus the pictures held;
     * for example, 2 loaded images leave 4.
     */
    public int maxPictureCount = 6;
    /**
     * Pictures keyed by path: the local file path for uploaded ones, the image URL for images
     * loaded from an existing listing. LinkedHashMap keeps insertion order, so the grid and the
     * submitted list match. The three methods that list this map skip entries under the literal
     * key "upload".
     */
    public final Map<String, PictureModel> pictures = new LinkedHashMap<>();
    public ProductTypePopup productPicker;
    /**
     * Request body built up across the screen: pickers, the radio group, the toggle and uploads
     * set their fields as they happen, and checkAndCommit fills the text fields last before
     * posting it.
     */
    public SupplyPushPostModel pushModel = new SupplyPushPostModel();
    /**
     * provinces and cities are parallel lists: cities.get(i) holds the city list of
     * provinces.get(i), as built in getProvinceListData and read by the two-level picker.
     */
    public ArrayList<ProvinceCityBean.ListBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceCityBean.ListBean.CityListBean>> cities = new ArrayList<>();
    /**
     * Listing id from the intent extra "id"; 0 means a new listing, and any other value loads that
     * listing and submits as an update.
     */
    public int supplyId;
    public int categoryId;
    public int subCategoryId;
    /**
     * Holds the loaded listing's origin code (productLocation), used only to preselect the origin
     * picker in edit mode.
     */
    public int typeId;
    public List<ProductTypeBean.ListBean> productTypes;
    /**
     * Previous category picks handed back to ProductTypePopup so it can preselect them on the next
     * tap.
     */
    public String selectedTypeId;
    public String selectedSubTypeId;
    public List<CountryBean.ListBean> countries;

    /**
     * Besides holding loaded data, its selected flag tracks the every-day update toggle, for new
     * listings as well.
     */
    public SupplyDetailBean detailBean = new SupplyDetailBean();
    /**
     * Filled only by fillDetail from the loaded images JSON.
     */
    public List<SupplyDetailBean.ImageBean> existingImages;
    @BindView(R.id.et_lps_warehouse_name)
    public ClearEditText et_lps_warehouse_name;
    @BindView(R.id.recyc_lps_warehouse)
    public RecyclerView recyc_lps_warehouse;
    @BindView(R.id.et_lps_name)
    public ClearEditText etLpsName;
    @BindView(R.id.et_lps_contact)
    public ClearEditText etLpsContact;
    @BindView(R.id.et_lps_description)
    public ClearEditText etLpsDescription;
    @BindView(R.id.et_lps_phone)
    public ClearEditText etLpsPhone;
    @BindView(R.id.recyc_lps)
    public RecyclerView recycLps;
    @BindView(R.id.et_lps_num)
    public EditText etLpsNum;
    @BindView(R.id.et_lps_price)
    public EditText etLpsPrice;
    @BindView(R.id.tv_aps_commit)
    public TextView tvApsCommit;
    @BindView(R.id.tv_lps_every_day_top)
    public TextView tvLpsEveryDayTop;
    @BindView(R.id.tv_lps_every_day_bot)
    public TextView tvLpsEveryDayBot;
    @BindView(R.id.iv_lps_isevryday)
    public ImageView ivLpsIsevryday;
    @BindView(R.id.tv_lps_origin)
    public TextView tvLpsOrigin;
    @BindView(R.id.tv_lps_warehouse)
    public TextView tvLpsWarehouse;
    @BindView(R.id.rb_lps_customize)
    public RadioButton rbLpsCustomize;
    @BindView(R.id.rb_lps_negotiable)
    public RadioButton rbLpsNegotiable;
    @BindView(R.id.rg_lps_selectprice)
    public RadioGroup rgLpsSelectprice;
    @BindView(R.id.tv_lps_status)
    public TextView tvLpsStatus;
    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.lin_lps_price)
    public LinearLayout linLpsPrice;
    public LikeSearchAdapter warehouseAdapter;
    /**
     * True while the warehouse field holds a picked or loaded name; it stops the text watcher from
     * searching when the text is set in code. It is reset only when the field is emptied or
     * cleared.
     */
    public boolean isSelect;
    public PictureAdapter pictureAdapter;
    @BindView(R.id.nes_aps)
    public NestedScrollView nes_aps;
    @BindView(R.id.tv_lps_type)
    public TextView tvLpsType;
    @BindView(R.id.tv_lps_textnum)
    public TextView tvLpsTextnum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publishsupply;
    }

    @Override
    public void initData() {
        progressHelper.show(true, getString(R.string.loading));
        tvLpsStatus.setText("现货");
        // Contact phone defaults to the logged-in user's phone; fillDetail overwrites it in edit
        // mode.
        etLpsPhone.setText(UserSession.getUserPhone());
        supplyId = getIntent().getIntExtra("id", 0);
        // The warehouse and picture adapters must exist before the detail request returns, because
        // fillDetail and the warehouse text watcher use them. The watchers are attached before any
        // text is filled in.
        initPictureRecycler();
        initTextListener();
        if (supplyId != 0) {
            supplyDetail();
        }
        // These requests run in parallel with the detail request; onClick checks each list before
        // opening its picker and shows a toast if it is still null or empty.
        getProductData();
        getProvinceListData();
        getCountryData();
    }

    /**
     * 初始化输入监听与交互事件。
     */
    public final void initTextListener() {
        // Applies AppHelper's filter with lengths 20, 10 and 200 to name, contact and description.
        AppHelper.setAlphanumericFilter(etLpsName, 20);
        AppHelper.setAlphanumericFilter(etLpsContact, 10);
        AppHelper.setAlphanumericFilter(etLpsDescription, 200);
        tvApsCommit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                checkAndCommit();
            }
        });
        etLpsDescription.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count of the description on every change.
                tvLpsTextnum.setText(etLpsDescription.getText().length() + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ChineseTextUtils.applyLengthFilter(this, etLpsContact);
        // 小数点后最多保留两位
        etLpsPrice.addTextChangedListener(new TextWatcher() {

            // Set in onTextChanged when three or more characters follow the last dot, and read in
            // afterTextChanged; it is only recomputed while the text contains a dot.
            private boolean overDecimal;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Length minus the dot index counts the dot plus the digits after it. "12.345"
                    // gives 6 − 2 = 4, so a third decimal is flagged; "12.34" gives 3 and passes.
                    overDecimal = s.length() - s.toString().lastIndexOf(".") >= 4;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (overDecimal) {
                    // Drops the last character, so "12.345" becomes "12.34". setText re-enters
                    // this watcher, which then computes 3 and stops. The cursor is moved to the
                    // end because setText resets it.
                    etLpsPrice.setText(s.toString()
                            .substring(0, s.toString().length() - 1));
                    etLpsPrice.setSelection(etLpsPrice.getText().length());
                }
                if (s.toString()
                        .startsWith(".")) {
                    // A leading dot gets a zero in front, so ".5" becomes "0.5".
                    etLpsPrice.setText("0" + s);
                    etLpsPrice.setSelection(etLpsPrice.getText().length());
                }
            }
        });
        //抛弃焦点事件
        etLpsPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText edt = (EditText) v;
                // On leaving the field a trailing dot is stripped, so "12." is kept as "12" and
                // parses as a number in checkAndCommit.
                if (!hasFocus && edt.getText() != null && edt.getText().toString().endsWith(".")) {
                    etLpsPrice.setText(edt.getText()
                            .subSequence(0, edt.getText().length() - 1));
                    etLpsPrice.setSelection(etLpsPrice.getText().length());
                }
            }
        });
        // 小数点后最多保留两位
        etLpsNum.addTextChangedListener(new TextWatcher() {

            private boolean overDecimal;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    overDecimal = s.length() - s.toString().lastIndexOf(".") >= 4;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (overDecimal) {
                    etLpsNum.setText(s.toString()
                            .substring(0, s.toString().length() - 1));
                    etLpsNum.setSelection(etLpsNum.getText().length());
                }
                if (s.toString()
                        .startsWith(".")) {
                    etLpsNum.setText("0" + s);
                    etLpsNum.setSelection(etLpsNum.getText().length());
                }
            }
        });
        //抛弃焦点事件
        etLpsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText edt = (EditText) v;
                if (!hasFocus && edt.getText() != null && edt.getText().toString().endsWith(".")) {
                    etLpsNum.setText(edt.getText()
                            .subSequence(0, edt.getText().length() - 1));
                    etLpsNum.setSelection(etLpsNum.getText().length());
                }
            }
        });
        //选择价格
        rgLpsSelectprice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio choice writes the price mode to pushModel: "0" for a custom price with
                // the price row shown, "1" for negotiable with the row hidden. checkAndCommit
                // requires a price only in the first case.
                if (checkedId == R.id.rb_lps_customize) {
                    linLpsPrice.setVisibility(View.VISIBLE);
                    pushModel.setProductPriceFace("0");
                } else if (checkedId == R.id.rb_lps_negotiable) {
                    linLpsPrice.setVisibility(View.GONE);
                    pushModel.setProductPriceFace("1");
                }

            }
        });
        et_lps_warehouse_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field resets the warehouse id to "0", clears the suggestions and
                // re-enables searching. Any other text starts a search only while no warehouse has
                // been picked.
                if (StringUtils.isEmptyOrNull(s.toString())) {
                    pushModel.setWarehouseId("0");
                    warehouseAdapter.setNewData(null);
                    isSelect = false;
                } else {
                    if (!isSelect) {
                        likeSearch(s.toString(), "");
                    }
                }
            }
        });
        // The clear button of ClearEditText gets the same reset as emptying the text.
        et_lps_warehouse_name.setCustomDeletedCallback(new ClearEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(ClearEditText view) {
                pushModel.setWarehouseId("0");
                warehouseAdapter.setNewData(null);
                isSelect = false;
            }
        });
    }

    /**
     * 获取所有一级、二级分类信息
     */
    public void getProductData() {
        // Stores the category tree in productTypes for ProductTypePopup; if the body has no data,
        // productTypes stays null and the category tap shows a toast instead.
        PostRequest postRequest = OkGo.post("https://api.example/supply/getAllProductClass")
                .headers("Authorization", UserSession.getToken());
        postRequest.execute(new JsonCallback<BaseModel<ProductTypeBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<ProductTypeBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        ProductTypeBean productTypeBean = response.body().data;
                        productTypes = productTypeBean.getList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取所有原产地列表
     */
    public void getCountryData() {
        // Fills countries for the origin picker, which shows the items directly and writes the
        // chosen item's cityCode to productLocation.
        PostRequest postRequest = OkGo.post("https://api.example/supply/getCountry")
                .headers("Authorization", UserSession.getToken());
        postRequest.execute(new JsonCallback<BaseModel<CountryBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<CountryBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        CountryBean countryBean = response.body().data;
                        countries = countryBean.getList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Loads the listing for supplyId and hands it to fillDetail. detailBean is replaced by the
     * loaded object, so the every-day toggle in onClick starts from the loaded state.
     */
    public final void supplyDetail() {
        SupplyDetailPostModel supplyDetailPostModel = new SupplyDetailPostModel();
        supplyDetailPostModel.setId(supplyId);
        PostRequest postRequest = OkGo.post("https://api.example/supply/getSupplyDetailById")
                .upJson(new Gson().toJson(supplyDetailPostModel));
        postRequest.execute(new JsonCallback<BaseModel<SupplyDetailBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<SupplyDetailBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        detailBean = response.body().data;
                        fillDetail(detailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies a loaded listing into the form and into pushModel, so an unchanged resubmission keeps
     * the loaded category, origin, region, price mode, toggle and images.
     */
    public final void fillDetail(SupplyDetailBean supplyDetailBean) {
        etLpsName.setText(supplyDetailBean.getProductName());
        etLpsPrice.setText(supplyDetailBean.getProductPrice() + "");
        etLpsNum.setText(supplyDetailBean.getProductNum() + "");
        etLpsContact.setText(supplyDetailBean.getContactPerson());
        etLpsPhone.setText(supplyDetailBean.getContactPhone());
        etLpsDescription.setText(supplyDetailBean.getProductDesp());
        tvLpsType.setText(supplyDetailBean.getProductChildName());
        tvLpsOrigin.setText(supplyDetailBean.getProductLocationStr());
        tvLpsWarehouse.setText(supplyDetailBean.getAddress());
        // An empty or "0" price mode counts as a custom price; any other value counts as
        // negotiable.
        if (StringUtils.isEmptyOrNull(supplyDetailBean.getProductPriceFace()) || supplyDetailBean.getProductPriceFace()
                .equals("0")) {
            rgLpsSelectprice.check(R.id.rb_lps_customize);
            linLpsPrice.setVisibility(View.VISIBLE);
            pushModel.setProductPriceFace("0");
        } else {
            rgLpsSelectprice.check(R.id.rb_lps_negotiable);
            linLpsPrice.setVisibility(View.GONE);
            pushModel.setProductPriceFace("1");
        }
        if (StringUtils.isNotEmptyText(supplyDetailBean.getWarehouseName())) {
            // isSelect is set before setText so the warehouse watcher does not start a search for
            // the loaded name.
            isSelect = true;
            et_lps_warehouse_name.setText(supplyDetailBean.getWarehouseName());
        }
        if (StringUtils.isEmptyOrNull(supplyDetailBean.getEverydayUpdate()) || supplyDetailBean.getEverydayUpdate()
                .equals("0")) {
            ivLpsIsevryday.setImageResource(R.mipmap.home_off);
            supplyDetailBean.setEverydaySelected(false);
            pushModel.setEverydayUpdate("0");
        } else {
            ivLpsIsevryday.setImageResource(R.mipmap.home_on);
            supplyDetailBean.setEverydaySelected(true);
            pushModel.setEverydayUpdate("1");
        }
        String imgs = supplyDetailBean.getImgs();
        Type type = new TypeToken<List<SupplyDetailBean.ImageBean>>() {
        }.getType();
        // Parses the images JSON string; for a null string Gson returns null, which is replaced
        // here by an empty list.
        existingImages = new Gson().fromJson(imgs, type);
        if (existingImages == null) {
            existingImages = new ArrayList<>();
        }
        List<PictureModel> arrayList = new ArrayList<>();
        // Loaded images count toward the six-picture limit: with 4 loaded images, the album may
        // return 2 more.
        maxPictureCount = 6 - existingImages.size();
        for (int i = 0; i < existingImages.size(); i++) {
            PictureModel pictureModel = new PictureModel();
            pictureModel.url = existingImages.get(i)
                    .getImg();
            pictureModel.oldPath = existingImages.get(i)
                    .getImg();
            pictureModel.isPicture = true;
            // Loaded images are keyed by their URL, which also serves as oldPath, so deleting one
            // from the grid removes it through removePicturesByKey.
            pictures.put(pictureModel.oldPath, pictureModel);
            arrayList.add(pictureModel);
        }
        // An add tile follows the images unless six are already present.
        if (arrayList.size() < 6) {
            PictureModel pictureModel = new PictureModel();
            pictureModel.isPicture = false;
            arrayList.add(pictureModel);
        }
        pictureAdapter.setNewData(arrayList);
        // Category, subcategory and origin ids come back as numbers and are stored into pushModel
        // as strings.
        categoryId = supplyDetailBean.getProductMainClass();
        subCategoryId = supplyDetailBean.getProductChildClass();
        typeId = supplyDetailBean.getProductLocation();
        pushModel.setProductMainClass(categoryId + "");
        pushModel.setProductChildClass(subCategoryId + "");
        pushModel.setProductLocation(typeId + "");
        pushModel.setProvinceCode(supplyDetailBean.getProvinceCode());
        pushModel.setCityCode(supplyDetailBean.getCityCode());
        pushModel.setImgs(imgs);
    }

    /**
     * Sets up two lists: the warehouse suggestion list under the warehouse field, and the picture
     * grid whose tiles open the album or delete a picture.
     */
    public final void initPictureRecycler() {
        warehouseAdapter = new LikeSearchAdapter(null);
        recyc_lps_warehouse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyc_lps_warehouse.setAdapter(warehouseAdapter);
        warehouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a suggestion sets isSelect first, so the following setText does not
                // search again. It then stores the warehouse id and name in pushModel and empties
                // the suggestion list.
                LikeSearchBean.ListBean listBean = (LikeSearchBean.ListBean) warehouseAdapter.getItem(position);
                isSelect = true;
                et_lps_warehouse_name.setText(listBean.getName());
                pushModel.setWarehouseId(listBean.getId() + "");
                pushModel.setWarehouseName(listBean.getName());
                warehouseAdapter.setNewData(null);
                et_lps_warehouse_name.clearFocus();
            }
        });

        // The same three-column GridLayoutManager is given to both the adapter and the
        // RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        pictureAdapter = new PictureAdapter(null, manager);
        recycLps.setLayoutManager(manager);
        recycLps.setAdapter(pictureAdapter);
        pictureAdapter.setMode(1);
        pictureAdapter.setListener(new PictureAdapter.PictureActionListener() {
            @Override
            public void onAddClick(int pos, View view) {
                // Opens the album with the remaining allowance maxPictureCount; the picked paths
                // come back through onPermissionResult on this activity.
                AppHelper.openAlbumWithCallback(
                        PublishSupplyActivity.this,
                        pos,
                        maxPictureCount,
                        true,
                        PublishSupplyActivity.this
                );
            }

            @Override
            public void onDelete(int pos, int itemType, String key, View view) {
                if (pictureAdapter != null) {
                    // Removes every map entry whose key contains the tile's key, then rebuilds the
                    // grid from the map, which also recomputes maxPictureCount.
                    removePicturesByKey(key);
                    refreshPictureGrid();
                }
            }

            @Override
            public void onPreview(int pos, View view) {
            }
        });
        // The grid starts with only the add tile; fillDetail or an upload replaces it later.
        resetPictureGrid();
    }

    /**
     * 校验表单并提交发布。
     */
    public final void checkAndCommit() {
        // 产品名称
        if (StringUtils.isEmptyOrNull(etLpsName.getText().toString().trim())) {
            // Checks run in form order and stop at the first failure with a toast, so one tap
            // reports only one problem.
            ToastUtils.showShort(getString(R.string.lps_name_prompt));
            return;
        }
        // 分类
        if (StringUtils.isEmptyOrNull(tvLpsType.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.type_prompt));
            return;
        }
        // 产品单价
        if (StringUtils.isEmptyOrNull(etLpsPrice.getText().toString().trim()) && rgLpsSelectprice.getCheckedRadioButtonId() == R.id.rb_lps_customize) {
            // A price is required only when the custom-price option is checked; for negotiable
            // listings an empty price passes.
            ToastUtils.showShort(getString(R.string.lps_price_prompt));
            return;
        }
        // 产品数量
        if (StringUtils.isEmptyOrNull(etLpsNum.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.lps_num_prompt));
            return;
        }
        // 产品产地
        if (StringUtils.isEmptyOrNull(tvLpsOrigin.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.origin_prompt));
            return;
        }
        // 发货仓库
        if (StringUtils.isEmptyOrNull(tvLpsWarehouse.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.warehouse_prompt));
            return;
        }
        // 联系人
        if (StringUtils.isEmptyOrNull(etLpsContact.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.lps_contacts));
            return;
        }
        // 联系电话
        if (StringUtils.isEmptyOrNull(etLpsPhone.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.lps_tel_prompt));
            return;
        }
        //手机号校验
        if (!PhoneValidator.isValidMobile(etLpsPhone.getText().toString().trim())) {
            // The mobile-number check runs after the non-empty check, so a blank phone reports the
            // missing-phone message instead.
            ToastUtils.showShort(getString(R.string.warn_phone));
            return;
        }
        // 产品描述
        if (StringUtils.isEmptyOrNull(etLpsDescription.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.lps_describe_prompt));
            return;
        }
        if (StringUtils.isNotEmptyText(etLpsPrice.getText().toString().trim()) && rgLpsSelectprice.getCheckedRadioButtonId() == R.id.rb_lps_customize) {
            // Commas are removed before parsing. "0", "0.00" or a negative number compares ≤ 0 and
            // is rejected.
            BigDecimal bigDecimal = new BigDecimal(etLpsPrice.getText().toString().trim()
                    .replaceAll(",", ""));
            if (bigDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                ToastUtils.showShort("产品单价不能为0");
                return;
            }
        }
        // Quantity is parsed as typed, without comma removal; a zero such as "0.0" is rejected the
        // same way.
        BigDecimal bigDecimal2 = new BigDecimal(etLpsNum.getText().toString().trim());
        if (bigDecimal2.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.showShort("产品数量不能为0");
            return;
        }
        // An emptied warehouse name resets the warehouse id to "0", even if a warehouse was picked
        // earlier.
        if (StringUtils.isEmptyOrNull(et_lps_warehouse_name.getText().toString().trim())) {
            pushModel.setWarehouseId("0");
            isSelect = false;
        }
        //参数设置
        String name = etLpsName.getText().toString().trim();
        pushModel.setProductName(name);
        pushModel.setType(0);
        pushModel.setProductStatus(1);
        pushModel.setProductPrice(etLpsPrice.getText().toString().trim());
        pushModel.setProductNum(etLpsNum.getText().toString().trim());
        pushModel.setContactPerson(etLpsContact.getText().toString().trim());
        pushModel.setContactPhone(etLpsPhone.getText().toString().trim());
        pushModel.setProductDesp(etLpsDescription.getText().toString().trim());
        pushModel.setWarehouseName(et_lps_warehouse_name.getText().toString().trim());
        // The submitted images are rebuilt from the pictures map in insertion order, replacing
        // whatever imgs JSON uploads or fillDetail wrote earlier.
        pushModel.setImgs(new Gson().toJson(collectImages()));
        // A non-zero supplyId sends the id and uses the update endpoint; otherwise a new listing
        // is posted.
        if (supplyId != 0) {
            pushModel.setId(supplyId);
            updateSupply();
        } else {
            pushSupply();
        }
    }

    /**
     * 从选图页回调中处理新增图片。
     */
    @Override
    public void onPermissionResult(int requestCode, List<String> result) {
        // Only request code 1 with a non-empty result is handled. The result is cast to ArrayList,
        // and the same object goes through AppHelper.removeUploadedPaths and then to
        // uploadPictures, so any changes the helper makes carry into the upload.
        if (result != null && result.size() > 0 && requestCode == 1) {
            ArrayList<String> pathList = (ArrayList<String>) result;
            AppHelper.removeUploadedPaths(pathList, collectPictureModels());
            uploadPictures(pathList);
        }
    }



    /**
     * 上传选取的图片文件到服务器。
     */
    public void uploadPictures(final ArrayList<String> newImages) {
        // Each non-empty path is turned into a file, compressed with Compressor, and all files are
        // sent in one multipart request under the "files" field. The loading dialog is dismissed
        // on a successful response or when no file was built.
        LoadingDialog.getInstance()
                .show(this, "正在上传...");
        try {
            List<File> files = new ArrayList<>();
            if (newImages != null) {
                for (String path : newImages) {
                    if (StringUtils.isEmptyOrNull(path))
                        continue;
                    Uri uri = Uri.fromFile(new File(path));
                    File file = FileUtils.uriToFile(context, uri);
                    // An IOException during conversion or compression leaves the loop and is
                    // caught at the end, so no request is sent for that batch.
                    File newfile = new Compressor(context).compressToFile(file);
                    files.add(newfile);
                }
                if (files.size() > 0) {
                    PostRequest postRequest = OkGo.post("https://api.example/upload/upLoadFiles")
                            .headers("Authorization", UserSession.getToken())
                            .addFileParams("files", files);
                    postRequest.execute(new JsonCallback<BaseModel<UpLoadPicBean>>(context) {
                        @Override
                        public void onResultSuccess(Response<BaseModel<UpLoadPicBean>> response) {
                            super.onResultSuccess(response);
                            try {
                                LoadingDialog.getInstance()
                                        .dismiss();
                                if (response.body().data != null) {
                                    List<String> listBeans = response.body().data.getList();
                                    List list = new ArrayList<>();
                                    // Returned URLs are paired with newImages by index, so the
                                    // i-th URL is stored under the i-th picked path in the map.
                                    for (int i = 0; i < listBeans.size(); i++) {
                                        PictureModel pictureModel = new PictureModel();
                                        SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                                        imageBean.setImg(listBeans.get(i));
                                        list.add(imageBean);
                                        pictureModel.url = listBeans.get(i);
                                        pictureModel.oldPath = newImages.get(i);
                                        pictureModel.isPicture = true;
                                        pictures.put(pictureModel.oldPath, pictureModel);
                                    }
                                    // In edit mode the images already in pushModel are appended
                                    // after the new ones. checkAndCommit still rebuilds imgs from
                                    // the map before submitting.
                                    if (supplyId != 0) {
                                        String json = pushModel.getImgs();
                                        Type type = new TypeToken<List<SupplyDetailBean.ImageBean>>() {
                                        }.getType();
                                        list.addAll((List) new Gson().fromJson(json, type));
                                    }
                                    String imgs = new Gson().toJson(list);
                                    pushModel.setImgs(imgs);
                                    // Rebuilds the grid from the map, which now includes the new
                                    // pictures, and updates the remaining allowance.
                                    refreshPictureGrid();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    LoadingDialog.getInstance()
                            .dismiss();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据关键字搜索待选仓库列表。
     */
    public void likeSearch(String inputData, String whLocation) {
        // Posts the typed text and a location filter (the only caller passes an empty one), shows
        // the returned warehouses as suggestions, and reopens the keyboard so typing can continue.
        LikeSearchPostModel likeSearchPostModel = new LikeSearchPostModel();
        likeSearchPostModel.setInputData(inputData);
        likeSearchPostModel.setWhLocation(whLocation);
        PostRequest postRequest = OkGo.post("https://api.example/supply/likeSearch")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(likeSearchPostModel));
        postRequest.execute(new JsonCallback<BaseModel<LikeSearchBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<LikeSearchBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        LikeSearchBean likeSearchBean = response.body().data;
                        List<LikeSearchBean.ListBean> listBeans = likeSearchBean.getList();
                        warehouseAdapter.setNewData(listBeans);
                        DialogHelper.showKeyboard(et_lps_warehouse_name, PublishSupplyActivity.this);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * ProductTypePopup 选择结果回调。
     */
    @Override
    public void onProductSelected(String t1Id, String t1Name, String t2Id, String t2Name) {
        // Stores the picks for the next popup and shows t1Name as the category text, which
        // checkAndCommit requires to be non-empty. It also writes the ids into pushModel's main
        // and child class fields.
        this.selectedTypeId = t2Id;
        this.selectedSubTypeId = t2Name;
        tvLpsType.setText(t1Name);
        pushModel.setProductMainClass(t2Id);
        pushModel.setProductChildClass(t1Id);
    }

    /**
     * Lists the picture models in insertion order, skipping the "upload" key; onPermissionResult
     * hands this list to AppHelper.removeUploadedPaths.
     */
    public final List<PictureModel> collectPictureModels() {
        List<PictureModel> list = new ArrayList<>();
        if (pictures != null) {
            Set<Map.Entry<String, PictureModel>> entrys = pictures.entrySet();
            for (Map.Entry<String, PictureModel> entry : entrys) {
                if (entry.getKey()
                        .equals("upload")) {
                    continue;
                }
                list.add(entry.getValue());
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Maps each held picture to an ImageBean carrying its server URL, in insertion order, for the
     * imgs JSON; an empty map yields an empty list, which Gson writes as [].
     */
    public final List<SupplyDetailBean.ImageBean> collectImages() {
        List<SupplyDetailBean.ImageBean> list = new ArrayList<SupplyDetailBean.ImageBean>();
        if (pictures != null) {
            Set<Map.Entry<String, PictureModel>> entrys = pictures.entrySet();
            for (Map.Entry<String, PictureModel> entry : entrys) {
                if (entry.getKey()
                        .equals("upload")) {
                    continue;
                }
                SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                imageBean.setImg(entry.getValue().url);
                list.add(imageBean);
            }
        }
        return list;
    }

    public final void resetPictureGrid() {
        List<PictureModel> list = new ArrayList<>();
        list.add(new PictureModel());
        pictureAdapter.setNewData(list);
    }

    /**
     * The grid shows the held pictures plus an add tile while fewer than six are held; with 6
     * held, maxPictureCount drops to 0 and no add tile appears.
     */
    public final void refreshPictureGrid() {
        if (pictures != null) {
            List<PictureModel> list = new ArrayList<>();
            Set<Map.Entry<String, PictureModel>> entrys = pictures.entrySet();
            for (Map.Entry<String, PictureModel> entry : entrys) {
                if (entry.getKey().equals("upload")) continue;
                list.add(entry.getValue());
            }
            maxPictureCount = 6 - list.size();
            if (list.size() < 6) {
                list.add(new PictureModel());
            }
            pictureAdapter.setNewData(list);
        }
    }

    /**
     * On success, posts an EventMsgBaseModel with code 9008 through EventBus and closes this
     * screen.
     */
    public void pushSupply() {
        PostRequest postRequest = OkGo.post("https://api.example/supply/supplyPush")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(pushModel));
        postRequest.execute(new JsonCallback<BaseModel<BaseModel>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                super.onResultSuccess(response);
                try {
                    EventBus.getDefault()
                            .post(new EventMsgBaseModel<BaseModel>(9008));
                    PublishSupplyActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does the same as pushSupply, but also finishes any open DetailSupplyActivity through
     * FinishActivityManager.
     */
    public void updateSupply() {
        PostRequest postRequest = OkGo.post("https://api.example/supply/updateSupplyInfoById")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(pushModel));
        postRequest.execute(new JsonCallback<BaseModel<BaseModel>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<BaseModel>> response) {
                super.onResultSuccess(response);
                try {
                    EventBus.getDefault()
                            .post(new EventMsgBaseModel<BaseModel>(9008));
                    PublishSupplyActivity.this.finish();
                    FinishActivityManager.getInstance().finishActivity(DetailSupplyActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Matching is by substring, so one key can remove several entries; for example, key "a.jpg"
     * removes both "/x/a.jpg" and "/y/a.jpg". The iterator's remove lets the map change while it
     * is being walked.
     */
    public final void removePicturesByKey(String key) {
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<String, PictureModel>> it = pictures.entrySet()
                .iterator();
        while (it.hasNext()) {
            String pictureKey = it.next()
                    .getKey();
            if (!pictureKey.contains(key)) {
                continue;
            }
            it.remove();
        }
    }

    /**
     * 获取全部省市列表
     */
    public void getProvinceListData() {

        // Stores provinces and appends one city list per province to cities, in the same order,
        // keeping the two lists parallel. The casts rely on Gson deserializing List fields as
        // ArrayList.
        PostRequest postRequest = OkGo.post("https://api.example/supply/getProvinceCityList")
                .headers("Authorization", UserSession.getToken());
        postRequest.execute(new JsonCallback<BaseModel<ProvinceCityBean>>(this) {
            @Override
            public void onResultSuccess(Response<BaseModel<ProvinceCityBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        ProvinceCityBean provinceCityBean = response.body().data;
                        List<ProvinceCityBean.ListBean> listBeans = provinceCityBean.getList();
                        provinces = (ArrayList<ProvinceCityBean.ListBean>) listBeans;
                        for (int i = 0; i < listBeans.size(); i++) {
                            ArrayList<ProvinceCityBean.ListBean.CityListBean> cityListBeans = (ArrayList<ProvinceCityBean.ListBean.CityListBean>) listBeans.get(i)
                                    .getCityList();
                            cities.add(cityListBeans);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(
            {
                    R.id.tv_lps_type,
                    R.id.tv_lps_origin,
                    R.id.tv_lps_warehouse,
                    R.id.iv_lps_isevryday
            })
    public void onClick(View view) {
        // The category popup is rebuilt on each tap and given the previous selection. The
        // warehouse-region and origin pickers open only once their lists have loaded.
        switch (view.getId()) {
            case R.id.tv_lps_type:
                productPicker = new ProductTypePopup(this);
                if (this.productTypes != null) {
                    productPicker.setData(this.productTypes, this.selectedTypeId, this.selectedSubTypeId);
                    productPicker.setListener(this::onProductSelected);
                    DialogHelper.hideKeyboard(this);
                    productPicker.showPopupWindow();
                } else {
                    ToastUtils.showShort("产品数据有问题");
                }
                break;
            case R.id.tv_lps_warehouse:
                if (provinces != null && provinces.size() > 0) {
                    showPickerView();
                } else {
                    ToastUtils.showShort("仓库数据有问题");
                }
                break;
            case R.id.tv_lps_origin:
                if (countries != null && countries.size() > 0) {
                    showProvinceDialog();
                } else {
                    ToastUtils.showShort("产地数据有问题");
                }
                break;

            case R.id.iv_lps_isevryday:
                // Toggles the every-day flag, keeping the icon, detailBean's flag and pushModel's
                // "0"/"1" value in step.
                if (detailBean.isEverydaySelected()) {
                    ivLpsIsevryday.setImageResource(R.mipmap.home_off);
                    detailBean.setEverydaySelected(false);
                    pushModel.setEverydayUpdate("0");
                } else {
                    ivLpsIsevryday.setImageResource(R.mipmap.home_on);
                    detailBean.setEverydaySelected(true);
                    pushModel.setEverydayUpdate("1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single-column picker over countries; the choice sets the origin text and sets pushModel's
     * productLocation to the country's code.
     */
    public final void showProvinceDialog() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                String opt2Tx = "";
                if (countries.size() > 0) {
                    opt2Tx = countries.get(option1).getCityName();
                }
                tvLpsOrigin.setText(opt2Tx);
                pushModel.setProductLocation(countries.get(option1).getCityCode() + "");
            }
        });
        pickerBuilder.setTitleText("产地选择");
        pickerBuilder.setSubmitColor(Color.BLACK);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pickerView = pickerBuilder.build();
        pickerView.setPicker(countries);
        DialogHelper.hideKeyboard(this);
        pickerView.show();
        // In edit mode, the row whose code equals the loaded origin code typeId is preselected.
        // The loop does not stop at a match, so the last match wins, and typeId is not updated by
        // later picks.
        if (supplyId != 0) {
            for (int i = 0; i < countries.size(); i++) {
                if (typeId == countries.get(i).getCityCode()) {
                    pickerView.setSelectOptions(i);
                }
            }
        }
    }

    /**
     * Two-column picker of provinces and their cities; the text shown is the province name
     * followed directly by the city name, with no separator.
     */
    public final void showPickerView() {// 弹出选择器
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                String opt1Tx = "";
                String opt2Tx = "";
                if (provinces.size() > 0) {
                    opt1Tx = provinces.get(option1).getProvinceName();
                }
                // City data is read only when the chosen province has cities; otherwise the text
                // shows the province alone and pushModel's city fields keep their previous values.
                if (cities.size() > 0 && cities.get(option1).size() > 0) {
                    opt2Tx = cities.get(option1).get(options2).getCityName();
                }
                String tx = opt1Tx + opt2Tx;
                tvLpsWarehouse.setText(tx);
                pushModel.setProvinceCode(provinces.get(option1).getProvinceCode());
                pushModel.setProvinceName(provinces.get(option1).getProvinceName());
                if (cities.size() > 0 && cities.get(option1).size() > 0) {
                    pushModel.setCityCode(cities.get(option1).get(options2).getCityCode());
                    pushModel.setCityName(cities.get(option1).get(options2).getCityName());
                }
            }
        });
        pickerBuilder.setTitleText("城市选择");
        pickerBuilder.setSubmitColor(Color.BLACK);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pickerView = pickerBuilder.build();
        // Passing two lists links the second column to the first by index, which is why cities
        // must line up with provinces.
        pickerView.setPicker(provinces, cities);
        DialogHelper.hideKeyboard(this);
        pickerView.show();
    }
}
