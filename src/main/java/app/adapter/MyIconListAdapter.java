/*
 * Shows grouped icons: each row has a type name and a nested five-column grid of that group's
 * icons, served by a new IconGridAdapter built on each bind. A tap on any icon in any grid builds
 * an OperationAuthorityDialog and fills in its button and message text.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.MyIconListBean;

import java.util.List;

import app.util.StringUtils;
import dialog.OperationAuthorityDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyIconListAdapter extends BaseQuickAdapter<MyIconListBean.ListBean, BaseViewHolder> {

    public MyIconListAdapter(List<MyIconListBean.ListBean> data) {
        super(R.layout.item_my_icon_list_lay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyIconListBean.ListBean item) {

        // The name is set when non-empty and cleared otherwise, so a recycled row never keeps the
        // previous row's name.
        if(!StringUtils.isEmptyOrNull(item.getTypeName())){
            helper.setText(R.id.type_grid_name, item.getTypeName());
        } else {
            helper.setText(R.id.type_grid_name, "");
        }

        List<MyIconListBean.ListBean.IconListBean> mDatas = item.getIconList();

        RecyclerView typeGrid = helper.getView(R.id.type_grid);

        // A fresh layout manager and adapter are made on each bind, so a recycled grid shows only
        // this item's icons.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.mContext, 5);
        BaseQuickAdapter<MyIconListBean.ListBean.IconListBean, BaseViewHolder> mAdapter = new IconGridAdapter(mDatas, gridLayoutManager);


        typeGrid.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off, so scrolling is left to the outer list rather than the inner
        // grid.
        typeGrid.setNestedScrollingEnabled(false);
        typeGrid.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OperationAuthorityDialog authorityDialog = new OperationAuthorityDialog( MyIconListAdapter.this.mContext);
                authorityDialog.yesText.setText("去认证");
                authorityDialog.contentText.setText("您好，请先完成商户认证，才能开通“我的店铺”功能。");

            }
        });


    }
}
