/*
 * Checks the two filters on the market list of SupplyFragment, hosted through
 * ConferenceAndMarketFragmentsTest.host. market() logs in, adds three goods through /marketWH/add
 * and waits for the list. Each test then opens a filter dialog, drives its adapters' click
 * listeners directly, confirms with btn_ok and waits for the list to shrink. The one-third
 * expectation rests on the list holding equal batches of the three goods: each test adds one of
 * each, and the wait in market() requires the row count to be a multiple of three.
 */
package com.welbenex.glny.fragment;

import static com.welbenex.glny.fragment.ConferenceAndMarketFragmentsTest.host;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageSupplyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dialog.PlaceSelectDialog;
import dialog.PlaceSelectDialog2;

/** The market list's category filter (PlaceSelectDialog2) and origin filter (PlaceSelectDialog). */
@RunWith(RobolectricTestRunner.class)
public class SupplyFragmentFiltersTest extends AppTestBase {

    /** Three goods on offer (type 1, 供应): 小麦 from 中国, 牛肉 from 巴西, 猪肉 from 阿根廷; the market opened on them. */
    static BaseQuickAdapter<HomePageSupplyBean.ListBean, ?> market(String phone, SupplyFragment[] out) {
        String token = logIn(phone);
        // Each triple is main class, child class and country id. The child classes 11, 21, 22 and
        // the countries 1, 2, 3 all differ, so either filter matches exactly one good per batch.
        String[][] goods = {{"1", "11", "1"}, {"2", "21", "2"}, {"2", "22", "3"}};
        for (String[] g : goods) post("/marketWH/add", "{\"productMainClass\":" + g[0] + ",\"productChildClass\":" + g[1]
                + ",\"countryId\":" + g[2] + ",\"price\":\"3\",\"stock\":\"5\"}", token);
        // The fragment goes back to the caller through the one-element out array, since the return
        // value is the adapter.
        out[0] = host(new SupplyFragment(1));
        RecyclerView list = out[0].getView().findViewById(R.id.rv_supply);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<HomePageSupplyBean.ListBean, ?> a = (BaseQuickAdapter<HomePageSupplyBean.ListBean, ?>) list.getAdapter();
        // Requiring a non-zero multiple of three keeps the test from reading the list before
        // anything has loaded, or while only part of a batch is there.
        waitFor(() -> a.getData().size() > 0 && a.getData().size() % 3 == 0);   // three per test in this class
        return a;
    }

    @Test
    public void theCategoryFilterKeepsTheChosenSubclassOnly() {
        SupplyFragment[] f = new SupplyFragment[1];
        BaseQuickAdapter<HomePageSupplyBean.ListBean, ?> a = market("13900130031", f);
        TextView category = f[0].getView().findViewById(R.id.tv_category);
        category.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlaceSelectDialog2 && ShadowDialog.getLatestDialog().isShowing());
        PlaceSelectDialog2 d = (PlaceSelectDialog2) ShadowDialog.getLatestDialog();
        // In the dialog's first list, position 1 is 肉类. Clicking it fills the second list, whose
        // last entry must be 猪肉.
        assertEquals("肉类", d.provinceAdapter.getItem(1).getName());
        d.provinceAdapter.listener.onPlaceClick(d.provinceList, 1, d.provinceAdapter.getItem(1));
        assertEquals("猪肉", d.cityAdapter.getItem(d.cityAdapter.getData().size() - 1).getName());
        int pork = d.cityAdapter.getData().size() - 1;
        d.cityAdapter.listener.onPlaceClick(d.cityList, pork, d.cityAdapter.getItem(pork));
        // all is read before confirming. With two batches, 6 rows, the filter must leave 6 / 3 = 2
        // rows, each with child class 22.
        int all = a.getData().size();
        d.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> a.getData().size() == all / 3);
        for (HomePageSupplyBean.ListBean r : a.getData()) assertEquals("22", r.getProductChildClass());
        // An active category filter draws the category label in bg_5CB85C.
        assertEquals(f[0].getResources().getColor(R.color.bg_5CB85C), category.getCurrentTextColor());
    }

    @Test
    public void theOriginFilterKeepsTheChosenCountryOnly() {
        SupplyFragment[] f = new SupplyFragment[1];
        BaseQuickAdapter<HomePageSupplyBean.ListBean, ?> a = market("13900130032", f);
        f[0].getView().findViewById(R.id.tv_place_of_origin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlaceSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        PlaceSelectDialog d = (PlaceSelectDialog) ShadowDialog.getLatestDialog();
        // In the origin dialog, position 1 is 巴西. Picking it alone and confirming must leave one
        // row per batch, each with country id 2.
        assertEquals("巴西", d.provinceAdapter.getItem(1).getName());
        d.provinceAdapter.listener.onPlaceClick(d.provinceView, 1, d.provinceAdapter.getItem(1));
        int all = a.getData().size();
        d.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> a.getData().size() == all / 3);
        for (HomePageSupplyBean.ListBean r : a.getData()) assertEquals("2", r.getCountryId());
    }
}
