/*
 * Measures, formats and deletes the app's cache. getCacheSize adds up the file sizes in the
 * internal cache directory and in the external cache directory, then formats the total with
 * formatSize. clearAppCache deletes the same directories with a depth-first delete. Both methods
 * skip the external directory unless external storage is mounted.
 */
package app.login.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 *@Describe 缓存
 */
public class CacheUtils {
    /**
     * 清理缓存
     *
     * @param context 上下文
     */
    public static void clearAppCache(Context context) {
        deleteRecursively(context.getCacheDir());
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        deleteRecursively(context.getExternalCacheDir());
    }

    /**
     * 清空目录
     * @param file
     * @return boolean
     */
    public static boolean deleteRecursively(File file) {
        // Children are deleted before the directory itself, because a non-empty directory cannot
        // be removed; the first child that fails stops the walk and the whole call returns false.
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success)
                    return false;
            }
        }
        // Reached for plain files and for directories whose children are all gone; a null argument
        // returns false.
        return file != null && file.delete();
    }

    /**
     * 计算目录大小
     *
     * @param dir dir
     * @return long
     * @throws Exception
     */
    public static long calculateDirSize(File dir) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a path that is not a readable directory; the exception
            // that follows is caught below and the sum so far is returned.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size = size + calculateDirSize(files[i]);
                } else {
                    size = size + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 转换大小
     * @param size
     * @return String
     */
    public static String formatSize(double size) {
        // For example, 512000 bytes is 500 KB, or 0.488 MB, which is below 1 and gives "0.49M";
        // 1536000 bytes is 1.46 MB and 0.0014 GB, which gives "1.46M".
        double kCache = (size / 1024);
        double mCache = (kCache / 1024);
        if (mCache < 1) {
            // Building from Double.toString keeps the printed decimal rather than the double's
            // full binary expansion, and HALF_UP then rounds it to two places.
            BigDecimal b = new BigDecimal(Double.toString(mCache));
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double gCache = mCache / 1024;
        if (gCache < 1) {
            BigDecimal b = new BigDecimal(Double.toString(mCache));
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double tCache = gCache / 1024;
        if (tCache < 1) {
            BigDecimal b = new BigDecimal(Double.toString(gCache));
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        } else {
            BigDecimal b = new BigDecimal(tCache);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
        }
    }

    /**
     * 获取缓存的大小
     * @param context
     * @return String
     * @throws Exception
     */
    public static String getCacheSize(Context context) throws Exception {
        long cacheSize = calculateDirSize(context.getCacheDir());
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return formatSize(cacheSize + 0);
        }
        cacheSize += calculateDirSize(context.getExternalCacheDir());
        return formatSize(cacheSize);
    }

}
