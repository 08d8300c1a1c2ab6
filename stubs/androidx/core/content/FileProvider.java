/**
 * Stand-in for AndroidX FileProvider (androidx.core.content): getUriForFile names a file of this app
 * as content://AUTHORITY/ROOT/relative/path, ROOT being the app directory it lies under (files,
 * cache, external_files, external_cache, external, or root for any other path); as the provider
 * behind such a URI it opens the file, tells its type and answers display name and size.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {

    private static Map<String, File> roots(Context context) {
        Map<String, File> roots = new LinkedHashMap<>();
        roots.put("files", context.getFilesDir());
        roots.put("cache", context.getCacheDir());
        File extFiles = context.getExternalFilesDir(null);
        if (extFiles != null) roots.put("external_files", extFiles);
        File extCache = context.getExternalCacheDir();
        if (extCache != null) roots.put("external_cache", extCache);
        roots.put("external", Environment.getExternalStorageDirectory());
        roots.put("root", new File("/"));
        return roots;
    }

    private static String canonical(File f) {
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            return f.getAbsolutePath();
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        for (Map.Entry<String, File> root : roots(context).entrySet()) {
            String rootPath = canonical(root.getValue());
            // The real FileProvider only uses the roots declared in its XML paths and throws for a
            // file outside them; here the final root entry gives every file a URI.
            if (rootPath.equals("/")) {
                return build(authority, root.getKey(), path.substring(1));
            }
            // The first matching root in insertion order wins, whereas FileProvider picks the
            // longest matching root path.
            if (path.equals(rootPath) || path.startsWith(rootPath + "/")) {
                String rel = path.length() > rootPath.length() ? path.substring(rootPath.length() + 1) : "";
                return build(authority, root.getKey(), rel);
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static Uri build(String authority, String rootName, String rel) {
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/" + Uri.encode(rootName) + "/" + Uri.encode(rel, "/")).build();
    }

    private File fileForUri(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        if (path == null || path.length() < 2) throw new FileNotFoundException("No file for " + uri);
        int split = path.indexOf('/', 1);
        String rootName = Uri.decode(split < 0 ? path.substring(1) : path.substring(1, split));
        String rel = split < 0 ? "" : Uri.decode(path.substring(split + 1));
        File root = roots(getContext()).get(rootName);
        if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
        File file = new File(root, rel);
        String rootPath = canonical(root);
        String filePath = canonical(file);
        if (!rootPath.equals("/") && !filePath.equals(rootPath) && !filePath.startsWith(rootPath + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    /**
     * FileProvider's attachInfo throws unless the provider is declared not exported and granting
     * URI permissions; this stub makes no such check.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileForUri(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if (projection == null) projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];
        int n = 0;
        for (String col : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                cols[n] = col;
                values[n++] = file.getName();
            } else if (OpenableColumns.SIZE.equals(col)) {
                cols[n] = col;
                values[n++] = file.length();
            }
        }
        String[] c = new String[n];
        Object[] v = new Object[n];
        System.arraycopy(cols, 0, c, 0, n);
        System.arraycopy(values, 0, v, 0, n);
        MatrixCursor cursor = new MatrixCursor(c, 1);
        cursor.addRow(v);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileForUri(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
