/*
 * A two-column area picker where the left list holds provinces and the right list holds the cities
 * of the highlighted province. It starts with the first province highlighted and its cities shown;
 * tapping a province swaps the city list, and tapping a city reports it through
 * OnAreaSelectedListener and closes the popup. The commit button reports three empty strings
 * instead. All of this wiring happens only when the province list is non-empty, so with no
 * provinces neither list gets an adapter and the commit button has no handler.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ProvinceCityBean;

import com.example.lib_common.R;

import java.util.ArrayList;

import adapter.CityAdapter;
import adapter.ProvinceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import ui.base.ShareDialogBase;

// 仓库地区选择弹窗
public class WarehouseSelectPopup extends ShareDialogBase {

    public ArrayList<ProvinceCityBean.ListBean> provinces = new ArrayList<>();
    public TextView commitView;
    public RecyclerView provinceList;
    public RecyclerView cityList;
    public Context context;
    public OnAreaSelectedListener listener;

    public interface OnAreaSelectedListener {
        /**
         * Despite the parameter names, the city tap passes the province code, the city code and
         * the city name, in that order.
         */
        void onAreaSelected(String province, String city, String area);
    }

    public WarehouseSelectPopup(Context context, ArrayList<ProvinceCityBean.ListBean> provinces) {
        super(context);
        this.context = context;
        this.provinces = provinces;
        commitView = (TextView) findViewById(R.id.tv_ppt_commit);
        provinceList = (RecyclerView) findViewById(R.id.recyc_ppt_left);
        cityList = (RecyclerView) findViewById(R.id.recyc_ppt_right);
        initLists();
        setDismissWhenTouchOutside(true); // 设置点击外部消失
    }

    public final void initLists(){
        // Nothing is set up for an empty list, which also avoids reading index 0 for the initial
        // city list.
        if(provinces.size() > 0){
            ProvinceAdapter proAdapter = new ProvinceAdapter(provinces);
            provinceList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            provinceList.setAdapter(proAdapter);
            CityAdapter cityAdapter = new CityAdapter(provinces.get(0).getCityList());
            cityList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            cityList.setAdapter(cityAdapter);
            // Highlights the first province to match the city list loaded from provinces.get(0)
            // above.
            proAdapter.setSelectedPosition(0);
            proAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    ProvinceCityBean.ListBean item = proAdapter.getItem(i);
                    proAdapter.setSelectedPosition(i);
                    // Only the city adapter's data changes; its click handler reads from the
                    // adapter, so taps always refer to the city list on screen.
                    cityAdapter.setNewData(item.getCityList());
                }
            });
            cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    ProvinceCityBean.ListBean.CityListBean item = cityAdapter.getItem(i);
                    if(listener != null){
                        // The listener is optional; the popup dismisses after a city tap either
                        // way.
                        listener.onAreaSelected(item.getProvinceCode(), item.getCityCode(), item.getCityName());
                    }
                    dismiss();
                }
            });
            commitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // Reports empty strings for all three values rather than any selected
                        // city, then closes.
                        listener.onAreaSelected("", "", "");
                    }
                    dismiss();
                }
            });
        }

    }
    public void setListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_warehouse_select);
    }
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() { return null; }

    @Override
    public View initAnimaView() { return null; }
}
