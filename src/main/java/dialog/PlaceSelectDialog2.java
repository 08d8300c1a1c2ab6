/*
 * Bottom-anchored, non-cancelable dialog for picking one category and several of its subcategories
 * from two side-by-side RecyclerViews. setData supplies the tree plus the prior parent id and
 * child ids, and loadPlaces marks and scrolls to them. Tapping a left item reloads the right list;
 * tapping right items toggles a multi-selection in which an entry with id "-1" is exclusive.
 * Confirm passes the parent id and all checked child ids to PlaceSelectListener and closes, while
 * cancel reloads the parent list with nothing chosen. Per-item selected flags live in the
 * adapters' PlaceBean objects.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.welbenex.glny.model.CategoryBean;
import model.PlaceBean;

/**
 * 底部弹出产地选择 Dialog
 */
public class PlaceSelectDialog2 extends Dialog {

    // 外部数据
    public List<CategoryBean.ListBean> categories = new ArrayList<>();
    /**
     * Holds a category id, not a name; when it is empty, loadPlaces replaces it with the first
     * category's id.
     */
    public String selectedName; // 一级ID
    /**
     * Read only by loadCities on the setData path to pre-check children; confirm reads the live
     * choices from cityAdapter instead.
     */
    public List<String> selectedNames = new ArrayList<>(); // 二级ID
    /**
     * Index into categories of the chosen parent; loadPlaces uses it to pick the children to show,
     * and loadCities auto-scrolls only when it is 0.
     */
    public int selectedIndex;

    // UI
    public RecyclerView provinceList, cityList;
    // 一级适配器
    public PlaceAdapter provinceAdapter;
    // 二级适配器
    public PlaceAdapter cityAdapter;
    /**
     * Called only by confirm and may be null, in which case confirm just closes the dialog.
     */
    public PlaceSelectListener listener;

    /**
     * Views and adapters exist once the constructor returns, so setData may be called before show.
     */
    public PlaceSelectDialog2(Context context) {
        super(context, R.style.BottomFullDialog);
        initView(context);
    }

    /**
     * 加载一级数据
     */
    private void loadProvinceList() {
        // Clears the parent choice but not selectedNames; the left list is rebuilt with no row
        // marked.
        selectedIndex = 0;
        selectedName = "";
        try {
            if (categories != null) {
                List<PlaceBean> places = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    PlaceBean p = new PlaceBean();
                    p.setName(categories.get(i).getClassName());
                    p.setId(categories.get(i).getId());
                    places.add(p);
                }
                provinceAdapter.setNewData(places);
            }// end if
        } catch (Exception e) {
            e.printStackTrace();
        }// end catch
        // 清空二级列表
        cityAdapter.setNewData(null);
    }

    private void hideIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 取得所有被选中的二级ID
     */
    private List<String> collectSelectedNames() {
        List<String> names = new ArrayList<>();
        List<PlaceBean> data = new ArrayList<>();
        // With no adapter, the loop runs over an empty list and an empty result is returned.
        if (cityAdapter != null) {
            data = cityAdapter.getData();
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                // Collects ids, not display names, including "-1" when that entry is checked.
                names.add(data.get(i).getId());
            }
        }// end for
        return names;
    }

    /**
     * 加载二级数据
     */
    private void loadCities(CategoryBean.ListBean item, boolean needScroll) {
        try {
            List<CategoryBean.ListBean.ChildListBean> children = item.getChildList();
            if (children != null) {
                List<PlaceBean> places = new ArrayList<>();
                for (int i = 0; i < children.size(); i++) {
                    PlaceBean p = new PlaceBean();
                    p.setName(children.get(i).getClassName());
                    p.setId(children.get(i).getId());
                    // Only child rows are multi-select; parent rows built elsewhere never set this
                    // flag.
                    p.setMultiSelect(true);
                    places.add(p);
                    // Pre-checking happens only when needScroll is true (the setData path); a tap
                    // on the left passes false, so a newly chosen parent starts with no children
                    // checked.
                    if (needScroll && selectedNames != null) {
                        for (String c : selectedNames) {
                            if (c.equals(p.getId())) {
                                p.setSelected(true);
                                // Matching children are always checked, but the right list scrolls
                                // to them only when the chosen parent is the first category.
                                if (selectedIndex == 0) {
                                    scrollToItem(cityList, i);
                                }
                            }
                        }
                    }
                }
                // Replaces the whole right-hand list; loadProvinceList passes null here to empty
                // it.
                cityAdapter.setNewData(places);
            }///end if
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        var contentView = LayoutInflater.from(context).inflate(R.layout.dialog_place_of_origin, null);
        var iv_cancel = (ImageView) contentView.findViewById(R.id.iv_close);
        var btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        var btn_confirm = (Button) contentView.findViewById(R.id.btn_ok);
        var tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setText("产品品类");
        provinceList = (RecyclerView) contentView.findViewById(R.id.rv_province);
        cityList = (RecyclerView) contentView.findViewById(R.id.rv_city);
        setupLayoutParams();
        provinceAdapter = new PlaceAdapter(context, true);
        cityAdapter = new PlaceAdapter(context);
        provinceList.setLayoutManager(new LinearLayoutManager(context));
        cityList.setLayoutManager(new LinearLayoutManager(context));
        provinceList.setAdapter(provinceAdapter);
        cityList.setAdapter(cityAdapter);
        // 点击左列后刷新右列
        provinceAdapter.setListener(new PlaceAdapter.OnPlaceClickListener() {
            @Override
            public void onPlaceClick(View view, int position, PlaceBean place) {
                try {
                    if (categories != null) {
                        // Records both the position and id before the lists are rebuilt; confirm
                        // later reports selectedName.
                        selectedIndex = position;
                        selectedName = place.getId();
                        // 当前一级产品
                        var top = categories.get(position);
                        List<PlaceBean> data = provinceAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            // Single selection on the left: only the tapped row stays marked.
                            data.get(i).setSelected((i == position));
                        }
                        provinceAdapter.setNewData(data);
                        loadCities(top, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 点击右列不关闭对话框
        cityAdapter.setListener(new PlaceAdapter.OnPlaceClickListener() {
            @Override
            public void onPlaceClick(View view, int position, PlaceBean c) {
                try {
                    if (categories != null) {
                        // 互斥处理
                        List<PlaceBean> data = cityAdapter.getData();
                        // The "-1" entry is exclusive: tapping it clears every other row, and
                        // tapping it again keeps it selected rather than toggling it off.
                        if ("-1".equals(data.get(position).getId())) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected((i == position));
                            }
                            cityAdapter.setNewData(data);
                        } else {
                            // 第一个是全部,不在处理范围
                            if ("-1".equals(data.get(0).getId()) && data.get(0).isSelected()) {
                                // Only index 0 is checked for "-1", so that entry counts as
                                // exclusive only when it is first; picking any other row unchecks
                                // it.
                                data.get(0).setSelected(false);
                                cityAdapter.notifyItemChanged(0, data.get(0));
                            }
                            // Toggles the tapped row; notifyItemChanged with a payload refreshes
                            // that single row instead of the whole list.
                            data.get(position).setSelected(!data.get(position).isSelected());
                            cityAdapter.notifyItemChanged(position, data.get(position));
                        }
                    }// end if
                } catch (Exception e) {
                    e.printStackTrace();
                }// end catch
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the listener, so no selection is reported.
                hideIfShowing();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空数据
                loadProvinceList();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports selectedName, which stays empty after a cancel until a parent is
                    // tapped, plus whichever child ids are checked right now.
                    listener.onConfirm(view, selectedName, collectSelectedNames());
                }
                hideIfShowing();
            }
        });
        // The content is set once here; onCreate then only sizes and positions the window.
        super.setContentView(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            //使得点击对话框外部不消失对话框
            window.setGravity(Gravity.BOTTOM); //底部
            DisplayMetrics d = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = d.widthPixels; // 宽度
            // Division happens before multiplying: a 2000 px screen gives 2000/9 = 222, times 8 =
            // 1776 px rather than 1777.
            lp.height = d.heightPixels / 9 * 8; // 高度
            getWindow().setAttributes(lp);
            // Back press and outside taps do nothing; only the close icon and confirm dismiss the
            // dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 加载父列表及子列表
     */
    private void loadPlaces(boolean needScroll) {
        try {
            if (categories != null) {
                List<PlaceBean> places = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    PlaceBean p = new PlaceBean();
                    p.setName(categories.get(i).getClassName());
                    p.setId(categories.get(i).getId());
                    // With no preset parent, the first category becomes selected; selectedName is
                    // then set, so later rows take the else branch.
                    if (StringUtils.isEmptyOrNull(selectedName)) {
                        selectedName = categories.get(0).getId();
                        p.setSelected(i == 0);
                    } else {
                        // A preset parent is marked only when needScroll is true, which is the
                        // case for the setData call.
                        if (needScroll && p.getId().equals(selectedName)) {
                            p.setSelected(true);
                        } else {
                            p.setSelected(false);
                        }
                    }
                    places.add(p);
                    // A matching id records its index and scrolls the left list to it; if nothing
                    // matches, selectedIndex keeps its earlier value.
                    if (p.getId().equals(selectedName)) {
                        selectedIndex = i;
                        scrollToItem(provinceList, i);
                    }
                }
                provinceAdapter.setNewData(places);
                // An empty categories list skips the loop, then get throws here and the catch
                // prints it, leaving the right list unchanged.
                loadCities(categories.get(selectedIndex), true);
            }// end if
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToItem(RecyclerView recyclerView, int position) {
        // Before layout there are no children, and both positions come back as -1 (NO_POSITION),
        // so the final branch requests a smooth scroll.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Targets outside the visible range are brought in with smoothScrollToPosition; inside it,
        // scrolling by the child's top moves that row to the top edge, e.g. first visible 4 and
        // target 6 use child 2.
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Ajust the layout_weight
     */
    private void setupLayoutParams() {
        // Zero width with weights 3 and 7 splits the row 30/70; these params take effect when the
        // parent is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
        provinceList.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT, 7.0f);
        cityList.setLayoutParams(params2);
    }

    public void setData(List<CategoryBean.ListBean> categories, String selectedName, List<String> selectedNames) {
        // Keeps the passed lists themselves, so later changes by the caller show up on the next
        // reload.
        this.categories = categories;
        this.selectedName = selectedName;
        this.selectedNames = selectedNames;
        // Rebuilds both lists at once, with needScroll true so the preset parent and children are
        // restored.
        loadPlaces(true);
    }

    public void setListener(PlaceSelectListener listener) {
        this.listener = listener;
    }

    public interface PlaceSelectListener {
        void onConfirm(View view, String name, List<String> names); //一级ID, 二级ID
    }
}// end class
