package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.example.lib_common.R;

import g.e.a.b_2;
import g.e.a.g_2;
import g.e.a.l.o.j_2;
import g.e.a.l.q.h.c_2;
import g.e.a.p.h_2;

public class ImageLoader {

    @SuppressLint("CheckResult")
    public static h_2 defaultOptions() {
        h_2 options = new h_2();
        options.g0(true);
        options.k(R.mipmap.error);
        options.h(j_2.a);
        return options;
    }

    /**
     * 判断 activity 是否已不可用（为空、正在结束或已销毁）
     *
     * @param a Activity
     * @return boolean
     */
    public static boolean isActivityDestroyed(Activity a) {
        return a == null || a.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed());
    }

    /**
     * 加载 GIF 图片
     */
    public static void loadGifImage(Context context, Object url, ImageView view) {
        Activity act = (Activity) context;
        if (isActivityDestroyed(act)) return;

        g_2<c_2> gif = b_2.t(context).l();
        gif.F0(url);
        gif.h(j_2.d).A0(view);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, Object url, ImageView view) {
        Activity act = (Activity) context;
        if (isActivityDestroyed(act)) return;
        b_2.t(context)
            .u(url)
            .a(defaultOptions().i())
            .A0(view);
    }

    /**
     * 加载圆角图片
     *
     * @param context    context
     * @param url        图片地址
     * @param view       ImageView
     * @param cornerSize 圆角大小
     */
    public static void loadRoundedImage(Context context, Object url,
                                        ImageView view, int cornerSize) {
        Activity a = (Activity) context;
        if (isActivityDestroyed(a)) return;
        RoundedCornersTransform transform = new RoundedCornersTransform(context, cornerSize);
        transform.setCorners(false,false,false,false);//圆角位置
        h_2 options = new h_2().m0(transform).k(R.mipmap.error)
                .h(j_2.a);
        g_2<Bitmap> asBitmap = b_2.t(context).i();
        asBitmap.F0(url);
        asBitmap.a(options).A0(view);
    }

    /**
     * 采用占位图片的方式
     *
     * @param context  context
     * @param url      图片地址
     * @param view     ImageView
     * @param defaultUrl 地址为空时加载的图片
     */
    public static void loadImageWithFallback(Context context, Object url,
                                             ImageView view, Object defaultUrl) {
        Activity act = (Activity) context;
        if (isActivityDestroyed(act)) return;
        if (url instanceof String && StringUtils.isEmptyOrNull((String) url)) {
            b_2.t(context)
                    .u(defaultUrl)
                    .a(defaultOptions().i())
                    .A0(view);
        } else if (url != null) {
            b_2.t(context)
                    .u(url)
                    .a(defaultOptions().i())
                    .A0(view);
        } else {
            b_2.t(context)
                    .u(defaultUrl)
                    .a(defaultOptions().i())
                    .A0(view);
        }
    }
}
