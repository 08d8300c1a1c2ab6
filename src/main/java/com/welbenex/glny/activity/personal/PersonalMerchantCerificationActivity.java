/*
 * Reuses the enterprise certification form for personal merchants. The constructor sets `entType`
 * to 1, and the layout and title are swapped. The four legal-person rows are handled here, and
 * every other click goes to the parent's handler. Each row opens an editor screen for a result,
 * seeded with the value currently held in the parent's `postModel`.
 */
package com.welbenex.glny.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EditPersonalInfornationActivity;
import com.welbenex.glny.activity.mine.EditPhoneNumberActivity;
import com.welbenex.glny.activity.mine.EnterpriseMerchantCerificationActivity;
import com.welbenex.glny.activity.mine.PutIdentityPhotoActivity;

import app.util.AppUtils;

/**
 * 个人商户认证: the enterprise certification form (EnterpriseMerchantCerificationActivity) on its own
 * layout, sent as certification type 1. Its views and clicks are bound by
 * PersonalMerchantCerificationActivity_ViewBinding, whose four legal-person rows carry other ids.
 */
public class PersonalMerchantCerificationActivity extends EnterpriseMerchantCerificationActivity {
    public TextView tvLogoName;

    public PersonalMerchantCerificationActivity() {
        // Set in the constructor, so the value is in place before `onCreate` and `initData` run.
        entType = 1;
    }

    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalMerchantCerificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_merchant_certification;
    }

    @Override
    public void initData() {
        // The parent's setup runs first, so the title set next replaces whatever the parent set.
        super.initData();
        titleCommonLayout.setTitle(true, "个人商户认证");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_lct_legal_name:
                // Opens the text editor with the current legal name prefilled. The first argument
                // to `buildEditBundle` differs per field: 3 here, 4 for the ID number.
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(3, getString(R.string.legal_name), getString(R.string.please_fill_legal_name), true, postModel.getLegalName()));
                break;
            case R.id.lin_lct_identity_number:
                AppUtils.startActivityForResultWithBundle(this, EditPersonalInfornationActivity.class, app.helper.AppHelper.buildEditBundle(4, getString(R.string.legal_identity_card_number), getString(R.string.please_fill_legal_identity_number), true, postModel.getLegalCardNo()));
                break;
            case R.id.lin_lct_legal_photo:
                // Passes both existing ID card images to the photo screen, with the same
                // FROM_WHERE_KEY value, 2, that the phone row sends.
                Bundle photoLBbundle = new Bundle();
                photoLBbundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 2);
                photoLBbundle.putString("LEGAL_CARD_HEAD_IMG", postModel.getLegalCardHeadImg());
                photoLBbundle.putString("LEGAL_CARD_BACK_IMG", postModel.getLegalCardBackImg());
                AppUtils.startActivityForResultWithBundle(this, PutIdentityPhotoActivity.class, photoLBbundle);
                break;
            case R.id.lin_lct_legal_phone:
                Bundle sqbundle = new Bundle();
                sqbundle.putInt(EditPhoneNumberActivity.FROM_WHERE_KEY, 2);
                sqbundle.putString("FILL_CONTENT", postModel.getLegalPhone());
                AppUtils.startActivityForResultWithBundle(this, EditPhoneNumberActivity.class, sqbundle);
                break;
            default:
                // Any other view id, including the shared form rows, goes to the parent's handler.
                super.onClick(view);
        }
    }
}
