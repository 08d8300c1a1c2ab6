/*
 * Shows a single list of countries in a popup and reports the tapped entry through
 * CountrySelectListener. The constructor stores the list, finds the views and calls setupList.
 * setupList hides the left list, fills the right list with a CountryAdapter, and wires item clicks
 * and the commit button. A listener set later with setListener still takes effect, because both
 * click handlers read the listener field at click time.
 */
package app.popup2;

import adapter.CountryAdapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.CountryBean;

import com.example.lib_common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CountrySelectPopup extends BasePopupWindow {
    public Context context;
    /**
     * The constructor replaces this list with its argument, which must not be null because
     * setupList calls size() on it.
     */
    public List<CountryBean.ListBean> countries=new ArrayList<>();

    public RecyclerView leftList;
    public RecyclerView rightList;
    public TextView commitButton;

    public CountrySelectListener listener;

    public CountrySelectPopup(Context context, List<CountryBean.ListBean> countries) {
        super(context);
        this.context=context;
        this.countries=countries;
        commitButton=(TextView) findViewById(R.id.tv_ppt_commit);
        leftList=(RecyclerView) findViewById(R.id.recyc_ppt_left);
        rightList=(RecyclerView) findViewById(R.id.recyc_ppt_right);
        setupList();
    }

    public final void setupList() {
        // Only the right list is used; the left one stays hidden.
        leftList.setVisibility(View.GONE);

        // With an empty list, no adapter is attached and neither the item click nor the commit
        // button gets a handler, so tapping commit does nothing.
        if (countries.size()>0) {
            CountryAdapter adapter = new CountryAdapter(countries);
            rightList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rightList.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                    CountryBean.ListBean bean = (CountryBean.ListBean) adapter.getItem(i);
                    if (listener != null) {
                        // Concatenating with an empty string turns the numeric city code into the
                        // String id; for example, code 12 becomes "12".
                        listener.onCountrySelected(""+bean.getCityCode(), bean.getCityName());
                    }
                    CountrySelectPopup.this.dismiss();
                }
            });

            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Commit reports an empty id and empty text instead of a list item, then
                        // dismisses.
                        listener.onCountrySelected("", "");
                    }
                    CountrySelectPopup.this.dismiss();
                }
            });
        }
    }

    public void setListener(CountrySelectListener listener) {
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
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    public interface CountrySelectListener {
        void onCountrySelected(String id, String text);
    }
}
