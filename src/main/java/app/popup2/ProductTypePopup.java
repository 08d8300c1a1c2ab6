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

import g.g.a.a.a.b_2;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

import u.a.c_2;

/**
 *
 *  @des 商品分类弹窗
 *
 */
public class ProductTypePopup extends c_2 {

    /**
     * Category popup with parent types in a vertical list and their children shown as
     * single-choice tags.
     */
    public Context context;
    public List<ProductTypeBean.ListBean> productTypes = new ArrayList<>();

    public RecyclerView typeList;
    public FlowTagLayout tagLayout;
    public TextView commitButton;
    public ImageView closeButton;

    public ProductTypeAdapter productAdapter;
    public ProductTypeListener listener;

    /**
     * Builds only the views and click handlers. setData must be called before commit, because
     * productAdapter stays null until setupProductList runs.
     */
    public ProductTypePopup(Context context) {
        super(context);
        this.context = context;
        commitButton = (TextView) t(R.id.tv_ppt_commit);
        closeButton =  (ImageView) t(R.id.iv_ppt_close);
        typeList = (RecyclerView) t(R.id.recyc_ppt_left);
        tagLayout = (FlowTagLayout) t(R.id.fl_ppt);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductTypePopup.this.s();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent position comes from the adapter, and the child index comes from the
                // tag layout's current selection.
                int position = productAdapter.getSelectedPosition();

                if (productTypes != null && productTypes.size() > 0) {
                    ProductTypeBean.ListBean bean = productTypes.get(position);
                    int selectPos = tagLayout.getSelectedIndex();
                    // Assumes the chosen parent has at least selectPos + 1 children.
                    ProductTypeBean.ListBean.ListChildBean tag = bean.getListChild().get(selectPos);

                    // The child id is passed twice, as childId and as childText. listener must be
                    // set before commit.
                    listener.onProductSelected(tag.getId()+"", tag.getName(), bean.getId()+"",
                            tag.getId() + "");
                    ProductTypePopup.this.s();
                } else {
                    ToastUtils.show("请选择分类");
                }
            }
        });
    }

    /**
     * Requires productTypes to hold at least one entry, since get(0) is called without a size
     * check.
     */
    public final void setupProductList() {
        productAdapter = new ProductTypeAdapter(productTypes);
        typeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        typeList.setNestedScrollingEnabled(false);
        typeList.setAdapter(productAdapter);

        final ProductTypeChildAdapter childAdapter = new ProductTypeChildAdapter(context);
        tagLayout.j(childAdapter);

        productAdapter.setSelectedPosition(0);
        ProductTypeBean.ListBean bean = productTypes.get(0);
        tagLayout.f(bean.getListChild());
        // 单选模式，默认选中第一个
        tagLayout.r(1);
        tagLayout.q(0);
        tagLayout.n(new FlowTagLayout.d_2() {
            @Override
            public void a(FlowTagLayout parent, View view, int position) {
                // On a tag click the children of the selected parent are cleared and reloaded.
                int index = productAdapter.getSelectedPosition();
                if (productTypes != null && productTypes.size() > 0) {
                    ProductTypeBean.ListBean bean = productTypes.get(index);
                    tagLayout.g();
                    tagLayout.f(bean.getListChild());
                }
            }
        });

        productAdapter.U(new b_2.g_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // Selecting a parent updates the adapter's selection, so commit reads the same
                // position.
                productAdapter.setSelectedPosition(position);
                ProductTypeBean.ListBean bean = productTypes.get(position);
                List<ProductTypeBean.ListBean.ListChildBean> list=bean.getListChild();
                childAdapter.setChildData(list);
            }
        });
    }

    /**
     * tType and tName are not used. The list replaces productTypes and the views are rebuilt.
     */
    public void setData(List<ProductTypeBean.ListBean> productTypes, String tType, String tName) {
        this.productTypes = productTypes;
        setupProductList();
    }

    public void setListener(ProductTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public View f() {
        return r(R.layout.popup_product_type);
    }

    @Override
    public View u() {
        return y();
    }

    @Override
    public Animation C() {
        return null;
    }

    @Override
    public View b() {
        return null;
    }

    public interface ProductTypeListener {
        void onProductSelected(String childId, String childName, String parentId, String childText);
    }
}
