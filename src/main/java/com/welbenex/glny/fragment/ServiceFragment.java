/*
 * Service tab with a single action: tapping tv_fs uses ARouter to open the route
 * /service_module/ServiceActivity. The layout comes from fragment_service, and the generated
 * binding wires the click.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welbenex.glny.R;

import com.alibaba.android.arouter.launcher.ARouter;

import libbase.BaseFragment;

/**
 * 服务界面
 */
public class ServiceFragment extends BaseFragment {
    @BindView(R.id.tv_fs)
    TextView tvFs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    /**
     * Called by ServiceFragment_ViewBinding's debounced listener, not registered in this class.
     */
    @OnClick(R.id.tv_fs)
    public void onClick() {
        ARouter.getInstance().build("/service_module/ServiceActivity").navigation();
    }
}
