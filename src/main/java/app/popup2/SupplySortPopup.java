/*
 * A plain PopupWindow that shows a list of sort options under a tappable mask and reports the
 * option the user taps. The constructor inflates the layout, makes the window focusable and full
 * width, and sends mask taps to dismissIfShowing. On an item tap the list's selected flags are
 * rewritten so exactly the tapped index is marked, the adapter is refreshed, the listener is told,
 * and the window closes.
 */
package app.popup2;

import adapter.SortAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import model.SupplyDetailSortBean;

public class SupplySortPopup extends PopupWindow {
    public List<SupplyDetailSortBean> data = new ArrayList<>();
    public RecyclerView recyclerView;
    public final Context context;

    public OnSortSelectedListener listener;

    public interface OnSortSelectedListener {
        void onSortSelected(View view, int position, SupplyDetailSortBean item);
    }

    public SupplySortPopup(Context context, List<SupplyDetailSortBean> data) {
        super(context);
        this.context = context;
        this.data = data;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.popup_supply_detail_sort, null);
        recyclerView = root.findViewById(R.id.rv_sort);
        View maskView = root.findViewById(R.id.view_mask);

        setContentView(root);
        // Focus lets the window take touches and the back key while it is open.
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);

        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfShowing();
            }
        });

        initList();
    }

    /**
     * Guards dismiss so it runs only while the window is actually showing, as both the mask and
     * item taps call it.
     */
    public final void dismissIfShowing() {
        if (isShowing()) dismiss();
    }

    public final void initList() {
        SortAdapter adapter = new SortAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
               SupplyDetailSortBean supplyDetailSortBean = adapter.getItem(i);
                adapter.notifyItemChanged(i,supplyDetailSortBean);
            }
        });
        // Marks only the tapped position as selected: for 3 options and a tap on index 1 the flags
        // become false, true, false. The listener is optional and dismissal happens even when data
        // is null.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                if (data != null) {
                    for (int j = 0; j < data.size(); j++) {
                        data.get(j).setSelected(i == j);
                    }
                    adapter.setNewData(data);
                    if (listener != null) listener.onSortSelected(view, i, data.get(i));
                }
                dismissIfShowing();
            }
        });
    }

    public void setListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }
}
