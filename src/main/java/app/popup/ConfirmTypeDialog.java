/*
 * A popup whose radio group is filled by initTypes with one button per confirm type, each tagged
 * with that type's id. The commit button reads the tag of the checked button, and postConfirmType
 * sends it together with orderId as JSON, with the session token as the Authorization header. Only
 * the success callback shows the toast, posts the event and dismisses the popup.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderDtailBean;
import com.welbenex.glny.model.postParmarModel.ResolvePostModel;

import java.util.List;

import app.util.ToastUtils;

import app.session2.UserSession;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import org.greenrobot.eventbus.EventBus;

import app.http.JsonCallback;
import razerdp.basepopup.BasePopupWindow;

/**
 * 解决方式选择弹窗
 * Marks an intention order as solved: one radio row per confirm type of the order, the chosen
 * type is posted with the order id; on success event 9027 (message = order id) makes the order
 * screens reload and move the order to the solved list.
 */
public class ConfirmTypeDialog extends BasePopupWindow {
    public Context context;
    public ImageView closeButton;
    public RadioGroup typeGroup;
    public TextView commitButton;
    public List<OrderDtailBean.ConfirmTypeListBean> confirmTypes;
    public String orderId;

    public ConfirmTypeDialog(Context context, List<OrderDtailBean.ConfirmTypeListBean> confirmTypes, String orderId) {
        super(context);
        this.context = context;
        this.confirmTypes = confirmTypes;
        this.orderId = orderId;
        // findViewById looks inside the popup layout that onCreatePopupView supplies, so these
        // lookups come after super.
        closeButton = (ImageView) findViewById(R.id.iv_confirm_type_close);
        typeGroup = (RadioGroup) findViewById(R.id.rg_confirm_type);
        commitButton = (TextView) findViewById(R.id.tv_confirm_type_commit);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checked = typeGroup.getCheckedRadioButtonId();
                // NO_ID means no button is checked, so nothing is posted until the user picks one.
                if (checked == View.NO_ID) {
                    ToastUtils.showShort("请选择解决方式");
                    return;
                }
                // The tag is the confirm-type id that initTypes stored on each button.
                postConfirmType((String) typeGroup.findViewById(checked).getTag());
            }
        });
        initTypes();
    }

    public final void initTypes() {
        // The group is cleared before buttons are added, so calling this again does not duplicate
        // them.
        typeGroup.removeAllViews();
        if (confirmTypes == null) {
            // With a null list the group stays empty, so pressing commit can only show the prompt.
            return;
        }
        for (OrderDtailBean.ConfirmTypeListBean type : confirmTypes) {
            RadioButton button = new RadioButton(context);
            // A unique generated id lets RadioGroup track which button is checked, and lets
            // findViewById(checked) find that button again in the commit handler.
            button.setId(View.generateViewId());
            button.setText(type.getName());
            button.setTag(type.getId());
            typeGroup.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final void postConfirmType(String confirmType) {
        ResolvePostModel postModel = new ResolvePostModel();
        postModel.setConfirmType(confirmType);
        postModel.setId(orderId);
        String url = "https://api.example/intention/resolve";
        // The request body is the JSON of postModel, which holds the chosen type and the order id.
        OkGo.<BaseModel<ResultModel>>post(url).headers("Authorization", UserSession.getToken()).upJson(new Gson().toJson(postModel)).execute(new JsonCallback<BaseModel<ResultModel>>(context) {
            @Override
            public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                super.onResultSuccess(response);
                ToastUtils.showShort("已解决");
                EventMsgBaseModel<Object> event = new EventMsgBaseModel<>(9027);
                // The order id travels in the event's message so that subscribers know which order
                // was solved.
                event.message = orderId;
                EventBus.getDefault().post(event);
                dismiss();
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_confirm_type);
    }

    @Override
    public View getClickToDismissView() {
        // The popup's root view serves as the area that dismisses the popup when clicked.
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
}
