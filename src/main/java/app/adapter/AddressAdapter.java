/*
 * Binds address entries into item_address rows, showing name, phone, a province/city/area/detail
 * line and a default badge. The edit icon opens AddOrEditAddressActivity directly with the entry
 * attached. The delete icon, the btn_delete_address view and the ll_address area each report back
 * through an optional AddressActionListener, passing the holder's current adapter position. When
 * the adapter is built with selectable, rows flagged isSelect show a checked box with no left
 * inset, and every other row is indented 18 dp.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.adress.AddOrEditAddressActivity;
import com.welbenex.glny.model.GlxsAddressBean;

import app.util.AppUtils;

public class AddressAdapter extends BaseQuickAdapter<GlxsAddressBean.ListBean, BaseViewHolder> {

    /**
     * Fixed at construction. When false, the check box is always hidden and the content keeps an
     * 18 dp left margin.
     */
    public final boolean selectable;

    public AddressAdapter(boolean selectable) {
        super(R.layout.item_address);
        this.selectable = selectable;
    }

    @Override
    public void convert(final BaseViewHolder holder, final GlxsAddressBean.ListBean address) {
        RelativeLayout rlContent = holder.getView(R.id.rl_content);
        CheckBox check = holder.getView(R.id.check);

        // 设置数据
        holder.setText(R.id.tv_name, address.getName());
        holder.setText(R.id.tv_phone, address.getPhone());
        holder.setText(R.id.tv_address_detail, address.getProvince() + "  " + address.getCity() + "  " + address.getArea() + "  " + address.getAddress());

        // 设置默认标识
        View tvDefault = holder.getView(R.id.tv_default);
        // Type 1 marks the default address. Any other value hides the badge with GONE, so it takes
        // no space in the row.
        if (address.getType() == 1) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }

        // 编辑按钮点击
        View ivEdit = holder.getView(R.id.iv_edit);
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries isEdit=true and the bound entry under "addressModel".
                // putExtra only accepts the entry because ListBean is Serializable or Parcelable.
                view.getContext().startActivity(
                        new Intent(view.getContext(), AddOrEditAddressActivity.class)
                                .putExtra("isEdit", true)
                                .putExtra("addressModel", address)
                );
            }
        });

        // 删除按钮点击
        View ivDelete = holder.getView(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured during binding, so it
                // stays correct after inserts or removals. It can be NO_POSITION (-1) while the
                // row is being removed.
                if (listener != null) {
                    listener.onDeleteClick(view, holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.btn_delete_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEditClick(view, holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });

        // The cast requires rl_content's parent to be a LinearLayout. The existing params object
        // is changed in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
        // Visibility is set explicitly in every branch because recycled rows keep the previous
        // entry's state.
        if (selectable) {
            if (address.isSelect) {
                layoutParams.leftMargin = AppUtils.dpToPx(mContext, 0);
                check.setVisibility(View.VISIBLE);
                check.setChecked(true);
            } else {
                layoutParams.leftMargin = AppUtils.dpToPx(mContext, 18);
                check.setVisibility(View.GONE);
                check.setChecked(false);
            }
        } else {
            layoutParams.leftMargin = AppUtils.dpToPx(mContext, 18);
            check.setVisibility(View.GONE);
        }

    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setListener is called. Every click handler checks for null, so clicks do
     * nothing without a listener.
     */
    public AddressActionListener listener;

    public interface AddressActionListener {
        void onDeleteClick(View v, int position);

        void onEditClick(View v, int position);

        void onItemClick(View v, int position);
    }

}
