/*
 * Shows the report categories for a room in a three-column grid and opens ReportCommitPopup for
 * the category the user taps. The constructor wires the close button and calls setupViews, which
 * attaches an empty ReportTypeAdapter, sets the item click handler and starts loadReportTypes. The
 * grid fills only when the server response arrives, through setNewData. Tapping a type creates a
 * ReportCommitPopup with that type and the same roomId, shows it, and dismisses this popup.
 */
package app.popup2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ReportTypeAdapter;

import bean.ReportTypeBean;

import app.http.JsonCallback;

import com.example.lib_common.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import model.BaseModel;

import razerdp.basepopup.BasePopupWindow;

import app.session2.UserSession;

/**
 *
 *  @des 显示举报类型
 *
 */
public class ReportTypePopup extends BasePopupWindow {
    public Activity activity;
    public String roomId;

    /**
     * Holds the report form most recently opened from this popup; each tap replaces it with a new
     * instance.
     */
    public ReportCommitPopup reportPopup;

    public RecyclerView typeList;
    public ImageView closeButton;
    public TextView commitButton;

    public ReportTypeAdapter typeAdapter;

    public ReportTypePopup(Activity context, String  roomId) {
        super(context);
        this.activity=context;
        this.roomId=roomId;

        commitButton=(TextView) findViewById(R.id.tv_psrt_commit);
        closeButton=(ImageView) findViewById(R.id.iv_psrt_close);
        typeList=(RecyclerView) findViewById(R.id.recyc_psrt);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportTypePopup.this.dismiss();
            }
        });

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        setupViews();
    }

    public final void setupViews(){
        // Starts with null data; items arrive later from loadReportTypes.
        typeAdapter=new ReportTypeAdapter(null);

        // Grid with three columns per row.
        typeList.setLayoutManager(new GridLayoutManager(activity,3));
        typeList.setNestedScrollingEnabled(false);
        typeList.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter, which holds whatever the last successful load
                // set.
                ReportTypeBean.ListBean bean=typeAdapter.getItem(position);
                reportPopup=new ReportCommitPopup(activity,bean,roomId);
                // Shows the report form first and then dismisses this popup.
                reportPopup.showPopupWindow();
                ReportTypePopup.this.dismiss();
            }
        });
        loadReportTypes();
    }

    public final void loadReportTypes(){
        // Sends only the session token header, with no request body.
        PostRequest postRequest = OkGo.post("https://api.example/receptionRoom/selectReceptionRoomMsg")
                .headers("Authorization", UserSession.getToken());

        postRequest.execute(new JsonCallback<BaseModel<ReportTypeBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseModel<ReportTypeBean>> response) {
                super.onSuccess(response);
                try {
                    // A response without data leaves the grid unchanged. Any exception while
                    // applying the data is printed and ignored.
                    if(response.body().data!=null){
                        List<ReportTypeBean.ListBean> types=response.body().data.getList();
                        typeAdapter.setNewData(types);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_select_report_type);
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
}
