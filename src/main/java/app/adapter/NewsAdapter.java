/*
 * Binds each news entry to a row. The picture is shown only when an image URL is present, and the
 * description, content, remark and time are filled in. The keyword is highlighted in the
 * description when one was given, the remark is hidden when empty, and the image is then handed to
 * ImageLoader.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomeNewsBean;

import app.util.AppHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

//具体新闻列表
public class NewsAdapter extends BaseQuickAdapter<HomeNewsBean.ListBean,BaseViewHolder> {

    /**
     * Fixed at construction; a null or empty keyword turns highlighting off for every row.
     */
    public  String keyword;

    public NewsAdapter(List<HomeNewsBean.ListBean> datas,String keyword) {
        super(R.layout.item_news,datas);
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeNewsBean.ListBean item) {

        ImageView mImgPic = (ImageView) helper.getView(R.id.mImgPic);

        if(StringUtils.isNotEmptyText(item.getImageUrl())){
            mImgPic.setVisibility(View.VISIBLE);
        }else{
            mImgPic.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_des,item.getDescription());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_remark,item.getRemark());
        helper.setText(R.id.tv_time,item.getTime());

        // Runs after the plain description text is set on tv_des, so whatever highlightText
        // applies to that view is done last.
        if(StringUtils.isNotEmptyText(keyword)) {
            AppHelper.highlightText((TextView) helper.getView(R.id.tv_des), item.getDescription(), keyword);
        }

        helper.getView(R.id.tv_remark).setVisibility(StringUtils.isNotEmptyText(item.getRemark()) ? View.VISIBLE:View.GONE);

        // Called even when the URL is empty; in that case the view was already set to GONE above.
        ImageLoader.loadImage(mContext,item.getImageUrl(),mImgPic);
    }
}
