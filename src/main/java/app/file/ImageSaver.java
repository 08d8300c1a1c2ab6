/*
 * Saves bitmaps as JPEG files in external storage, asks for the storage permissions on API 23 and
 * up, and appends error reports with app and device details to text files sorted by day.
 * collectDeviceInfo fills the shared static deviceInfo map. writeErrorLog refreshes that map
 * itself before dumping it, so callers need no set call order. saveBitmapToGallery leaves the
 * result of its last compress in the static saveSuccess flag.
 */
package app.file;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ImageSaver {
    // 用来存储设备信息和异常信息
    public static final HashMap<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * Set by saveBitmapToGallery to the compress result, or to false when the file cannot be
     * opened; it keeps the value from the last call.
     */
    public static boolean saveSuccess = false;//保存结果

    public static void requestStoragePermission(Activity ctx){
        // Below API 23 nothing happens. From 23 on, both permissions are checked, and if either is
        // missing both are requested together with request code 102. The answer arrives in the
        // activity's permission-result callback, not here.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean isGranted = (ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED);
            isGranted = isGranted && (ctx.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED);
            Log.i("cbs", "isGranted == " + isGranted);
            if (!isGranted) {
                ctx.requestPermissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102);
            }

        }
    }

    /*
     * 收集设备信息
     */
    public static void collectDeviceInfo(Context context) {
        // A missing package is only logged, so the Build fields below are still collected. A null
        // versionName is stored as the literal text "null".
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName == null ? "null"
                        : packageInfo.versionName;
                String versionCode = packageInfo.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("FileCompat", "手机错误信息异常", e);
        }
        // 使用反射来收集设备信息.在Build类中包含各种设备信息,
        // 例如: 系统版本号,设备生产商 等帮助调试程序的有用信息
        Field[] fields = Build.class.getDeclaredFields();
        // Each declared field of Build is read as a static via get(null). A field that throws
        // while being read, for example a null value reaching toString, is logged and skipped, and
        // the loop goes on.
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Log.e("FileCompat", "手机错误信息奔溃", e);
            }
        }
    }

    /**
     * Writes to <external storage>/demouser/<currentTimeMillis>.jpg, so a time of 1234 gives
     * "1234.jpg". It then asks the media scanner to index the file. A null bitmap returns false
     * before anything is created.
     */
    public static boolean saveBitmapToGallery(Context context,Bitmap bitmap) {
        if (bitmap == null) {
            Log.e("eeeee","传入的Bitmap是空值");
            return false;
        }
        final String dirName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "demouser";
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(dirName);
        // mkdir creates only the last folder level and its result is not checked. A failure shows
        // up as the FileNotFoundException caught below.
        if (!file.exists()) {
            file.mkdir();
        }
        File bitmapFile = new File(file, filename);
        try {
            try {
                FileOutputStream fos = new FileOutputStream(bitmapFile);
                saveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);//第二个参数是压缩质量0-100
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                saveSuccess = false;
            }
            // 把文件插入到系统图库
            Uri uri = Uri.fromFile(bitmapFile);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
            // The return value equals saveSuccess: true only when compress reported that it wrote
            // the JPEG.
            if (saveSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

        /*
     * 将捕获的导致崩溃的错误信息保存在SD卡中TXT文件
     */
        public static void writeErrorLog(Context context,String info) {
            // The report is a timestamp line, then one key=value line per deviceInfo entry in
            // HashMap order (not sorted), then the caller's info text followed by blank lines.
            collectDeviceInfo(context);
            StringBuilder sb = new StringBuilder();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String date = formatter.format(curDate);
            sb.append("\r\n" + date + "\n");// 增加错误报告的时间产生
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key + "=" + value + "\n");
            }
            sb.append("\r\n" + info + "\n\n\n\n\n");

        FileOutputStream fos = null;



        // The path is <external>/ysb_error/<"yyyy MMM d EEE">/<HH-mm-ss>.txt. Month and weekday
        // names follow the default locale. The parent folder is created first, because mkdir
        // cannot create the day folder inside a missing parent.
        try {
            Date now = new Date();
            File ex = android.os.Environment.getExternalStorageDirectory();
            SimpleDateFormat tempDate = new SimpleDateFormat("yyyy MMM d EEE");
            String path1 = ex.getPath() + "/ysb_error";
            File file1 = new File(path1);
            if(!file1.exists()) {
                file1.mkdir();
            }
            String path2 = ex.getPath() + "/ysb_error/" + tempDate.format(now);
            File file2 = new File(path2);
            if(!file2.exists()) {
                file2.mkdir();
            }

            SimpleDateFormat fileTime = new SimpleDateFormat("HH-mm-ss");

            // 文件名称
            String fileName = path2+"/" + fileTime.format(now) + ".txt";
            // Append mode means two reports in the same second go into one file instead of
            // replacing each other.
            fos = new FileOutputStream(fileName, true);
            // 文件编码  // 写入数据
            OutputStreamWriter osw = new OutputStreamWriter(fos, "gb2312");
            // Text is encoded as GB2312. OutputStreamWriter replaces characters that charset
            // cannot encode.
            osw.write(sb.toString());
            osw.write("\n");
            osw.flush();
            osw.close();

        } catch(Exception e) {
            // Any failure, such as missing storage or permission, is only logged, and the report
            // is lost.
            Log.e("m","file write error");
        } finally {
            // This covers the case where the writer was never created or a write threw before
            // osw.close ran. Closing an already-closed FileOutputStream again has no effect.
            if(fos != null) {
                try {
                    fos.close();
                } catch(IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }
}
