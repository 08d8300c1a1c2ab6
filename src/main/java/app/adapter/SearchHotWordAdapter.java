package app.adapter;

import com.welbenex.glny.R;
import com.welbenex.glny.model.SearchHotWordBean;

/**
 * Shows one hot search word per row; the row only binds the word text.
 */
public class SearchHotWordAdapter extends g.g.a.a.a.b_2<SearchHotWordBean.ListBean, g.g.a.a.a.c_2> {
    public SearchHotWordAdapter() {
        super(2131493193);
    }
    @Override
    public void l(g.g.a.a.a.c_2 holder, SearchHotWordBean.ListBean item) {
        holder.l(R.id.tv_search_word,item.getWord());
    }
}
