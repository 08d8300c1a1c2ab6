/*
 * Builds a demo list in a RecyclerView. onCreate reads the category from the fragment arguments.
 * initView then fills fixed sample data and uses that category to pick the adapter and its
 * matching click listener. Both branches set up a vertical linear layout with nested scrolling
 * turned off, and differ only in adapter, data and listener.
 */
package com.welbenex.glny.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welbenex.glny.R;
import com.welbenex.glny.adapter.InformationNewsAdapter;
import com.welbenex.glny.adapter.NewsListAdapter;
import com.welbenex.glny.listener.InformationItemListener;
import com.welbenex.glny.listener.NewsItemListener;
import com.welbenex.glny.model.InformationNewsModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import libbase.BaseFragment;

/**
 * 描述：zixun
 */
@Deprecated
public class InformationFragment extends BaseFragment {

    @BindView(R.id.recyc_fn)
    public RecyclerView recycFn;
    /**
     * Taken from the "param1" argument; it stays null when the fragment is created without
     * arguments.
     */
    public String category;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    public void initView(View view) {


        ArrayList<String> objects = new ArrayList<>();

        ArrayList<InformationNewsModel> newsModels = new ArrayList<>();

        // Nine passes give objects the strings "0" to "8" and give newsModels 18 entries,
        // alternating models built with 1 and with 2.
        for (int i = 0; i < 9; i++) {


            objects.add(i + "");
            newsModels.add(new InformationNewsModel(1));
            newsModels.add(new InformationNewsModel(2));
        }

        BaseQuickAdapter adapter;
        LinearLayoutManager linearLayoutManager;
        // category is null when no arguments were passed, and the news list is then shown; only
        // the exact string selects the information adapter.
        if ("资讯".equals(category)) {

            linearLayoutManager = new LinearLayoutManager(getActivity());
            adapter = new InformationNewsAdapter(newsModels);
            recycFn.setLayoutManager(linearLayoutManager);
            recycFn.setNestedScrollingEnabled(false);
            recycFn.setAdapter(adapter);


            adapter.setOnItemClickListener(new InformationItemListener(this));

        } else {

            linearLayoutManager = new LinearLayoutManager(getActivity());
            // The news adapter gets the nine plain strings, not the models.
            adapter = new NewsListAdapter(objects);
            recycFn.setLayoutManager(linearLayoutManager);
            recycFn.setNestedScrollingEnabled(false);
            recycFn.setAdapter(adapter);


            adapter.setOnItemClickListener(new NewsItemListener(this));

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in the fragment's create step so that category is set before initView
        // chooses an adapter.
        if (getArguments() != null) {
            category = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
}
