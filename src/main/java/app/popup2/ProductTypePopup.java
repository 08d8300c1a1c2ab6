/*
 * Lets the user pick a product subcategory from a parent list and a single-choice tag layout, then
 * confirm it with commit. The constructor only finds views and wires close and commit; setData
 * builds the list, adapters and tag listeners later through setupProductList. Commit takes the
 * parent from productAdapter's selected position and the child from the tag layout's selected
 * index, and reports them to ProductTypeListener. Both setData and setListener must run before
 * commit is tapped, because commit uses productAdapter and listener directly.
 */
package app.popup2;

import adapter.ProductTypeAdapter;
import adapter.ProductTypeChildAdapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ProductTypeBean;

import com.example.lib_common.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 *
 *  @des 商品分类弹窗
 *
 */
public class ProductTypePopup extends BasePopupWindow {

    public Context context;
    public List<ProductTypeBean.ListBean> productTypes = new ArrayList<>();

    public RecyclerView typeList;
    public FlowTagLayout tagLayout;
    public TextView commitButton;
    public ImageView closeButton;

    public ProductTypeAdapter productAdapter;
    public ProductTypeListener listener;

    public ProductTypePopup(Context context) {
        super(context);
        this.context = context;
        commitButton = (TextView) findViewById(R.id.tv_ppt_commit);
        closeButton =  (ImageView) findViewById(R.id.iv_ppt_close);
        typeList = (RecyclerView) findViewById(R.id.recyc_ppt_left);
        tagLayout = (FlowTagLayout) findViewById(R.id.fl_ppt);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductTypePopup.this.dismiss();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the emptiness check, so productAdapter must already exist at this
                // point.
                int position = productAdapter.getSelectedPosition();

                if (productTypes != null && productTypes.size() > 0) {
                    ProductTypeBean.ListBean bean = productTypes.get(position);
                    int selectPos = tagLayout.getSelectedIndex();
                    // Rejects a missing selection or one outside the current parent's children.
                    // For example, index -1, or index 3 when the parent has three children, shows
                    // the toast and keeps the popup open.
                    if (selectPos < 0 || selectPos >= bean.getList().size()) {
                        ToastUtils.showShort("请选择分类");
                        return;
                    }
                    ProductTypeBean.ListBean.ListChildBean tag = bean.getList().get(selectPos);

                    // Reports the child id, the child class name, the parent id, and the child id
                    // again as the last argument.
                    listener.onProductSelected(tag.getId()+"", tag.getClassName(), bean.getId()+"",
                            tag.getId() + "");
                    ProductTypePopup.this.dismiss();
                } else {
                    ToastUtils.showShort("请选择分类");
                }
            }
        });
    }

    /**
     * Requires a non-empty productTypes, because element 0 is read without a size check.
     */
    public final void setupProductList() {
        productAdapter = new ProductTypeAdapter(productTypes);
        typeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        typeList.setNestedScrollingEnabled(false);
        typeList.setAdapter(productAdapter);

        final ProductTypeChildAdapter childAdapter = new ProductTypeChildAdapter(context);
        tagLayout.setAdapter(childAdapter);

        // Starts with the first parent selected and its first child tag checked.
        productAdapter.setSelectedPosition(0);
        ProductTypeBean.ListBean bean = productTypes.get(0);
        tagLayout.addTags(bean.getList());
        // 单选模式，默认选中第一个
        tagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        tagLayout.setSelectedPositions(0);
        tagLayout.setOnTagClickListener(new FlowTagLayout.OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // A tag click rebuilds the tags from the currently selected parent and checks the
                // tapped position again, so the checked tag follows the click.
                int index = productAdapter.getSelectedPosition();
                if (productTypes != null && productTypes.size() > 0) {
                    ProductTypeBean.ListBean bean = productTypes.get(index);
                    tagLayout.clearTags();
                    tagLayout.addTags(bean.getList());
                    tagLayout.setSelectedPositions(position);
                }
            }
        });

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                productAdapter.setSelectedPosition(position);
                ProductTypeBean.ListBean bean = productTypes.get(position);
                List<ProductTypeBean.ListBean.ListChildBean> list=bean.getList();
                childAdapter.setData(list);
                // After switching parents, the child adapter gets the new children and tag 0 is
                // checked again, so commit reads index 0 of the new parent unless another tag is
                // tapped.
                tagLayout.setSelectedPositions(0);
            }
        });
    }

    public void setData(List<ProductTypeBean.ListBean> productTypes, String tType, String tName) {
        // Replaces the list by reference and builds new adapters and listeners through
        // setupProductList.
        this.productTypes = productTypes;
        setupProductList();
    }

    public void setListener(ProductTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_product_type);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    public interface ProductTypeListener {
        void onProductSelected(String childId, String childName, String parentId, String childText);
    }
}
