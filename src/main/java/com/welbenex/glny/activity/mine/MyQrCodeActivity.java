/*
 * Displays the signed-in user's card, with avatar, name, company and a QR code, and lets the user
 * save it as an image. initData sets the title and the save action. Then, only when a token
 * exists, it calls loadQrCodeInfo, which fetches the member detail and fills the bound views when
 * the reply arrives. Saving captures the whole NestedScrollView, so it records whatever the card
 * shows at that moment, including an unfilled card if the request has not finished.
 */
package com.welbenex.glny.activity.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SelectIdentityModel;
import com.welbenex.glny.model.postParmarModel.EntPersonPagePostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.http.JsonCallback;
import app.file.ImageSaver;

import dialog.ShareDialog;

import libbase.BaseActivity;

import model.BaseModel;

import app.session2.UserSession;

import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.ScrollViewCapture;

public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_amqc_header)
    public RadiusImageView ivAmqcHeader;
    @BindView(R.id.tv_amqc_name)
    public TextView tvAmqcName;
    @BindView(R.id.tv_amqc_company)
    public TextView tvAmqcCompany;
    @BindView(R.id.iv_amqc_qrcode)
    public ImageView ivAmqcQrcode;
    @BindView(R.id.con_amqc)
    public ConstraintLayout con_amqc;
    @BindView(R.id.nes_amq)
    public NestedScrollView nes_amq;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void initData() {

        titleBar.setTitle(true, "我的二维码");
        // The right-hand title text becomes the save button.
        titleBar.getTitleBarRightTv().setText("保存");

        titleBar.getTitleBarRightTv().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Renders the scroll view's full content to a bitmap, writes it to the gallery,
                // and reports the boolean result as a success or failure toast.
                Bitmap bitmap = ScrollViewCapture.captureScrollView(nes_amq);
                if (ImageSaver.saveBitmapToGallery(MyQrCodeActivity.this, bitmap)) {
                    Toast.makeText(MyQrCodeActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyQrCodeActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Without a token nothing is requested, and the card views keep their layout defaults.
        if (UserSession.hasToken()) {

            loadQrCodeInfo();
        }
    }


    /**
     * Posts the user id as JSON with the session token; the callback is built with this activity.
     * When data is present, it loads the avatar with a default fallback image, sets name and
     * company, and draws the QR code from getQrCodeUrl into ivAmqcQrcode. Exceptions in the
     * callback are printed, and the card stays as it was.
     */
    public void loadQrCodeInfo() {

        EntPersonPagePostModel entPersonPagePostModel = new EntPersonPagePostModel();
        // The card is the session user's own: their user id is sent as userId.
        entPersonPagePostModel.setUserId(UserSession.getUserId());

        String postJson = new Gson().toJson(entPersonPagePostModel);

        OkGo.<BaseModel<SelectIdentityModel.IdentityBean>>post("https://api.example/member/memberDetail")
                .headers("Authorization", UserSession.getToken())
                .upJson(postJson)
                .execute(new JsonCallback<BaseModel<SelectIdentityModel.IdentityBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SelectIdentityModel.IdentityBean>> response) {
                        super.onResultSuccess(response);
                        try {

                            if (response.body().data != null) {

                                SelectIdentityModel.IdentityBean userInfo = response.body().data;

                                ImageLoader.loadImageWithFallback(MyQrCodeActivity.this, userInfo.getHeadUrl(),
                                        ivAmqcHeader, R.mipmap.iv_mine_user_default_avatar);
                                tvAmqcName.setText(userInfo.getUserName());
                                tvAmqcCompany.setText(userInfo.getEnterpriseName());

                                ShareDialog.createQrCode(userInfo.getQrCodeUrl(), ivAmqcQrcode);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
}
