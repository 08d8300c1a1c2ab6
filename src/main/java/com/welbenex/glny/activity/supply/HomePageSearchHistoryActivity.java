/*
 * Runs a search screen with two blocks in one layout: the history block, rebuilt from the map in
 * UserSession each time showHistory runs, and the results block, whose ViewPager gets a new
 * adapter on each search. The keyboard's search key, the search button and a tapped history row
 * all call search. search stores the keyword in UserSession before it builds the pages, so the
 * next showHistory lists it. Clearing the history saves an empty map and redraws, which hides the
 * block. search hides history and shows results by visibility alone.
 */
package com.welbenex.glny.activity.supply;

import adapter.FragmentListPagerAdapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.HomePageSearchAllFragment;
import com.welbenex.glny.fragment.HomePageSearchNewsFragment;
import com.welbenex.glny.fragment.HomePageSearchSupplyFragment;
import com.welbenex.glny.fragment.HomePageSearchUserFragment;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.session2.UserSession;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.SearchHistoryBean;

/**
 * 首页搜索: a search box over the stored search history (newest first, tap to search again,
 * clear). A search stores the keyword and shows the results in five tabs: 全部, 供应, 求购, 资讯,
 * 用户 (HomePageSearchAll/Supply(1)/Supply(2)/News/UserFragment).
 */
public class HomePageSearchHistoryActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.lin_search_history)
    public LinearLayout linSearchHistory;
    @BindView(R.id.ll_history_list)
    public LinearLayout llHistoryList;
    @BindView(R.id.tv_clear_history)
    public TextView tvClearHistory;
    @BindView(R.id.lin_search_result)
    public LinearLayout linSearchResult;
    @BindView(R.id.smartab_search)
    public SmartTabLayout smartabSearch;
    @BindView(R.id.vp_search)
    public ViewPager vpSearch;

    /**
     * The last word that passed the empty check in search; it is only assigned there.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page_search_history;
    }

    @Override
    public void initData() {
        // The keyboard's search key takes the same path as the button. Returning true consumes the
        // action, and any other action returns false so the editor handles it as usual.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        showHistory();
    }

    @OnClick({R.id.tv_search, R.id.tv_cancel, R.id.tv_clear_history})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            search(etSearch.getText().toString().trim());
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_clear_history) {
            // This overwrites the stored history with an empty map, so the following showHistory
            // finds no items and hides the history block.
            UserSession.saveSearchHistory(new java.util.LinkedHashMap<String, SearchHistoryBean>());
            showHistory();
        }
    }

    /**
     * Lists the stored keywords, newest first; the history block hides when there are none.
     */
    public final void showHistory() {
        // Old rows are removed first so that repeated calls, such as after a clear, do not stack
        // duplicate rows.
        llHistoryList.removeAllViews();
        Map<String, SearchHistoryBean> history = UserSession.getSearchHistory();
        List<SearchHistoryBean> items = new ArrayList<>();
        // A missing stored map is treated as an empty history.
        if (history != null) {
            items.addAll(history.values());
        }
        // Sorts by time, larger first, because b is compared against a. For example, times 100 and
        // 250 give the 250 row first. Long.compare avoids the overflow that subtracting two longs
        // could cause.
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        for (final SearchHistoryBean item : items) {
            // Inflating with the parent but attachToRoot false gives the row the list's layout
            // params, and the row is then added explicitly below. The item layout's root must be a
            // TextView for this cast.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_history, llHistoryList, false);
            tv.setText(item.getKeyword());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box shows the reused word, and search receives the stored keyword
                    // directly rather than re-reading the field.
                    etSearch.setText(item.getKeyword());
                    search(item.getKeyword());
                }
            });
            llHistoryList.addView(tv);
        }
        linSearchHistory.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the keyword and (re)builds the five result tabs for it; the pages of an earlier
     * search are removed first so that every tab loads the new keyword.
     */
    public final void search(String word) {
        // For empty or null input it shows a toast and returns, so nothing is stored and the
        // visible block does not change.
        if (StringUtils.isEmptyOrNull(word)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        keyword = word;
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setKeyword(word);
        bean.setTime(System.currentTimeMillis());
        // The keyword is saved before the pages are built. The history rows are not redrawn here
        // because the block is hidden below.
        UserSession.addSearchHistory(bean);
        KeyboardUtils.hideSoftInput(etSearch);

        FragmentManager fm = getSupportFragmentManager();
        // This removes every fragment the activity's manager holds, not only earlier pager pages.
        // The list is copied before the loop, and commitNow completes the removal before
        // setAdapter runs instead of queuing it.
        if (!fm.getFragments().isEmpty()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment f : new ArrayList<>(fm.getFragments())) {
                transaction.remove(f);
            }
            transaction.commitNow();
        }
        // titles and fragments are parallel lists: index i of each forms one tab, and the add
        // order is the tab order. The two supply tabs differ only by the first argument, 1 or 2.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        fragments.add(new HomePageSearchAllFragment(word));
        titles.add("供应");
        fragments.add(new HomePageSearchSupplyFragment(1, word));
        titles.add("求购");
        fragments.add(new HomePageSearchSupplyFragment(2, word));
        titles.add("资讯");
        fragments.add(new HomePageSearchNewsFragment(word));
        titles.add("用户");
        fragments.add(new HomePageSearchUserFragment(word));
        vpSearch.setAdapter(new FragmentListPagerAdapter(fm, fragments, titles));
        // The limit equals the page count (5), so all pages stay alive and switching tabs does not
        // recreate them.
        vpSearch.setOffscreenPageLimit(fragments.size());
        // The strip is bound after the adapter is set so it reads the five titles from it.
        smartabSearch.setViewPager(vpSearch);
        // Each new search opens on the first tab, 全部.
        vpSearch.setCurrentItem(0);

        linSearchHistory.setVisibility(View.GONE);
        linSearchResult.setVisibility(View.VISIBLE);
    }
}
