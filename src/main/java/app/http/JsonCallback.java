/*
 * Base OkGo callback that parses each response body with Gson into T and turns a loading indicator
 * on and off through AppUtils.setPushEnabled, keyed by loadingTag. On success, the BaseModel code
 * decides the outcome: "0" goes to onResultSuccess, codes 1000–1004 end the user and IM sessions,
 * and any other code shows a toast, posts an error event and calls onResultError. Network failures
 * become toasts and, for some types, EventBus error events tagged with requestTag. onSuccess casts
 * the body to BaseModel, so T must be a BaseModel type.
 */
package app.http;

import android.content.Context;

import com.example.lib_common.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import app.session2.UserSession;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.session.ImLoginManager;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Callers may set genericType or responseClass; genericType wins when both are set. When
     * neither is set, convertResponse derives genericType from the subclass's type argument and
     * keeps it for later responses.
     */
    public Type genericType;
    public Class<T> responseClass;
    /**
     * Filled only on the HttpException path, from the error body.
     */
    public ResultModel result;
    public Context context;
    public String loadingTag;
    public String requestTag;//随错误事件一起发送

    /**
     * Hook for code "0"; empty by default.
     */
    public void onResultSuccess(Response<T> response){

    }

    /**
     * Hook for codes outside "0" and 1000–1004; empty by default.
     */
    public void onResultError(Response<T> response){

    }

    public final void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    public JsonCallback() {

    }

    /**
     * With a context, the loading indicator is switched on right here, at construction time, not
     * when the request starts. A null context leaves loadingTag null.
     */
    public JsonCallback(Context context) {
        this.context = context;
        if (context != null){
            loadingTag = context.getString(R.string.view_loading);
            AppUtils.setPushEnabled(context,loadingTag,true);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        Gson gson = new GsonBuilder()
                .setLenient()
                .serializeNulls()
                .create();
        // The reader streams the body, so it is consumed once, here.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (genericType == null && responseClass == null) {
            // This works only when the concrete class directly extends JsonCallback<Foo>, e.g. new
            // JsonCallback<UserModel>(){} yields UserModel. A superclass without type arguments
            // makes the cast throw.
            genericType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        if (genericType != null) data = gson.fromJson(jsonReader, genericType);
        else if (responseClass != null) data = gson.fromJson(jsonReader, responseClass);
        return data;
    }

    /**
     * 统一处理错误信息，错误码：9001 网络错误；9005 服务器异常；404 服务器应答异常；
     */
    public void postErrorEvent(Response<T> response, int errorCode) {
        // Posts on the default EventBus, carrying the error code, requestTag and the HTTP status
        // message, for any subscriber to handle.
        EventMsgBaseModel eventMsgBaseModel = new EventMsgBaseModel<>(errorCode);
        eventMsgBaseModel.tag = requestTag;
        eventMsgBaseModel.message = response.message();
        EventBus.getDefault().post(eventMsgBaseModel);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        AppUtils.setPushEnabled(context,loadingTag,false);
        if (response != null) {
            Exception exception = (Exception) response.getException();
            // The server answered with an error status. The body is parsed as a ResultModel and
            // its message is shown, and status 404 also posts event 404. A parse failure or an
            // empty body that leaves result null ends in the catch and shows the generic
            // server-error toast.
            if (exception instanceof HttpException) {
                try {
					/*
					 * 自定义了错误信息 在这里使用
					 */
                    if (response.getRawResponse() != null && response.getRawResponse().body() != null) {
                        Gson gson = new Gson();
                        // string() reads the whole raw body, which can be read only once.
                        String json = response.getRawResponse().body().string();
                        result = gson.fromJson(json, new TypeToken<ResultModel>() {
                        }.getType());
                        showToast(result.message);
                        if (result.status == 404) postErrorEvent(response, 404);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("服务器异常");
                }
            } else if (exception instanceof ConnectException) {
                showToast("服务器异常");
                postErrorEvent(response, 9005);
            } else if (exception instanceof SocketTimeoutException) {
                showToast("连接服务器超时");
            } else if (exception instanceof UnknownHostException) {
                showToast("请检查网络");
                postErrorEvent(response, 9001);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish follows both success and error, so the indicator is hidden again here. The null
        // check skips the call for callbacks built without a context.
        if (context != null) AppUtils.setPushEnabled(context,loadingTag,false);
    }

    @Override
    public void onSuccess(Response<T> response) {
        BaseModel baseModel = (BaseModel) response.body();
        AppUtils.setPushEnabled(context,loadingTag,false);
        if (baseModel != null){
            // An empty or null code only shows the message and stops; neither hook is called.
            if (StringUtils.isEmptyOrNull(baseModel.code)) {
                showToast(baseModel.message);
                return;
            }

            if ("0".equals(baseModel.code)){
                onResultSuccess(response);
            }else {
                // Codes 1000–1004 clear the user session and log out of IM, and neither hook runs.
                // The message is shown for all of them except 1000, which logs out silently. For
                // example, "1002" with message "x" shows x and then logs out.
                switch (baseModel.code) {
                    case "1001":
                    case "1002":
                    case "1000":
                    case "1003":
                    case "1004":
                        if (StringUtils.isNotEmptyText(baseModel.message) && !"1000".equals(baseModel.code)) {
                            showToast(baseModel.message);
                        }
                        UserSession.clearSession();
                        ImLoginManager.getShared().logout2();
                        break;
                    default:
                        // For example, code "500" shows its message, posts 9001 and then calls
                        // onResultError.
                        showToast(baseModel.message);
                        postErrorEvent(response, 9001);
                        onResultError(response);
                        break;
                }
            }
        }
    }

}
