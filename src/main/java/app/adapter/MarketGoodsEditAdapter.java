/*
 * Binds editable goods rows in which the user types a needed quantity. The value is written back
 * into each bean's needStock as it changes. Each EditText keeps its current watcher as a view tag
 * keyed by the et_quantity id. The next bind uses that tag to find and remove the old watcher
 * before filling in the new bean's value.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import bean.DistListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;

import java.util.List;

public class MarketGoodsEditAdapter extends BaseQuickAdapter<DistListBean.ListBean.MarketGoodsListBean, BaseViewHolder> {
    public MarketGoodsEditAdapter(List<DistListBean.ListBean.MarketGoodsListBean> data) {
        super(R.layout.item_edit_market_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DistListBean.ListBean.MarketGoodsListBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getProductChildClassStr());
        EditText etQuantity = (EditText) holder.getView(R.id.et_quantity);
        // The watcher of the previous bind is removed before a new one is added, so a recycled
        // EditText only writes into the bean it currently shows.
        bindQuantityWatcher(etQuantity,bean);

    }

    public final void bindQuantityWatcher(EditText editText,DistListBean.ListBean.MarketGoodsListBean bean) {
        // The old watcher is removed before setText, so loading the new value does not write into
        // the previous bean. The new watcher is added only after setText, so loading does not
        // write back into this bean either.
        Object oldWatcher = editText.getTag(R.id.et_quantity);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(bean.getNeedStock());
        TextWatcher watcher = new TextWatcher() {
            // Set in onTextChanged and read in afterTextChanged for the same edit. It is true when
            // three or more characters follow the last dot.
            public boolean isDecimal;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // more than two digits after the decimal point
                if (s.toString().contains(".")) {
                    // Length minus the index of the last dot is one more than the number of
                    // decimals. "1.234" gives 5 - 1 = 4 and sets the flag, while "1.23" gives 3
                    // and is allowed.
                    if (s.length() - s.toString().lastIndexOf(".") >= 4) {
                        isDecimal = true;
                    } else {
                        isDecimal = false;
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (isDecimal) {
                    // Drops the last character, so "1.234" becomes "1.23", then puts the cursor at
                    // the end. Setting text here runs this watcher again with the shorter text.
                    String str = s.toString().substring(0, s.toString().length() - 1);
                    editText.setText(str);
                    editText.setSelection(editText.getText().length());
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5".
                if (s.toString().startsWith(".")) {
                    editText.setText("0" + s);
                    editText.setSelection(editText.getText().length());
                }
                // Reads from the EditText rather than s, so the stored quantity includes the
                // corrections above. It is trimmed.
                String quantity = editText.getText().toString().trim();
                bean.setNeedStock(quantity);
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_quantity, watcher);
    }
}
