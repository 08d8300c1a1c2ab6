/*
 * Shows the transaction module screen; onCreate sets the layout getLayoutId returns, and initData
 * does nothing.
 */
package activity;

import android.os.Bundle;

import com.example.transaction_module.R;

import libbase.BaseActivity;

public class TransactionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
    }

    @Override
    public void initData() {

    }
}
