package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.example.lib_common.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import c.j.c.l.d_2;
import g.e.a.b_2;
import g.e.a.g_2;
import g.e.a.l.q.h.c_2;
import g.e.a.p.h_2;
import g.e.a.p.l.f_2;

public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance = null;

    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        g_2<c_2> gif = b_2.t(context).l();
        gif.G0(url);
        gif.A0(imageView);
    }


    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        g_2<Bitmap> asBitmap = b_2.t(context).i();
        asBitmap.G0(url);
        asBitmap.V(180, 180)
                .c()
                .f0(0.5f)
                .a(new h_2().W(R.drawable.picture_image_placeholder))
                .x0(new g.e.a.p.l.b_2(imageView) {
                    @Override
                    public void n(Bitmap resource) {
                        c.j.c.l.c_2 circularBitmapDrawable =
                                d_2.a(context.getResources(), resource);
                        circularBitmapDrawable.e(8.0f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        b_2.t(context)
                .v(url)
                .V(200, 200)
                .c()
                .a(new h_2().W(R.drawable.picture_image_placeholder))
                .A0(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        b_2.t(context).v(url).A0(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback loadingCallback) {
        b_2.t(context).i().G0(url).x0(new f_2<Bitmap>(imageView) {

            @Override
            public void a(Drawable errorDrawable) {
                super.a(errorDrawable);
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
            }

            @Override
            public void e(Drawable placeholder) {
                super.e(placeholder);
                if (loadingCallback != null) {
                    loadingCallback.onShowLoading();
                }
            }

            @Override
            public void n(Bitmap resource) {
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        b_2.t(context).i().G0(url).x0(new f_2<Bitmap>(imageView) {
            @Override
            public void n(Bitmap resource) {
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}
