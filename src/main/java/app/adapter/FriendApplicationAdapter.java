/*
 * Renders a list of friend applications, one row per request, and reuses row views through a
 * holder stored in each row's tag. getView fills in the avatar, the display name and the request
 * message. It also makes the whole row open a profile screen that carries the application, and it
 * picks the button's label and behaviour from the application's type. Only type 1 rows get a
 * working button, which calls acceptRequest. That asks the friendship manager to accept the
 * request, and either relabels the pressed button in place on success or shows the error in a
 * short toast.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbenex.glny.activity.conferenceroom.FriendProfileActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.tuikit.live.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class FriendApplicationAdapter extends ArrayAdapter<V2TIMFriendApplication> {
    /**
     * Holds the row view and holder from the most recent getView call; they are overwritten on
     * every call, so they describe only the last row bound.
     */
    public View view;

    public ViewHolder viewHolder;

    /**
     * Layout resource given to the constructor and inflated for each new row.
     */
    public int layoutRes;

    /**
     * Used to start the profile screen from a row click.
     */
    public Context context;

    /**
     * Caches the child views of one row, so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView    avatar;
        public TextView     nameText;
        public TextView     addWordingText;
        public Button       actionButton;
    }

    public FriendApplicationAdapter(Context context, int resource,
                                    List<V2TIMFriendApplication> objects) {
        super(context, resource, objects);
        layoutRes = resource;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final V2TIMFriendApplication application = getItem(position);
        // A recycled row already carries the holder that was set as its tag when it was first
        // inflated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            viewHolder = new ViewHolder();
            // The avatar is cast to CircleImageView, so the layout's avatar view must be of that
            // type or the cast fails.
            viewHolder.avatar = (CircleImageView) view.findViewById(R.id.avatar);
            viewHolder.nameText = (TextView) view.findViewById(R.id.name);
            viewHolder.addWordingText = (TextView) view.findViewById(R.id.application_message);
            viewHolder.actionButton = (Button) view.findViewById(R.id.accept_button);
            view.setTag(viewHolder);
        }
        // 点击 item 可进入好友资料页
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FriendProfileActivity.class);
                // NEW_TASK lets startActivity work when the stored context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The application object itself goes into the "content" extra, which the compiler
                // accepts only for Parcelable or Serializable values.
                intent.putExtra("content", application);
                context.startActivity(intent);
            }
        });

        Resources res   = getContext().getResources();
        // Every row shows the same default member icon; no per-user image is loaded.
        viewHolder.avatar.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.ic_personal_member);
        // Falls back to the user ID when the nickname is null or empty, e.g. nickname "" and ID
        // "u42" displays "u42".
        String friendName = TextUtils.isEmpty(application.getNickname()) ? application.getUserID() : application.getNickname();
        viewHolder.nameText.setText(friendName);
        viewHolder.addWordingText.setText(application.getAddWording());

        // Rows are recycled, so the handler is cleared first; otherwise a row last used for a type
        // 1 item would keep accepting a different request.
        viewHolder.actionButton.setOnClickListener(null);
        switch (application.getType()) {
            case 3:
                viewHolder.actionButton.setText(res.getString(R.string.request_accepted));
                break;
            case 1:
                viewHolder.actionButton.setText(res.getString(R.string.request_agree));
                viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked view is the button itself, passed on so the callback
                        // relabels exactly that button.
                        TextView acceptView = (TextView) v;
                        acceptRequest(acceptView, application);
                    }
                });
                break;
            case 2:
                viewHolder.actionButton.setText(res.getString(R.string.request_waiting));
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * Sends the acceptance with response type 1; the result arrives later through the callback, so
     * the label changes only after the server confirms.
     */
    public final void acceptRequest(final TextView acceptView, V2TIMFriendApplication application) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application, 1, new V2TIMValueCallback<V2TIMFriendOperationResult>() {

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                acceptView.setText(getContext().getResources().getString(R.string.request_accepted));
            }

            @Override
            public void onError(int i, String s) {
                // On failure the button keeps its previous label and only the error code and
                // description are shown.
                ToastUtil.toastShortMessage("Error code = " + i + ", desc = " + s);
            }
        });
    }
}
