/** Stand-in for Glide 4's RequestBuilder (com.bumptech.glide): loads one model (file path, file:// or content:// uri,
 *  File, resource id, http(s) URL, Bitmap, Drawable, bytes) as a Drawable, Bitmap, GifDrawable (first frame) or File.
 *  Local models are decoded with BitmapFactory at once; URLs are fetched with OkHttp on a worker thread (through
 *  OkGo's client, so the backend.url setting applies), kept in cacheDir/image_manager_disk_cache and delivered on the
 *  main thread. A newer load into the same view supersedes an older one. */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    /** Target key (the ImageView, or the Target) -> token of its newest load. Main thread only. */
    private static final Map<Object, Object> CURRENT = new WeakHashMap<>();

    private final Glide glide;
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private RequestListener<TranscodeType> requestListener;

    RequestBuilder(Glide glide, Context context, Class<TranscodeType> transcodeClass) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return load((Object) uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return load((Object) bitmap);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return load((Object) drawable);
    }

    public RequestBuilder<TranscodeType> load(byte[] model) {
        return load((Object) model);
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        this.requestListener = listener;
        return this;
    }

    public Target<TranscodeType> into(final ImageView view) {
        if (view == null) throw new IllegalArgumentException("You must pass in a non null View");
        ImageViewTarget<TranscodeType> target = new ImageViewTarget<TranscodeType>(view) {
            @Override
            protected void setResource(TranscodeType resource) {
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else if (resource instanceof Drawable) view.setImageDrawable((Drawable) resource);
                else if (resource instanceof File) view.setImageBitmap(BitmapFactory.decodeFile(((File) resource).getPath()));
            }
        };
        int[] size = viewSize(view);
        start(target, view, size[0], size[1]);
        return target;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        int w = overrideWidth, h = overrideHeight;
        Object key = target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).getView() : target;
        start(target, key, w, h);
        return target;
    }

    public FutureTarget<TranscodeType> submit() {
        return submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public FutureTarget<TranscodeType> submit(int width, int height) {
        RequestFutureTarget<TranscodeType> target = new RequestFutureTarget<>();
        start(target, target, overrideWidth != -1 ? overrideWidth : width, overrideHeight != -1 ? overrideHeight : height);
        return target;
    }

    // ---- the load ----

    private int[] viewSize(ImageView view) {
        if (overrideWidth != -1 || overrideHeight != -1) return new int[]{overrideWidth, overrideHeight};
        int w = view.getWidth(), h = view.getHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (w <= 0 && lp != null && lp.width > 0) w = lp.width;
        if (h <= 0 && lp != null && lp.height > 0) h = lp.height;
        return new int[]{w > 0 ? w : Target.SIZE_ORIGINAL, h > 0 ? h : Target.SIZE_ORIGINAL};
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static void onMain(Runnable r) {
        if (isMainThread()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private void start(final Target<TranscodeType> target, final Object key, int width, int height) {
        final int w = scaled(width), h = scaled(height);
        onMain(new Runnable() {
            @Override
            public void run() {
                begin(target, key, w, h);
            }
        });
    }

    private int scaled(int size) {
        if (size <= 0) return Target.SIZE_ORIGINAL;
        return Math.max(1, Math.round(size * sizeMultiplier));
    }

    private void begin(final Target<TranscodeType> target, final Object key, final int w, final int h) {
        final Object token = new Object();
        CURRENT.put(key, token);
        target.onLoadStarted(drawable(placeholderDrawable, placeholderId));
        final Object source;
        try {
            source = resolve(model);
        } catch (GlideException e) {
            fail(target, key, token, e);
            return;
        }
        if (source instanceof String) {
            final String url = (String) source;
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final boolean[] fromCache = new boolean[1];
                        final File file = download(url, fromCache);
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                complete(target, key, token, file, fromCache[0] ? DataSource.DATA_DISK_CACHE : DataSource.REMOTE, w, h);
                            }
                        });
                    } catch (final Exception e) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                fail(target, key, token, new GlideException("Failed to load " + url, e));
                            }
                        });
                    }
                }
            });
        } else {
            complete(target, key, token, source, DataSource.LOCAL, w, h);
        }
    }

    /** An http(s) URL stays a String; every other model becomes File, Integer, Uri, Bitmap, Drawable or byte[]. */
    private static Object resolve(Object m) throws GlideException {
        if (m == null) throw new GlideException("Received null model");
        if (m instanceof String) {
            String s = ((String) m).trim();
            if (s.isEmpty()) throw new GlideException("Received empty model");
            String lower = s.toLowerCase();
            if (lower.startsWith("http://") || lower.startsWith("https://")) return s;
            if (lower.startsWith("file://")) return new File(Uri.parse(s).getPath());
            if (lower.startsWith("content://") || lower.startsWith("android.resource://")) return Uri.parse(s);
            return new File(s);
        }
        if (m instanceof Uri) {
            Uri uri = (Uri) m;
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
            if (scheme.equals("http") || scheme.equals("https")) return uri.toString();
            if (scheme.equals("file") || scheme.isEmpty()) return new File(uri.getPath());
            return uri;
        }
        if (m instanceof File || m instanceof Integer || m instanceof Bitmap || m instanceof Drawable || m instanceof byte[]) {
            return m;
        }
        throw new GlideException("Unsupported model " + m.getClass().getName());
    }

    private void complete(Target<TranscodeType> target, Object key, Object token, Object source, DataSource dataSource, int w, int h) {
        if (CURRENT.get(key) != token) return;
        TranscodeType result;
        try {
            result = transcode(source, w, h);
        } catch (Exception e) {
            fail(target, key, token, e instanceof GlideException ? (GlideException) e : new GlideException("Failed to decode " + model, e));
            return;
        }
        boolean handled = requestListener != null
                && requestListener.onResourceReady(result, model, target, dataSource, true);
        if (!handled || target instanceof RequestFutureTarget) target.onResourceReady(result, null);
    }

    private void fail(Target<TranscodeType> target, Object key, Object token, GlideException e) {
        if (CURRENT.get(key) != token) return;
        boolean handled = requestListener != null && requestListener.onLoadFailed(e, model, target, true);
        if (target instanceof RequestFutureTarget) ((RequestFutureTarget<TranscodeType>) target).failed(e);
        else if (!handled) {
            Drawable error = drawable(errorDrawable, errorId);
            target.onLoadFailed(error != null ? error : drawable(placeholderDrawable, placeholderId));
        }
    }

    private Drawable drawable(Drawable drawable, int id) {
        if (drawable != null) return drawable;
        if (id == 0) return null;
        try {
            return context.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private TranscodeType transcode(Object source, int w, int h) throws IOException, GlideException {
        if (transcodeClass == File.class) return (TranscodeType) toFile(source);
        boolean plain = transformation == null && !centerCrop;
        if (plain && source instanceof Drawable && !Bitmap.class.equals(transcodeClass) && !GifDrawable.class.equals(transcodeClass)) {
            return (TranscodeType) source;
        }
        if (plain && source instanceof Integer && !Bitmap.class.equals(transcodeClass) && !GifDrawable.class.equals(transcodeClass)) {
            Drawable d = context.getDrawable((Integer) source);
            if (d == null) throw new GlideException("No drawable " + source);
            return (TranscodeType) d;
        }
        Bitmap bitmap = transform(decode(source, w, h), w, h);
        Resources res = context.getResources();
        if (Bitmap.class.equals(transcodeClass)) return (TranscodeType) bitmap;
        if (GifDrawable.class.equals(transcodeClass)) return (TranscodeType) new GifDrawable(res, bitmap);
        return (TranscodeType) new BitmapDrawable(res, bitmap);
    }

    private Bitmap decode(Object source, int w, int h) throws IOException, GlideException {
        Bitmap bitmap;
        if (source instanceof Bitmap) return (Bitmap) source;
        if (source instanceof Drawable) return toBitmap((Drawable) source, w, h);
        if (source instanceof File) {
            String path = ((File) source).getPath();
            if (!((File) source).isFile()) throw new GlideException("No such file " + path);
            BitmapFactory.Options o = bounds();
            BitmapFactory.decodeFile(path, o);
            bitmap = BitmapFactory.decodeFile(path, sampled(o, w, h));
        } else if (source instanceof Integer) {
            int id = (Integer) source;
            Resources res = context.getResources();
            BitmapFactory.Options o = bounds();
            BitmapFactory.decodeResource(res, id, o);
            bitmap = o.outWidth > 0 ? BitmapFactory.decodeResource(res, id, sampled(o, w, h)) : null;
            if (bitmap == null) {
                Drawable d = context.getDrawable(id);
                if (d != null) bitmap = toBitmap(d, w, h);
            }
        } else if (source instanceof Uri) {
            BitmapFactory.Options o = bounds();
            try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                bitmap = BitmapFactory.decodeStream(in, null, sampled(o, w, h));
            }
        } else {
            byte[] bytes = (byte[]) source;
            BitmapFactory.Options o = bounds();
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampled(o, w, h));
        }
        if (bitmap == null) throw new GlideException("Failed to decode " + source);
        return bitmap;
    }

    private static BitmapFactory.Options bounds() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        return o;
    }

    private static BitmapFactory.Options sampled(BitmapFactory.Options bounds, int w, int h) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        int sample = 1;
        if (w > 0 && h > 0 && bounds.outWidth > 0 && bounds.outHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= w && bounds.outHeight / (sample * 2) >= h) sample *= 2;
        }
        o.inSampleSize = sample;
        return o;
    }

    private static Bitmap toBitmap(Drawable d, int w, int h) {
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) return ((BitmapDrawable) d).getBitmap();
        int bw = w > 0 ? w : d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 1;
        int bh = h > 0 ? h : d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, bw, bh);
        d.draw(canvas);
        return bitmap;
    }

    private Bitmap transform(Bitmap bitmap, int w, int h) {
        if (centerCrop && w > 0 && h > 0 && (bitmap.getWidth() != w || bitmap.getHeight() != h)) {
            float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            float dx = (w - bitmap.getWidth() * scale) / 2f, dy = (h - bitmap.getHeight() * scale) / 2f;
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate(dx, dy);
            Bitmap out = Bitmap.createBitmap(w, h, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
            new Canvas(out).drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
            bitmap = out;
        }
        if (transformation != null) {
            int ow = w > 0 ? w : bitmap.getWidth(), oh = h > 0 ? h : bitmap.getHeight();
            bitmap = transformation.transform(context, BitmapResource.obtain(bitmap, glide.getBitmapPool()), ow, oh).get();
        }
        return bitmap;
    }

    private File cacheDir(String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    private File toFile(Object source) throws IOException, GlideException {
        if (source instanceof File) {
            if (!((File) source).isFile()) throw new GlideException("No such file " + source);
            return (File) source;
        }
        File dir = cacheDir("image_manager_disk_cache");
        if (source instanceof Integer) {
            File out = new File(dir, "res_" + source);
            try (InputStream in = context.getResources().openRawResource((Integer) source)) {
                copy(in, out);
            }
            return out;
        }
        if (source instanceof Uri) {
            File out = new File(dir, "uri_" + sha1(source.toString()));
            try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                if (in == null) throw new GlideException("Cannot open " + source);
                copy(in, out);
            }
            return out;
        }
        Bitmap bitmap = source instanceof byte[] ? null : decode(source, -1, -1);
        File out = new File(dir, "mem_" + System.nanoTime());
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            else os.write((byte[]) source);
        }
        return out;
    }

    /** Worker thread: fetches the URL into the disk cache (reused unless DiskCacheStrategy.NONE). */
    private File download(String url, boolean[] fromCache) throws IOException {
        File dir = cacheDir("image_manager_disk_cache");
        File file = new File(dir, sha1(url));
        boolean cacheable = diskCacheStrategy != DiskCacheStrategy.NONE;
        if (cacheable && file.isFile() && file.length() > 0) {
            fromCache[0] = true;
            return file;
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).get().build();
        try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File tmp = new File(dir, file.getName() + ".tmp" + Thread.currentThread().getId());
            try (InputStream in = response.body().byteStream()) {
                copy(in, tmp);
            }
            if (file.exists()) file.delete();
            if (!tmp.renameTo(file)) throw new IOException("cannot write " + file);
        }
        return file;
    }

    private static void copy(InputStream in, File out) throws IOException {
        try (OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
        }
    }

    private static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    /** The target submit() returns: get() waits for the result (not allowed on the main thread). */
    static final class RequestFutureTarget<R> implements FutureTarget<R> {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile R resource;
        private volatile GlideException exception;
        private volatile boolean cancelled;

        @Override
        public void onLoadStarted(Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            failed(new GlideException("Load failed"));
        }

        void failed(GlideException e) {
            exception = e;
            done.countDown();
        }

        @Override
        public void onResourceReady(R resource, Transition<? super R> transition) {
            this.resource = resource;
            done.countDown();
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            if (isDone()) return false;
            cancelled = true;
            done.countDown();
            return true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public boolean isDone() {
            return done.getCount() == 0;
        }

        @Override
        public R get() throws InterruptedException, ExecutionException {
            checkThread();
            done.await();
            return result();
        }

        @Override
        public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            checkThread();
            if (!done.await(timeout, unit)) throw new TimeoutException();
            return result();
        }

        private void checkThread() {
            if (isMainThread() && !isDone()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
        }

        private R result() throws ExecutionException {
            if (cancelled) throw new java.util.concurrent.CancellationException();
            if (exception != null) throw new ExecutionException(exception);
            return resource;
        }
    }
}
