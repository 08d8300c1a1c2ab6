/*
 * Shows a modal loading spinner with a title through one lazily created shared instance.
 * showLoading inflates the layout, builds a non-cancelable Dialog, stores it and its spinner and
 * title views in instance fields, and returns a controller. Every controller acts on whatever
 * dialog those fields hold at call time, so show2 only does something after a showLoading call
 * that created a dialog. dismiss stops the spinner, cancels the dialog and clears the fields.
 */
package ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.R;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public class LoadingDialog {

    public  MiniLoadingView loadingView;// 数据加载动画
    public  TextView titleView; // 数据加载动画标题
    public  Dialog dialog; // 数据加载动画

    public static LoadingDialog instance = null; // 单例
    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static LoadingDialog getInstance(){
        if(instance == null)
            instance = new LoadingDialog();
        return instance;
    }
    public LoadingDialogController createController() {
        return new LoadingDialogController();
    }

    // 对当前对话框进行操作；对话框或动画视图未创建时不做任何事
    public class LoadingDialogController{

        /**
         * Each controller method returns itself so calls can be chained, for example
         * showLoading(context, title).show2().
         */
        public LoadingDialogController setCancelable2(boolean isCancel) {
            if (dialog == null || loadingView == null) {
                return this;
            }
            dialog.setCancelable(isCancel);
            return this;
        }

        public LoadingDialogController show2() {
            if (dialog == null || loadingView == null) {
                return this;
            }
            dialog.show(); // 显示动画

            // Clearing FLAG_DIM_BEHIND removes the darkened background behind the dialog. A
            // failure here is only logged, so the spinner still starts.
            try {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception e) {
                e.printStackTrace();
            }

            loadingView.start();
            return this;
        }

        public LoadingDialogController dismiss() {
            if (dialog == null || loadingView == null) {
                return this;
            }

            loadingView.stop();
            dialog.cancel(); // 取消对话框
            // The dismissed dialog and its views are let go, so the singleton does not keep the
            // activity they were built for; the next showLoading builds a new one.
            dialog = null;
            loadingView = null;
            titleView = null;
            return this;
        }
    }
    // 显示数据加载动画
    public LoadingDialogController showLoading(Context context, String title){

        // 准备动画
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
        // These fields are only replaced when a new dialog is created below.
        MiniLoadingView newLoadingView = (MiniLoadingView) loadingLayout.findViewById(R.id.mini_loading_view);
        // The layout is inflated on every call, even when an early return below discards it.
        TextView newTitleView = (TextView) loadingLayout.findViewById(R.id.tv_load_title);

        // 判断是否正在显示数据加载动画
        if (dialog != null && dialog.isShowing()) { // 防止设置正在显示
            // A dialog that is already visible is left as it is, and the returned controller still
            // controls it.
            return new LoadingDialogController();
        } else if(title == null){ // 没有标题时不创建对话框
            // Nothing is built for a null title, and the controller acts on any dialog kept from
            // before, or does nothing if none is kept.
            return new LoadingDialogController();
        }

        // 显示动画效果
        loadingView = newLoadingView;
        titleView = newTitleView;
        dialog = new Dialog(context, R.style.loading_dialog_style); // 创建
        dialog.setCancelable(false); // 初始化
        // The layout is sized to wrap its content.
        dialog.setContentView(loadingLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)); // 填入布局

        titleView.setText(title); // 填入数据加载动画标题
        return new LoadingDialogController();
    }

}
