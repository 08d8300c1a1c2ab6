/*
 * Binds a list of User entries to list rows and groups them under letter headers. getView reuses
 * each row's BuddyViewHolder through the view tag, then calls getPositionForSection with the row's
 * first letter. Only the first row whose letter matches shows the catalog header, so the list must
 * be ordered by first letter for each letter to get exactly one header. The name, company and
 * avatar come straight from the User at that position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.User;

import com.example.lib_common.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import app.util.ImageLoader;

/**
 * 我的好友适配器
 */

public  class BuddyAdapter extends BaseAdapter {
    public Context context;
    public List<User> users = null;

    public BuddyAdapter(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * Scans the list and returns the index of the first user whose first letter equals str,
     * ignoring case, or -1 when none matches. For example, letters [a, b, b] and str "B" give 1.
     * The scan runs once for every bound row.
     */
    public int getPositionForSection(String str) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = users.get(i).getFirstLetter();
            if (str.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return this.users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BuddyViewHolder holder;
        User user = users.get(position);
        // A null convertView means a fresh row: it is inflated and its views are cached in a
        // holder stored as the tag. A recycled row takes its holder back from the tag and skips
        // findViewById.
        if (convertView == null) {
            holder = new BuddyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mybuddy, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_im_name);
            holder.catalogView = (TextView) convertView.findViewById(R.id.catalog);
            holder.companyView = (TextView) convertView.findViewById(R.id.tv_im_company_name);
            holder.avatarView = (RadiusImageView) convertView.findViewById(R.id.iv_im_header);
            convertView.setTag(holder);
        } else {
            holder = (BuddyViewHolder) convertView.getTag();
        }
        //如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
        int section = getPositionForSection(users.get(position).getFirstLetter());
        // With letters [a, b, b], row 1 shows the header "B" and row 2 hides it. GONE also clears
        // a header left on a recycled row.
        if (position == section) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(user.getFirstLetter().toUpperCase());
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }
        holder.nameView.setText(users.get(position).getName());

        //我的好友-公司/店铺
        holder.companyView.setText(users.get(position).getEnterpriseName());
        // R.mipmap.iv_mine_default_image is passed as the fallback image for the user's head URL.
        ImageLoader.loadImageWithFallback(context, users.get(position).getHeadUrl(), holder.avatarView, R.mipmap.iv_mine_default_image);
        return convertView;
    }


    public static final class BuddyViewHolder {
        public TextView nameView;
        public TextView catalogView;
        public TextView companyView;
        public RadiusImageView avatarView;
    }
}
