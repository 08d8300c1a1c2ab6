/*
 * Binds followable users into item_follow_lay rows, each with a name, profile text, avatar,
 * verification badge and a follow button whose look depends on the item's follow flag. The adapter
 * starts without data, so rows appear only after the caller supplies a list. Taps on the follow
 * button go to the adapter's child click listener, which the caller sets.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.FollowBean;

import app.util.ImageLoader;
import app.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.ListBean, BaseViewHolder> {

    /**
     * Used in convert for strings, colours, drawables and image loading.
     */
    public final Context context;

    public FollowAdapter(Context context) {
        super(R.layout.item_follow_lay);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, FollowBean.ListBean item) {
        LinearLayout follow_icon = helper.getView(R.id.follow_icon);
        TextView follow_icon_text = helper.getView(R.id.follow_icon_text);
        helper.addOnClickListener(R.id.follow_icon);
        ImageView verify_icon = helper.getView(R.id.verify_icon);

        helper.setText(R.id.user_name, item.getUserName());

        // Used when the profile is empty, so the field never keeps a recycled row's text.
        String profile = "暂无介绍";
        if (!StringUtils.isEmptyOrNull(item.getProfile())) {
            profile = item.getProfile();
        }
        helper.setText(R.id.profile, profile);


        //是否已经关注
        if (item.isFallow()) {
            // Both branches set the text, colour, start drawable and background, so a recycled
            // button never mixes the two looks.
            follow_icon_text.setText(context.getString(R.string.follow));
            follow_icon_text.setTextColor(context.getResources().getColor(R.color.white_material));
            follow_icon_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            follow_icon.setBackground(context.getResources().getDrawable(R.drawable.shape_f97801_20));
        } else {
            follow_icon_text.setText(context.getString(R.string.do_not_follow));
            follow_icon_text.setTextColor(context.getResources().getColor(R.color.bg_text_color));
            follow_icon_text.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jia_icon, 0, 0, 0);
            follow_icon.setBackground(context.getResources().getDrawable(R.drawable.shape_bagging_f7f5fa));
        }

        // Types 3 and 2 each get their own badge; any other type hides the badge with INVISIBLE,
        // which keeps its space so the row layout does not shift.
        if (item.getIdentityType() == 3) {
            verify_icon.setImageResource(R.mipmap.ic_dbr);
            verify_icon.setVisibility(View.VISIBLE);
        } else if (item.getIdentityType() == 2) {
            verify_icon.setImageResource(R.mipmap.ic_zj);
            verify_icon.setVisibility(View.VISIBLE);
        } else {
            verify_icon.setVisibility(View.INVISIBLE);
        }

        ImageLoader.loadImageWithFallback(context, item.getHeadUrl(), (ImageView) helper.getView(R.id.avatar), R.mipmap.avatar_placeholder);
    }

}
