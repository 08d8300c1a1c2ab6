/*
 * Loads the user's offers from the server with the session token and shows them in a paged
 * pull-to-refresh list. The list supports local text filtering, deleting one row at a time and
 * shortcuts into the purchase and publish screens. initData hands setup to initViews, which wires
 * the listeners and ends with fetchOffers(1). Each page from the server is stored in offerMap and
 * then applied to purchaseList by applyOffers, which also moves pageIndex forward. purchaseList
 * feeds the adapter, the bottom-button visibility and the search filter, while offerMap holds
 * every offer received by id so a deletion can rebuild the list from it.
 */
package com.welbenex.glny.activity.purchase;

import app.helper.AppHelper;
import android.annotation.SuppressLint;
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

import butterknife.BindView;

import app.adapter.PurchaseAdapter;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseBean;
import com.welbenex.glny.model.postParmarModel.MyPurchaseDeletePostModel;
import com.welbenex.glny.model.postParmarModel.MyPurchaseListPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dialog.OperationAuthorityDialog;
import dialog.PromptDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class MyOfferActivity extends BaseActivity {

    /**
     * These fields are filled by MyOfferActivity_ViewBinding once the layout exists and are set
     * back to null by its unbind, so they are only usable in between.
     */
    @BindView(R.id.rv_purchase)
    public RecyclerView rvPurchase;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.btn_delete)
    public Button btnDelete;
    @BindView(R.id.btn_publish)
    public Button btnPublish;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_insert)
    public ImageView ivInsert;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_center)
    public TextView tvCenter;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_risk_statement)
    public LinearLayout llRiskStatement;
    /**
     * Created in initViews; updateTip and search call into it, so they must run after that point.
     */
    public PurchaseAdapter adapter;
    /**
     * Next page for load more. applyOffers resets it to 1 on every refresh and adds one after each
     * non-empty page, so a refresh that returns rows leaves it at 2.
     */
    public int pageIndex = 1;
    public View tipView;
    /**
     * Rows behind the adapter when no filter is active. applyOffers clears and refills it in
     * place, while a successful delete replaces it with a new list built from offerMap.
     */
    public List<PurchaseBean.ListBean> purchaseList = new ArrayList<>();
    /**
     * Every offer received, keyed by String.valueOf(id). LinkedHashMap keeps first-arrival order,
     * and a repeated id overwrites the value in its original slot. Nothing here clears it on
     * refresh, so entries stay until a delete removes them.
     */
    public final Map<String, PurchaseBean.ListBean> offerMap = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_offer;
    }

    /**
     * Turns focus back on when the box is touched after clearSearchInput or an editor action made
     * it unfocusable. Returning false lets the EditText still handle the touch itself.
     */
    private boolean onSearchTouch(View view, MotionEvent event) {
        etSearch.setFocusableInTouchMode(true);
        return false;
    }

    /**
     * Setting null text fires the TextWatcher, whose afterTextChanged runs search on the empty
     * text and restores the full list. Focus stays off until the next touch.
     */
    public final void clearSearchInput() {
        etSearch.setText(null);
        etSearch.setFocusableInTouchMode(false);
        etSearch.setFocusable(false);
    }

    /**
     * The single row is wrapped in a list so the id loop and the map clean-up below work over a
     * list. Confirming dismisses the dialog and posts the ids as JSON with the user token.
     */
    public final void showDeleteDialog(PurchaseBean.ListBean listBean) {
        List<PurchaseBean.ListBean> list = new ArrayList<>();
        list.add(listBean);
        OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
        dialog.yesText.setText(getString(R.string.delete));
        dialog.contentText.setText(getString(R.string.whether_to_move_));
        dialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MyPurchaseDeletePostModel postModel = new MyPurchaseDeletePostModel();
                List<Integer> ids = new ArrayList<>();
                for (PurchaseBean.ListBean s : list
                ) {
                    ids.add(s.getId());
                }
                postModel.setIds(ids);
                OkGo.<BaseModel<PurchaseBean>>post("https://api.example/marketGoods/buySell/delete")
                        .headers("Authorization", UserSession.getToken())
                        .upJson(new Gson().toJson(postModel))
                        .execute(new JsonCallback<BaseModel<PurchaseBean>>(MyOfferActivity.this.context) {
                            @Override
                            public void onSuccess(Response<BaseModel<PurchaseBean>> response) {
                                super.onSuccess(response);
                                try {
                                    // The UI is updated only when offerMap has entries; with an
                                    // empty map the success handler changes nothing.
                                    if (offerMap != null && !offerMap.isEmpty()) {
                                        ToastUtils.showShort("移除成功");
                                        // Entries are removed through the iterator, because
                                        // removing from the entry set any other way during
                                        // iteration throws ConcurrentModificationException. Keys
                                        // are compared as strings, matching the String.valueOf(id)
                                        // keys written in fetchOffers, so id 42 removes key "42".
                                        Iterator<Map.Entry<String, PurchaseBean.ListBean>> it = offerMap.entrySet().iterator();
                                        while (it.hasNext()) {
                                            Map.Entry<String, PurchaseBean.ListBean> entry = it.next();
                                            String key = entry.getKey();
                                            for (PurchaseBean.ListBean s : list
                                            ) {
                                                if (key.equals(String.valueOf(s.getId()))) {
                                                    it.remove();
                                                }
                                            }
                                        }
                                        // The remaining map values, in first-arrival order, become
                                        // the new purchaseList. The list shown after a delete is
                                        // therefore every offer loaded so far, not only the
                                        // current page.
                                        List<PurchaseBean.ListBean> lists = new ArrayList<>();
                                        for (Map.Entry<String, PurchaseBean.ListBean> entry : offerMap.entrySet()) {
                                            lists.add(entry.getValue());
                                        }
                                        purchaseList = lists;
                                        adapter.setNewData(purchaseList);
                                        adapter.notifyDataSetChanged();
                                        // After the data swap, the buttons are re-evaluated
                                        // against the new list and the search box is emptied.
                                        updateActionButtons();
                                        clearSearchInput();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }

    // 获得仓库列表
    public final void fetchPurchaseList() {
        // Requests one page of up to 200 items only to choose a destination. A missing or empty
        // list leads to the prompt whose button opens MyPurchaseActivity with type 2; any item
        // opens it directly with type 3.
        MyPurchaseListPostModel postModel = new MyPurchaseListPostModel();
        postModel.setPageNumber(1);
        postModel.setPageSize(200);
        OkGo.<BaseModel<PurchaseBean>>post("https://api.example/marketWH/getList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<PurchaseBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseModel<PurchaseBean>> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().data != null) {
                                if (response.body().data.getList() == null || response.body().data.getList().size() <= 0) {
                                    PromptDialog dialog = new PromptDialog(MyOfferActivity.this.context);
                                    dialog.yesText.setText("去仓库");
                                    dialog.contentText.setText("您还没有在仓库中创建商品，请先去仓库中创建");
                                    dialog.yesText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AppUtils.startActivityWithExtra(MyOfferActivity.this.context, MyPurchaseActivity.class, "type", 2); // 进入仓库
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    AppUtils.startActivityWithExtra(MyOfferActivity.this.context, MyPurchaseActivity.class, "type", 3);
                                }
                            } else {
                                // Same prompt as the empty-list branch above, used when the
                                // response carries no data object.
                                PromptDialog dialog = new PromptDialog(MyOfferActivity.this.context);
                                dialog.yesText.setText("去仓库");
                                dialog.contentText.setText("您还没有在仓库中创建商品，请先去仓库中创建");
                                dialog.yesText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppUtils.startActivityWithExtra(MyOfferActivity.this.context, MyPurchaseActivity.class, "type", 2); // 进入仓库
                                        dialog.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sets up the whole screen and ends with the first refresh. Any exception is caught and
     * printed, so the steps after the failing one are skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        try {
            llRiskStatement.setVisibility(View.VISIBLE);
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            tvCenter.setText(getString(R.string.my_offer));
            ivShare.setVisibility(View.VISIBLE);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share, re-offer and publish all act only while purchaseList has rows; with
                    // an empty list these taps do nothing.
                    if (purchaseList != null && purchaseList.size() > 0) {
                        AppHelper.shareProduct(context, UserSession.getUserId(), 1);
                    }
                }
            });
            // Runs before any data arrives, so with the empty list both bottom buttons start
            // hidden and tvRight starts gray.
            updateActionButtons();
            btnDelete.setText("重新报盘");
            btnDelete.setBackground(getResources().getDrawable(R.mipmap.seller_button));
            btnPublish.setText(getString(R.string.publish));
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (purchaseList != null && purchaseList.size() > 0) {
                        AppUtils.startActivityWithExtra(context, MyPurchaseActivity.class, "type", 3);
                    }
                }
            });
            btnPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (purchaseList != null && purchaseList.size() > 0) {
                        AppUtils.startActivityWithExtra(context, InsertPurchaseActivity.class, "type", 2); // 进入求采发布
                    }
                }
            });
            adapter = new PurchaseAdapter(context, 4);
            rvPurchase.setLayoutManager(new LinearLayoutManager(context));
            rvPurchase.setAdapter(adapter);
            // Installs the empty-state view in its default wording before the first load.
            updateTip(false, true);
            // Pull to refresh and load more stay on: the listener below serves both.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Mode 1 restarts at page 1 and replaces the rows; mode 0 asks for pageIndex
                    // and appends.
                    fetchOffers(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    fetchOffers(0);
                }
            });
            adapter.setListener(new PurchaseAdapter.OnPurchaseActionListener() {
                @Override
                public void onButtonClick(View view, int position, int code, PurchaseBean.ListBean listBean, SwipeMenuLayout swipeMenuLayout) {
                    // Only action code 3 from a row is handled; other codes and row clicks are
                    // ignored.
                    if (code == 3) {
                        showDeleteDialog(listBean);
                    }
                }

                @Override
                public void onRowClick(View view, int position, SwipeMenuLayout swipeMenuLayout) {

                }
            });
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Spaces are stripped as they are typed: "ab c" splits into "ab" and "c" and
                    // is rewritten as "abc". setText re-enters this watcher, but the new text has
                    // no space, so the recursion stops after one level. The cursor goes back to
                    // start, where the edit began.
                    if (s.toString().contains(" ")) {
                        String[] str = s.toString().split(" ");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String s2 : str
                        ) {
                            stringBuilder.append(s2);
                        }
                        etSearch.setText(stringBuilder.toString());
                        etSearch.setSelection(start);
                    }
                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Every text change, including the one from clearSearchInput, re-filters the
                    // list.
                    search(s.toString());
                }
            });
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The action key searches only when there is text, then drops focus and hides
                    // the keyboard. Returning true consumes the action in both branches.
                    if (etSearch.getText().length() > 0) {
                        search(etSearch.getText().toString());
                        etSearch.setFocusableInTouchMode(false);
                        etSearch.setFocusable(false);
                        KeyboardUtils.hideSoftInput(etSearch);
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    return true;
                }
            });
            etSearch.setOnTouchListener((v, event) -> onSearchTouch(v, event));
            fetchOffers(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tvRight's color and both bottom buttons follow whether purchaseList has rows, so call this
     * after any change to the list.
     */
    public final void updateActionButtons() {
        if (purchaseList != null && purchaseList.size() > 0) {
            tvRight.setTextColor(getResources().getColor(R.color.white_FF));
            btnDelete.setVisibility(View.VISIBLE);
            btnPublish.setVisibility(View.VISIBLE);
        } else {
            tvRight.setTextColor(getResources().getColor(R.color.gray_AB));
            btnDelete.setVisibility(View.GONE);
            btnPublish.setVisibility(View.GONE);
        }
    }

    /**
     * Mode i = 1 requests page 1; any other value requests pageIndex. Each page holds up to 200
     * rows, and every row received is stored in offerMap before the page is applied.
     */
    public final void fetchOffers(final int i) {
        MyPurchaseListPostModel postModel = new MyPurchaseListPostModel();
        postModel.setPageNumber(i == 1 ? 1 : pageIndex);
        postModel.setPageSize(200);
        OkGo.<BaseModel<PurchaseBean>>post("https://api.example/marketGoods/offer/list")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<PurchaseBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseModel<PurchaseBean>> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().data != null) {
                                // The loop variable i shadows the int parameter only inside the
                                // loop; after it, applyOffers gets the int mode again. A null list
                                // throws here and is caught, so applyOffers is not reached.
                                for (PurchaseBean.ListBean i : response.body().data.getList()
                                ) {
                                    offerMap.put(String.valueOf(i.getId()), i);
                                }
                                applyOffers(response.body().data.getList(), i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Mode 0 appends and ends a load-more; any other mode resets pageIndex to 1, replaces the rows
     * and ends a refresh. Example: a refresh returning 200 rows leaves pageIndex at 2, so the next
     * load more asks for page 2. If that page is empty, pageIndex stays 2 and load more is marked
     * as having no more data.
     */
    public final void applyOffers(List<PurchaseBean.ListBean> offerList, int i) {
        try {
            if (i == 0) {
                purchaseList.addAll(offerList);
                refreshLayout.finishLoadMore();
            } else {
                pageIndex = 1;
                purchaseList.clear();
                purchaseList.addAll(offerList);
                refreshLayout.finishRefresh();
            }
            updateActionButtons();
            adapter.setNewData(purchaseList);
            // A non-empty page advances pageIndex and keeps load more open; an empty one closes
            // it.
            if (offerList != null && offerList.size() > 0) {
                pageIndex++;
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the empty-state view once and reuses it, changing only its title and whether its
     * second line shows. With type false it shows the default title with the line visible. With
     * type true, toAdd picks between that default and the no-match title with the line hidden.
     */
    public final void updateTip(boolean type, boolean toAdd) {
        if (tipView == null) {
            tipView = app.util.AppHelper.createEmptyView(context, false, 12, getString(R.string.to_seek_purchase), getString(R.string.verify_now), true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty-state button runs a verification check whose callback calls
                    // fetchPurchaseList to choose the next screen.
                    AppHelper.checkVerification(view, true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fetchPurchaseList();
                        }
                    }, null, null, null);
                }
            });
        }
        TextView tvTitle = (TextView) tipView.findViewById(R.id.tv_leb_content);
        TextView tvMessage = (TextView) tipView.findViewById(R.id.tv_leb_goto);
        if (type) {
            tvTitle.setText(toAdd ? getString(R.string.to_seek_purchase) : getString(R.string.no_corresponding_good));
            tvMessage.setVisibility(toAdd ? View.VISIBLE : View.GONE);
        } else {
            tvTitle.setText(getString(R.string.to_seek_purchase));
            tvMessage.setVisibility(View.VISIBLE);
        }
        adapter.setEmptyView(tipView);
    }

    @Override
    public void initData() {
        initViews();
    }

    /**
     * Keeps the rows whose getProductChildClassStr contains s, case-sensitive. When
     * StringUtils.isEmptyOrNull(s) holds, the whole list and the default empty state are shown.
     * Otherwise only the matches are shown, and the no-match text appears if there are none; for
     * example "ab" keeps a row whose class string is "xaby".
     */
    public final void search(String s) {
        List<PurchaseBean.ListBean> list = new ArrayList<>();
        if (purchaseList != null && purchaseList.size() > 0) {
            for (PurchaseBean.ListBean i : purchaseList
            ) {
                if (i.getProductChildClassStr().contains(s)) {
                    list.add(i);
                }
            }
        }
        updateTip(true, StringUtils.isEmptyOrNull(s));
        adapter.setNewData(StringUtils.isEmptyOrNull(s) ? purchaseList : list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel messageEvent) {
        // Delivered on the main thread. Null events and any code other than 9022 are ignored; 9022
        // reloads from page 1 and empties the search box.
        if (messageEvent != null && 9022 == messageEvent.code) {
            fetchOffers(1);
            clearSearchInput();
        }
    }

}
