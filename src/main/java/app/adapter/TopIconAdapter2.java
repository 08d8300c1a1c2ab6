package app.adapter;

import android.widget.ImageView;

import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageBean;

import java.util.List;

import g.g.a.a.a.c_2;
import app.util.ImageLoader;

public class TopIconAdapter2 extends g.g.a.a.a.b_2<HomePageBean.TopIconBoBean, c_2> {

    public TopIconAdapter2(List<HomePageBean.TopIconBoBean> data) {
        super(2131493183, data);

    }

    @Override
    public void l(c_2 helper, HomePageBean.TopIconBoBean item) {
        ImageView iconView = (ImageView) helper.e(R.id.icon);
        ImageLoader.loadImage(w, item.getIconUrl(),iconView);
    }
}
