/*
 * Works with files and images on device storage: it checks and creates paths, picks a cache
 * directory, downloads a bitmap over HTTP, writes a bitmap as JPEG and resolves an image Uri to a
 * File. getAppDir builds on getCacheDir, which prefers the external per-package cache and
 * otherwise uses the internal cache. The path getAppDir chooses is kept in a static field for
 * later calls. writeBitmapFile also asks the media scanner to index the file it writes.
 */
package app.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import libbase.BaseApplication;

public class FileUtils {

    /**
     * A null name gives false instead of throwing.
     */
    public static boolean exists2(String fileName) {
        return fileName != null && new File(fileName).exists();
    }

    /**
     * Returns true when the path already exists, even if it is a plain file. Otherwise a null or
     * empty path gives false, and mkdirs also creates any missing parent folders.
     */
    public static boolean makeDirs(String filePath) {
        if (exists2(filePath)) {
            return true;
        } else {
            return !TextUtils.isEmpty(filePath) && new File(filePath).mkdirs();
        }
    }

    /**
     * Returns null on any failure, such as a malformed URL, a network error or a stream that is
     * not an image, because every exception is caught. The cast to HttpURLConnection means a
     * non-HTTP scheme also ends in the catch block.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL Url = new URL(url);
            URLConnection conn = Url.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 服务器未给出长度时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses the internal cache directory when external storage is not preferred, is not mounted,
     * lacks write permission or its cache folder cannot be created. If reading the storage state
     * fails, state stays empty, which counts as not mounted.
     */
    public static File getCacheDir(Context context, boolean preferExternal) {
        String state = "";
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception ignored) {
        }
        File appCacheDir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(state)
                && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    /**
     * Holds the result of getAppDir. Once set, it is reused, and contexts passed in later calls do
     * not change it.
     */
    public static String cacheDirPath;

    /**
     * On the first call with a non-null context, it computes <cache>/apps/ and applies chmod 755.
     * Every later call makes sure the folder and its .nomedia marker exist. Returns null until
     * some call passes a non-null context.
     */
    public static String getAppDir(Context context) {
        if (cacheDirPath == null && context != null) {
            File cacheDir = getCacheDir(context, true);
            if (cacheDir != null) {
                cacheDirPath = cacheDir.getAbsolutePath() + File.separatorChar + "apps"
                        + File.separatorChar;
                chmod(cacheDirPath);
            }

        }
        if (cacheDirPath != null) {
            try {
                makeDirs(cacheDirPath);
                // An empty .nomedia file tells media scanners to skip the images in this folder.
                File file = new File(cacheDirPath, ".nomedia");
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cacheDirPath;
    }

    /**
     * Builds <external storage>/Android/data/<package>/cache by hand, and returns null if the
     * folder is missing and cannot be created. A newly made folder gets a .nomedia marker, and a
     * failure to write it is ignored.
     */
    public static File getExternalCacheDir(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
            }
        }
        return appCacheDir;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE for the calling process or for this app.
     */
    public static boolean hasStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Returns false for a null bitmap or an empty result file. For example, if FileOutputStream
     * cannot open the path, no file exists and length() returns 0.
     */
    public static boolean saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        try {
            // writeBitmapFile swallows write errors, so success is the file having been written
            return writeBitmapFile(bitmap, fileName).length() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts chmod 755 as a separate process without waiting for it, so the mode may not be
     * applied yet when this returns. A failure to launch the process is only logged.
     */
    public static void chmod(String path) {
        String[] command = {"chmod", "755", path};
        ProcessBuilder pb = new ProcessBuilder(command);
        try {
            pb.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any existing file. It then broadcasts a
     * scan request through the application context so gallery apps can list the file.
     */
    public static File writeBitmapFile(Bitmap bitmap, String fileName) {
        File pictrueFile = new File(fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pictrueFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            Uri localUri = Uri.fromFile(pictrueFile);
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            BaseApplication.appContext.sendBroadcast(localIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pictrueFile;
    }

    /**
     * For file Uris, it looks up the decoded path in the external images table; the DATA path of
     * the last matching row replaces it, and the decoded path is kept when no row matches. For
     * content Uris, it reads the DATA column of the first row. Any other scheme, or a path that
     * stays null, returns null.
     */
    public static File uriToFile(Context context, Uri imageFileUri) {
        String filePath = null;
        if ("file".equals(imageFileUri.getScheme())) {
            filePath = imageFileUri.getEncodedPath();
            if (filePath != null) {
                filePath = Uri.decode(filePath);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{filePath}, null);
                // index stays 0 when no row matches, which skips building and printing the content
                // Uri below.
                int index = 0;
                int dataIdx = 0;
                cur.moveToFirst();
                // Walks every matching row and overwrites filePath on each pass, so the last row
                // wins.
                while (!cur.isAfterLast()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    filePath = cur.getString(dataIdx);
                    cur.moveToNext();
                }
                cur.close();
                if (index != 0) {
                    Uri path = Uri.parse("content://media/external/images/media/"
                            + index);
                    System.out.println("temp uri is :" + path);
                }
            }
            if (filePath != null) {
                return new File(filePath);
            }
        } else if ("content".equals(imageFileUri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(imageFileUri, filePathColumn, null, null, null);
            // An empty cursor leaves filePath null, so the result is null.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
            if (filePath != null) {
                return new File(filePath);
            }
        }
        return null;
    }

}
