/*
 * Shows a two-level product category picker: a vertical list of top categories, and a
 * single-choice tag layout holding the children of the selected category. The constructor finds
 * the views, hides the top bar, wires close and commit, and calls setupViews with the still-empty
 * topTypes. setData later replaces topTypes and runs setupViews again, which builds new adapters.
 * When a tag is tapped, the top adapter's selected position tells the tag listener which parent
 * the child belongs to. setProductTypePopup must be called before commit or any tag is tapped,
 * because both handlers call the listener without a null check.
 */
package app.popup2;

import adapter.ProductTypeAdapter;
import adapter.ProductTypeChildAdapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ProductTypeBean;

import com.example.lib_common.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 *
 *  @Des 商品顶级分类选择
 *
 */
public class ProductTopTypePopup extends BasePopupWindow {
    public Context context;
    public ProductTopTypeListener productTypePopup;

    /**
     * Starts empty, so the setupViews call from the constructor attaches an empty adapter and
     * skips the tag setup.
     */
    public List<ProductTypeBean.ListBean> topTypes=new ArrayList<>();

    public final RelativeLayout topLayout;
    public FlowTagLayout tagLayout;
    public RecyclerView typeList;
    public TextView commitButton;
    public ImageView closeButton;

    public ProductTopTypePopup(Context context) {
        super(context);
        this.context=context;
        commitButton=(TextView) findViewById(R.id.tv_ppt_commit);
        closeButton=(ImageView) findViewById(R.id.iv_ppt_close);
        typeList=(RecyclerView) findViewById(R.id.recyc_ppt_left);
        topLayout=(RelativeLayout) findViewById(R.id.rel_ppt_top);
        tagLayout=(FlowTagLayout) findViewById(R.id.fl_ppt);

        topLayout.setVisibility(View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductTopTypePopup.this.dismiss();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Commit reports four empty strings instead of a chosen category, then
                    // dismisses.
                    productTypePopup.onTopTypeSelected("","","","");
                    ProductTopTypePopup.this.dismiss();
            }
        });

        setupViews();
        // Lets the back key dismiss the popup.
        setBackPressEnable(true);
    }

    public final void setupViews(){
        final ProductTypeAdapter adapter = new ProductTypeAdapter(topTypes);
        typeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        typeList.setNestedScrollingEnabled(false);
        typeList.setAdapter(adapter);

        // Marks the first top category as selected even when the list is empty, so index 0 is what
        // the tag listener reads until another category is tapped.
        adapter.setSelectedPosition(0);
        if(topTypes.size()>0){

            final ProductTypeChildAdapter childAdapter=new ProductTypeChildAdapter(context);
            tagLayout.setAdapter(childAdapter);

            // Shows the first category's children by default, matching selected position 0.
            tagLayout.addTags(topTypes.get(0).getList());
            // 单选模式
            tagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            tagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, int i, List<Integer> selectedList) {
                    // The parent comes from the adapter's current selection, so the child index i
                    // is resolved within whichever top category was last tapped. For example, with
                    // category 2 selected and tag 1 tapped, the child is
                    // topTypes.get(2).getList().get(1).
                    int index=adapter.getSelectedPosition();
                    ProductTypeBean.ListBean topBean=topTypes.get(index);
                    ProductTypeBean.ListBean.ListChildBean bean=topBean.getList().get(i);
                    // Passes the child id first and third, the parent id second, and the child's
                    // class name last.
                    productTypePopup.onTopTypeSelected(""+bean.getId(),topBean.getId()+"",bean.getId()+"",bean.getClassName());
                    ProductTopTypePopup.this.dismiss();
                }
            });

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    adapter.setSelectedPosition(position);
                    ProductTypeBean.ListBean bean=topTypes.get(position);
                    List<ProductTypeBean.ListBean.ListChildBean> list=bean.getList();

                    // Gives the child adapter the new children, then clears and re-adds the tags
                    // so the layout shows only the newly selected parent's children.
                    childAdapter.setData(list);
                    tagLayout.clearTags();
                    tagLayout.addTags(bean.getList());
                }
            });
        }
    }

    public void setData(List<ProductTypeBean.ListBean> productTypes, String tType, String tName) {
        // Replaces the list by reference and rebuilds both adapters and all listeners through
        // setupViews.
        this.topTypes = productTypes;
        setupViews();
    }

    public void setProductTypePopup(ProductTopTypeListener productTypePopup) {
        this.productTypePopup = productTypePopup;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_product_toptype);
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

    public  interface ProductTopTypeListener{
        void onTopTypeSelected(String topType, String topName, String childType, String childName);
    }
}
