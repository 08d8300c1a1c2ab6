/*
 * Binds user search results: a display name, a company line with a level icon chosen by user type,
 * and an avatar with a default fallback. When a search keyword was given, it is highlighted in the
 * name. Any exception while binding is printed, and the row is left as far as binding got.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageSearchUserBean;

import app.util.AppHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

/**
 *搜索用户列表适配其
 */

public class SearchUserAdapter extends BaseQuickAdapter<HomePageSearchUserBean.ListBean, BaseViewHolder> {
    public final Context context;
    public final String keyword;

    public SearchUserAdapter(Context context,String keyword) {
        super(R.layout.layout_received_order_list);
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageSearchUserBean.ListBean item) {
        try {
            TextView tvUserPosition = holder.getView(R.id.tv_user_position);
            // The display name is the real name, or the user name when the real name is empty or
            // null; the highlight below uses the same choice.
            holder.setText(R.id.tv_real_name, StringUtils.isEmptyOrNull(item.getRealName())?item.getUserName():item.getRealName());
            // User types 2 and 3 show the company name; any other type shows the no-company text.
            holder.setText(R.id.tv_user_position, item.getUserType() == 2 || item.getUserType() == 3 ? item.getCompanyName() : context.getString(R.string.current_no_company));
            if (item.getUserType() == 3) {
                tvUserPosition.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.hot_compony_ic_level_1, 0, 0, 0);
            } else if (item.getUserType() == 2) {
                tvUserPosition.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.station_executive, 0, 0, 0);
            } else {
                // Other types clear the icon, so a recycled row drops the icon from its last user.
                tvUserPosition.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (StringUtils.isNotEmptyText(keyword)){
                TextView textView = holder.getView(R.id.tv_real_name);
                AppHelper.highlightText(textView, StringUtils.isEmptyOrNull(item.getRealName()) ? item.getUserName() : item.getRealName(),keyword);
            }
            ImageLoader.loadImageWithFallback(context, item.getAvatar(), (ImageView) holder.getView(R.id.iv_user_avatar),R.mipmap.ic_circle_default);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
