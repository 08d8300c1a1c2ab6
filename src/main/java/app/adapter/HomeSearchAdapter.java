/*
 * Renders grouped search results. Each group row gets a title and a container that is rebuilt with
 * one inflated child view per result: a card layout for types 1 and 2, an info layout for type 3
 * and a course layout for type 4. Taps go to the optional SearchItemListener: onItemClick for the
 * group container, and onSubItemClick with the child's index, the group type and the result item.
 * The keyword given at construction is highlighted in titles and names. setListener can be called
 * at any time, because every handler reads the listener field only when it is tapped.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppHelper;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageSearchAllBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * @description: 搜索结果适配器
 */
public class HomeSearchAdapter extends BaseQuickAdapter<HomePageSearchAllBean.ListBean, BaseViewHolder> {
    /**
     * Used to inflate child views and to read strings, colours and drawables for them.
     */
    public final Context context;
    /**
     * Search text to highlight; when it is null or empty, no highlighting is applied anywhere.
     */
    public final String keyword;
    /**
     * May be null; every click handler checks it before calling.
     */
    public SearchItemListener listener;

    /**
     * Starts without a data list, so groups must be supplied later through the base adapter.
     */
    public HomeSearchAdapter(Context context, String keyword) {
        super(R.layout.item_home_search_view);
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageSearchAllBean.ListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_group_title);
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        LinearLayout llCardContainer = helper.getView(R.id.ll_container_root);
        List<HomePageSearchAllBean.ListBean.HomePageSearchAllListBean> listBeans = item.getItems();
        // The group type is captured for the container's click handler and also picks the title
        // and the builder below.
        int type = item.getType();
        try {
            // A fresh handler replaces the previous one on each bind, so a recycled container
            // always reports the type of the group it now shows.
            llCardContainer.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, type);
                    }
                }
            });
            // A group with no results is hidden. Otherwise its visibility follows getVisible: 1
            // shows it and any other value hides it, even when it has results.
            if (listBeans != null && listBeans.size() > 0) {
                llCardContainer.setVisibility(item.getVisible() == 1 ? View.VISIBLE : View.GONE);
                // Types 1 and 2 share the card builder, which styles them differently by type. A
                // type outside 1 to 4 sets neither the title nor the children.
                if (type == 1 || type == 2) {
                    tvTitle.setText(type == 1 ? context.getString(R.string.title_brand) : context.getString(R.string.title_goods));
                    addCardItems(llContainer, listBeans, type);
                } else if (item.getType() == 3) {
                    tvTitle.setText(context.getString(R.string.title_info));
                    addSearchItems(llContainer, listBeans, type);
                } else if (item.getType() == 4) {
                    tvTitle.setText(context.getString(R.string.title_course));
                    addTagItems(llContainer, listBeans, type);
                }
            } else {
                llCardContainer.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            // Only JSON syntax errors are caught here; each builder catches its own exceptions.
            e.printStackTrace();
        }
    }

    /**
     * 添加头像
     */
    public final void addAvatars(List<String> avatars, LinearLayout layout) {
        // Only a non-empty list clears and refills the layout.
        if (avatars != null && avatars.size() > 0) {
            layout.removeAllViews();
            int size = avatars.size();
            // With five or more avatars the loop count is raised by one so it runs past the last
            // avatar. For exactly five avatars, size becomes 6: indices 0 to 4 draw avatars and
            // index 5 draws the more icon.
            if (size >= 5) {
                size++;
            }
            for (int i = 0; i < size; i++) {
                // Each avatar is an 18 dp circle with a 2 dp white border. Every avatar after the
                // first gets a -6 dp start margin so they overlap; for example, five avatars span
                // 18 + 4 × 12 = 66 dp.
                if (i < 5) {
                    RadiusImageView imageView = new RadiusImageView(context);
                    imageView.setBorderColor(context.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.white));
                    imageView.setBorderWidth(AppUtils.dpToPx(context, 2f));
                    imageView.setCornerRadius(AppUtils.dpToPx(context, 36f));
                    ImageLoader.loadImageWithFallback(context, avatars.get(i), imageView, R.mipmap.ic_store_default_head);
                    layout.addView(imageView);
                    // The params are copied from the ones the LinearLayout assigned in addView, so
                    // the view must be added before this line; before that, getLayoutParams has
                    // nothing to copy.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                    layoutParams.width = AppUtils.dpToPx(context, 18f);
                    layoutParams.height = AppUtils.dpToPx(context, 18f);
                    layoutParams.setMarginStart(i == 0 ? 0 : -AppUtils.dpToPx(context, 6f));
                    imageView.setLayoutParams(layoutParams);
                } else {
                    // From index 5 onward the slot shows the more icon, with the same size and
                    // overlap as an avatar.
                    ImageView imageView = new ImageView(context);
                    layout.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                    layoutParams.width = AppUtils.dpToPx(context, 18f);
                    layoutParams.height = AppUtils.dpToPx(context, 18f);
                    layoutParams.setMarginStart(-AppUtils.dpToPx(context, 6f));
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.ic_more_avatar);
                }
            }
        }
    }

    /**
     * 资讯列表布局
     */
    public final void addSearchItems(LinearLayout layout, List<HomePageSearchAllBean.ListBean.HomePageSearchAllListBean> listBeans, int type) {
        try {
            layout.removeAllViews();
            if (listBeans != null && listBeans.size() > 0) {
                for (int i = 0; i < listBeans.size(); i++) {
                    HomePageSearchAllBean.ListBean.HomePageSearchAllListBean item = listBeans.get(i);
                    //在循环中生成子布局
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_info_view_, null);

                    ImageView ivItemBg = inflate.findViewById(R.id.iv_item_bg);
                    TextView tvTitle = inflate.findViewById(R.id.tv_title);
                    TextView tvSubtitle = inflate.findViewById(R.id.tv_subtitle);
                    TextView tvExtra = inflate.findViewById(R.id.tv_desc);
                    // A per-iteration copy of i, so each click handler reports its own row's
                    // index.
                    int position = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onSubItemClick(view, position, type, item);
                            }
                        }
                    });
                    // The image view is hidden when the URL is empty, but loadImage below is still
                    // called with that URL.
                    ivItemBg.setVisibility(StringUtils.isNotEmptyText(item.getImageUrl()) ? View.VISIBLE : View.GONE);
                    tvTitle.setText(item.getTitle());
                    tvSubtitle.setText(item.getSubtitle());
                    tvExtra.setText(item.getExtra());
                    // Highlighting runs after the plain title has been set, so any text it sets
                    // replaces the plain title.
                    if (StringUtils.isNotEmptyText(keyword)) {
                        AppHelper.highlightText(tvTitle, item.getTitle(), keyword);
                    }
                    ImageLoader.loadImage(mContext, item.getImageUrl(), ivItemBg);
                    layout.addView(inflate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 品牌和商品列表布局
     */
    public final void addCardItems(LinearLayout layout, List<HomePageSearchAllBean.ListBean.HomePageSearchAllListBean> listBeans, int type) {
        try {
            layout.removeAllViews();
            if (listBeans != null && listBeans.size() > 0) {
                for (int i = 0; i < listBeans.size(); i++) {
                    HomePageSearchAllBean.ListBean.HomePageSearchAllListBean item = listBeans.get(i);
                    //在循环中生成子布局
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_search_card_view, null);

                    TextView tvBrandName = inflate.findViewById(R.id.tv_brand_name);
                    TextView tvPrice = inflate.findViewById(R.id.tv_price);
                    TextView tvUpdateTime = inflate.findViewById(R.id.tv_update_time);
                    TextView tvShopCount = inflate.findViewById(R.id.tv_shop_count);

                    ImageView ivType = inflate.findViewById(R.id.iv_type);
                    LinearLayout llAvatars = inflate.findViewById(R.id.ll_avatars);
                    LinearLayout llTag = inflate.findViewById(R.id.ll_tag);

                    ImageView ivBadge = inflate.findViewById(R.id.iv_badge);

                    TextView tvTagA = inflate.findViewById(R.id.tv_tag_a);
                    TextView tvTagB = inflate.findViewById(R.id.tv_tag_b);
                    TextView tvTagC = inflate.findViewById(R.id.tv_tag_c);
                    int position = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onSubItemClick(view, position, type, item);
                            }
                        }
                    });
                    tvTagA.setText(item.getShortName());
                    // Flag "1" selects priceA for the middle tag and shows the area tag. Any other
                    // flag shows priceB and hides the area tag.
                    tvTagB.setText("1".equals(item.getFlag()) ? item.getPriceA() : item.getPriceB());
                    tvTagC.setText(item.getArea());
                    tvShopCount.setText("共" + item.getShopCount() + "家");
                    tvUpdateTime.setText("最新更新：" + item.getUpdateTime());
                    tvTagC.setVisibility("1".equals(item.getFlag()) ? View.VISIBLE : View.GONE);
                    // Goods cards hide the price line and use the cart icon pair. Brand cards show
                    // a price and use the store icon pair. In both cases the icon is chosen by
                    // whether favorite equals "1".
                    if (type == 2) {
                        tvPrice.setVisibility(View.GONE);
                        if ("1".equals(item.getFavorite())) {
                            ivType.setImageResource(R.mipmap.ic_cart_collect);
                        } else {
                            ivType.setImageResource(R.mipmap.ic_cart_collect_selected);
                        }
                    } else {
                        tvPrice.setVisibility(View.VISIBLE);
                        if ("1".equals(item.getFavorite())) {
                            ivType.setImageResource(R.mipmap.ic_store_collect);
                        } else {
                            ivType.setImageResource(R.mipmap.ic_store_collect_selected);
                        }
                        // Both bounds null or empty gives the negotiable label, and equal bounds
                        // give a single per-ton price. Otherwise a range is shown: a low of 3200
                        // and a high of 3500 shows ¥3200~¥3500/吨.
                        if (StringUtils.isEmptyOrNull(item.getPriceLow()) && StringUtils.isEmptyOrNull(item.getPriceHigh())) {
                            tvPrice.setText("面议");
                        } else if (TextUtils.equals(item.getPriceLow(), item.getPriceHigh())) {
                            tvPrice.setText("¥" + item.getPriceLow() + "/吨");
                        } else {
                            tvPrice.setText("¥" + item.getPriceLow() + "~" + "¥" + item.getPriceHigh() + "/吨");
                        }
                    }
                    // Only brand cards anchor the avatar row below the top block; goods cards have
                    // that rule removed, which matters because inflated views can come from a
                    // recycled layout state.
                    setBelowAnchor(llAvatars, type == 1);
                    // Hot takes precedence over new when both flags are set; with neither flag,
                    // the badge is hidden.
                    if (item.isHot()) {
                        ivBadge.setVisibility(View.VISIBLE);
                        ivBadge.setImageResource(R.mipmap.ic_hot);
                    } else if (item.isNew()) {
                        ivBadge.setVisibility(View.VISIBLE);
                        ivBadge.setImageResource(R.mipmap.ic_new);
                    } else {
                        ivBadge.setVisibility(View.GONE);
                    }

                    // All three tags are styled on every card, including the area tag when it is
                    // hidden.
                    styleTag(tvTagA, type);
                    styleTag(tvTagB, type);
                    styleTag(tvTagC, type);
                    tvBrandName.setText(item.getName());
                    // Avatars are added after the anchor rule is set. A null or empty avatar list
                    // leaves the row as it was inflated.
                    addAvatars(item.getAvatars(), llAvatars);
                    if (StringUtils.isNotEmptyText(keyword)) {
                        AppHelper.highlightText(tvBrandName, item.getName(), keyword);
                    }
                    layout.addView(inflate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 课程样式
     */
    public final void addTagItems(LinearLayout layout, List<HomePageSearchAllBean.ListBean.HomePageSearchAllListBean> listBeans, int type) {
        try {
            layout.removeAllViews();
            if (listBeans != null && listBeans.size() > 0) {
                for (int i = 0; i < listBeans.size(); i++) {
                    HomePageSearchAllBean.ListBean.HomePageSearchAllListBean item = listBeans.get(i);
                    //在循环中生成子布局
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_search_tag_view, null);

                    TextView tvlabel = inflate.findViewById(R.id.tv_label);
                    TextView tvTitle = inflate.findViewById(R.id.tv_course_title);

                    ImageView ivItemBg = inflate.findViewById(R.id.iv_image);
                    int position = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onSubItemClick(view, position, type, item);
                            }
                        }
                    });
                    // The title falls back to brandAlt when brandName is null or empty. The same
                    // choice is passed to highlightText below, so the highlighted text matches
                    // what is shown.
                    tvTitle.setText(StringUtils.isEmptyOrNull(item.getBrandName()) ? item.getBrandAlt() : item.getBrandName());
                    // Levels 2 and 3 show the item's category, with the PPT icon for level 2 and
                    // the PDF icon for level 3. Any other level shows the generic course label and
                    // clears any icon.
                    tvlabel.setText(item.getLevel() == 2 || item.getLevel() == 3 ? item.getCategory() : context.getString(R.string.text_course));

                    if (item.getLevel() == 3) {
                        tvlabel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pdf, 0, 0, 0);
                    } else if (item.getLevel() == 2) {
                        tvlabel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ppt, 0, 0, 0);
                    } else {
                        tvlabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    if (StringUtils.isNotEmptyText(keyword)) {
                        AppHelper.highlightText(tvTitle, StringUtils.isEmptyOrNull(item.getBrandName()) ? item.getBrandAlt() : item.getBrandName(), keyword);
                    }
                    // A missing or failing logo falls back to the default goods image.
                    ImageLoader.loadImageWithFallback(context, item.getLogo(), ivItemBg, R.mipmap.ic_default_goods);
                    layout.addView(inflate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标签样式：类型 2 为蓝色，其余为灰色
     */
    public final void styleTag(TextView textView, int type) {
        if (type == 2) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_tag_bg_t_blue));
            textView.setTextColor(context.getResources().getColor(R.color.blue_text));
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_tag_bg_t_gray));
            textView.setTextColor(context.getResources().getColor(R.color.smoke_1));
        }
    }

    /**
     * 点击事件监听
     */
    public interface SearchItemListener {
        /**
         * Called when a group's container is tapped, with that group's type.
         */
        void onItemClick(View view, int type);

        /**
         * Called when a single result is tapped, with its index inside the group, the group type
         * and the result itself.
         */
        void onSubItemClick(View view, int position, int type, HomePageSearchAllBean.ListBean.HomePageSearchAllListBean item);
    }

    /**
     * Takes effect for rows that are already bound too, since their handlers read the field at tap
     * time.
     */
    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    /**
     * 设置布局是否位于锚点控件下方
     */
    public final void setBelowAnchor(LinearLayout linearLayout, boolean isBelowAnchor) {
        // The cast requires the layout's parent to be a RelativeLayout; inside addCardItems, a
        // ClassCastException here is caught by the surrounding try. setLayoutParams is called
        // afterwards so the changed rule is applied.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        if (isBelowAnchor) {
            params.addRule(RelativeLayout.BELOW, R.id.ll_top);
        } else {
            params.removeRule(RelativeLayout.BELOW);
        }
        linearLayout.setLayoutParams(params);
    }

}
