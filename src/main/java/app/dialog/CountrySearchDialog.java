/*
 * Bottom sheet that lists countries in a CountryAdapter, filters them by name as the user types,
 * and reports selections to a CountryListener. countries holds the full list given to setData,
 * while filter feeds the adapter a subset of the same bean objects, so selection flags are shared
 * between both lists. When initView's isFullHeight flag is false, a tap reports at once and closes
 * the sheet; when it is true, only the confirm button reports. onCreate sizes the window from
 * fullHeight.
 */
package app.dialog;

import app.util.DialogHelper;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbenex.glny.R;
import com.welbenex.glny.model.CountryBean;


import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchDialog extends Dialog {

    public CountryAdapter adapter;
    public List<CountryBean.ListBean> countries;
    public RecyclerView recyclerView;
    public EditText mEtSearch;
    public CountryListener listener;
    /**
     * When true, each tap toggles the tapped row on its own. When false, the tapped row becomes
     * the only selected one.
     */
    public boolean singleSelect = false;

    /**
     * Leaves fullHeight and showLayout false, so the title and bottom bar are hidden, the window
     * is half height, and taps report and close at once.
     */
    public CountrySearchDialog(Context context, String title) {
         super(context,R.style.FullScreenDialog);
         initView(context,title,false);
    }

    /**
     * isFullHeight controls whether the title bar shows and whether an item tap reports and closes
     * right away. showLayout is read here, so callers must assign it before calling.
     */
    public final void initView(Context context,String title,boolean isFullHeight) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_country, null);

        View mLayoutTitle = view.findViewById(R.id.layout_title);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayout mLayoutBottom = view.findViewById(R.id.layout_bottom);

        mEtSearch = view.findViewById(R.id.et_search);

        ImageView mImgClose = view.findViewById(R.id.iv_cancel);

        Button resetButon = view.findViewById(R.id.btn_cancel);
        Button confirmButton = view.findViewById(R.id.btn_ok);

        mLayoutTitle.setVisibility(isFullHeight ? View.VISIBLE:View.GONE);

        mLayoutBottom.setVisibility(showLayout? View.VISIBLE:View.GONE);

        tv_title.setText(title);

        adapter = new CountryAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This is the adapter's current data, which may be a filtered subset, and position
                // indexes into it rather than into countries.
                List<CountryBean.ListBean> list = (List<CountryBean.ListBean>) getAdapter().getData();
                if(list != null && list.size() > 0) {
                    if(singleSelect){
                        list.get(position).setSelect(!list.get(position).isSelect());
                        getAdapter().notifyItemChanged(position,list.get(position));
                    }else {
                        // Flags are cleared across the full list first, so a selection hidden by
                        // the current filter is dropped too. Only the tapped visible row is then
                        // marked.
                        if (countries != null) {
                            for (CountryBean.ListBean bean : countries) {
                                bean.setSelect(false);
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setSelect(true);
                            } else {
                                list.get(i).setSelect(false);
                            }
                        }

                        // Passing the same list back redraws every row with its new flag.
                        getAdapter().setNewData(list);
                    }
                }


                // The position is scrolled into view before the listener receives the selected
                // rows, which are taken from the visible data only.
                if(getListener() != null && !isFullHeight){
                    //滚动到点击的位置
                    scrollToItem(position);
                    listener.onItemClick(view, getSelectedItems());
                }
                //点击后隐藏窗口
                if(!isFullHeight)
                    dismissDialog(CountrySearchDialog.this);
            }
        });

        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(CountrySearchDialog.this);
            }
        });

        resetButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every selection and shows the full list again, but the search text
                // stays as it is.
                clearSelection();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the selected visible rows and then closes, whether or not a listener is
                // set.
                if(getListener() != null) {
                    listener.onConfirm(view,getSelectedItems());
                }
                dismissDialog(CountrySearchDialog.this);
            }
        });

        setupListeners();

        // countries has no value yet at this point, so this only passes null to the adapter until
        // the caller's own setData.
        setData(countries);

        super.setContentView(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space as it is typed. For example, "Ch ina" becomes "China". The
                // setText call fires this watcher again with no space left, and afterTextChanged
                // then filters on the cleaned text.
                if(s.toString().contains(" ")) {
                    String[] strings = s.toString().split(" ");
                    StringBuilder builder = new StringBuilder();
                    for(String st:strings){
                        builder.append(st);
                    }
                    getSearchEdit(CountrySearchDialog.this).setText(builder.toString());
                    getSearchEdit(CountrySearchDialog.this).setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the list, including the clearing done in isShowing.
                search(CountrySearchDialog.this,s.toString());
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // An empty search action shows a toast and consumes the event without filtering.
                if (getSearchEdit(CountrySearchDialog.this).getText().length() <= 0) {
                    ToastUtils.showShort("请输入搜索内容");
                    return true;
                }

                CountrySearchDialog.search(CountrySearchDialog.this,mEtSearch.getText().toString());

                // After searching, focus is dropped and the keyboard hidden. onSearchTouch makes
                // the field focusable again on the next touch.
                getSearchEdit(CountrySearchDialog.this).setFocusableInTouchMode(false);
                getSearchEdit(CountrySearchDialog.this).setFocusable(false);

                DialogHelper.hideKeyboard(getSearchEdit(CountrySearchDialog.this));
                return true;
            }
        });

        mEtSearch.setOnTouchListener((v, event) -> onSearchTouch(v,event));
    }

    /**
     * Returns false so the touch still reaches the EditText's own handling.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        getSearchEdit(this).setFocusableInTouchMode(true);
        return false;
    }

    /**
     * A non-empty candidate keeps the names that contain it, using case-sensitive String.contains;
     * for example, "an" keeps any name with "an" inside. An empty or null candidate shows the full
     * list.
     */
    public final void filter(String candidate) {
        List<CountryBean.ListBean> candidates = new ArrayList<>();

        if(StringUtils.isNotEmptyText(candidate)){
            if (countries != null && countries.size() > 0) {

                for (CountryBean.ListBean listBean:countries) {
                    if(listBean.getName().contains(candidate)) {
                        candidates.add(listBean);
                    }
                }
            }
        }else{
            // This is the same list object, so flag changes made on adapter data reach countries
            // too.
            candidates = countries;
        }

        getAdapter().setNewData(candidates);
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    private CountryAdapter getAdapter() {
        return adapter;
    }

    private CountryListener getListener() {
        return listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            // The division happens before the multiplication. For a 1920 px display, full height
            // gives 1920 / 9 = 213, times 8 = 1704 px; otherwise the height is 960 px.
            lp.height = this.fullHeight ? dm.heightPixels / 9 * 8:dm.heightPixels / 2;

            this.getWindow().setAttributes(lp);
        }
    }

    /**
     * Sets the window height in onCreate and each item's text gravity in setData.
     */
    public boolean fullHeight;
    /**
     * Shows the bottom button bar; it is read once, inside initView.
     */
    public boolean showLayout;

    /**
     * Both flags are assigned before initView, which reads showLayout.
     */
    public CountrySearchDialog(Context context, String title, boolean fullHeight,boolean showReset) {
        super(context,R.style.FullScreenDialog);
        this.fullHeight = fullHeight;
        this.showLayout = showReset;
        initView(context,title,fullHeight);
    }

    /**
     * Keeps a reference to the caller's list and sets each item left-aligned when fullHeight is
     * true or centred when it is false. Existing selection flags are left unchanged.
     */
    public void setData(List<CountryBean.ListBean> list){
        countries = list;
        if(list!= null && list.size() >0){
            for(CountryBean.ListBean listBean:list){
                listBean.setItemType(fullHeight?CountryBean.ListBean.TEXT_GRAVITY_LEFT:CountryBean.ListBean.TEXT_GRAVITY_CENTER);
            }
        }

        getAdapter().setNewData(list);
    }

    public final void dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Reads only the adapter's current, possibly filtered, rows, so a selected item hidden by the
     * filter is not returned. Any exception yields an empty list.
     */
    public final List<CountryBean.ListBean> getSelectedItems() {
        try {
            List<CountryBean.ListBean> result = new ArrayList<>();
            for (CountryBean.ListBean listBean : getAdapter().getData()) {
                if (listBean.isSelect())
                    result.add(listBean);
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * first and last come from the attached children. A row outside that range is smooth-scrolled
     * into view. A visible row is scrolled by its own top so it lands at the top; for example,
     * with first 3 and position 5 the index is 2, and a top of 240 scrolls the list by 240 px.
     */
    public final void scrollToItem(int position) {

        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0)); //第一个可见Item的position
        int  last= recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() -1));//最后一个可见Item的position

        if(position < first){
            recyclerView.smoothScrollToPosition(position);
        }else if(position <= last){
            int index = position - first;
            if(index >= 0 && index < recyclerView.getChildCount()) {

                int top = recyclerView.getChildAt(index).getTop();
                //应该滚动的距离
                int scrollDistance = top;

                recyclerView.smoothScrollBy(0, scrollDistance);
            }

        }else{
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void setListener(CountryListener listener) {
        this.listener = listener;
    }

    private static void dismissDialog(CountrySearchDialog dialog) {
        dialog.dismissIfShowing();
    }

    /**
     * Each call also clears the search text and focus. Since dismissIfShowing calls it, closing
     * the sheet resets the search, and setText(null) makes the watcher restore the full list.
     */
    @Override
    public boolean isShowing() {
        if(mEtSearch != null) {
            mEtSearch.setFocusableInTouchMode(false);
            mEtSearch.setFocusable(false);
            mEtSearch.setText(null);
        }
        return super.isShowing();
    }

    public final void clearSelection() {

        if(countries != null){
            for(int i = 0;i < countries.size();i++){
                countries.get(i).setSelect(false);
            }
        }

        getAdapter().setNewData(countries);
    }

    private static EditText getSearchEdit(CountrySearchDialog searchDialog) {
        return searchDialog.mEtSearch;
    }

    private static void search(CountrySearchDialog searchDialog,String candidate) {
        searchDialog.filter(candidate);
    }

    /**
     * onItemClick fires on a tap only when initView ran with isFullHeight false, and onConfirm
     * fires from the confirm button.
     */
    public interface CountryListener{
        void onItemClick(View view, List<CountryBean.ListBean> selected);
        void onConfirm(View view, List<CountryBean.ListBean> selected);
    }
}
