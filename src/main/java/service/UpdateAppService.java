/*
 * Downloads an APK named after a requested version into the app directory, shows its progress in a
 * notification, and opens the system installer once the file parses as a package. onStartCommand
 * reads the version and URL extras. It installs an already downloaded valid file at once;
 * otherwise it starts an OkGo file download unless started says one is running. The download
 * callbacks share the notification builder and the progress and started fields. On success they
 * attach an install intent to the notification and post message 0, which UpdateHandler turns into
 * installing apkFile.
 */
package service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.example.lib_common.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.lang.ref.WeakReference;

import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class UpdateAppService extends Service {

    /**
     * Set in onStartCommand before the download begins, since the download callbacks use it
     * together with notificationBuilder.
     */
    public NotificationManager notificationManager = null;

    public NotificationCompat.Builder notificationBuilder;

    /**
     * The last whole percentage shown; the bar is redrawn only when a new percentage is higher.
     */
    public int progress = 0;

    /**
     * apkFile is downloadDir plus fileName, the same path the download writes to, so the install
     * message can use it instead of the response body.
     */
    public File downloadDir = null, apkFile = null;

    public String fileName;

    /**
     * True from the first progress callback until success or error; while it is true, a new start
     * command only shows a toast.
     */
    public boolean started = false;

    public UpdateHandler updateHandler = new UpdateHandler(this);

    /**
     * Static with a weak reference so a queued message does not keep a destroyed service alive.
     */
    public static class UpdateHandler extends Handler {

        public WeakReference<UpdateAppService> serviceRef;

        public UpdateHandler(UpdateAppService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (serviceRef == null) {
                return;
            }
            if (serviceRef.get() == null) {
                return;
            }
            UpdateAppService service = serviceRef.get();
            if (msg.what == 0) {
                service.installApk(service.apkFile);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 检查APP是否有效
     */
    public boolean isValidApk(String cacheFilePath) {

        boolean isValid = false;

        try {
            PackageManager pInfo = getPackageManager();

            // A null result means the file is not a readable package, such as a partly downloaded
            // file; an exception also counts as invalid.
            PackageInfo packageInfo = pInfo.getPackageArchiveInfo(cacheFilePath, PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {
                isValid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * 安装APK
     */
    public final void installApk(File file) {

        if (file.exists()) {
            FileUtils.chmod(file.getAbsolutePath());
        }

        try {
            Uri uri;

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_VIEW);

            // Above M, file URIs may not be shared with other apps, so a FileProvider content URI
            // is used with a read grant for the installer. Older releases take the plain file URI.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {

                uri = FileProvider.getUriForFile(UpdateAppService.this, "com.welbenex.glny.fileProvider", file);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {

                uri = Uri.fromFile(file);
            }

            // Required because the activity is started from a service context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            startActivity(intent);
        } catch (Exception e) {
            // Any failure while building the URI or starting the activity is only logged.
            e.printStackTrace();
        }
    }

    /**
     * 安装APK的Intent
     */
    public final Intent createInstallIntent(File file) {

        if (file.exists()) {
            FileUtils.chmod(file.getAbsolutePath());
        }

        try {
            Uri uri;

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_VIEW);

            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {

                uri = FileProvider.getUriForFile(UpdateAppService.this, "com.welbenex.glny.fileProvider", file);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {

                uri = Uri.fromFile(file);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            // Used for the notification's PendingIntent; null comes back if building the URI
            // throws.
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 发送进度更新事件
     */
    public final void postProgress(int progress) {

        // Wraps the percentage in an event tagged 9007 and posts it on the default EventBus.
        EventMsgBaseModel<Integer> msg = new EventMsgBaseModel<Integer>(9007);
        msg.data = progress;
        EventBus.getDefault().post(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateHandler != null) {
            // Dropping the queued message keeps an install from starting after the service is
            // destroyed.
            updateHandler.removeMessages(0);
            updateHandler = null;
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {

        if (intent != null) {

            if (AppUtils.isSdCardMounted()) {

                String versionName = intent.getStringExtra("update_version"); //版本号
                String downloadUrl = intent.getStringExtra("download_url"); //下载地址
                boolean isNow = intent.getBooleanExtra("isNow", false); //是否立即申请升级

                // Both extras are required, and without either the service stops at once.
                if (StringUtils.isEmptyOrNull(versionName) || StringUtils.isEmptyOrNull(downloadUrl)) {
                    stopSelf();
                    return super.onStartCommand(intent, flags, startId);
                }

                downloadDir = new File(FileUtils.getAppDir(this));

                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }

                if (downloadDir.exists()) {

                    // Dots become underscores, so version 1.2.3 gives a name ending in 1_2_3.apk.
                    fileName = "glny_" + versionName.replace(".", "_") + ".apk";

                    apkFile = new File(downloadDir.getPath(), fileName);

                    // A file that exists but does not parse falls through and is downloaded again
                    // under the same name.
                    if (apkFile.exists() && apkFile.isFile()) {

                        if (isValidApk(apkFile.getPath())) {

                            // No download will report progress here, so isNow makes subscribers
                            // see 100 percent directly.
                            if (isNow) {
                                postProgress(100);
                            }

                            installApk(apkFile);

                            stopSelf();

                            return super.onStartCommand(intent, flags, startId);
                        }
                    }
                }

                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                // Channels exist only from Android O on. The id must match the builder's
                // "upgrade", and the channel gets the importance set last before registration.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                    String channelId = "upgrade";

                    String channelName = "升级";

                    int importance = NotificationManager.IMPORTANCE_MIN;

                    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

                    channel.setSound(null, null);

                    channel.setImportance(NotificationManager.IMPORTANCE_LOW);

                    notificationManager.createNotificationChannel(channel);
                }

                notificationBuilder = new NotificationCompat.Builder(this, "upgrade");

                notificationBuilder.setContentTitle(getString(R.string.app_name));

                notificationBuilder.setContentText("APP Downloading");

                notificationBuilder.setTicker("Downloading");

                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);

                // Progress re-posts notification 100 many times, and this keeps every update after
                // the first silent.
                notificationBuilder.setOnlyAlertOnce(true);

                Log.d("====是否启动====", "onStartCommand: " + started);

                if (!started) {
                    // OkGo writes the response to downloadDir/fileName, and the tag names this
                    // request inside OkGo.
                    OkGo.<File>get(downloadUrl).tag("update_app").execute(new FileCallback(downloadDir.getPath(), fileName) {

                        /**
                         * 下载进度
                         */
                        @Override
                        public void downloadProgress(Progress progress) {

                            try {

                                started = true;

                                // The fraction runs from 0 to 1 and is truncated, so 0.456 becomes
                                // 45.
                                int fraction = (int) (progress.fraction * 100f);

                                if (fraction == 100) {

                                    notificationBuilder.setContentText("下载完成");

                                    notificationBuilder.setProgress(0, 0, false);

                                    notificationManager.notify(100, notificationBuilder.build());
                                }

                                // With 45 stored, a new 45 does nothing and 46 redraws the bar and
                                // text; the stored value is replaced either way.
                                if (fraction > UpdateAppService.this.progress) {

                                    notificationBuilder.setProgress(100, fraction, false);

                                    notificationBuilder.setContentText(fraction + "%");

                                    notificationManager.notify(100, notificationBuilder.build());
                                }

                                UpdateAppService.this.progress = fraction;

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            ToastUtils.showLong("正在更新中...");
                        }

                        /**
                         * 下载成功
                         */
                        @Override
                        public void onSuccess(Response<File> response) {

                            started = false;

                            try {

                                if (response.body() != null) {

                                    // The request code is a resource id, and FLAG_UPDATE_CURRENT
                                    // replaces any earlier intent, so tapping the notification
                                    // opens the installer for the downloaded file.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(UpdateAppService.this, R.string.app_name, createInstallIntent(response.body()), PendingIntent.FLAG_UPDATE_CURRENT);

                                    notificationBuilder.setContentText("");

                                    notificationBuilder.setProgress(0, 0, false);

                                    notificationBuilder.setContentIntent(pendingIntent);

                                    notificationManager.notify(100, notificationBuilder.build());

                                    // Installs only if the body parses as a package; the handler
                                    // installs apkFile, which is the same path.
                                    if (response.body().exists() && response.body().isFile()) {

                                        if (isValidApk(response.body().getPath())) {

                                            Message message = updateHandler.obtainMessage();

                                            message.what = 0;

                                            updateHandler.sendMessage(message);
                                        }
                                    }
                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);

                            started = false;

                            // Only the exception's message is shown, and the notification keeps
                            // its last progress.
                            if (response.getException() != null) {
                                ToastUtils.showLong(response.getException().getMessage());
                            }
                        }
                    });

                } else {
                    ToastUtils.showLong("正在更新中...");
                }

            }

        }

        // Also reached with a null intent, with unmounted storage and after a download starts,
        // which all return the default start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
