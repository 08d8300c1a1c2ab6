package com.youth.banner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for youth Banner's BannerAdapter (com.youth.banner.adapter): holds the banner's data,
 * makes the page holder and binds an item into it.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> {

    /**
     * Unlike the real class, this stub is no RecyclerView.Adapter.
     */
    protected List<T> mDatas = new ArrayList<>();

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public T getData(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);
}
