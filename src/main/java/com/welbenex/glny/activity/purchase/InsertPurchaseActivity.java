/*
 * Activity that collects a purchase or warehouse-stock listing, lets the user fill it through
 * pickers backed by server lookups, and posts it as JSON. Picker callbacks and text fields write
 * into postModel. In edit mode, loadData copies the passed listing into postModel and then
 * snapshots it into savedModel, and confirmExit compares the two by reflection before leaving.
 * Pictures flow from the album callback through uploadFiles into the pictures map, and
 * updatePictures then refreshes the grid and writes their URLs back into postModel. submit
 * validates the form, strips unset keys, picks an endpoint from type and isModify, and hands the
 * JSON to uploadForm.
 */
package com.welbenex.glny.activity.purchase;

import adapter.PictureAdapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CountrySearchDialog;
import app.util.AppHelper;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.DecimalTextWatcher;
import app.util.DialogHelper;
import app.util.FileUtils;
import app.util.PermissionResultCallback;
import app.util.StringUtils;
import app.util.ToastUtils;

import bean.ProvinceCityBean;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.supply.BuyingDetailActivity;
import com.welbenex.glny.model.CountryBean;
import com.welbenex.glny.model.InsertPurchaseResultBean;
import com.welbenex.glny.model.PurchaseBean;
import com.welbenex.glny.model.UpLoadPicBean;
import com.welbenex.glny.model.postParmarModel.InsertPurchasePostModel;
import com.welbenex.glny.model.postParmarModel.InsertPurchaseSuccessPostModel;

import dialog.OperationAuthorityDialog;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.PictureModel;
import com.welbenex.glny.model.SupplyDetailBean;

import app.session2.UserSession;

import view.ClearEditText;

/**
 * Implements PermissionResultCallback so the activity itself can be handed to
 * AppHelper.openAlbumWithCallback; the selected image paths arrive back in onPermissionResult.
 */
public class InsertPurchaseActivity extends BaseActivity implements PermissionResultCallback {

    @BindView(R.id.iv_photo)
    public RecyclerView ivPhoto;
    @BindView(R.id.radio_product_cattle)
    public RadioButton radioProductCattle;
    @BindView(R.id.radio_product_sheep)
    public RadioButton radioProductSheep;

    /**
     * Read from the "type" extra with default 1. Value 1 selects purchase titles and endpoints and
     * skips the spec check in submit; any other value uses the warehouse endpoints, and the bottom
     * layout is shown only for 2.
     */
    public int type;
    /**
     * Read from the "isModify" extra. It selects update versus add endpoints, keeps "id" in the
     * posted JSON, and enables snapshotModel.
     */
    public boolean isModify;
    @BindView(R.id.ll_country)
    public LinearLayout llCountry;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.ll_place_of_origin)
    public LinearLayout llPlaceOfOrigin;
    @BindView(R.id.tv_place_of_origin)
    public TextView tvPlaceOfOrigin;
    @BindView(R.id.ll_factory_no)
    public LinearLayout llFactoryNo;
    @BindView(R.id.tv_factory_no)
    public TextView tvFactoryNo;
    @BindView(R.id.ll_category)
    public LinearLayout llCategory;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.ll_custom_category)
    public LinearLayout llCustomCategory;
    @BindView(R.id.ll_location)
    public LinearLayout llLocation;
    @BindView(R.id.tv_Location)
    public TextView tvLocation;
    @BindView(R.id.ll_status)
    public LinearLayout llStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.ll_specification)
    public LinearLayout llSpecification;
    @BindView(R.id.tv_specification)
    public TextView tvSpecification;
    @BindView(R.id.ll_number)
    public LinearLayout llNumber;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.et_describe)
    public ClearEditText etDescribe;
    @BindView(R.id.btn_insert)
    public Button btnInsert;
    @BindView(R.id.tv_specification_title)
    public TextView tvSpecificationTitle;
    @BindView(R.id.tv_number_title)
    public TextView tvNumberTitle;
    @BindView(R.id.check_default)
    public CheckBox checkDefault;
    @BindView(R.id.ll_bottom_layout)
    public LinearLayout llBottomLayout;
    @BindView(R.id.et_custom_category)
    public EditText etCustomCategory;
    @BindView(R.id.et_price)
    public EditText etPrice;
    /**
     * Created on first use and reused on later opens; countries caches the fetched list so the
     * server is asked only while the cache is empty.
     */
    public CountrySearchDialog countryPicker;
    public List<CountryBean.ListBean> countries = new ArrayList<>();
    /**
     * Both pickers are created lazily like countryPicker, and their listeners are replaced on
     * every open.
     */
    public CountrySearchDialog categoryPicker;
    public CountrySearchDialog factoryPicker;
    /**
     * provinces and cities are parallel lists: cities.get(i) holds the cities of provinces.get(i),
     * so the options picker can use one index (options1) into both.
     */
    public ArrayList<ProvinceCityBean.ListBean> provinces = new ArrayList<>();
    //城市选择器
    public final ArrayList<ArrayList<ProvinceCityBean.ListBean.CityListBean>> cities = new ArrayList<>();
    /**
     * Replaced with an empty list when the product main class changes, so the next category picker
     * open refetches for the new class.
     */
    public List<CountryBean.ListBean> categories = new ArrayList<>();
    /**
     * Reset when the country changes, because factory numbers are fetched per country id.
     */
    public List<CountryBean.ListBean> factoryNoList = new ArrayList<>();
    /**
     * Built once on the first spec picker open and reused afterwards.
     */
    public final List<CountryBean.ListBean> specsList = new ArrayList<>();
    /**
     * The form being edited; final so every picker callback and submit work on the same object.
     */
    public final InsertPurchasePostModel postModel = new InsertPurchasePostModel();
    /**
     * Baseline for isModelChanged. It is filled only in modify mode, so in create mode any field
     * set in postModel counts as a change.
     */
    public InsertPurchasePostModel savedModel = new InsertPurchasePostModel();
    /**
     * Id of the chosen factory, kept as a string so it can be compared with picker item ids when
     * marking the current selection.
     */
    public String factoryId;
    /**
     * Picker id of the chosen category; "0" means a custom category whose text comes from
     * etCustomCategory.
     */
    public String categoryId;
    public PictureAdapter pictureAdapter;
    //还可选择的图片数量，最大9
    public int maxPictures = 9;
    //已选择的图片集合
    public final Map<String, PictureModel> pictures = new LinkedHashMap<>();
    //购销是否需要再次确认
    public boolean needConfirm = false;


    @OnClick({R.id.ll_country, R.id.ll_place_of_origin, R.id.ll_factory_no, R.id.ll_category, R.id.ll_custom_category
            , R.id.ll_location, R.id.ll_status, R.id.ll_specification, R.id.ll_number, R.id.ll_price, R.id.radio_product_cattle
            , R.id.radio_product_sheep})
    public void onClick(View view) {
        // The custom-category, number and price rows are bound here but have no case, so clicking
        // them does nothing; they hold text fields that are read directly in submit.
        switch (view.getId()) {
            case R.id.ll_country: {
                showCountryPicker();
            }
            break;
            case R.id.ll_place_of_origin: {
                showLocationPicker(true);
            }
            break;
            case R.id.ll_factory_no: {
                showFactoryNoPicker();
            }
            break;
            case R.id.ll_category: {
                showCategoryPicker();
            }
            break;
            case R.id.ll_location: {
                showLocationPicker(false);
            }
            break;
            case R.id.ll_status: {
                showStatusPicker();
            }
            break;
            case R.id.ll_specification: {
                showSpecificationPicker();
            }
            break;
            // Both radios share one handler, because the main class is derived from whichever of
            // the two is checked.
            case R.id.radio_product_cattle:
            case R.id.radio_product_sheep: {//产品大类变化时需要更新品类信息
                onProductTypeChanged();
            }
            break;

        }
    }

    //商品类型发生变化
    public final void onProductTypeChanged() {
        // A fresh empty list forces showCategoryPicker to fetch again with the new main class id
        // ("1" or "2").
        categories = new ArrayList<>();
        tvCategory.setText(null);
        categoryId = null;
        // 1 when the cattle radio is checked, 2 otherwise, the same rule submit applies before
        // posting.
        postModel.setProductMainClass(radioProductCattle.isChecked() ? 1 : 2);
    }

    //用于判断数据是否有变化
    public final boolean isModelChanged(InsertPurchasePostModel model1, InsertPurchasePostModel model2) {
        // Compares every field found in model1's class hierarchy with Objects.equals, so two nulls
        // count as equal. The loop does not stop early; it only sets the flag. On
        // IllegalAccessException it returns whatever was found before the failure.
        boolean isChanged = false;
        try {
            Field[] fields = getAllFields(model1);
            for (int i = 0; i < fields.length; i++) {
                // Needed to read private fields of the model; without it get() would throw
                // IllegalAccessException.
                fields[i].setAccessible(true);
                if (!Objects.equals(fields[i].get(model1), fields[i].get(model2))) {
                    isChanged = true;
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return isChanged;
    }

    //获取模型类及其父类声明的全部字段
    public static Field[] getAllFields(InsertPurchasePostModel model) {
        Class<?> clazz = model.getClass();
        List<Field> fieldList = new ArrayList<>();
        // Walks from the model's class up through each superclass until getSuperclass returns
        // null, collecting declared fields of every level so inherited fields are compared too.
        while (clazz != null) {
            fieldList.addAll(new ArrayList<>(Arrays.asList(clazz.getDeclaredFields())));
            clazz = clazz.getSuperclass();
        }
        Field[] fields = new Field[fieldList.size()];
        fieldList.toArray(fields);
        return fields;
    }

    /**
     * 更新界面显示图片列表
     */
    public final void updatePictures() {
        // Rebuilds the grid from the pictures map, skipping any entry keyed "upload".
        if (pictures != null) {
            List<PictureModel> list = new ArrayList<>();
            Iterator<Map.Entry<String, PictureModel>> iter = pictures.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, PictureModel> entry = iter.next();
                if (!"upload".equals(entry.getKey())) {
                    list.add(entry.getValue());
                }
            }
            // For example, 3 pictures give maxPictures 6 and a grid of 3 pictures plus the add
            // cell; at 9 pictures no add cell is appended.
            maxPictures = 9 - list.size();
            //设置第一次上传按钮
            if (list.size() < 9) {
                list.add(new PictureModel());
            }
            pictureAdapter.setNewData(list);
            //保存到表单提交模型
            if (list.size() > 0) {
                List<SupplyDetailBean.ImageBean> imageBeans = new ArrayList<>();
                for (PictureModel pictureModel : list) {
                    // Only entries flagged isPicture are serialized; the result is a JSON array of
                    // ImageBean, the same format loadData parses back.
                    if (pictureModel.isPicture) {
                        SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                        imageBean.setImg(pictureModel.url);
                        imageBeans.add(imageBean);
                    }
                }
                String picturesStr = new Gson().toJson(imageBeans);
                postModel.setPictures(picturesStr);
            }
        }
    }


    /**
     * 获取已选择图片列表
     */
    public final List<PictureModel> getUploadedPictures() {
        // Returns the same filtered view as updatePictures without the add cell;
        // onPermissionResult uses it to compare newly chosen paths with what is already uploaded.
        if (pictures != null) {
            List<PictureModel> list = new ArrayList<>();
            Iterator<Map.Entry<String, PictureModel>> iter = pictures.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, PictureModel> entry = iter.next();
                if (!"upload".equals(entry.getKey())) {
                    list.add(entry.getValue());
                }
            }
            return list;
        }
        return new ArrayList<>();
    }


    public final void initListeners() {
        // The title bar back icon goes through the same unsaved-change check as the hardware back
        // key.
        titleBar.getTitleBarLeftIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        etCustomCategory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space from the custom category; for example, typing "a b" becomes
                // "ab". setText calls this watcher again, but the new text has no space, so it
                // does not loop.
                String str = s.toString();
                if (str.contains(" ")) {//输入空格
                    String[] split = str.split(" ");
                    StringBuilder convertStr = new StringBuilder();
                    for (String s1 : split) {
                        convertStr.append(s1);
                    }
                    etCustomCategory.setText(convertStr.toString());
                    // start is where the edit began, so after dropping a typed space the cursor
                    // lands where the space would have been.
                    etCustomCategory.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //小数保留两位
        etNumber.addTextChangedListener(new DecimalTextWatcher(etNumber, 10, 2, true) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
        //小数保留两位
        etPrice.addTextChangedListener(new DecimalTextWatcher(etPrice, 10, 2, true) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insert_purchase;
    }

    public final void initPictureGrid() {
        // A three-column grid of picture cells.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // The adapter starts with no data; initEmptyPictureList then seeds it with the single add
        // cell.
        pictureAdapter = new PictureAdapter(null, layoutManager);
        ivPhoto.setLayoutManager(layoutManager);
        ivPhoto.setAdapter(pictureAdapter);
        ivPhoto.setNestedScrollingEnabled(false);
        pictureAdapter.setMode(1);
        pictureAdapter.setListener(new PictureAdapter.PictureActionListener() {
            @Override
            public void onAddClick(int position, View view) {
                // The clicked position and maxPictures are passed along, with this activity as the
                // callback that receives the chosen paths.
                AppHelper.openAlbumWithCallback(InsertPurchaseActivity.this,
                        position, maxPictures, true, InsertPurchaseActivity.this);
            }

            @Override
            public void onPreview(int position, View view) {

            }

            @Override
            public void onDelete(int position, int key, String oldPath, View view) {
                if (pictureAdapter != null) {
                    // Drops every map key that contains oldPath, then updatePictures recomputes
                    // the grid, maxPictures and postModel.pictures.
                    removePictureByPrefix(oldPath);
                    updatePictures();
                }
            }
        });
        // Seeds the grid with just the add cell; in edit mode loadData replaces it afterwards, so
        // initData must call this before loadData.
        initEmptyPictureList();
    }

    public final void snapshotModel() {
        // Copies each field by hand, so isModelChanged sees an unedited form as unchanged. A field
        // added to InsertPurchasePostModel but not copied here would stay at its default in
        // savedModel and could make an unedited form prompt on exit.
        if (isModify && postModel != null) {
            savedModel.setDescription(postModel.getDescription());
            savedModel.setToGoodsFlag(postModel.getToGoodsFlag());
            savedModel.setPictures(postModel.getPictures());
            savedModel.setFactoryNo(postModel.getFactoryNo());
            savedModel.setStock(postModel.getStock());
            savedModel.setStockStatus(postModel.getStockStatus());
            savedModel.setWarehouseCityId(postModel.getWarehouseCityId());
            savedModel.setWarehouseProvinceId(postModel.getWarehouseProvinceId());
            savedModel.setSpecs(postModel.getSpecs());
            savedModel.setProvinceName(postModel.getProvinceName());
            savedModel.setProvinceId(postModel.getProvinceId());
            savedModel.setProductCustom(postModel.getProductCustom());
            savedModel.setProductMainClass(postModel.getProductMainClass());
            savedModel.setProductChildClass(postModel.getProductChildClass());
            savedModel.setPrice(postModel.getPrice());
            savedModel.setCountryName(postModel.getCountryName());
            savedModel.setCountryId(postModel.getCountryId());
            savedModel.setCityName(postModel.getCityName());
            savedModel.setCityId(postModel.getCityId());
            savedModel.setId(postModel.getId());
            savedModel.setWarehouseId(postModel.getWarehouseId());
        }
    }


    public final void submit() {
        // Validation runs in a fixed order, and the first failing check shows a toast and returns
        // without posting.
        if (postModel == null) return;
        String category = etCustomCategory.getText().toString();
        String numStr = etNumber.getText().toString();
        String price = etPrice.getText().toString();
        String describeStr = etDescribe.getText().toString();
        // A countryId of 0 means no country has been picked yet.
        if (postModel.getCountryId() == 0) {
            ToastUtils.showShort("请选择国家");
            return;
        }
        // Country id 1 requires an origin province and city; every other country requires a
        // factory number. For id -1, showCountryPicker has already stored "-1" as the factory
        // number, so this check passes.
        if (postModel.getCountryId() == 1) {
            if (StringUtils.isEmptyOrNull(postModel.getProvinceId()) || StringUtils.isEmptyOrNull(postModel.getCityId())) {
                ToastUtils.showShort("请选择产地");
                return;
            }
        } else {
            if (StringUtils.isEmptyOrNull(postModel.getFactoryNo())) {
                ToastUtils.showShort("请选择厂号");
                return;
            }
        }


        if (StringUtils.isEmptyOrNull(categoryId)) {
            ToastUtils.showShort("请选择品类");
            return;
        }
        // The custom category id "0" also needs non-empty typed text.
        if ("0".equals(categoryId) && StringUtils.isEmptyOrNull(category)) {
            ToastUtils.showShort("请输入品类");
            return;
        }
        // Warehouse province and city are both required.
        if (StringUtils.isEmptyOrNull(postModel.getWarehouseProvinceId()) || StringUtils.isEmptyOrNull(postModel.getWarehouseCityId())) {
            ToastUtils.showShort("请选择仓库位置");
            return;
        }
        if (StringUtils.isEmptyOrNull(postModel.getWarehouseProvinceId()) || StringUtils.isEmptyOrNull(postModel.getWarehouseCityId())) {
            ToastUtils.showShort("请选择仓库位置");
            return;
        }
        // A stockStatus of 0 means no status chosen; showCountryPicker resets it to 0 whenever the
        // country changes.
        if (postModel.getStockStatus() == 0) {
            ToastUtils.showShort("请选择状态");
            return;
        }
        // The spec is required only for non-purchase forms (type other than 1).
        if (type != 1) {
            if (postModel.getSpecs() == 0) {
                ToastUtils.showShort("请选择规格");
                return;
            }
        }
        postModel.setProductMainClass(radioProductCattle.isChecked() ? 1 : 2);
        // Empty inputs become null, and Gson's default toJson leaves null fields out of the JSON.
        postModel.setStock(StringUtils.isEmptyOrNull(numStr) ? null : numStr);
        postModel.setPrice(StringUtils.isEmptyOrNull(price) ? null : price);
        postModel.setDescription(StringUtils.isEmptyOrNull(describeStr) ? null : describeStr);
        // toGoodsFlag comes from the checkbox at submit time, overriding the 1 that loadData sets.
        postModel.setToGoodsFlag(checkDefault.isChecked() ? 1 : 0);

        // productCustom is overwritten only for custom categories; for a listed category it is
        // removed from the JSON below instead.
        if ("0".equals(categoryId)) {
            postModel.setProductCustom(category);
        }
        Gson gson = new Gson();
        // Round-trips the model through Gson into a JsonObject so individual keys can be dropped
        // before posting; removing an absent key has no effect.
        JsonObject object = gson.fromJson(gson.toJson(postModel), JsonObject.class);
        //未设置的字段不需要上传
        if (postModel.getProductChildClass() == 0) {
            object.remove("productChildClass");
        } else {
            object.remove("productCustom");
        }
        if (postModel.getSpecs() == 0) {
            object.remove("specs");
        }
        if (postModel.getStockStatus() == 0) {
            object.remove("stockStatus");
        }
        String url;
        // Type 1 uses the buy endpoints and any other type the warehouse endpoints; new records in
        // both are posted without "id", and updates keep it.
        if (type == 1) {
            if (isModify) {
                url = "https://api.trade.example/marketGoods/buy/update";
            } else {
                object.remove("id");
                url = "https://api.trade.example/marketGoods/buy/offer";
            }
        } else {
            if (isModify) {
                url = "https://api.trade.example/marketWH/update";
            } else {
                object.remove("id");
                url = "https://api.trade.example/marketWH/add";
            }

        }
        // Only when needConfirm is set and the checkbox is unchecked is an
        // OperationAuthorityDialog built, whose yes button dismisses it and then posts; otherwise
        // the form is posted directly.
        if (needConfirm && !checkDefault.isChecked()) {
            OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
            dialog.yesText.setText(getString(R.string.insert_purchase_btn_continue));
            dialog.contentText.setText(getString(R.string.insert_purchase_dialog_tips));
            String finalUrl = url;
            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    uploadForm(finalUrl, object);
                }
            });
        } else {
            uploadForm(url, object);
        }

    }


    @Override
    public void initData() {
        // Order matters: initPictureGrid creates pictureAdapter, which loadData then fills in edit
        // mode.
        initListeners();
        initPictureGrid();
        loadData();
    }


    public final void removePictureByPrefix(String prefix) {
        // Matches by substring with contains rather than by prefix, and removes every matching
        // key. An empty or null prefix removes nothing, because of the isNotEmptyText checks.
        if (pictures == null || pictures.isEmpty()) return;
        Iterator<Map.Entry<String, PictureModel>> iterator = pictures.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PictureModel> entry = iterator.next();
            String key = entry.getKey();
            if (StringUtils.isNotEmptyText(key) && StringUtils.isNotEmptyText(prefix)
                    && key.contains(prefix)) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the map.
                iterator.remove();
            }
        }
    }

    @Override
    public void onPermissionResult(int eventType, List<String> data) {
        // Only event type 1 with a non-empty path list is handled; anything else is ignored.
        if (data != null && data.size() > 0) {
            if (eventType == 1) {
                //检查图片是否已经上传过
                ArrayList<String> paths = (ArrayList<String>) data;
                AppHelper.removeUploadedPaths(paths, getUploadedPictures());
                // Compresses and uploads the paths that remain in the list.
                uploadFiles(paths);
            }
        }
    }

    public final void uploadForm(String url, JsonObject object) {
        // Posts the JSON text with the session token in the Authorization header.
        PostRequest<BaseModel<InsertPurchaseResultBean>> request = OkGo.<BaseModel<InsertPurchaseResultBean>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(String.valueOf(object));
        request.execute(new JsonCallback<BaseModel<InsertPurchaseResultBean>>(context) {
            @Override
            public void onSuccess(Response<BaseModel<InsertPurchaseResultBean>> response) {
                super.onSuccess(response);
                try {
                    // Shows the modify or the insert success message depending on isModify.
                    ToastUtils.showShort(isModify ? getString(R.string.modify_success_message) : getString(R.string.insert_success_message));
                    // Always posts event 9022, then posts 9018 for type 1 or 9019 otherwise,
                    // carrying isModify and the returned id (null when the response has no data).
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsgBaseModel(9022));
                    EventMsgBaseModel msg = new EventMsgBaseModel(type == 1 ? 9018 : 9019);
                    InsertPurchaseSuccessPostModel model = new InsertPurchaseSuccessPostModel();
                    model.setIsModify(isModify);
                    model.setTheFirstId(response.body().data != null ? response.body().data.getId() : null);
                    msg.data = model;
                    org.greenrobot.eventbus.EventBus.getDefault().post(msg);
                    // Only purchase forms open BuyingDetailActivity with the new id as the
                    // "goodsId" extra.
                    if (type == 1) {
                        AppUtils.startActivityWithExtra(InsertPurchaseActivity.this.context, BuyingDetailActivity.class, "goodsId", response.body().data != null ? response.body().data.getId() : null);
                    }
                    // If anything above throws, the exception is printed and finish is skipped, so
                    // the activity stays open.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * 更新产地、厂号界面
     */
    public final void updateOriginUi(int id) {
        // Country id 1 shows the origin row and clears the factory number. Any other id shows the
        // factory row and clears the four origin fields, so postModel keeps only the values that
        // submit checks for that country.
        if (1 == id) {//选择产地
            llPlaceOfOrigin.setVisibility(View.VISIBLE);
            llFactoryNo.setVisibility(View.GONE);
            tvFactoryNo.setText(null);
            postModel.setFactoryNo(null);
        } else {
            tvPlaceOfOrigin.setText(null);
            llPlaceOfOrigin.setVisibility(View.GONE);
            llFactoryNo.setVisibility(View.VISIBLE);
            postModel.setProvinceId(null);
            postModel.setCityId(null);
            postModel.setProvinceName(null);
            postModel.setCityName(null);
        }
    }

    /**
     * 开始放一张按钮
     */
    public final void initEmptyPictureList() {
        // A single default PictureModel is the add cell shown before any picture is chosen.
        List<PictureModel> list = new ArrayList<>();
        list.add(new PictureModel());
        pictureAdapter.setNewData(list);
    }


    public final void loadData() {
        try {
            PurchaseBean.ListBean data = null;
            // Defaults to type 1 when the extra is absent; isModify defaults to false.
            type = getIntent().getIntExtra("type", 1);
            data = (PurchaseBean.ListBean) getIntent().getSerializableExtra("purchaseModel");
            isModify = getIntent().getBooleanExtra("isModify", false);
            // Type 1 always uses the purchase labels; other types switch the title and button
            // between insert and modify wording.
            if (type == 1) {
                titleBar.setTitle(true, getString(R.string.insert_purchase));
                tvSpecificationTitle.setText(getString(R.string.insert_purchase_specification));
                tvNumberTitle.setText(getString(R.string.insert_purchase_number));
                btnInsert.setText(getString(R.string.insert_purchase_btn_insert));
            } else {
                titleBar.setTitle(true, isModify ? getString(R.string.modify_category) : getString(R.string.insert_category));
                tvSpecificationTitle.setText(getString(R.string.insert_category_specification));
                tvNumberTitle.setText(getString(R.string.insert_category_stock));
                btnInsert.setText(isModify ? getString(R.string.modify_category_btn_modify) : getString(R.string.insert_purchase_btn_insert));
            }
            // The bottom layout is visible only for type 2.
            llBottomLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            // The debounced listener keeps quick repeat taps from submitting the form more than
            // once.
            btnInsert.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    submit();
                }
            });


            // Without a "purchaseModel" extra the form starts empty and savedModel stays default.
            if (data != null) {
                //判断是否需要二次确认
                needConfirm = data.isTogoodsFlag();
                // Copies every listing field into postModel so that submit and the pickers see the
                // existing values.
                postModel.setId(data.getId());
                postModel.setCityId(data.getCityId());
                postModel.setCityName(data.getCityName());
                postModel.setCountryId(data.getCountryId());
                postModel.setCountryName(data.getCountryName());
                postModel.setFactoryNo(data.getFactoryNo());
                postModel.setPrice(data.getPrice());
                postModel.setProductMainClass(data.getProductMainClass());
                postModel.setProductChildClass(data.getProductChildClass());
                postModel.setProductCustom(data.getProductCustom());
                postModel.setProvinceId(data.getProvinceId());
                postModel.setProvinceName(data.getProvinceName());
                postModel.setSpecs(data.getSpecs());
                postModel.setStock(data.getStock());
                postModel.setStockStatus(data.getStockStatus());
                postModel.setWarehouseProvinceId(data.getWarehouseProvinceId());
                postModel.setWarehouseCityId(data.getWarehouseCityId());
                postModel.setDescription(data.getDescription());
                // toGoodsFlag starts as 1 regardless of the listing; submit replaces it with the
                // checkbox state.
                postModel.setToGoodsFlag(1);
                factoryId = String.valueOf(data.getFactoryId());
                // Main class 1 checks the cattle radio; any other value checks the sheep radio.
                if (data.getProductMainClass() == 1) {
                    radioProductCattle.setChecked(true);
                    radioProductSheep.setChecked(false);
                } else {
                    radioProductCattle.setChecked(false);
                    radioProductSheep.setChecked(true);
                }
                tvCountry.setText(data.getCountryName());
                tvPlaceOfOrigin.setText(data.getProvinceName() + data.getCityName());
                tvFactoryNo.setText(data.getFactoryNo());
                // A child class of 0 is shown as the custom category: categoryId becomes "0" and
                // the custom text row is shown.
                if (data.getProductChildClass() == 0) {
                    etCustomCategory.setText(data.getProductCustom());
                    categoryId = "0";
                    tvCategory.setText("自定义");
                    llCustomCategory.setVisibility(View.VISIBLE);
                } else {
                    tvCategory.setText(data.getProductChildClassStr());
                    categoryId = String.valueOf(data.getProductChildClass());
                    llCustomCategory.setVisibility(View.GONE);
                }
                tvLocation.setText(data.getWarehouseStr());
                tvStatus.setText(data.getStockStatusStr());
                tvSpecification.setText(data.getSpecsStr());
                etNumber.setText(data.getStock());
                etPrice.setText(data.getPrice());
                etDescribe.setText(data.getDescription());
                // Must run before snapshotModel: for countries other than 1 it clears the origin
                // fields, and doing that first keeps the cleared fields from looking like edits.
                updateOriginUi(postModel.getCountryId());
                String picturesStr = data.getPictures();
                // Pictures are set before the snapshot so the baseline holds the server's string.
                postModel.setPictures(picturesStr);
                //保存用于对比数据
                snapshotModel();
                if (StringUtils.isNotEmptyText(picturesStr)) {
                    // Parses the JSON list of ImageBean. Each image is keyed in pictures by its
                    // own URL (url and oldPath are equal), so deleting it by oldPath finds the
                    // entry.
                    Type listType = new TypeToken<List<SupplyDetailBean.ImageBean>>() {
                    }.getType();
                    List<SupplyDetailBean.ImageBean> imageBeans = new Gson().fromJson(picturesStr, listType);
                    List<PictureModel> newList = new ArrayList<>();
                    // For example, 2 stored images leave room for 7 more.
                    maxPictures = 9 - imageBeans.size();
                    for (int i = 0; i < imageBeans.size(); i++) {
                        PictureModel model = new PictureModel();
                        model.url = imageBeans.get(i).getImg();
                        model.oldPath = imageBeans.get(i).getImg();
                        model.isPicture = true;
                        pictures.put(model.oldPath, model);
                        newList.add(model);
                    }
                    //设置第一次上传按钮
                    if (newList.size() < 9) {
                        PictureModel model = new PictureModel();
                        model.isPicture = false;
                        newList.add(model);
                    }
                    pictureAdapter.setNewData(newList);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择国家
     */
    public final void showCountryPicker() {
        if (countryPicker == null) {
            // Created once and reused; the listener is set again on every open.
            countryPicker = new CountrySearchDialog(context, "国家");
        }
        countryPicker.setListener(new CountrySearchDialog.CountryListener() {
            @Override
            public void onItemClick(View rootView, List<CountryBean.ListBean> selectedData) {
                try {
                    if (selectedData.size() > 0) {
                        // Only the first selected item is used.
                        String countryId = selectedData.get(0).getId();
                        String countryName = selectedData.get(0).getName();
                        tvCountry.setText(countryName);
                        // The id is parsed as an int. A non-numeric id throws
                        // NumberFormatException after tvCountry already shows the name but before
                        // postModel changes; the exception is caught below.
                        postModel.setCountryId(Integer.parseInt(countryId));
                        postModel.setCountryName(countryName);
                        //切换国家清除状态
                        postModel.setStockStatus(0);
                        tvStatus.setText(null);
                        // For country -1 the factory field shows the country name and stores "-1",
                        // and showFactoryNoPicker returns early for that country.
                        tvFactoryNo.setText(postModel.getCountryId() == -1 ? countryName : null);
                        // Drops the cached factory numbers so the next factory picker open fetches
                        // them for the new country.
                        factoryNoList = new ArrayList<>();
                        //切换时需要更新厂号
                        postModel.setFactoryNo(postModel.getCountryId() == -1 ? String.valueOf(-1) : null);
                        updateOriginUi(postModel.getCountryId());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirm(View rootView, List<CountryBean.ListBean> selectedData) {

            }
        });
        // A cached list is shown directly; otherwise it is fetched with type 1 for purchases and 0
        // for other forms.
        if (countries != null && countries.size() > 0) {
            countryPicker.setData(countries);
            countryPicker.show();
        } else {
            //获取国家列表
            JsonObject object = new JsonObject();
            object.addProperty("type", type == 1 ? 1 : 0);
            PostRequest<BaseModel<CountryBean>> request = OkGo.<BaseModel<CountryBean>>post("https://api.trade.example/basicInfo/getCountryList")
                    .upJson(object.toString());
            request.execute(new JsonCallback<BaseModel<CountryBean>>(context) {
                @Override
                public void onSuccess(Response<BaseModel<CountryBean>> response) {
                    super.onSuccess(response);
                    try {
                        if (null != response.body().data) {
                            countries = response.body().data.getList();
                            if (countries != null && postModel != null) {
                                for (CountryBean.ListBean listBean : countries) {
                                    // Marks the entry whose numeric id equals the current
                                    // countryId; a non-numeric id throws and is caught below.
                                    listBean.setSelect(Integer.parseInt(listBean.getId()) == postModel.getCountryId());
                                }
                            }
                            countryPicker.setData(countries);
                            countryPicker.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is Android's KeyEvent.KEYCODE_BACK; returning true consumes the key so the default
        // close does not run.
        if (keyCode == 4) {
            confirmExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 确认退出
     */
    public final void confirmExit() {
        // In create mode savedModel is default, so any field already filled counts as a change.
        if (isModelChanged(savedModel, postModel)) {
            OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
            dialog.yesText.setText(getString(R.string.insert_purchase_btn_exit));
            dialog.contentText.setText(getString(R.string.insert_purchase_exit_dialog_tips));
            // Yes dismisses the dialog and closes the activity; otherwise the user stays on the
            // form.
            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * 选择厂号
     */
    public final void showFactoryNoPicker() {
        // Country -1 stores "-1" as its factory number and offers no list; with no country picked
        // the user is asked to choose one first.
        if (postModel == null) return;
        if (postModel.getCountryId() == -1) return;
        if (postModel.getCountryId() == 0) {
            ToastUtils.showShort("请选择国家");
            return;
        }
        if (factoryPicker == null) {
            factoryPicker = new CountrySearchDialog(context, "厂号", false, true);
        }
        factoryPicker.setListener(new CountrySearchDialog.CountryListener() {
            @Override
            public void onItemClick(View rootView, List<CountryBean.ListBean> selectedData) {
                if (selectedData.size() > 0) {
                    factoryId = selectedData.get(0).getId();
                    String name = selectedData.get(0).getName();
                    // Choosing the item with id "-1" stores "-1"; any other item stores its
                    // display name as the factory number.
                    postModel.setFactoryNo(String.valueOf(-1).equals(factoryId) ? String.valueOf(-1) : name);
                    tvFactoryNo.setText(name);
                }
            }

            @Override
            public void onConfirm(View rootView, List<CountryBean.ListBean> selectedData) {

            }
        });
        // A cached list is reused and its selection flags are refreshed against factoryId before
        // showing.
        if (factoryNoList != null && factoryNoList.size() > 0) {
            for (CountryBean.ListBean listBean : factoryNoList) {
                listBean.setSelect(listBean.getId().equals(factoryId));
            }
            factoryPicker.setData(factoryNoList);
            factoryPicker.show();
        } else {
            // The cache is reset first so that the fetched items are appended to an empty list.
            factoryNoList = new ArrayList<>();
            JsonObject object = new JsonObject();
            // Sends the country id and the form type as strings ("1" for purchases, "0"
            // otherwise).
            object.addProperty("id", String.valueOf(postModel.getCountryId()));
            object.addProperty("type", type == 1 ? "1" : "0");
            PostRequest<BaseModel<CountryBean>> request = OkGo.<BaseModel<CountryBean>>post("https://api.trade.example/basicInfo/getBsPlantByCountry")
                    .upJson(object.toString());
            request.execute(new JsonCallback<BaseModel<CountryBean>>(context) {
                @Override
                public void onSuccess(Response<BaseModel<CountryBean>> response) {
                    super.onSuccess(response);
                    try {
                        if (null != response.body().data) {
                            List<CountryBean.ListBean> list = response.body().data.getList();
                            if (list != null) {
                                for (CountryBean.ListBean listBean : list) {
                                    // Copies plantName into the shared name field that the picker
                                    // items carry.
                                    listBean.setName(listBean.getPlantName());
                                    listBean.setSelect(listBean.getId().equals(factoryId));
                                    factoryNoList.add(listBean);
                                }
                            }
                            factoryPicker.setData(factoryNoList);
                            factoryPicker.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * @param isPlaceOfOrigin 是否是产地、否则是仓库位置
     */
    public final void showLocationPicker(boolean isPlaceOfOrigin) {
        try {
            //条件选择器
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = ((provinces.size() > 0 ? provinces.get(options1).getProvinceName() : "") + (cities.size() > 0 && cities.get(options1).size() > 0
                            ? cities.get(options1).get(option2).getCityName() : ""));

                    // Origin stores province and city codes plus names; the warehouse location
                    // stores only the codes, and its text goes to tvLocation.
                    if (isPlaceOfOrigin) {
                        tvPlaceOfOrigin.setText(tx);
                        String provinceId = provinces.size() > 0 ? provinces.get(options1).getProvinceCode() : "";
                        String provinceName = provinces.size() > 0 ? provinces.get(options1).getProvinceName() : "";
                        String cityId = cities.size() > 0 && cities.get(options1).size() > 0
                                ? cities.get(options1).get(option2).getCityCode() : "";
                        String cityName = cities.size() > 0 && cities.get(options1).size() > 0
                                ? cities.get(options1).get(option2).getCityName() : "";
                        //设置产地省份
                        postModel.setProvinceId(provinceId);
                        postModel.setProvinceName(provinceName);
                        //设置产地城市
                        postModel.setCityId(cityId);
                        postModel.setCityName(cityName);
                    } else {
                        tvLocation.setText(tx);//仓库位置
                        String provinceId = provinces.size() > 0 ? provinces.get(options1).getProvinceCode() : "";
                        String cityId = cities.size() > 0 && cities.get(options1).size() > 0
                                ? cities.get(options1).get(option2).getCityCode() : "";
                        postModel.setWarehouseProvinceId(provinceId);
                        postModel.setWarehouseCityId(cityId);
                    }

                }
            });
            // The title is the origin label or the warehouse label, chosen by the flag.
            builder.setTitleText(isPlaceOfOrigin ? "产地" : "库位");
            builder.setSubmitColor(Color.BLACK);
            builder.setCancelColor(Color.BLACK);
            builder.setContentTextSize(20);
            OptionsPickerView pvOptions = builder.build();
            // Hides the soft keyboard so it does not cover the picker.
            DialogHelper.hideKeyboard(context);
            //判断有没有已经拉取过数据，没有则先拉取再显示
            if (provinces != null && provinces.size() > 0) {
                pvOptions.setPicker(provinces, cities);
                pvOptions.show();
                selectCityPosition(isPlaceOfOrigin, pvOptions);
            } else {
                // Fetches the province list with the session token and builds cities in the same
                // order as provinces, keeping the two lists parallel.
                OkGo.<BaseModel<ProvinceCityBean>>post("https://api.trade.example/supply/getProvinceCityList")
                        .headers("Authorization", UserSession.getToken())
                        .execute(new JsonCallback<BaseModel<ProvinceCityBean>>(context) {
                            @Override
                            public void onSuccess(Response<BaseModel<ProvinceCityBean>> response) {
                                super.onSuccess(response);
                                try {
                                    if (null != response.body().data) {
                                        provinces = response.body().data.getList();
                                        for (int provinceIndex = 0; provinceIndex < provinces.size(); provinceIndex++) {
                                            ArrayList<ProvinceCityBean.ListBean.CityListBean> list = provinces.get(provinceIndex).getCityList();
                                            cities.add(list);
                                        }
                                        pvOptions.setPicker(provinces, cities);
                                        pvOptions.show();
                                        // Preselection must follow setPicker, because it sets
                                        // positions within the data just given to the picker.
                                        selectCityPosition(isPlaceOfOrigin, pvOptions);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置默认选中的城市位置
     */
    public final void selectCityPosition(boolean isPlaceOfOrigin, OptionsPickerView pvOptions) {
        //设置选中的城市
        for (int i = 0; i < provinces.size(); i++) {
            // Compares each province code with the stored origin or warehouse province id; a null
            // stored id never matches.
            boolean flag = provinces.get(i).getProvinceCode().equals(isPlaceOfOrigin ? postModel.getProvinceId() : postModel.getWarehouseProvinceId());
            if (flag) {
                for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                    boolean flag2 = provinces.get(i).getCityList().get(j).getCityCode().equals(isPlaceOfOrigin ? postModel.getCityId() : postModel.getWarehouseCityId());
                    if (flag2) {
                        // Selects the matching province and city indices; when nothing matches the
                        // picker keeps its default position.
                        pvOptions.setSelectOptions(i, j);
                    }
                }
            }
        }
    }

    /**
     * 选择品类
     */
    public final void showCategoryPicker() {
        if (categoryPicker == null) {
            // Created on first use and reused afterwards.
            categoryPicker = new CountrySearchDialog(context, "品类", false, true);
        }
        categoryPicker.setListener(new CountrySearchDialog.CountryListener() {
            @Override
            public void onItemClick(View rootView, List<CountryBean.ListBean> selectedData) {
                if (selectedData.size() > 0) {
                    // Id "0" stores child class 0 (custom); any other id is parsed as the child
                    // class number.
                    categoryId = selectedData.get(0).getId();
                    //修改选择的子品类
                    postModel.setProductChildClass("0".equals(categoryId) ? 0 : Integer.parseInt(categoryId));
                    String name = selectedData.get(0).getName();
                    tvCategory.setText(name);
                    // Custom shows the text row; any other choice hides it and clears the typed
                    // text.
                    if ("0".equals(categoryId)) {
                        llCustomCategory.setVisibility(View.VISIBLE);
                    } else {
                        llCustomCategory.setVisibility(View.GONE);
                        etCustomCategory.setText(null);
                    }
                }
            }

            @Override
            public void onConfirm(View rootView, List<CountryBean.ListBean> selectedData) {

            }
        });
        // The cache is emptied whenever the main class changes, so this only reuses a list fetched
        // for the current class.
        if (categories != null && categories.size() > 0) {
            categoryPicker.setData(categories);
            categoryPicker.show();
        } else {
            //重置品类列表缓存，再获取品类列表
            categories = new ArrayList<>();
            JsonObject object = new JsonObject();
            // Sends "1" for cattle and "2" for sheep, matching the main class values used in
            // postModel.
            object.addProperty("id", radioProductCattle.isChecked() ? "1" : "2");
            PostRequest<BaseModel<CountryBean>> request = OkGo.<BaseModel<CountryBean>>post("https://api.trade.example/basicInfo/getProductClass")
                    .upJson(object.toString());
            request.execute(new JsonCallback<BaseModel<CountryBean>>(context) {
                @Override
                public void onSuccess(Response<BaseModel<CountryBean>> response) {
                    super.onSuccess(response);
                    try {
                        if (null != response.body().data) {
                            // A "custom" entry with id "0" is put first, ahead of the server's
                            // categories.
                            CountryBean.ListBean addBean = new CountryBean.ListBean();
                            addBean.setName("自定义");
                            addBean.setId("0");
                            categories.add(addBean);
                            List<CountryBean.ListBean> list = response.body().data.getList();
                            if (list != null) {
                                for (CountryBean.ListBean listBean : list) {
                                    // Copies className into the name field the picker items carry.
                                    listBean.setName(listBean.getClassName());
                                }
                                categories.addAll(list);
                            }
                            if (categories != null && postModel != null) {
                                // With a custom category only the id "0" entry is marked;
                                // otherwise the entry whose numeric id equals productChildClass is
                                // marked.
                                if ("0".equals(categoryId)) {
                                    for (CountryBean.ListBean listBean : categories) {
                                        listBean.setSelect("0".equals(listBean.getId()));
                                    }
                                } else {
                                    for (CountryBean.ListBean listBean : categories) {
                                        listBean.setSelect(Integer.parseInt(listBean.getId()) == postModel.getProductChildClass());
                                    }
                                }
                            }
                            categoryPicker.setData(categories);
                            categoryPicker.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * 选择规格
     */
    public final void showSpecificationPicker() {
        //规格列表已生成则直接显示
        if (specsList.size() <= 0) {
            // Builds two fixed options with ids "1" and "2". Their selection flags come from
            // postModel.specs at the time the list is first built.
            for (int i = 0; i < 2; i++) {
                CountryBean.ListBean listBean = new CountryBean.ListBean();
                listBean.setId(String.valueOf(i + 1));
                if (i == 0) {
                    listBean.setName("定磅");
                } else {
                    listBean.setName("抄码");
                }
                listBean.setSelect(postModel != null && postModel.getSpecs() == Integer.parseInt(listBean.getId()));
                specsList.add(listBean);
            }
        }

        // A new dialog is made on every open, unlike the cached country, category and factory
        // pickers.
        CountrySearchDialog specPicker = new CountrySearchDialog(context, "规格");
        specPicker.setListener(new CountrySearchDialog.CountryListener() {
            @Override
            public void onItemClick(View rootView, List<CountryBean.ListBean> selectedData) {
                try {
                    if (selectedData.size() > 0) {
                        // Stores 1 or 2 in specs; 0 stays as "none", which submit rejects for
                        // types other than 1.
                        postModel.setSpecs(Integer.parseInt(selectedData.get(0).getId()));
                        tvSpecification.setText(selectedData.get(0).getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirm(View rootView, List<CountryBean.ListBean> selectedData) {
            }
        });
        specPicker.setData(specsList);
        specPicker.show();
    }


    /**
     * 选择库存状态
     */
    public final void showStatusPicker() {
        // The status options depend on the country, so a country is required first.
        if (postModel.getCountryId() == 0) {
            ToastUtils.showShort("请先选择国家");
            return;
        }
        //库存状态的列表
        List<CountryBean.ListBean> statusList = new ArrayList<>();
        // Three options with ids "1" to "3". The third is named only when the country id is not 1;
        // for country 1 it is still added, without a name.
        for (int i = 0; i < 3; i++) {
            CountryBean.ListBean listBean = new CountryBean.ListBean();
            listBean.setId(String.valueOf(i + 1));
            if (i == 0) {
                listBean.setName("现货");
            } else if (i == 1) {
                listBean.setName("期货");
            } else {
                if (postModel.getCountryId() != 1) {
                    listBean.setName("半期货");
                }
            }
            // Marks the option whose id equals the stored stockStatus.
            boolean isC = postModel != null && postModel.getStockStatus() == Integer.parseInt(listBean.getId());
            listBean.setSelect(isC);
            statusList.add(listBean);
        }

        CountrySearchDialog statusPicker = new CountrySearchDialog(context, "状态");
        statusPicker.setListener(new CountrySearchDialog.CountryListener() {
            @Override
            public void onItemClick(View rootView, List<CountryBean.ListBean> selectedData) {
                try {
                    if (selectedData.size() > 0) {
                        // Stores the picked id, 1 to 3, as the stock status; 0 remains "none".
                        postModel.setStockStatus(Integer.parseInt(selectedData.get(0).getId()));
                        tvStatus.setText(selectedData.get(0).getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirm(View rootView, List<CountryBean.ListBean> selectedData) {
            }
        });
        statusPicker.setData(statusList);
        statusPicker.show();
    }


    /**
     * 压缩并上传图片
     */
    public void uploadFiles(ArrayList<String> list) {
        try {
            List<File> compressedArray = new ArrayList<>();
            if (list != null) {
                // Empty paths are skipped. Each path is turned into a file through a Uri and
                // compressed by Compressor; an IOException on any file aborts the whole batch and
                // is caught below.
                for (String path : list) {
                    if (!StringUtils.isEmptyOrNull(path)) {
                        Uri uri = Uri.fromFile(new File(path));
                        File oldFile = FileUtils.uriToFile(context, uri);
                        File newFile = new Compressor(context).compressToFile(oldFile);
                        compressedArray.add(newFile);
                    }
                }
                if (compressedArray.size() > 0) {
                    // Sends every compressed file under the "files" part in one multipart request
                    // with the session token.
                    PostRequest<BaseModel<UpLoadPicBean>> request = OkGo.<BaseModel<UpLoadPicBean>>post
                            ("https://api.trade.example/upload/upLoadFiles")
                            .headers("Authorization", UserSession.getToken());
                    request.addFileParams("files", compressedArray);
                    //上传图片
                    request.execute(new JsonCallback<BaseModel<UpLoadPicBean>>(context) {
                        @Override
                        public void onSuccess(Response<BaseModel<UpLoadPicBean>> response) {
                            super.onSuccess(response);
                            try {
                                if (response.body().data != null) {
                                    List<String> uploadList = response.body().data.getList();
                                    // Returned URL i is paired with input path i by position, so
                                    // the pairing relies on the response keeping the order of the
                                    // sent files.
                                    for (int i = 0; i < uploadList.size(); i++) {
                                        PictureModel model = new PictureModel();
                                        SupplyDetailBean.ImageBean imageBean = new SupplyDetailBean.ImageBean();
                                        imageBean.setImg((uploadList.get(i)));
                                        model.url = uploadList.get(i);//存上传完后的地址，用于显示已上传
                                        model.oldPath = list.get(i);//用于再次上传时比较已经上传的，避免重复上传。
                                        model.isPicture = true;
                                        // Keyed by the local path so a later album selection can
                                        // recognize the picture as already uploaded, and the url
                                        // is kept for display.
                                        pictures.put(model.oldPath, model);
                                    }
                                    // Refreshes the grid, maxPictures and postModel.pictures from
                                    // the updated map.
                                    updatePictures();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
