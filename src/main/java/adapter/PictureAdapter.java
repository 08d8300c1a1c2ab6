/*
 * Drives an image-picking grid in which add tiles and picture tiles share one adapter. User taps
 * go to a PictureActionListener together with the current mode. convert sizes each picture to the
 * grid's column width, loads oldPath with Glide when it is non-empty, and wires the preview and
 * delete clicks; add tiles wire only the add click. The click handlers read mListener and mMode
 * when clicked, so setListener and setMode take effect without rebinding.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.lib_common.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import model.PictureModel;

import app.util.StringUtils;

/**
 * Multi-type list: type 1 is the add tile, type 2 is a picture; the item's getItemType() value selects the
 * layout.
 */
public class PictureAdapter extends BaseMultiItemQuickAdapter<PictureModel, BaseViewHolder> {
    public PictureActionListener mListener;
    public GridLayoutManager layoutManager;
    /**
     * This value is passed back unchanged in onDelete and onAddClick; the adapter itself never
     * branches on it.
     */
    public int mMode = 1;//操作模式

    public PictureAdapter(List<PictureModel> data, GridLayoutManager layoutManager) {
        super(data);
        this.layoutManager = layoutManager;
        //添加
        addItemType(1, R.layout.view_upload_image);
        //图片
        addItemType(2, R.layout.item_select_image);

    }

    @Override
    public void convert(BaseViewHolder helper, PictureModel item) {
        if (item.getItemType() == 2) {
            //按列数适配图片高度
            ImageView ivPhoto = helper.getView(R.id.iv_picture);
            ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            //屏幕宽度/个数-左右padding，marging
            layoutParams.height = layoutManager.getWidth() / layoutManager.getSpanCount() - ivPhoto.getPaddingLeft() * 3 - lp.leftMargin * 3;
            ivPhoto.setLayoutParams(layoutParams);
            //加载图片
            if (!StringUtils.isEmptyOrNull(item.oldPath)) {
                Glide.with(mContext)
                        .load(item.oldPath)
                        .into(ivPhoto);
            }
            helper.getView(R.id.iv_picture).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener!=null){
                        // getAdapterPosition is read at click time, so it reflects any moves since
                        // the row was bound.
                        mListener.onPreview(helper.getAdapterPosition(),view);
                    }
                }
            });
            helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The path passed here is that of the item bound when convert ran,
                        // captured by the listener.
                        mListener.onDelete(mMode, helper.getAdapterPosition(), item.oldPath, view);
                    }
                }
            });
        } else {
            //添加布局
            helper.getView(R.id.ll_upload_layout).setOnClickListener(new View.OnClickListener() {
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
