/*
 * Lists the current user's purchase or supply entries from a paged server endpoint and lets them
 * be selected, searched, deleted, toggled, submitted or shared, with the integer type extra (1 to
 * 5) choosing the title, endpoint, header icons and bottom actions. initData reads type and calls
 * setupViews, which wires every listener, builds the adapter and requests page 1; loadPurchases
 * posts the request and hands the rows to onPurchasesLoaded, which fills purchaseList and recounts
 * the selection. Selection lives in each bean's select flag; toggleItem, selectAll and
 * getCheckedItems read or write it, and updateButtons relabels the bottom buttons with the count.
 * editMode and searchMode, together with type, decide through refreshViews which controls show,
 * and resetState turns both off again. A successful delete rebuilds purchaseList from
 * purchaseById, while offers and insert events trigger a fresh reload.
 */
package com.welbenex.glny.activity.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PurchaseAdapter;
import app.dialog.ActionSheetDialog;
import app.helper.AppHelper;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import bean.CheckedShareListBean;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.SaveLongPicActivity;
import com.welbenex.glny.activity.supply.BuyingDetailActivity;
import com.welbenex.glny.model.PurchaseBean;
import com.welbenex.glny.model.postParmarModel.InsertPurchaseSuccessPostModel;
import com.welbenex.glny.model.postParmarModel.MyPurchaseDeletePostModel;
import com.welbenex.glny.model.postParmarModel.MyPurchaseListPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.postmodel.CheckedShareListPostModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.session2.UserSession;

import dialog.OperationAuthorityDialog;

/**
 * The same screen serves five list modes, and many methods branch on type, so adding a mode means
 * extending each of those branches consistently.
 */
@Route(path = "/app/MyPurchaseActivity")
public class MyPurchaseActivity extends BaseActivity
{

    @BindView(R.id.btn_delete)
    public Button btnDelete;

    @BindView(R.id.btn_publish)
    public Button btnPublish;

    @BindView(R.id.iv_insert)
    public ImageView ivInsert;

    @BindView(R.id.iv_share)
    public ImageView ivShare;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_center)
    public TextView tvCenter;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_purchase)
    public RecyclerView rvPurchase;

    /**
     * Created in setupViews with the current type. getCheckedItems tolerates it being null, but
     * the other methods assume it already exists.
     */
    public PurchaseAdapter adapter;

    /**
     * Next page number for a load-more request. onPurchasesLoaded resets it to 1 on a refresh and
     * increments it after any non-empty page. So after a refresh that returns rows it is 2, and
     * the next load more asks for page 2.
     */
    public int pageIndex = 1;

    public int type;

    public boolean editMode = false;

    /**
     * Snapshot of selected beans, rebuilt from scratch by toggleItem and selectAll. The bean's own
     * select flag is what getCheckedItems reads, not this list.
     */
    public List<PurchaseBean.ListBean> selectedItems;

    /**
     * Full, unfiltered list given to the adapter when not searching. A refresh clears and refills
     * it in place and load more appends to it. A successful delete replaces it with a new list
     * built from purchaseById, and search filters from it without changing it.
     */
    public List<PurchaseBean.ListBean> purchaseList = new ArrayList<>();

    /**
     * Every bean received by loadPurchases, keyed by its id as a string. LinkedHashMap keeps
     * first-insertion order, and re-putting an existing id replaces the bean without moving it.
     * After a delete, the surviving values in this order become the new purchaseList.
     */
    public final Map<String, PurchaseBean.ListBean> purchaseById = new LinkedHashMap<>();

    public boolean searchMode = false;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.et_search)
    public EditText etSearch;

    /**
     * Sent as theFirstId on every list request; only updateData sets it, from an insert event.
     */
    public String lastInsertedId;

    /**
     * Value given to the insert flag of the first bean of each loaded page for types other than 1.
     * updateData sets it to the inverse of the event's isModify.
     */
    public boolean canModify = false;

    /**
     * Empty view created once by updateHint and reused afterwards; later calls only change its
     * text.
     */
    public View loadingView;

    /**
     * resetState and the editor action make the search field non-focusable, so a touch re-enables
     * focus. Returning false lets the field still handle the touch normally.
     */
    private boolean onSearchTouch(View view, MotionEvent event)
    {
        etSearch.setFocusableInTouchMode(true);
        return false;
    }

    /**
     * 更新各种按钮
     *
     * @param size
     */
    public final void updateButtons(int size)
    {
        // With a positive count, both buttons switch to the coloured backgrounds with white text
        // and carry the count in their label. The publish label depends on type: type 3 with 2
        // selected shows the order-confirm string followed by "(2)". Type 1 leaves the publish
        // label untouched, since refreshViews keeps that button hidden for type 1.
        if (size > 0)
        {
            btnDelete.setText(getString(R.string.delete) + "(" + size + ")");
            btnDelete.setBackground(getResources().getDrawable(R.drawable.bg_click_button_blue_corner_360));
            btnPublish.setBackground(getResources().getDrawable(R.drawable.bg_click_button_orange));
            btnDelete.setTextColor(getResources().getColor(R.color.white));
            btnPublish.setTextColor(getResources().getColor(R.color.white));

            if (type == 2)
            {
                btnPublish.setText(getString(R.string.public_hint) + "(" + size + ")");
            }
            else if (type == 3)
            {
                btnPublish.setText(getString(R.string.btn_sure_order) + "(" + size + ")");
            }
            else if (type == 4 || type == 5)
            {
                btnPublish.setText("确定" + "(" + size + ")");
            }
        }
        else
        {
            // With nothing selected both buttons turn gray. For type 2 the plain delete label set
            // just above is overridden with an explicit "(0)" on both buttons, while types 3 to 5
            // drop the count from the publish label entirely.
            btnDelete.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            btnPublish.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            btnDelete.setTextColor(getResources().getColor(R.color._a6a6a6));
            btnPublish.setTextColor(getResources().getColor(R.color._a6a6a6));
            btnDelete.setText(getString(R.string.delete));

            if (type == 2)
            {
                btnDelete.setText(getString(R.string.delete) + "(" + 0 + ")");
                btnPublish.setText(getString(R.string.public_hint) + "(" + 0 + ")");
            }
            else if (type == 3)
            {
                btnPublish.setText(getString(R.string.btn_sure_order));
            }
            else if (type == 4 || type == 5)
            {
                btnPublish.setText("确定");
            }
        }
    }

    /**
     * 刷新采购
     */
    public final void refreshViews()
    {
        // The adapter's edit mode is on at all times for types 3, 4 and 5, and for types 1 and 2
        // only while editing or searching. toggleItem guards with the same condition, so changing
        // one without the other lets rows toggle while the adapter is not in edit mode, or the
        // reverse.
        adapter.setEditMode(type == 3 || type == 4 || type == 5 || editMode || searchMode);
        adapter.notifyDataSetChanged();

        // In edit mode the right text becomes a cancel label and the insert and share icons are
        // hidden. Which bottom buttons show depends on type: only delete for 1, both for 2, only
        // publish for 3 to 5.
        if (editMode)
        {
            tvRight.setText("取消");
            tvRight.setTextColor(getResources().getColor(R.color._systemcolor0069D9));
            ivInsert.setVisibility(View.GONE);
            ivShare.setVisibility(View.INVISIBLE);
            if (type == 1)
            {
                btnDelete.setVisibility(View.VISIBLE);
                btnPublish.setVisibility(View.GONE);
            }
            else if (type == 2)
            {
                btnDelete.setVisibility(View.VISIBLE);
                btnPublish.setVisibility(View.VISIBLE);
            }
            else if (type == 3 || type == 4 || type == 5)
            {
                btnDelete.setVisibility(View.GONE);
                btnPublish.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Outside edit mode the right text becomes a select-all label and delete is hidden.
            // Type 2 in search mode then re-shows both bottom buttons, so search results can be
            // acted on without entering edit mode.
            tvRight.setTextColor(getResources().getColor(R.color._ff727272));
            btnDelete.setVisibility(View.GONE);
            if (type == 1)
            {
                ivInsert.setVisibility(View.VISIBLE);
                tvRight.setText("全选");
                btnPublish.setVisibility(View.GONE);
                ivShare.setVisibility(View.VISIBLE);
            }
            else if (type == 2)
            {
                tvRight.setText("全选");
                ivShare.setVisibility(View.GONE);
                if (searchMode)
                {
                    ivInsert.setVisibility(View.GONE);
                    btnPublish.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.VISIBLE);
                }
                else
                {
                    ivInsert.setVisibility(View.VISIBLE);
                    btnPublish.setVisibility(View.GONE);
                }

            }
            else if (type == 3 || type == 4 || type == 5)
            {
                ivInsert.setVisibility(View.GONE);
                tvRight.setText("全选");
                btnPublish.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 重置状态
     */
    public final void resetState()
    {
        // Clearing the text fires the search field's watcher, which calls search with an empty
        // string. That puts the full purchaseList back into the adapter and restores the default
        // empty hint.
        editMode = false;
        searchMode = false;
        etSearch.setText(null);
        etSearch.setFocusableInTouchMode(false);
        etSearch.setFocusable(false);

        // Header icons return to their setupViews state for type 2: the search icon shows and
        // share is hidden but keeps its space. Every other type gets the share icon and no search
        // icon.
        if (type == 2)
        {
            ivShare.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        }
        else
        {
            ivShare.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
        }

        tvRight.setVisibility(View.GONE);
        // editMode was just set false, so selectAll(false) clears every bean's select flag for
        // types 2 to 5 and resets the button labels to zero.
        refreshViews();
        selectAll(editMode);
    }

    /**
     * 提交分享数据
     *
     * @param shareType 分享类型
     */
    public final void shareCheckedItems(int shareType)
    {
        // Ids are sent as strings here, unlike the integer id lists used by the delete and offer
        // requests.
        List<PurchaseBean.ListBean> list = getCheckedItems();

        final List<String> ids = new ArrayList<>();

        if (list.size() > 0)
        {
            for (PurchaseBean.ListBean bean : list)
            {
                ids.add(bean.getId() + "");
            }
        }
        else
        {
            ToastUtils.showShort("请先勾选产品");
            return;
        }

        CheckedShareListPostModel postModel = new CheckedShareListPostModel();
        postModel.setType(String.valueOf(shareType));
        postModel.setUserId(UserSession.getUserId());
        postModel.setIds(ids);

        // The request carries the share type (1 for type 4, 2 for type 5, per onClick), the user
        // id and the checked ids. If the response has data, its postId is forwarded with the same
        // type and user id to SaveLongPicActivity and this screen closes. A response without data
        // does nothing.
        OkGo
                .<BaseModel<CheckedShareListBean>>post("https://api.example/marketGoods/checkedShareList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<CheckedShareListBean>>(context)
                {
                    @Override
                    public void onSuccess(Response<BaseModel<CheckedShareListBean>> response)
                    {
                        super.onSuccess(response);
                        try
                        {
                            if (response.body().data != null)
                            {
                                final String postId = response.body().data.getPostId();
                                final Bundle bundle = new Bundle();
                                bundle.putInt("type", shareType);
                                bundle.putString("userId", UserSession.getUserId());
                                bundle.putString("postId", postId);
                                AppUtils.startActivityWithBundle(MyPurchaseActivity.this.context, SaveLongPicActivity.class, bundle);

                                finish();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 提示删除采购
     *
     * @param data
     */
    public final void confirmDelete(final List<PurchaseBean.ListBean> data, final SwipeMenuLayout layout, boolean fromSwipe)
    {
        // A swipe delete passes the single row it came from. The bottom delete button passes null
        // and uses the beans currently checked, so an empty selection only shows the prompt toast.
        List<PurchaseBean.ListBean> theDeleteData = null;

        if (fromSwipe)
        {
            theDeleteData = data;
        }
        else
        {
            theDeleteData = getCheckedItems();
        }

        if (theDeleteData != null && theDeleteData.size() > 0)
        {
            final OperationAuthorityDialog mOperationAuthorityDialog = new OperationAuthorityDialog(context);
            mOperationAuthorityDialog.yesText.setText(getString(R.string.delete));
            // Type 1 gets a different warning text here and, below, a different delete endpoint
            // from every other type.
            mOperationAuthorityDialog.contentText.setText(getString((type == 1) ? R.string.delete_buying_hint : R.string.delete_purchase_hint));

            final List<PurchaseBean.ListBean> finalTheDeleteData = theDeleteData;
            // Nothing is sent until the dialog's confirm is tapped. The list is held in a final
            // variable so the listener can use it.
            mOperationAuthorityDialog.yesText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOperationAuthorityDialog.dismiss();
                    // layout is null on the bottom-button path, so only a swipe delete closes its
                    // menu.
                    if (layout != null)
                    {
                        layout.quickClose();
                    }

                    MyPurchaseDeletePostModel postModel = new MyPurchaseDeletePostModel();
                    final List<Integer> ids = new ArrayList<>();
                    for (PurchaseBean.ListBean bean : finalTheDeleteData)
                    {
                        ids.add(bean.getId());
                    }
                    postModel.setIds(ids);

                    // 注意这里url 要对应采购和求购
                    String url = (type == 1) ? "https://api.example/marketGoods/buySell/delete" : "https://api.example/marketWH/delete";

                    OkGo
                            .<BaseModel<PurchaseBean>>post(url)
                            .headers("Authorization", UserSession.getToken())
                            .upJson(new Gson().toJson(postModel))
                            .execute(new JsonCallback<BaseModel<PurchaseBean>>(context)
                            {
                                @Override
                                public void onSuccess(Response<BaseModel<PurchaseBean>> response)
                                {
                                    super.onSuccess(response);
                                    try
                                    {
                                        ToastUtils.showShort(getString(R.string.deleted_purchase_hint));

                                        // Removes each map entry whose key equals the string form
                                        // of a deleted id, then rebuilds purchaseList from the
                                        // remaining entries in insertion order. Example: a map
                                        // holding ids 5, 7 and 9, with 7 deleted, leaves
                                        // purchaseList as [5, 9]. The list refresh and state reset
                                        // happen only inside this branch, so with an empty map
                                        // only the toast appears.
                                        if (purchaseById != null && !purchaseById.isEmpty())
                                        {
                                            final Iterator<Map.Entry<String, PurchaseBean.ListBean>> it = purchaseById.entrySet().iterator();
                                            while (it.hasNext())
                                            {
                                                final Map.Entry<String, PurchaseBean.ListBean> entry = it.next();
                                                String key = entry.getKey();
                                                for (PurchaseBean.ListBean bean : finalTheDeleteData)
                                                {
                                                    if (key.equals(String.valueOf(bean.getId())))
                                                    {
                                                        it.remove();
                                                        break;
                                                    }
                                                }
                                            }

                                            final List<PurchaseBean.ListBean> finalList = new ArrayList<>();
                                            Set<Map.Entry<String, PurchaseBean.ListBean>> entrySet = purchaseById.entrySet();
                                            for (Map.Entry<String, PurchaseBean.ListBean> entry : entrySet)
                                            {
                                                finalList.add(entry.getValue());
                                            }

                                            purchaseList = finalList;
                                            adapter.setNewData(purchaseList);
                                            adapter.notifyDataSetChanged();
                                            editMode = false;
                                            updateButtons(0);
                                            resetState();
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            });
        }
        else
        {
            ToastUtils.showShort("请先勾选产品");
        }
    }

    /**
     * 获取所有选中的数据
     *
     * @return
     */
    public final List<PurchaseBean.ListBean> getCheckedItems()
    {
        // Reads select flags from the adapter's current data, not from purchaseList, so during a
        // search only checked rows that match are returned. A null adapter or null data gives an
        // empty list, never null.
        List<PurchaseBean.ListBean> list = new ArrayList<>();
        if (adapter == null || adapter.getData() == null)
        {
            return list;
        }
        for (PurchaseBean.ListBean bean : adapter.getData())
        {
            if (bean.isSelect())
            {
                list.add(bean);
            }
        }
        return list;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupViews()
    {
        // Sets the title and header icons per type; a type outside 1 to 5 sets none of them. Any
        // exception during setup is printed, and the rest of the wiring below it is skipped.
        try
        {
            // set title
            if (type == 1)
            {
                tvCenter.setText(getString(R.string.my_buying));
                ivShare.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
            }
            else if (type == 2)
            {
                tvCenter.setText(getString(R.string.my_purchase));
                ivShare.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            }
            else if (type == 3)
            {
                tvCenter.setText(getString(R.string.reply_purchase));
                ivShare.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
            }
            else if (type == 4)
            {
                tvCenter.setText("发送报盘");
                ivShare.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
            }
            else if (type == 5)
            {
                tvCenter.setText("发送求购");
                ivShare.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
            }

            llBack.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    handleBack();
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Sharing happens only for type 1, and only when at least one row is loaded.
                    if (type == 1 && purchaseList != null && purchaseList.size() > 0)
                    {
                        AppHelper.shareProduct(context, UserSession.getUserId(), 2);
                    }
                }
            });

            tvRight.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Edit mode can be toggled only when purchaseList has rows. Entering edit mode
                    // selects every row for types 2 to 5 and leaving it deselects them; type 1
                    // keeps its flags.
                    final boolean haveData = updateEmptyState();
                    if (haveData)
                    {
                        editMode = !editMode;
                        refreshViews();
                        selectAll(editMode);
                    }
                }
            });

            // Must exist before updateHint and setListener, which both call it.
            adapter = new PurchaseAdapter(context, type);

            rvPurchase.setLayoutManager(new LinearLayoutManager(context));
            rvPurchase.setAdapter(adapter);

            updateHint(false, true);

            adapter.setListener(new PurchaseAdapter.OnPurchaseActionListener()
            {
                @Override
                public void onButtonClick(View view, int position, int operation, PurchaseBean.ListBean bean, SwipeMenuLayout layout)
                {
                    // Operation codes come from the adapter. Code 1 runs the per-row request in
                    // handleItemMenu, which toggles isUp for type 1 and otherwise calls the other
                    // endpoint. Code 3 opens the insert screen in modify mode with this bean
                    // serialized. Code 2 asks to delete just this row.
                    switch (operation)
                    {
                        case 1:
                            handleItemMenu(position, bean, layout);
                            break;
                        case 3: // the adapter's edit button (2 is its delete button)
                            layout.quickClose();

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            bundle.putBoolean("isModify", true);
                            bundle.putSerializable("purchaseModel", (Serializable) bean);
                            AppUtils.startActivityWithBundle(context, InsertPurchaseActivity.class, bundle);
                            break;
                        case 2:
                            List<PurchaseBean.ListBean> lists = new ArrayList<>();
                            lists.add(bean);
                            confirmDelete(lists, layout, true);
                            break;
                    }
                }

                @Override
                public void onRowClick(View view, int position, SwipeMenuLayout layout)
                {
                    // Type 1 rows open the detail screen with the bean id as goodsId. Other types
                    // toggle the row's selection, which toggleItem ignores unless selection is
                    // currently enabled.
                    if (type == 1)
                    {
                        final PurchaseBean.ListBean bean = adapter.getItem(position);
                        // 跳转到采购详情
                        AppUtils.startActivityWithExtra(MyPurchaseActivity.this,
                                BuyingDetailActivity.class,
                                "goodsId",
                                String.valueOf(bean.getId()));
                    }
                    else
                    {
                        // do toggle row
                        toggleItem(position, false);
                    }
                }
            });

            // a: pull to refresh, c: load more
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
            {
                // onRefresh passes loadMode 1 (request page 1 and replace the list). onLoadMore
                // passes 0 (request pageIndex and append).
                @Override
                public void onRefresh(RefreshLayout refreshLayout)
                {
                    loadPurchases(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout)
                {
                    loadPurchases(0);
                }
            });

            ivRight.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showSearchDialog();
                }
            });

            etSearch.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    // Strips every space as it is typed: "ab c" becomes "abc", and the caret moves
                    // to the change's start offset. The nested setText fires this watcher again,
                    // which then finds no space and stops.
                    if (s.toString().contains(" "))
                    {
                        String[] strings = s.toString().split(" ");
                        StringBuilder sb = new StringBuilder();
                        for (String s1 : strings)
                        {
                            sb.append(s1);
                        }
                        etSearch.setText(sb.toString());
                        etSearch.setSelection(start);
                    }
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Filters on every text change, so the list updates live without pressing the
                    // search key.
                    search(s.toString());
                }
            });

            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    // An empty search action only shows a toast. Otherwise the field loses
                    // focusability and the keyboard is hidden; onSearchTouch restores focus on the
                    // next touch.
                    if (etSearch.getText().length() <= 0)
                    {
                        ToastUtils.showShort("请输入搜索内容");
                        return true;
                    }
                    search(etSearch.getText().toString());
                    etSearch.setFocusableInTouchMode(false);
                    etSearch.setFocusable(false);

                    KeyboardUtils.hideSoftInput(etSearch);
                    return true;
                }
            });

            etSearch.setOnTouchListener((view, event) -> onSearchTouch(view, event));

            // Empty state and button visibility are first set from the still-empty list, before
            // the request is sent. onPurchasesLoaded updates them again when data arrives.
            updateEmptyState();

            refreshViews();

            loadPurchases(1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 更新界面状态
     * 根据情况来更新界面
     */
    public final boolean updateEmptyState()
    {
        // Returns whether purchaseList has rows. tvRight's colour reflects this, and with no rows
        // both bottom buttons are hidden. The insert icon shows only for types other than 3 to 5,
        // and only outside edit mode.
        boolean haveData = purchaseList != null && purchaseList.size() > 0;
        if (haveData)
        {
            tvRight.setTextColor(getResources().getColor(R.color._ff727272));
        }
        else
        {
            tvRight.setTextColor(getResources().getColor(R.color._systemcolor0069D9));
            btnDelete.setVisibility(View.GONE);
            btnPublish.setVisibility(View.GONE);
        }

        if (type == 3 || type == 4 || type == 5)
        {
            ivInsert.setVisibility(View.GONE);
        }
        else
        {
            if (editMode)
            {
                ivInsert.setVisibility(View.GONE);
            }
            else
            {
                ivInsert.setVisibility(View.VISIBLE);
            }
        }

        return haveData;
    }

    /**
     * Back, from the header arrow or the hardware key, first leaves search mode. Only a back press
     * outside search closes the screen.
     */
    public final void handleBack()
    {
        if (searchMode)
        {
            resetState();
        }
        else
        {
            finish();
        }
    }

    /**
     * Type 1 flips isUp: "1" becomes "0", anything else, including null, becomes "1". Other types
     * send only the id, with isUp null, to the other endpoint. Switching isUp to "0" first asks
     * for confirmation in a dialog; every other case sends at once.
     */
    public final void handleItemMenu(final int position, final PurchaseBean.ListBean bean, final SwipeMenuLayout layout)
    {
        final String url = type == 1 ? "https://api.example/marketGoods/buy/isUp" : "https://api.example/marketWH/addOnlyOffer";
        final MyPurchaseDeletePostModel postModel = new MyPurchaseDeletePostModel();
        postModel.setId(String.valueOf(bean.getId()));
        postModel.setIsUp(type == 1 ? ("1".equals(bean.getIsUp()) ? "0" : "1") : null);

        if (type == 1 && "0".equals(postModel.getIsUp()))
        {
            final OperationAuthorityDialog mOperationAuthorityDialog = new OperationAuthorityDialog(context);
            mOperationAuthorityDialog.yesText.setText(getString(R.string.hide_copy));
            mOperationAuthorityDialog.contentText.setText(getString(R.string.hide_buying_hint));
            mOperationAuthorityDialog.yesText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOperationAuthorityDialog.dismiss();
                    sendDeleteRequest(position, url, postModel, bean, layout);
                }
            });
        }
        else
        {
            sendDeleteRequest(position, url, postModel, bean, layout);
        }
    }

    /**
     * 加载采购数据
     *
     * @param loadMode
     */
    public final void loadPurchases(final int loadMode)
    {
        // A refresh always asks for page 1, and load more asks for pageIndex, with 200 rows
        // requested per page. Types 1 and 5 request the user's own entries and add type 2, isMine
        // 1 and the user id. Type 4 and all remaining types use their own endpoints with only
        // paging and theFirstId.
        MyPurchaseListPostModel postModel = new MyPurchaseListPostModel();
        postModel.setPageNumber(loadMode == 1 ? 1 : pageIndex);
        postModel.setPageSize(200);
        postModel.setTheFirstId(lastInsertedId);

        String url = "";

        if (type == 1 || type == 5)
        {
            postModel.setType(2);
            postModel.setIsMine(1);
            postModel.setUserId(UserSession.getUserId());
            url = "https://api.example/marketWH/getSupplyList";
        }
        else if (type == 4)
        {
            url = "https://api.example/marketGoods/offer/list";
        }
        else
        {
            url = "https://api.example/marketWH/getList";
        }

        OkGo
                .<BaseModel<PurchaseBean>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<PurchaseBean>>(context)
                {
                    @Override
                    public void onSuccess(Response<BaseModel<PurchaseBean>> response)
                    {
                        super.onSuccess(response);
                        try
                        {
                            // A response without data leaves the list and the refresh indicator
                            // untouched.
                            if (response.body().data != null)
                            {
                                final List<PurchaseBean.ListBean> list = response.body().data.getList();
                                if (list != null)
                                {
                                    for (int i = 0; i < list.size(); i++)
                                    {
                                        final PurchaseBean.ListBean bean = list.get(i);
                                        // Only type 3 starts rows checked, and only while in edit
                                        // mode or when the bean's togoodsFlag is set; every other
                                        // type starts unchecked.
                                        bean.setSelect(type == 3 && (editMode || bean.isTogoodsFlag()));

                                        // For types other than 1, only index 0 of each received
                                        // page gets the insert flag, copied from canModify; all
                                        // other rows get false. Example: after an insert event
                                        // with isModify false, canModify is true, so the first row
                                        // of the next page 1 is flagged.
                                        if (type != 1)
                                        {
                                            if (i == 0)
                                            {
                                                bean.setInsert(canModify);
                                            }
                                            else
                                            {
                                                bean.setInsert(false);
                                            }
                                        }

                                        // Each row is also recorded in purchaseById, which is used
                                        // to rebuild the list after a delete.
                                        purchaseById.put(String.valueOf(bean.getId()), bean);
                                    }
                                }

                                onPurchasesLoaded(list, loadMode);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_purchase;
    }

    @Override
    public void initData()
    {
        // type must be read before setupViews, which builds the adapter and the title from it. If
        // the extra is missing, type defaults to 1.
        type = getIntent().getIntExtra("type", 1);

        setupViews();
    }

    /**
     * 采购已经加载出来
     *
     * @param list
     * @param loadMode
     */
    public final void onPurchasesLoaded(List<PurchaseBean.ListBean> list, int loadMode)
    {
        try
        {
            // Load more appends to purchaseList. A refresh resets pageIndex to 1 and replaces the
            // contents of purchaseList in place. Either way, the matching refresh indicator is
            // stopped.
            if (loadMode == 0)
            {
                purchaseList.addAll(list);
                refreshLayout.finishLoadMore();
            }
            else
            {
                pageIndex = 1;
                purchaseList.clear();
                purchaseList.addAll(list);
                refreshLayout.finishRefresh();
            }

            updateEmptyState();

            adapter.setNewData(purchaseList);

            // With refreshAll true, toggleItem changes no flag and only recounts the checked rows
            // to relabel the buttons.
            toggleItem(0, true);

            // pageIndex advances only after a non-empty page, and an empty page turns off further
            // load more. Example: a refresh that returns rows moves pageIndex from 1 to 2; a later
            // load more that returns nothing leaves it at 2 and sets no-more-data.
            if (list != null && list.size() > 0)
            {
                pageIndex++;
                refreshLayout.setNoMoreData(false);
            }
            else
            {
                refreshLayout.setNoMoreData(true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 提交选中供应数据
     */
    public final void submitSelectedOffers()
    {
        // The confirm listener calls getCheckedItems again at tap time rather than reusing this
        // list.
        final List<PurchaseBean.ListBean> checkedItems = getCheckedItems();

        if (checkedItems != null && checkedItems.size() > 0)
        {
            final OperationAuthorityDialog mOperationAuthorityDialog = new OperationAuthorityDialog(context);
            mOperationAuthorityDialog.yesText.setText(getString(R.string.public_now));
            mOperationAuthorityDialog.contentText.setText(getString(R.string.public_wh_hint));
            mOperationAuthorityDialog.yesText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOperationAuthorityDialog.dismiss();
                    MyPurchaseDeletePostModel postModel = new MyPurchaseDeletePostModel();
                    final List<Integer> ids = new ArrayList<>();

                    for (PurchaseBean.ListBean bean : getCheckedItems())
                    {
                        ids.add(bean.getId());
                    }

                    postModel.setIds(ids);

                    OkGo
                            .<BaseModel<PurchaseBean>>post("https://api.example/marketGoods/sell/offer")
                            .headers("Authorization", UserSession.getToken())
                            .upJson(new Gson().toJson(postModel))
                            .execute(new JsonCallback<BaseModel<PurchaseBean>>(context)
                            {
                                @Override
                                public void onSuccess(Response<BaseModel<PurchaseBean>> response)
                                {
                                    super.onSuccess(response);
                                    try
                                    {
                                        ToastUtils.showShort(getString(R.string.offer_publish_successfully));
                                        // Type 3 posts an event with code 9022 and closes. Other
                                        // types leave edit mode, reset and reload page 1, so the
                                        // list shows the server's new state.
                                        if (type == 3)
                                        {
                                            EventBus.getDefault().post(new EventMsgBaseModel<>(9022));
                                            finish();
                                        }
                                        else
                                        {
                                            editMode = false;
                                            resetState();
                                            loadPurchases(1);
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            });
        }
        else
        {
            ToastUtils.showShort("请先勾选产品");
        }
    }

    /**
     * pos is an index into the adapter's current data, which is the filtered list during a search.
     */
    public final void toggleItem(int pos, boolean refreshAll)
    {
        try
        {
            // Same condition as the adapter edit mode in refreshViews; outside it, row clicks
            // change nothing.
            if (!editMode && type != 3 && type != 4 && type != 5 && !searchMode)
            {
                return;
            }

            List<PurchaseBean.ListBean> list = adapter.getData();
            if (!refreshAll)
            {
                list.get(pos).setSelect(!list.get(pos).isSelect());
                adapter.notifyItemChanged(pos, list.get(pos));
            }

            // The recount covers all rows in the adapter, so the button label shows how many
            // visible rows are checked.
            selectedItems = new ArrayList<>();

            for (PurchaseBean.ListBean bean : list)
            {
                if (bean.isSelect())
                {
                    selectedItems.add(bean);
                }
            }
            updateButtons(selectedItems.size());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 全选所有选项
     *
     * @param selectAll
     */
    public final void selectAll(boolean selectAll)
    {
        // Type 1 flags are never changed here. The loop walks purchaseList, not the adapter data,
        // so every loaded row changes even while a search filter shows fewer.
        if ((type == 3 || type == 4 || type == 5 || type == 2) && purchaseList != null)
        {
            selectedItems = new ArrayList<>();
            for (PurchaseBean.ListBean bean : purchaseList)
            {
                bean.setSelect(selectAll);
                if (bean.isSelect())
                {
                    selectedItems.add(bean);
                }
            }
            updateButtons(selectedItems.size());
        }
    }

    /**
     * 更新一下界面
     *
     * @param searchMode
     * @param showEmpty
     */
    public final void updateHint(boolean searchMode, boolean showEmpty)
    {
        // The empty view is made on the first call only, so its initial text uses the type at that
        // time.
        if (loadingView == null)
        {
            loadingView = app.util.AppHelper
                    .createEmptyView(context, false, 12, type == 1 ? getString(R.string.no_buying_hint) : getString(R.string.no_purchase_hint), "", false, null);
        }

        final TextView halfTv = ((TextView) loadingView.findViewById(R.id.tv_leb_content));
        // Only a search with non-empty text shows the no-result message. An empty query, or no
        // search at all, shows the no-data message, which differs for type 1.
        if (searchMode)
        {
            halfTv.setText(showEmpty ? type == 1 ? getString(R.string.no_buying_hint) : getString(R.string.no_purchase_hint) : getString(R.string.no_result_hint));
        }
        else
        {
            halfTv.setText(type == 1 ? getString(R.string.no_buying_hint) : getString(R.string.no_purchase_hint));
        }

        adapter.setEmptyView(loadingView);
    }

    /**
     * 显示搜索框
     */
    public final void showSearchDialog()
    {
        // Only the first action does anything. It enters search mode, swaps the search icon for
        // tvRight, refreshes the views and resets the counts; the second action does nothing.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context);
        actionSheetDialog.setListener(new ActionSheetDialog.ActionListener()
        {
            @Override
            public void onFirstClick(View v)
            {
                // 显示编辑框
                searchMode = true;
                ivRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);

                refreshViews();
                updateButtons(0);
            }

            @Override
            public void onSecondClick(View v)
            {

            }
        });
        actionSheetDialog.show();
    }

    @OnClick({R.id.btn_delete,
              R.id.iv_insert,
              R.id.btn_publish})
    public void onClick(View view)
    {
        // Insert passes type == 2 to the verification check, and both callbacks open the insert
        // screen with the current type. Delete works on the checked rows. Publish shares for type
        // 4 (share type 1) and type 5 (share type 2) and submits offers for every other type.
        switch (view.getId())
        {
            case R.id.iv_insert:
                AppHelper.checkVerification(view, true, type == 2, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        AppUtils.startActivityWithExtra(context, InsertPurchaseActivity.class, "type", type);
                    }
                }, null, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        AppUtils.startActivityWithExtra(context, InsertPurchaseActivity.class, "type", type);
                    }
                }, null);
                break;
            case R.id.btn_delete:
                // 删除
                confirmDelete(null, null, false);
                break;
            case R.id.btn_publish:
                if (type == 4)
                {
                    shareCheckedItems(1);
                }
                else if (type == 5)
                {
                    shareCheckedItems(2);
                }
                else
                {
                    submitSelectedOffers();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Routes the hardware back key through handleBack and consumes it, so in search mode back
        // leaves search instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by handleItemMenu. On success it closes the swipe menu, then either stores the new
     * isUp on the bean (type 1) or sets togoodsFlag and shows a toast (other types). It then
     * redraws only that row.
     */
    public final void sendDeleteRequest(final int position, final String url, MyPurchaseDeletePostModel postModel, final PurchaseBean.ListBean bean, final SwipeMenuLayout layout)
    {
        OkGo
                .<BaseModel<PurchaseBean>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<PurchaseBean>>(context)
                {
                    @Override
                    public void onSuccess(Response<BaseModel<PurchaseBean>> response)
                    {
                        super.onSuccess(response);
                        try
                        {
                            layout.quickClose();
                            if (type == 1)
                            {
                                bean.setIsUp(postModel.getIsUp());
                            }
                            else
                            {
                                bean.setTogoodsFlag(true);
                                ToastUtils.showShort(getString(R.string.toast_success_operation));
                            }
                            adapter.notifyItemChanged(position, bean);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 搜索数据
     *
     * @param str
     */
    public final void search(String str)
    {
        try
        {
            // Keeps rows whose product child class string contains the query, matching case
            // exactly. Example: query "ab" keeps a row with "xaby" and drops one with "Ab".
            final List<PurchaseBean.ListBean> tempList = new ArrayList<>();

            if (purchaseList != null && purchaseList.size() > 0)
            {
                for (PurchaseBean.ListBean bean : purchaseList)
                {
                    final String searchSource = bean.getProductChildClassStr();
                    if (searchSource.contains(str))
                    {
                        tempList.add(bean);
                    }
                }
            }

            // The adapter gets the full purchaseList for an empty query and the filtered copy
            // otherwise. Both hold the same bean objects, so check marks survive switching between
            // them.
            updateHint(true, StringUtils.isEmptyOrNull(str));

            adapter.setNewData(StringUtils.isEmptyOrNull(str) ? purchaseList : tempList);

            // Recounts the checked rows from the list just given to the adapter.
            updateButtons(getCheckedItems().size());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread EventBus subscriber that reacts only to codes 9018 and 9019. If data is present,
     * it is cast to InsertPurchaseSuccessPostModel; canModify takes the inverse of its isModify
     * and lastInsertedId takes its first id. Page 1 then reloads, and both values go into that
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel model)
    {
        if (model != null)
        {
            if (model.code == 9018 || model.code == 9019)
            {
                if (model.data != null)
                {
                    InsertPurchaseSuccessPostModel successPostModel = (InsertPurchaseSuccessPostModel) model.data;
                    canModify = !successPostModel.isModify();
                    lastInsertedId = successPostModel.getTheFirstId();
                }

                loadPurchases(1);
            }
        }
    }
}
