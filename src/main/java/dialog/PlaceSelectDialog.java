/*
 * Shows a bottom-anchored picker where the user chooses one province and then cities and areas
 * under it, from a three-level tree. Each level is a RecyclerView column backed by a PlaceAdapter.
 * Callers pass the tree and any earlier choices to setPlaceData, which calls refreshProvinces;
 * that fills cities with loadCities and, for province 0, areas with loadAreas. Each column's click
 * handler updates the shared fields selectedProvinceIndex and selectedCode and the beans' selected
 * flags. The OK button reads the checked codes back through getSelectedNames and passes them to
 * the PlaceSelectListener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import adapter.PlaceAdapter;
import app.util.StringUtils;
import model.PlaceBean;
import model.PlaceBean1;

public class PlaceSelectDialog extends Dialog {

    /**
     * The three columns and their adapters are assigned in initView, which both constructors call,
     * so the later methods use them without null checks.
     */
    public RecyclerView provinceView;
    public RecyclerView cityView;
    public RecyclerView areaView;
    public PlaceAdapter provinceAdapter;
    public PlaceAdapter cityAdapter;
    public PlaceAdapter areaAdapter;
    /**
     * Holds the source tree: each province holds cities under getFirstValue, and each city holds
     * areas under getSecondValue. setPlaceData replaces this list with the caller's list, which
     * may be null, and the province-level readers check for null.
     */
    public List<PlaceBean1.ListBean> placeList = new ArrayList<>();
    /**
     * Gives the position in placeList of the current province. Index 0 is handled specially: its
     * cities are single-select and the area column is shown unless hideArea is set.
     */
    public int selectedProvinceIndex;
    /**
     * Holds the code of the selected province. A null or empty value makes refreshProvinces take
     * the first province's code instead.
     */
    public String selectedCode;
    /**
     * Holds the codes to pre-check when the city and area columns are rebuilt with isRefresh true.
     * setPlaceData may set these lists to null, and the loaders skip matching in that case.
     */
    public List<String> selectedCities;
    public List<String> selectedAreas;
    /**
     * When true, the area column stays hidden and the city rows of every province are
     * multi-select.
     */
    public boolean hideArea = false; // 隐藏区域
    /**
     * Decides whether getAltName or getName is used for every row built by the populate, refresh
     * and load methods.
     */
    public boolean useAltName = false;     // 是否使用替代名称 代替本地化名称

    /**
     * The selection lists are created before initView so the loaders can read them before
     * setPlaceData runs. A null or empty title keeps the layout's own title text.
     */
    public PlaceSelectDialog(Context context, String title, boolean useAltName, boolean hideArea) {
        super(context, R.style.BottomFullDialog);
        selectedCities = new ArrayList<>();
        selectedAreas = new ArrayList<>();
        this.useAltName = useAltName;
        this.hideArea = hideArea;
        initView(context, title);
    }

    /**
     * Leaves useAltName and hideArea false and keeps the layout's title.
     */
    public PlaceSelectDialog(Context context) {
        super(context, R.style.BottomFullDialog);
        selectedCities = new ArrayList<>();
        selectedAreas = new ArrayList<>();
        initView(context, null);
    }

    /**
     * Brings targetIndex into view. A position before the first attached child or after the last
     * one uses smoothScrollToPosition. A position already on screen is scrolled by its child's top
     * offset, so that row lands at the top. For example, with rows 4 to 10 attached and a target
     * of 7, movePosition is 3 and the list scrolls by the fourth child's top.
     */
    public final void scrollToItem(RecyclerView mRecyclerView, int targetIndex) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (targetIndex < firstItem) {
            mRecyclerView.smoothScrollToPosition(targetIndex);
        } else if (targetIndex <= lastItem) {
            int movePosition = targetIndex - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(targetIndex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            DisplayMetrics d = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = d.widthPixels;
            lp.height = d.heightPixels / 9 * 8;
            getWindow().setAttributes(lp);
            // With cancel and outside touches turned off, the close icon and the OK button are the
            // only controls that dismiss the dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Used by Cancel to reset every choice: the index returns to 0, the code is cleared, and
     * province rows are rebuilt with no row checked.
     */
    public final void populateProvinces() {
        selectedProvinceIndex = 0;
        selectedCode = "";
        try {
            if (placeList != null) {
                List<PlaceBean> provinceBeanList = new ArrayList<>();
                for (int i = 0; i < placeList.size(); i++) {
                    PlaceBean provinceBean = new PlaceBean();
                    provinceBean.setCode(placeList.get(i).getCode());
                    provinceBean.setName(useAltName ? placeList.get(i).getAltName() : placeList.get(i).getName());
                    provinceBeanList.add(provinceBean);
                }
                provinceAdapter.setNewData(provinceBeanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These calls sit outside the try, so the city and area columns are emptied even if
        // rebuilding the provinces fails.
        cityAdapter.setNewData(null);
        areaAdapter.setNewData(null);
    }

    public final void dismissIfShowing() {
        if (isShowing()) dismiss();
    }

    /**
     * 获取城市/区县的选中数据
     *
     * @param getCity true 获取城市选中
     * @return List<String>
     */
    public final List<String> getSelectedNames(boolean getCity) {
        // Collects the codes, not the names, of checked rows in list order. If the adapter is
        // missing, the empty list is returned.
        List<String> selectedList = new ArrayList<>();
        List<PlaceBean> placeList = new ArrayList<>();
        if (getCity) {
            if (cityAdapter != null) {
                placeList = cityAdapter.getData();
            }
        } else {
            if (areaAdapter != null) {
                placeList = areaAdapter.getData();
            }
        }
        for (int i = 0; i < placeList.size(); i++) {
            if (placeList.get(i).isSelected()) {
                selectedList.add(placeList.get(i).getCode());
            }
        }
        return selectedList;
    }

    /**
     * 加载并设置城市后面的区县数据
     *
     * @param isRefresh      设置选中 true
     */
    public final void loadAreas(PlaceBean1.ListBean.FirstValueBean firstValueBean, boolean isRefresh) {
        // Builds multi-select area rows for one city. With isRefresh true, each row whose code is
        // in selectedAreas starts checked and the area column is asked to scroll toward it. Any
        // exception, such as a null firstValueBean, is logged and leaves the column as it was.
        try {
            List<PlaceBean1.ListBean.FirstValueBean.SecondValueBean> areaList = firstValueBean.getSecondValue();
            if (areaList != null) {
                List<PlaceBean> placeBeanList = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    PlaceBean placeBean = new PlaceBean();
                    placeBean.setCode(areaList.get(i).getCode());
                    placeBean.setName(useAltName ? areaList.get(i).getAltName() : areaList.get(i).getName());
                    placeBean.setMultiSelect(true);
                    placeBeanList.add(placeBean);
                    if (isRefresh && selectedAreas != null) {
                        for (String select : selectedAreas) {
                            // Saved selections are codes, as the dialog reports them.
                            if (select.equals(placeBean.getCode())) {
                                placeBean.setSelected(true);
                                scrollToItem(areaView, i);
                            }
                        }
                    }
                }
                areaAdapter.setNewData(placeBeanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载城市数据
     *
     * @param isRefresh      设置选中 true
     */
    public final void loadCities(boolean isProvinceAll, PlaceBean1.ListBean employmentArea, boolean isRefresh) {
        // Builds city rows for one province, multi-select when isProvinceAll is true. With
        // isRefresh true, rows whose code is in selectedCities start checked. Under province 0,
        // each such match also loads that city's areas with their saved checks, so restoring a
        // choice fills both columns.
        try {
            List<PlaceBean1.ListBean.FirstValueBean> cityList = employmentArea.getFirstValue();
            if (cityList != null) {
                List<PlaceBean> placeBeanList = new ArrayList<>();
                for (int i = 0; i < cityList.size(); i++) {
                    PlaceBean placeBean = new PlaceBean();
                    placeBean.setCode(cityList.get(i).getCode());
                    placeBean.setName(useAltName ? cityList.get(i).getAltName() : cityList.get(i).getName());
                    placeBean.setMultiSelect(isProvinceAll);
                    placeBeanList.add(placeBean);
                    if (isRefresh && selectedCities != null) {
                        for (String select : selectedCities) {
                            if (select.equals(placeBean.getCode())) {
                                placeBean.setSelected(true);
                                if (selectedProvinceIndex == 0) {
                                    loadAreas(cityList.get(i), true);
                                    scrollToItem(cityView, i);
                                }
                            }
                        }
                    }
                }
                // A user-driven reload clears areas left over from the previous province. A
                // refresh keeps the areas just loaded by the matching step above.
                if (!isRefresh) {
                    areaAdapter.setNewData(null);
                }
                cityAdapter.setNewData(placeBeanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新地址省份集合
     *
     * @param isRefreshCity 省份集合item是否选中
     */
    public final void refreshProvinces(boolean isRefreshCity) {
        // Rebuilds the province column and restores the choice. The row whose code equals
        // selectedCode becomes selectedProvinceIndex, which then sets the column widths and drives
        // loadCities with isRefresh true.
        try {
            if (placeList != null) {
                List<PlaceBean> provinceBeanList = new ArrayList<>();
                for (int i = 0; i < placeList.size(); i++) {
                    PlaceBean provinceBean = new PlaceBean();
                    provinceBean.setCode(placeList.get(i).getCode());
                    provinceBean.setName(useAltName ? placeList.get(i).getAltName() : placeList.get(i).getName());
                    // The first pass fills selectedCode with row 0's code, so later rows take the
                    // else branch and only row 0 ends up checked. Otherwise, rows are checked only
                    // when isRefreshCity is true.
                    if (StringUtils.isEmptyOrNull(selectedCode)) {
                        selectedCode = placeList.get(i).getCode();
                        provinceBean.setSelected(i == 0);
                    } else {
                        provinceBean.setSelected(isRefreshCity && provinceBean.getCode().equals(selectedCode));
                    }
                    provinceBeanList.add(provinceBean);
                    // selectedCode holds the bean's code (the callers parse it as an id).
                    if (provinceBean.getCode().equals(selectedCode)) {
                        // If no code matches, selectedProvinceIndex keeps whatever value it held
                        // before.
                        selectedProvinceIndex = i;
                        scrollToItem(provinceView, selectedProvinceIndex);
                    }
                }
                provinceAdapter.setNewData(provinceBeanList);
                updateColumnWidths(selectedProvinceIndex == 0);

                // 初始化城市列表
                boolean loadAll = hideArea ? true : selectedProvinceIndex != 0;
                // With an empty placeList, get(0) throws here; the catch logs it and the city
                // column keeps its previous rows.
                loadCities(loadAll, placeList.get(selectedProvinceIndex), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout, attaches a fresh adapter and a vertical LinearLayoutManager to each
     * column, and installs all click handling. The province adapter alone is built with the extra
     * true argument.
     */
    public final void initView(Context context, String title) {

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_place_of_origin, null);

        TextView titleTv = layout.findViewById(R.id.tv_title);
        ImageView closeImg = layout.findViewById(R.id.iv_close);
        Button btnCancel = layout.findViewById(R.id.btn_cancel);
        Button btnOk = layout.findViewById(R.id.btn_ok);
        provinceView = layout.findViewById(R.id.rv_province);
        cityView = layout.findViewById(R.id.rv_city);
        areaView = layout.findViewById(R.id.rv_area);

        if (StringUtils.isNotEmptyText(title)) titleTv.setText(title);

        provinceAdapter = new PlaceAdapter(context, true);
        cityAdapter = new PlaceAdapter(context);
        areaAdapter = new PlaceAdapter(context);
        provinceView.setLayoutManager(new LinearLayoutManager(context));
        cityView.setLayoutManager(new LinearLayoutManager(context));
        areaView.setLayoutManager(new LinearLayoutManager(context));
        provinceView.setAdapter(provinceAdapter);
        cityView.setAdapter(cityAdapter);
        areaView.setAdapter(areaAdapter);


        // A province click switches the column layout and checks only the clicked row. It then
        // reloads cities without saved checks, which also empties the area column.
        provinceAdapter.setListener(new PlaceAdapter.OnPlaceClickListener() {
            @Override
            public void onPlaceClick(View view, int position, PlaceBean placeBean) {
                try {
                    if (placeList != null) {
                        selectedProvinceIndex = position;
                        selectedCode = placeBean.getCode();
                        updateColumnWidths(position == 0);
                        PlaceBean1.ListBean placeBeanC = placeList.get(position);
                        List<PlaceBean> placeBeans = provinceAdapter.getData();
                        for (int i = 0; i < placeBeans.size(); i++) {
                            placeBeans.get(i).setSelected(i == position);
                        }
                        provinceAdapter.setNewData(placeBeans);
                        loadCities(hideArea ? true : position != 0, placeBeanC, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cityAdapter.setListener(new PlaceAdapter.OnPlaceClickListener() {
            @Override
            public void onPlaceClick(View view, int position, PlaceBean placeBean) {
                try {
                    if (placeList != null) {
                        List<PlaceBean> placeBeans = cityAdapter.getData();
                        // Under province 0 with areas shown, cities are single-select. Elsewhere, a row named "-1"
                        // acts as an exclusive choice and the other rows toggle.
                        if (selectedProvinceIndex == 0 && !hideArea) {
                            for (int i = 0; i < placeBeans.size(); i++) {
                                placeBeans.get(i).setSelected(i == position);
                            }
                            cityAdapter.setNewData(placeBeans);
                        } else if ("-1".equals(placeBeans.get(position).getName())) {
                            for (int i = 0; i < placeBeans.size(); i++) {
                                placeBeans.get(i).setSelected(i == position);
                            }
                            cityAdapter.setNewData(placeBeans);
                        } else {
                            // Toggling an ordinary row first clears a checked "-1" row, but only
                            // looks for one at position 0. Only the changed rows are redrawn,
                            // through notifyItemChanged with the bean as payload.
                            if ("-1".equals(placeBeans.get(0).getName()) && placeBeans.get(0).isSelected()) {
                                placeBeans.get(0).setSelected(false);
                                cityAdapter.notifyItemChanged(0, placeBeans.get(0));
                            }
                            boolean isSelect = placeBeans.get(position).isSelected();
                            placeBeans.get(position).setSelected(!isSelect);
                            cityAdapter.notifyItemChanged(position, placeBeans.get(position));
                        }

                        // Areas are always cleared, then reloaded for the clicked city unless its
                        // name is "-1". The clicked position indexes straight into the province's
                        // getFirstValue list, so adapter rows and that list must stay in the same
                        // order.
                        areaAdapter.setNewData(null);
                        PlaceBean1.ListBean placeBeanC = placeList.get(selectedProvinceIndex);
                        if (placeBeanC.getFirstValue() != null && placeBeanC.getFirstValue().size() > 0 && !"-1".equals(placeBean.getName())) {
                            loadAreas(placeList.get(selectedProvinceIndex).getFirstValue().get(position), false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Areas follow the multi-select city rule: a "-1" row clears every other check, and any
        // other row toggles after unchecking a checked "-1" row at position 0.
        areaAdapter.setListener(new PlaceAdapter.OnPlaceClickListener() {
            @Override
            public void onPlaceClick(View view, int position, PlaceBean placeBean) {
                if (placeList != null) {
                    List<PlaceBean> placeBeans = areaAdapter.getData();
                    if ("-1".equals(placeBeans.get(position).getName())) {
                        for (int i = 0; i < placeBeans.size(); i++) {
                            placeBeans.get(i).setSelected(i == position);
                        }
                        areaAdapter.setNewData(placeBeans);
                    } else {
                        if ("-1".equals(placeBeans.get(0).getName()) && placeBeans.get(0).isSelected()) {
                            placeBeans.get(0).setSelected(false);
                            areaAdapter.notifyItemChanged(0, placeBeans.get(0));
                        }
                        boolean isSelect = placeBeans.get(position).isSelected();
                        placeBeans.get(position).setSelected(!isSelect);
                        areaAdapter.notifyItemChanged(position, placeBeans.get(position));
                    }
                }
            }
        });


        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfShowing();
            }
        });

        // Cancel keeps the dialog open and only clears the choices through populateProvinces.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                populateProvinces();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // isChina is true when the province at index 0 is the one selected.
                    // getSelectedNames returns the codes (ids) of the checked rows.
                    listener.onPlaceSelected(v, selectedCode, getSelectedNames(true), getSelectedNames(false), selectedProvinceIndex == 0);
                }
                // The dialog closes after OK whether or not a listener is set.
                dismissIfShowing();
            }
        });
        super.setContentView(layout);
    }

    /**
     * Widths come from LinearLayout weights on a zero base width, so the columns must sit in a
     * horizontal LinearLayout. On a 1080 px row without padding, 3:3:4 gives 324, 324 and 432 px,
     * and 3:7 gives 324 and 756 px.
     */
    public final void updateColumnWidths(boolean isChinaSelected) {
        if (isChinaSelected && !hideArea) {
            // 按3:3:4宽度分配
            areaView.setVisibility(View.VISIBLE);
            provinceView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f)); // 占3
            cityView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f)); // 占3
            areaView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 4f)); // 占4
        } else {
            // 按3:7宽度分配
            areaView.setVisibility(View.GONE);
            provinceView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f)); // 占3
            cityView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 7f)); // 占7
        }
    }

    /**
     * Acts as the data entry point: stores the tree and earlier choices, empties all three
     * columns, then rebuilds with refreshProvinces(true) so saved codes start checked. The lists
     * are kept by reference, so the checks are read from the caller's own lists.
     */
    public void setPlaceData(List<PlaceBean1.ListBean> placeData, String selectedCode, List<String> selectCities, List<String> selectAreas) {
        this.placeList = placeData;
        this.selectedCode = selectedCode;
        this.selectedCities = selectCities;
        this.selectedAreas = selectAreas;
        // 清空三个列表的数据
        provinceAdapter.setNewData(null);
        cityAdapter.setNewData(null);
        areaAdapter.setNewData(null);

        refreshProvinces(true);
    }

    /**
     * Only the OK button reads this listener, and it may stay null.
     */
    public PlaceSelectListener listener;

    public void setListener(PlaceSelectListener listener) {
        this.listener = listener;
    }

    public interface PlaceSelectListener {
        /**
         * Receives the province code, the checked city and area codes, and whether the province at
         * index 0 was chosen.
         */
        void onPlaceSelected(View view, String code, List<String> selectCities, List<String> selectAreas, boolean isChina);
    }
}
