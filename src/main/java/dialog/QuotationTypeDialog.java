/*
 * Shows a searchable popup list of ChildListBean items and reports which ones are selected.
 * initViews wires the views and adapter at construction, setItems stores the full list in
 * typeList, and applyFilter gives the adapter that list or a substring-matched subset of it.
 * Selection lives as a flag on each item, so taps on a filtered view change the same objects that
 * getSelectedItems later reads from typeList. With showButtons false a tap reports through
 * onItemSelected and closes the popup; with it true, taps only change flags until the confirm
 * button reports through onConfirm.
 */
package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import adapter.ChildStatusAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xuexiang.xui.utils.KeyboardUtils;
import model.QuotationClassTypeBean.ListBean.ChildListBean;

import razerdp.basepopup.BasePopupWindow;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 状态 弹框
 */
public class QuotationTypeDialog extends BasePopupWindow {

    public RecyclerView recyclerView;
    /**
     * Full, unfiltered list; the adapter may show a filtered subset, but selection is read and
     * cleared here.
     */
    public List<ChildListBean> typeList;
    /**
     * When true a tap toggles only the tapped item; when false a tap selects it and clears all
     * others.
     */
    public boolean multiSelect = false; //是否多选
    public EditText searchEdit;

    public ChildStatusAdapter adapter;
    public boolean showButtons, showInputBar; //是否显示重置按钮, 和顶部输入窗口
    /**
     * showInputBar must be assigned before initViews, which reads the field to show or hide the
     * search bar.
     */
    public QuotationTypeDialog(Context context, String typeName, boolean showButtons, boolean showInputBar) {
        super(context);
        this.showButtons = showButtons;
        this.showInputBar = showInputBar;
        initViews(context, typeName, showButtons);
    }

    public final void initViews(Context context, String typeName, final boolean showButtons) {
        View ll_btn = findViewById(R.id.ll_btn);
        TextView tv_name = findViewById(R.id.tv_name);
        recyclerView = findViewById(R.id.rv_province);
        LinearLayout ll_input_top = findViewById(R.id.ll_input_top);
        searchEdit = findViewById(R.id.et_search);
        ImageView iv_close = findViewById(R.id.iv_close);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        Button btn_ok = findViewById(R.id.btn_ok);

        ll_btn.setVisibility(showButtons ? View.VISIBLE : View.GONE);
        ll_input_top.setVisibility(showInputBar ? View.VISIBLE : View.GONE);
        tv_name.setText(typeName);

        adapter = new ChildStatusAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // 条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                List<ChildListBean> datas = adapter.getData();
                if (null != datas && datas.size() > 0) {
                    if (multiSelect) {
                        datas.get(position).setSelect(!datas.get(position).isSelect()); // 多选
                        adapter.notifyItemChanged(position, datas.get(position));
                    } else {
                        // Position indexes the adapter's possibly filtered data, so the tapped
                        // item is matched in the full list by identity: with typeList [A, B, C]
                        // filtered to [B], tapping position 0 selects B and clears A and C.
                        if (null != typeList) {
                            for (ChildListBean item : typeList) {
                                item.setSelect(item == datas.get(position));
                            }
                        }
                        // The shown list is updated too, since after a filter it is a separate
                        // list from typeList, and setNewData then redraws every row with the new
                        // flags.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setSelect(i == position);
                        }
                        adapter.setNewData(datas);
                    }
                }
                // Buttons hidden: scroll, then report getSelectedItems, which comes from the full
                // list in its order, not just the tapped item.
                if (null != listener && !showButtons) {
                    scrollToPosition(position);
                    listener.onItemSelected(view, getSelectedItems());
                }
                if (!showButtons) {
                    dismissDialog();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // 重置按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
            }
        });

        // 确定按钮
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(v, getSelectedItems());
                }
                dismissDialog();
            }
        });

        // initViews runs from the constructor, so typeList is still null here and the adapter
        // starts with no data until a caller supplies a list.
        setupListeners();

        setItems(typeList);
    }


    /**
     * 设置监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        // 搜索输入框文本变化监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped as they are typed: with "ab" and a space typed after it, s
                // is "ab " and start is 2, the text becomes "ab" and the cursor goes back to 2.
                if (s.toString().contains(" ")) { //设置字符不能输入空格(搜索条件)
                    String[] str = s.toString().split(" ");
                    StringBuilder str1 = new StringBuilder();
                    for (String s1 : str) {
                        str1.append(s1);
                    }
                    // setText runs this watcher again with the space-free text, and that pass's
                    // afterTextChanged applies the filter.
                    searchEdit.setText(str1.toString());
                    searchEdit.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyFilter(s.toString());
            }
        });

        // 设置搜索框的回车键监听
        searchEdit.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
                // An empty search is refused with a toast and still consumes the action, so the
                // editor skips its default handling.
                if ((searchEdit.getText().length() <= 0)){
                    ToastUtils.showShort("请输入搜索内容");
                    return true;
                }
                applyFilter(searchEdit.getText().toString());
                // Dropping focusability takes focus off the field once a search is done; the touch
                // listener below makes it focusable again.
                searchEdit.setFocusableInTouchMode(false);
                searchEdit.setFocusable(false);
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(searchEdit);
                return true;
            }
        });
        
        // 点击输入框时的处理
        searchEdit.setOnTouchListener((v, event) -> {
            // Returning false lets the touch carry on normally, so the same tap that restores
            // focusability also focuses the field.
            searchEdit.setFocusableInTouchMode(true);
            return false;
        });
    }

    /**
     * 设置选择项数据
     */
    public void setItems(List<ChildListBean> items) {
        // The caller's list is kept by reference, so selection flags set later land on the
        // caller's objects.
        this.typeList = items;
        if (null != items && items.size() > 0) {
            for (ChildListBean item : items) {
                item.setItemType(showButtons ?
                        ChildStatusAdapter.TYPE_PLACE : ChildStatusAdapter.TYPE_STATUS);
            }
        }
        adapter.setNewData(items);
    }

    /**
     * 根据搜索关键词筛选列表
     *
     * @param searchText 搜索关键词
     */
    public final void applyFilter(String searchText) {
        List<ChildListBean> filteredList = new ArrayList<>();
        // Matching is a case-sensitive substring test on the name: "Ste" matches "Steel" but "ste"
        // does not.
        if (StringUtils.isNotEmptyText(searchText)) {
            if (null != typeList && typeList.size() > 0) {
                for (ChildListBean item : typeList) {
                    if (item.getName().contains(searchText)) {
                        filteredList.add(item);
                    }
                }
            }
        } else {
            filteredList = typeList;
        }
        adapter.setNewData(filteredList);
    }

    /**
     * 设置选择监听器
     */
    public void setOnSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 获取所有选中的项目
     */
    public final List<ChildListBean> getSelectedItems() {
        // If typeList is null the loop throws, and the catch turns that into an empty list.
        try {
            List<ChildListBean> list = new ArrayList<>();
            for (ChildListBean item : typeList) {
                if (item.isSelect()) {
                    list.add(item);
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }



    /**
     * 滚动到指定位置
     */
    public final void scrollToPosition(int position) {
        // 获取当前可见的第一个和最后一个item
        int firstVisiblePosition = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(0));
        int lastVisiblePosition = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisiblePosition) {
            // 如果选中的项目在可视范围之前，直接滚动到该位置
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisiblePosition) {
            // 如果选中的项目在可视范围内，计算需要滚动的距离使其位于顶部
            int offset = position - firstVisiblePosition;
            // A visible target is scrolled by its own top edge so it lands at the top: with rows 3
            // to 9 attached and position 5, offset is 2, and a child top of 240 px scrolls by 240.
            if (offset >= 0 && offset < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(offset).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果选中的项目在可视范围之后，直接滚动到该位置
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.dialog_quotation_type);
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    /**
     * 清除所有选择
     */
    public final void clearSelection() {
        // Flags are cleared across the full list and the adapter gets that full list, so any
        // filter is dropped from the rows while the search text stays.
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setSelect(false);
            }
        }
        adapter.setNewData(typeList);
    }

    /**
     * 关闭对话框
     */
    public final void dismissDialog() {
        // isShowing() also clears the search text and focus, so each reopen starts unfiltered.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * onConfirm comes only from the confirm button, onItemSelected only from item taps while the
     * buttons are hidden; both receive getSelectedItems.
     */
    public interface OnTypeSelectListener {

        /**
         * 确定回调
         */
        public void onConfirm(View view, List<ChildListBean> list);

        /**
         * 条目点击回调
         */
        public void onItemSelected(View view, List<ChildListBean> list);

    }

    /**
     * Null until setOnSelectListener is called; without it both callbacks are skipped, but taps
     * still change selection and can close the popup.
     */
    public OnTypeSelectListener listener;

    @Override
    public boolean isShowing() {
        if (null != searchEdit) {
            // 清除焦点与文字
            searchEdit.setFocusableInTouchMode(false);
            searchEdit.setFocusable(false);
            // Setting the text fires the search watcher, so applyFilter runs again with the now
            // empty text.
            searchEdit.setText(null);
        }
        return super.isShowing();
    }
}
