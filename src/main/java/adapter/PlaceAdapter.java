/*
 * Shows place names in a selection list, with selected rows in blue. When built with showImage
 * true, selected rows also get a light grey background and other rows white; otherwise the
 * background is left untouched. The check icon appears only when an item is both selected and has
 * isShowCheck set. Row taps go to the OnPlaceClickListener along with the adapter position at tap
 * time.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib_common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import model.PlaceBean;

/**
 * 首页地点选择adapter
 */
public class PlaceAdapter extends BaseQuickAdapter<PlaceBean, BaseViewHolder> {
    public final Context context;
    public OnPlaceClickListener listener;
    /**
     * Set only by the two-argument constructor, this flag switches the background styling on.
     */
    public boolean showStatus = false;

    public PlaceAdapter(Context context) {
        super(R.layout.item_home_page_place);
        this.context = context;
    }

    public PlaceAdapter(Context context, boolean showImage) {
        super(R.layout.item_home_page_place);
        this.context = context;
        this.showStatus = showImage;
    }


    @Override
    public void convert(final BaseViewHolder helper, final PlaceBean item) {
        TextView tvPlace = helper.getView(R.id.tv_place_name);
        ImageView ivSelect = helper.getView(R.id.iv_select_status);
        tvPlace.setText(item.getName());
        if (showStatus) {
            if (item.isSelected()) {
                helper.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_F5F5F7));
            } else {
                helper.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        //已经选择, 颜色区分
        if (item.isSelected()) {
            // A selected item can still hide its check mark when isShowCheck is false; its text
            // stays blue either way.
            if (item.isShowCheck()) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);

            }
            tvPlace.setTextColor(context.getResources().getColor(R.color.blue_3261D2));
        } else {
            ivSelect.setVisibility(View.GONE);
            tvPlace.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        // A new click listener is attached on each bind. The adapter's listener field is read at
        // click time, so setListener may be called after the rows are bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlaceClick(v, helper.getAdapterPosition(), item);
                }
            }
        });
    }

    public void setListener(OnPlaceClickListener listener) {
        this.listener = listener;
    }

    public interface OnPlaceClickListener {
        void onPlaceClick(View v, int position, PlaceBean item);
    }
}
