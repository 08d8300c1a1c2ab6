/*
 * Builds a two-page tab screen in which both pages are SupplyMineFragment instances that share
 * this fragment's search box and pager, and wires a post button behind login and real-name checks.
 * initData calls setupTabs first, and setupTabs reads smartabFf, vpFf and clearEditText, so the
 * bound views must already exist when it runs. The selected tab is styled in two places.
 * applySelectedTab styles the chosen tab, and the page-change listener resets every other tab.
 * EventBus messages switch pages through the same pager, so the tab styling follows those switches
 * as well.
 */
package com.welbenex.glny.fragment;

import adapter.FragmentListPagerAdapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.helper.ActionCallback;
import app.helper.AppHelper;
import app.login.util.DebouncedClickListener;
import app.popup2.PostTypePopup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import dialog.OperationAuthorityDialog;

import java.util.ArrayList;

import libbase.BaseFragment;

import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session2.UserSession;

import view.ClearEditText;

/**
 * 找货
 */
public class FindFragment extends BaseFragment {

    /**
     * Tab strip whose tab views each contain the ft_name_tx label and the ft_line_img underline
     * that the styling code looks up.
     */
    @BindView(R.id.smartab_ff)
    public SmartTabLayout smartabFf;
    /**
     * Pager holding the two page fragments; it is also handed to each page and driven by
     * updateData.
     */
    @BindView(R.id.vp_ff)
    public ViewPager vpFf;
    @BindView(R.id.iv_ff_wantpost)
    public ImageView iv_ff_wantpost;
    /**
     * Search box passed into every SupplyMineFragment built in setupTabs.
     */
    @BindView(R.id.clearEditText)
    public ClearEditText clearEditText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void initData() {
        // Tabs are built before the button listener is set, so the pager is populated even if the
        // button is never tapped.
        setupTabs();
        // The 1000L argument is given to DebouncedClickListener, which calls onDebouncedClick with
        // the actual action.
        iv_ff_wantpost.setOnClickListener(new DebouncedClickListener(1000l) {
            @Override
            public void onDebouncedClick(View v) {
                // runAfterLogin wraps the action, so the verification check below is reached only
                // through its callback.
                AppHelper.runAfterLogin(v.getContext(), 0, new ActionCallback() {
                    @Override
                    public void onAction(Context context, int id) {
                        // A verified user gets the post-type popup; anyone else gets a dialog that
                        // explains verification is needed.
                        if (UserSession.isRealNameVerified()) {
                            PostTypePopup postTypePopup = new PostTypePopup(getActivity());
                            postTypePopup.showPopupWindow();
                        } else {
                            OperationAuthorityDialog operationAuthorityDialog = new OperationAuthorityDialog(getActivity());
                            operationAuthorityDialog.yesText.setText("去实名");
                            operationAuthorityDialog.contentText.setText(getString(R.string.renzheng_tip));
                            // Replaces the dialog's confirm action: it routes to the verification
                            // screen first and then dismisses the dialog.
                            operationAuthorityDialog.yesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/app/VerifiedActivity").navigation();
                                    operationAuthorityDialog.dismiss();
                                }
                            });
                        }
                    }
                });
            }
        });
    }


    public final void setupTabs() {
        // The titles list decides the page count. Each title gets one fragment, and the list is
        // also read by the page-change listener.
        final ArrayList<String> titles = new ArrayList<String>();
        final ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add(getString(R.string.supply_mine));
        titles.add(getString(R.string.goods_recommend));
        for (int i = 0; i < titles.size(); i++) {
            // Both pages use the same class with the same shared views; only the param1 argument
            // tells them apart.
            SupplyMineFragment tempFragment = new SupplyMineFragment(clearEditText, vpFf);
            Bundle bundle = new Bundle();
            // param1 carries the page index as text, so the first page gets "0" and the second
            // gets "1".
            bundle.putString("param1", i+"");
            tempFragment.setArguments(bundle);
            fragments.add(tempFragment);
        }
        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpFf.setAdapter(fragmentAdapter);
        smartabFf.setViewPager(vpFf);
        // The limit equals the page count (2), which keeps both pages alive when the user switches
        // between them.
        vpFf.setOffscreenPageLimit(titles.size());
        vpFf.setCurrentItem(0);
        // The listener is attached only after this call, so the initial page 0 must be styled
        // directly here.
        applySelectedTab(0);
        smartabFf.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                smartabFf.getTabAt(position);
                // Every tab other than position is reset to 14sp grey text with its underline
                // hidden; the tab at position is restyled by applySelectedTab.
                for (int i = 0; i < titles.size(); i++) {
                    if (i != position) {
                        TextView unselectedTab = (TextView) smartabFf.getTabAt(i).findViewById(R.id.ft_name_tx);
                        TextView unselectedTvTab = (TextView) smartabFf.getTabAt(i).findViewById(R.id.ft_name_tx);
                        unselectedTvTab.getPaint().setFakeBoldText(false);
                        unselectedTab.setTextSize(14.0F);
                        unselectedTab.setTextColor(Color.parseColor("#666666"));
                        ImageView unshowLine = (ImageView) smartabFf.getTabAt(i).findViewById(R.id.ft_line_img);
                        unshowLine.setVisibility(View.GONE);
                    } else {
                        applySelectedTab(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Styles one tab as selected: underline visible, bold text, near-black colour, 18sp. pos must
     * be a valid tab index, because the tab view is dereferenced without a check.
     */
    public final void applySelectedTab(int pos) {
        TextView selectTab = (TextView) smartabFf.getTabAt(pos).findViewById(R.id.ft_name_tx);
        ImageView showLine = (ImageView) smartabFf.getTabAt(pos).findViewById(R.id.ft_line_img);
        showLine.setVisibility(View.VISIBLE);
        selectTab.getPaint().setFakeBoldText(true);
        selectTab.setTextColor(Color.parseColor("#121214"));
        selectTab.setTextSize(18.0F);
    }

    /**
     * Called on the main thread. Code 9014 shows page 0 and code 9015 shows page 1; a null item or
     * any other code leaves the pager unchanged. A page change then reaches onPageSelected, which
     * restyles the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel item) {
        if (null != item) {
            if (item.code == 9014) {
                vpFf.setCurrentItem(0);
            } else if (item.code == 9015) {
                vpFf.setCurrentItem(1);
            }
        }

    }
}
