/*
 * Binds supply listings into item_home_page_supply rows: title with optional keyword highlighting,
 * up to three tags, update time, provider count, a row of provider avatars, a corner badge and a
 * price line. With displayMode 2, the price is hidden and the row uses purchase icons and blue
 * tags. Any other value shows the price with supply icons and orange tags, and only mode 1 places
 * btn_provider below ll_title_anchor. showDivider shows the divider line and drops the 8 dp top
 * margin. Row clicks pass through a debounced listener to the optional SupplyItemClickListener.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.AppHelper;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageSupplyBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;

/**
 * 获取供应信息Adapter
 */
public class HomePageSupplyAdapter extends BaseQuickAdapter<HomePageSupplyBean.ListBean, BaseViewHolder> {
    /**
     * Set only by the constructor. When StringUtils.isNotEmptyText is false for it, titles are
     * shown without highlighting.
     */
    public String highlightKeyword;
    /**
     * Read on every bind by convert and styleTag. Changing it affects only rows bound afterwards.
     */
    public int displayMode = 1;
    public boolean showDivider = false;
    /**
     * Used instead of mContext for dp conversion, resources and creating avatar views.
     */
    public final Context context;

    public HomePageSupplyAdapter(Context context, boolean showDivider, String highlightKeyword) {
        super(R.layout.item_home_page_supply);
        this.context = context;
        this.showDivider = showDivider;
        this.highlightKeyword = highlightKeyword;
    }

    @Override
    public void convert(final BaseViewHolder holder, HomePageSupplyBean.ListBean item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        RelativeLayout rlItem = holder.getView(R.id.rl_item);
        ImageView ivPurchase = holder.getView(R.id.iv_purchase);
        LinearLayout btnProvider = holder.getView(R.id.btn_provider);
        LinearLayout llContent = holder.getView(R.id.ll_content);

        TextView tvFirstTag = holder.getView(R.id.tv_first_tag);
        TextView tvSecondTag = holder.getView(R.id.tv_second_tag);
        TextView tvThirdTag = holder.getView(R.id.tv_third_tag);
        ImageView ivTagAmb = holder.getView(R.id.iv_tag_amb);

        // 设置数据
        holder.setText(R.id.tv_more_info, "最新更新：" + item.getUpdateTime());
        holder.setText(R.id.tv_first_tag, item.getFirstTag());

        // Type "1" fills the second tag from typeTag and shows the third tag. Any other type uses
        // secondTag and hides the third tag.
        holder.setText(R.id.tv_second_tag, "1".equals(item.getType()) ? item.getTypeTag() : item.getSecondTag());
        holder.setText(R.id.tv_third_tag, item.getThirdTag());
        holder.setText(R.id.tv_provider, "共" + item.getProviderCount() + "家");

        // The cast requires rl_item's parent to be a LinearLayout. Any exception here is printed
        // and binding continues with the margins unchanged.
        try {
            // 设置间距
            LinearLayout.LayoutParams paramsContain = (LinearLayout.LayoutParams) rlItem.getLayoutParams();
            // Only the top margin varies: 0 with a divider, or 8 dp converted to pixels without
            // one.
            paramsContain.setMargins(0, showDivider ? 0 : AppUtils.dpToPx(context, 8), 0, 0);
            rlItem.setLayoutParams(paramsContain);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置分隔线显示
        if (showDivider) {
            holder.getView(com.tencent.qcloud.tim.tuikit.live.R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            holder.getView(com.tencent.qcloud.tim.tuikit.live.R.id.view_line).setVisibility(View.GONE);
        }

        if ("1".equals(item.getType())) {
            holder.getView(R.id.tv_third_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_third_tag).setVisibility(View.GONE);
        }

        // 根据显示模式设置不同样式
        if (displayMode == 2) {
            // 隐藏价格，显示不同图标
            tvPrice.setVisibility(View.GONE);
            if ("1".equals(item.getIsSelect())) {
                ivPurchase.setImageResource(R.mipmap.iv_home_page_purchase_cattle);
            } else {
                ivPurchase.setImageResource(R.mipmap.iv_home_page_purchase_sheep);
            }
        } else {
            // 显示价格信息
            tvPrice.setVisibility(View.VISIBLE);
            if ("1".equals(item.getIsSelect())) {
                ivPurchase.setImageResource(R.mipmap.iv_home_page_supply_cattle);
            } else {
                ivPurchase.setImageResource(R.mipmap.iv_home_page_supply_sheep);
            }

            // When StringUtils.isEmptyOrNull holds for both prices, "面议" is shown. A non-null min
            // equal to max gives one price, for example "3000" and "3000" give "¥3000/吨". Anything
            // else prints a range, for example "2800" and "3200" give "¥2800~¥3200/吨".
            if (StringUtils.isEmptyOrNull(item.getMinPrice()) && StringUtils.isEmptyOrNull(item.getMaxPrice())) {
                tvPrice.setText("面议");
            } else {
                if (item.getMinPrice() != null && item.getMinPrice().equals(item.getMaxPrice())) {
                    tvPrice.setText(
                            "¥" +
                                    item.getMinPrice() + "/吨"
                    );
                } else {
                    tvPrice.setText(
                            "¥" +
                                    item.getMinPrice() + "~¥" + item.getMaxPrice() + "/吨"
                    );
                }
            }
        }

        // 根据模式调整布局位置
        layoutBelowAnchor(btnProvider, displayMode == 1);

        // 设置右上角图标
        if (item.isPremiumEnterprise()) {
            // The premium check comes first, so an item for which both tests are true gets the
            // premium image. When neither is true, the badge is hidden.
            ivTagAmb.setVisibility(View.VISIBLE);
            ivTagAmb.setImageResource(R.mipmap.iv_home_page_supply_not_enough_stock);
        } else if (item.isOrdinaryEnterprise()) {
            ivTagAmb.setVisibility(View.VISIBLE);
            ivTagAmb.setImageResource(R.mipmap.iv_home_page_supply_new_arrival);
        } else {
            ivTagAmb.setVisibility(View.GONE);
        }

        // 设置标签样式
        styleTag(tvFirstTag);
        // All three tags are restyled on every bind from the current displayMode, including the
        // third tag when it is hidden.
        styleTag(tvSecondTag);
        styleTag(tvThirdTag);

        // 设置标题高亮
        tvTitle.setText(item.getMarketRawName());
        // Avatars are rebuilt on every bind, because addAvatars clears btnProvider first.
        addAvatars(item.getProviderAvatars(), btnProvider);

        // The plain title is set first so that rows without a keyword still get text. When there
        // is a keyword, highlightText then replaces it.
        if (StringUtils.isNotEmptyText(highlightKeyword)) {
            AppHelper.highlightText(tvTitle, item.getMarketRawName(), highlightKeyword);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                // The click interval is the 2000L given to DebouncedClickListener. The position is
                // read at click time and can be NO_POSITION (-1) for a row being removed.
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 设置图标
     *
     * @param providerAvatars
     * @param btnProvider
     */
    public final void addAvatars(List<String> providerAvatars, LinearLayout btnProvider) {
        // Old children are removed first, so a recycled row never shows the previous item's
        // avatars.
        btnProvider.removeAllViews();
        // A null or empty list leaves btnProvider with no children.
        if (providerAvatars != null && providerAvatars.size() > 0) {

            int imageCount = providerAvatars.size();
            // At most five avatars are drawn. Five or more entries add an ellipsis as a sixth
            // view: 3 entries give 3 views, while 5 or 8 entries both give 5 avatars plus the
            // ellipsis.
            int totalCount = imageCount >= 5 ? 5 + 1 : imageCount;

            for (int i = 0; i < totalCount; i++) {
                if (i < 5) {
                    RadiusImageView imageView = new RadiusImageView(context);
                    imageView.setBorderColor(context.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.white));
                    imageView.setBorderWidth(AppUtils.dpToPx(context, 2));
                    imageView.setCornerRadius(AppUtils.dpToPx(context, 36));
                    ImageLoader.loadImageWithFallback(context, providerAvatars.get(i), imageView, R.mipmap.iv_mine_user_default_avatar);

                    btnProvider.addView(imageView);
                    // addView must run first. Before that, getLayoutParams() on the new view
                    // returns null, and the copy constructor would fail on it.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                    params.width = AppUtils.dpToPx(context, 18);
                    params.height = AppUtils.dpToPx(context, 18);
                    // Each avatar after the first overlaps the previous one by 6 dp. Three avatars
                    // of 18 dp span 18 + 12 + 12 = 42 dp, and five avatars plus the ellipsis span
                    // 18 + 5 × 12 = 78 dp.
                    params.setMarginStart(i == 0 ? 0 : -AppUtils.dpToPx(context, 6));
                    imageView.setLayoutParams(params);
                } else {
                    // 添加省略号
                    ImageView ellipsisImage = new ImageView(context);
                    btnProvider.addView(ellipsisImage);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ellipsisImage.getLayoutParams());
                    params.width = AppUtils.dpToPx(context, 18);
                    params.height = AppUtils.dpToPx(context, 18);
                    params.setMarginStart(-AppUtils.dpToPx(context, 6));
                    ellipsisImage.setLayoutParams(params);

                    ellipsisImage.setImageResource(R.mipmap.iv_supply_detail_head_portrait_ellipsis);
                }
            }
        }

    }

    /**
     * 设置标签样式
     *
     * @param textView
     */
    public final void styleTag(TextView textView) {
        // Mode 2 gives a blue background and text, and any other mode gives orange. This matches
        // the icon choice in convert.
        if (displayMode == 2) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_1a096efc_radiu2));
            textView.setTextColor(context.getResources().getColor(R.color.blue_selected));
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_1aef7729_radiu2));
            textView.setTextColor(context.getResources().getColor(R.color.tag_text_orange));
        }

    }

    public interface SupplyItemClickListener {
        public void onItemClick(View v, int position);
    }

    public SupplyItemClickListener listener;

    public void setListener(SupplyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A true flag adds a BELOW rule to ll_title_anchor and false removes it. The cast requires the
     * view's parent to be a RelativeLayout. setLayoutParams re-applies the changed params so the
     * new rule is laid out.
     */
    public final void layoutBelowAnchor(LinearLayout view, boolean visible) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (visible) {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_title_anchor);
        } else {
            layoutParams.removeRule(RelativeLayout.BELOW);
        }

        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置显示模式
     *
     * @param mode 显示模式
     */
    public void setDisplayMode(int mode) {
        // Rows already on screen keep their style until they are rebound.
        this.displayMode = mode;
    }
}
