/*
 * Each item is a group of top icons, and the adapter only draws the cover background: the selected
 * drawable for the row at selectedPosition and the plain colour for every other row.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

//首页头部图标
public class TopIconAdapter3 extends BaseQuickAdapter<List<HomePageBean.TopIconBoBean>,BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedPosition.
     */
    public int selectedPosition = 0;

    public TopIconAdapter3(List<List<HomePageBean.TopIconBoBean>> data) {
        super(R.layout.item_top_icon_3,data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<HomePageBean.TopIconBoBean> item) {
        boolean isSelected = selectedPosition == helper.getAdapterPosition() ? true: false;
        ImageView imageView =  (ImageView) helper.getView(R.id.iv_cover);
        if(isSelected) {
            imageView.setBackground(mContext.getResources().getDrawable(R.drawable.small_sel));
        }else{
            imageView.setBackground(mContext.getResources().getDrawable(R.color.small_nosel));
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        // A full refresh is needed so that both the previously selected row and the new one are
        // redrawn.
        notifyDataSetChanged();
    }
}
