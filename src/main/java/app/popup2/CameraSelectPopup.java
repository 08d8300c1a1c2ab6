/*
 * Shows a popup with three choices: take a photo, pick images from the album, or cancel. Both
 * constructors look up the same three text views and send their clicks to onClick. For the camera
 * and album choices, onClick passes the activity, the image limit maxCount and the result callback
 * to AppHelper, then dismisses the popup. The two-argument constructor leaves callback null, and
 * AppHelper receives that null.
 */
package app.popup2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.lib_common.R;

import app.util.AppHelper;
import app.util.PermissionResultCallback;

import razerdp.basepopup.BasePopupWindow;

/**
 *
 *  @des 拍照或相册选择弹窗
 *
 */
public class CameraSelectPopup extends BasePopupWindow implements View.OnClickListener {
    public Activity activity;
    public TextView cameraButton;
    public TextView photoButton;
    public TextView cancelButton;
    public PermissionResultCallback callback;

    /**
     * Upper limit of images, passed unchanged to both the camera helper and the album helper.
     */
    public int maxCount;

    public CameraSelectPopup(Activity context,int max) {
        // Must stay first: the view lookups below search the popup view built from
        // onCreatePopupView.
        super(context);
        activity=context;
        this.maxCount=max;

        cameraButton=(TextView) findViewById(R.id.tv_psc_camera);
        photoButton=(TextView) findViewById(R.id.tv_psc_openphoto);
        cancelButton=(TextView) findViewById(R.id.tv_psc_cancle);

        cameraButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_select_camera);
    }

    /**
     * Same setup as the two-argument constructor, plus the callback that both AppHelper calls
     * receive.
     */
    public CameraSelectPopup(Activity context,int max, PermissionResultCallback resultCallback) {
        super(context);
        activity=context;
        this.maxCount=max;
        cameraButton=(TextView) findViewById(R.id.tv_psc_camera);
        photoButton=(TextView) findViewById(R.id.tv_psc_openphoto);
        cancelButton=(TextView) findViewById(R.id.tv_psc_cancle);

        cameraButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        callback=resultCallback;
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_psc_camera){
            AppHelper.openCamera2(activity,maxCount,callback);
            CameraSelectPopup.this.dismiss();
        } else if(v.getId()==R.id.tv_psc_openphoto){
            // The cast requires activity to be a FragmentActivity. The literal 1 and false are
            // passed to AppHelper unchanged.
            AppHelper.openAlbumWithCallback((FragmentActivity)activity,maxCount,1,false,callback);
            CameraSelectPopup.this.dismiss();
        } else if(v.getId()==R.id.tv_psc_cancle){
            CameraSelectPopup.this.dismiss();
        }
    }
}
