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

import g.g.a.a.a.b_2;

import java.util.List;

import model.BaseModel;

import u.a.c_2;

import app.session2.UserSession;

/**
 *
 *  @des 显示举报类型
 *
 */
public class ReportTypePopup extends c_2 {
    /**
     * Grid of report types. Choosing one opens ReportCommitPopup for the same room and closes this
     * popup.
     */
    public Activity activity;
    public String roomId;

    public ReportCommitPopup reportPopup;

    public RecyclerView typeList;
    public ImageView closeButton;
    public TextView commitButton;

    public ReportTypeAdapter typeAdapter;

    public ReportTypePopup(Activity context, String  roomId) {
        super(context);
        this.activity=context;
        this.roomId=roomId;

        commitButton=(TextView) t(R.id.tv_psrt_commit);
        closeButton=(ImageView) t(R.id.iv_psrt_close);
        typeList=(RecyclerView) t(R.id.recyc_psrt);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportTypePopup.this.s();
            }
        });

        // The commit button has an empty click handler, so choosing a type happens only by tapping
        // a grid item.
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        setupViews();
    }

    public final void setupViews(){
        // The adapter starts with no data and is filled when loadReportTypes returns.
        typeAdapter=new ReportTypeAdapter(null);

        // Three columns.
        typeList.setLayoutManager(new GridLayoutManager(activity,3));
        typeList.setNestedScrollingEnabled(false);
        typeList.setAdapter(typeAdapter);

        typeAdapter.U(new b_2.g_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                ReportTypeBean.ListBean bean=typeAdapter.u(position);
                reportPopup=new ReportCommitPopup(activity,bean,roomId);
                // The new popup is shown before this one is dismissed.
                reportPopup.P();
                ReportTypePopup.this.s();
            }
        });
        loadReportTypes();
    }

    public final void loadReportTypes(){
        PostRequest postRequest = OkGo.post("https://api.example/receptionRoom/selectReceptionRoomMsg")
                .headers("Authorization", UserSession.getToken());

        postRequest.execute(new JsonCallback<BaseModel<ReportTypeBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseModel<ReportTypeBean>> response) {
                super.onSuccess(response);
                try {
                    // A null data field leaves the grid empty. Exceptions while binding are only
                    // logged.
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
    public View f() {
        return r(R.layout.popup_select_report_type);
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
}
