/*
 * Lets the user pick one of two roles and one of two meat types, then passes both choices to
 * SelectCategoryActivity. Each pair of buttons works as a radio choice through its selected state:
 * initData sets the defaults, onClick keeps each pair exclusive, and the next button reads the
 * selected states into a Bundle. The route annotation makes the screen reachable by path through
 * ARouter.
 */
package com.welbenex.glny.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welbenex.glny.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import libbase.BaseActivity;

import app.util.AppUtils;

@Route(path = "/app/SelectRoleActivity")
public class SelectRoleActivity extends BaseActivity {


    @BindView(R.id.btn_purchaser)
    public Button btnPurchaser;
    @BindView(R.id.btn_supplier)
    public Button btnSupplier;
    @BindView(R.id.btn_beef)
    public Button btnBeef;
    @BindView(R.id.btn_mutton)
    public Button btnMutton;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_role;
    }
    @Override
    public void initData() {
        btnPurchaser.setSelected(true);
        btnSupplier.setSelected(false);
        btnBeef.setSelected(true);
        btnMutton.setSelected(false);

    }

    @OnClick({R.id.next,R.id.tv_cause,R.id.btn_purchaser,R.id.btn_supplier,R.id.btn_beef,R.id.btn_mutton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_purchaser:
                btnPurchaser.setSelected(true);
                btnSupplier.setSelected(false);
                break;
            case R.id.btn_supplier:
                btnPurchaser.setSelected(false);
                btnSupplier.setSelected(true);
                break;
            case R.id.btn_beef:
                btnBeef.setSelected(true);
                btnMutton.setSelected(false);
                break;
            case R.id.btn_mutton:
                btnBeef.setSelected(false);
                btnMutton.setSelected(true);
                break;
            case R.id.tv_cause:
                // Closes this screen before opening SelectCauseActivity, so pressing back there
                // does not return here.
                finish();
                AppUtils.startActivitySimple(this, SelectCauseActivity.class);
                break;
            case R.id.next:
                Bundle bundle = new Bundle();
                // Role is 1 when purchaser is selected and 2 otherwise. For example, after tapping
                // supplier, btnPurchaser is unselected, so role is 2.
                bundle.putInt("role", btnPurchaser.isSelected() ? 1 : 2);
                // 1 = beef, 2 = mutton
                bundle.putInt("type", btnBeef.isSelected() ? 1 : 2);
                AppUtils.startActivityWithBundle(activity, SelectCategoryActivity.class, bundle);
                break;
        }
    }
}
