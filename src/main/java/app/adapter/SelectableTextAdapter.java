/*
 * Fills a flow layout of text tags from strings, each inflated from item_tag_layout1. Taps are
 * reported to a listener with the tag's index and the selection the tag would switch to.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbenex.glny.R;

import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class SelectableTextAdapter extends BaseTagAdapter<String, TextView> {

    public OnItemClickListener itemClickListener;

    public SelectableTextAdapter(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(final TextView textView, String value, final int position) {
        textView.setText(value);
        // Every tag is reset to unselected on bind. The click handler only reports the inverted
        // state and does not change selection, so any selection the user sees comes from the
        // listener's code.
        textView.setSelected(false);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, !textView.isSelected());
                }
            }
        });
    }

    @Override
    public TextView newViewHolder(View viewGroup) {
        // The holder is the title TextView found inside the inflated tag layout.
        return viewGroup.findViewById(R.id.material_title_text_button);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tag_layout1;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isSelect);
    }
}
