/*
 * Shows the service module screen, reachable through the ARouter path below; onCreate sets the
 * same layout that getLayoutId returns, and initData does nothing.
 */
package activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.service_module.R;

import libbase.BaseActivity;

@Route(path = "/service_module/ServiceActivity")
public class ServiceActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
    }

    @Override
    public void initData() {

    }
}
