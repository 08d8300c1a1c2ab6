package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.lib_common.R;

import java.util.List;

import g.e.a.b_2;
import g.g.a.a.a.a_2;
import g.g.a.a.a.c_2;

import model.PictureModel;

import app.util.StringUtils;

/**
 * Multi-type list: type 1 is the add tile, type 2 is a picture; the item's a() value selects the
 * layout.
 */
public class PictureAdapter extends a_2<PictureModel, c_2> {
    public PictureActionListener mListener;
    public GridLayoutManager layoutManager;
    public int mMode = 1;//操作模式

    public PictureAdapter(List<PictureModel> data, GridLayoutManager layoutManager) {
        super(data);
        this.layoutManager = layoutManager;
        //添加
        Y(1, R.layout.view_upload_image);
        //图片
        Y(2, R.layout.item_select_image);

    }

    @Override
    public void l(c_2 helper, PictureModel item) {
        // Only picture items get sizing, loading and preview/delete handlers; every other type is
        // treated as the add tile.
        if (item.a() == 2) {
            //按列数适配图片高度
            ImageView ivPhoto = helper.e(R.id.iv_picture);
            ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            //屏幕宽度/个数-左右padding，marging
            layoutParams.height = layoutManager.getWidth() / layoutManager.u() - ivPhoto.getPaddingLeft() * 3 - lp.leftMargin * 3;
            ivPhoto.setLayoutParams(layoutParams);
            //加载图片
            if (!StringUtils.isEmptyOrNull(item.oldPath)) {
                // Loading is skipped for empty or null paths, so a recycled view may keep the
                // previous image.
                b_2.t(w)
                        .v(item.oldPath)
                        .A0(ivPhoto);
            }
            helper.e(R.id.iv_picture).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener!=null){
                        // Position is read at click time, not bind time, so it follows later
                        // inserts and removals.
                        mListener.onPreview(helper.getAdapterPosition(),view);
                    }
                }
            });
            helper.e(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Passes the current mode and the item's old path so the listener can
                        // remove the right source.
                        mListener.onDelete(mMode, helper.getAdapterPosition(), item.oldPath, view);
                    }
                }
            });
        } else {
            //添加布局
            helper.e(R.id.ll_upload_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAddClick(mMode, v);
                    }
                }
            });

        }
    }

    public void setMode(int mMode) {
        this.mMode = mMode;
    }

    public void setListener(PictureActionListener mListener) {
        this.mListener = mListener;
    }

    public interface PictureActionListener {
        //删除
        void onDelete(int mode, int position, String posUrl, View v);

        //预览
        void onPreview(int position, View v);

        //添加
        void onAddClick(int mode, View v);
    }
}
