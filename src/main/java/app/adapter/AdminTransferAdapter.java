/*
 * Shows one row per string in item_admin_transfer and gives each row's tv_transfer view a click
 * handler. That handler builds an OperationAuthorityDialog about handing over senior administrator
 * rights. The item string itself is not bound to any view, and the dialog text is fixed.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welbenex.glny.R;

import java.util.List;

import dialog.OperationAuthorityDialog;

public class AdminTransferAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdminTransferAdapter( List<String> data ) {
        super(R.layout.item_admin_transfer, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView transfer = holder.getView(R.id.tv_transfer);

        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is configured through its public contentText and yesText fields, with
                // the confirm label "转移" set to #FF3B30.
                OperationAuthorityDialog dialog = new OperationAuthorityDialog(mContext);
                dialog.contentText.setText("是否将高级管理员权限转移给\"张三\"，您将自动降级为\"管理员\"身份，是否转移？");
                dialog.yesText.setText("转移");
                dialog.yesText.setTextColor(Color.parseColor("#FF3B30"));
            }
        });
    }
}
