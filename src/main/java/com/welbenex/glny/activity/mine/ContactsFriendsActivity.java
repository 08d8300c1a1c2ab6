/*
 * Reads the phone's contacts, uploads them, and shows the two groups the server returns: members
 * who can be sent a friend request, and contacts who can be invited by SMS. initData checks the
 * contacts permission and either calls uploadContacts at once or waits for
 * onRequestPermissionsResult. readContacts numbers each distinct phone from 1 and records it in
 * phoneById. showGroup fills or hides each section. A tap on a member row calls addFriend. A tap
 * on an invite row calls invite, which finds the phone again through phoneById. Both then set the
 * row's status to 1 and redraw it.
 */
package com.welbenex.glny.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.MemberBookListBean;
import com.welbenex.glny.model.postParmarModel.AddFriendListPostModel;
import com.welbenex.glny.model.postParmarModel.BookListPostModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.FriendAddAdapter;
import app.adapter.MemberInviteAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 通讯录好友：读取手机通讯录，上传后由服务器分成两组：已注册的会员（可加好友，FriendAddAdapter）和
 * 未注册的联系人（可邀请，MemberInviteAdapter，发短信邀请）。未注册联系人的 userId 是上传时的序号。
 */
public class ContactsFriendsActivity extends BaseActivity {

    /**
     * Tags the contacts permission request so onRequestPermissionsResult reacts only to its own
     * result.
     */
    public static final int REQUEST_CONTACTS = 10020;

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.tv_acf_friend_title)
    public TextView tvAcfFriendTitle;
    @BindView(R.id.recyc_acf_friend)
    public RecyclerView recycAcfFriend;
    @BindView(R.id.tv_acf_invite_title)
    public TextView tvAcfInviteTitle;
    @BindView(R.id.recyc_acf_invite)
    public RecyclerView recycAcfInvite;

    public FriendAddAdapter friendAdapter;
    public MemberInviteAdapter inviteAdapter;
    /** Phone numbers of the uploaded contacts by the id sent with them. */
    public Map<String, String> phoneById = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_friends;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "通讯录好友");
        friendAdapter = new FriendAddAdapter(this, null);
        recycAcfFriend.setLayoutManager(new LinearLayoutManager(this));
        recycAcfFriend.setNestedScrollingEnabled(false);
        recycAcfFriend.setAdapter(friendAdapter);
        // position indexes the data that showGroup last handed to this adapter.
        friendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberBookListBean.BeMemberObjectBean.TypeListBean bean = friendAdapter.getItem(position);
                // Only members not asked yet (status 0) get a request.
                if (bean != null && bean.getStatus() == 0) {
                    addFriend(bean, position);
                }
            }
        });
        inviteAdapter = new MemberInviteAdapter(this, null);
        recycAcfInvite.setLayoutManager(new LinearLayoutManager(this));
        recycAcfInvite.setNestedScrollingEnabled(false);
        recycAcfInvite.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberBookListBean.BeMemberObjectBean.TypeListBean bean = inviteAdapter.getItem(position);
                if (bean != null) {
                    // Invite rows have no status check, so an already invited contact can be
                    // tapped again and the SMS app reopens.
                    invite(bean, position);
                }
            }
        });
        // If the permission is already granted, the upload starts at once; otherwise it starts
        // only from the grant in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            uploadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS) {
            // An empty grantResults (request cancelled) counts as a denial: a toast is shown and
            // both lists stay empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uploadContacts();
            } else {
                ToastUtils.showShort("请前往设置界面打开通讯录权限");
            }
        }
    }

    /**
     * 读取通讯录（姓名 + 手机号）
     */
    public final List<BookListPostModel.ListBean> readContacts() {
        List<BookListPostModel.ListBean> list = new ArrayList<>();
        // Cleared so that a repeated read does not mix in numbers or ids from an earlier read.
        phoneById.clear();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // With no cursor an empty list is returned, and uploadContacts still posts it.
        if (cursor == null) {
            return list;
        }
        try {
            // Ids start at 1 and go up only for kept rows. Skipped rows leave no gaps, so each id
            // matches exactly one entry in phoneById.
            int id = 1;
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (phone == null) {
                    continue;
                }
                // All non-digits are stripped, then a 13-digit number with a leading 86 loses it.
                // For example "+86 138-0000-0000" becomes "8613800000000" and then "13800000000",
                // so it matches a local "13800000000".
                phone = phone.replaceAll("[^0-9]", "");
                if (phone.startsWith("86") && phone.length() == 13) {
                    phone = phone.substring(2);
                }
                // Numbers that are empty after stripping, or already seen, are skipped. The first
                // name read for a number is the one uploaded.
                if (phone.isEmpty() || phoneById.containsValue(phone)) {
                    continue;
                }
                BookListPostModel.ListBean bean = new BookListPostModel.ListBean();
                bean.setId(id);
                bean.setPhone(phone);
                bean.setUserName(name);
                list.add(bean);
                // The id is stored as a String because invite looks it up with the row's userId.
                phoneById.put(String.valueOf(id), phone);
                id++;
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * 上传通讯录，服务器返回分组：第一组可加好友的会员，第二组可邀请的联系人
     */
    public final void uploadContacts() {
        BookListPostModel postModel = new BookListPostModel();
        postModel.setList(readContacts());
        OkGo.<BaseModel<MemberBookListBean>>post("https://api.example/memberFriend/getMemberBookList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<MemberBookListBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MemberBookListBean>> response) {
                        super.onResultSuccess(response);
                        MemberBookListBean data = response.body().data;
                        // If data is null, groups is null and showGroup hides both sections.
                        List<MemberBookListBean.BeMemberObjectBean> groups = data == null ? null : data.getList();
                        // The server's first group fills the friend section and its second fills
                        // the invite section.
                        showGroup(groups, 0, tvAcfFriendTitle, recycAcfFriend, friendAdapter);
                        showGroup(groups, 1, tvAcfInviteTitle, recycAcfInvite, inviteAdapter);
                    }
                });
    }

    public final void showGroup(List<MemberBookListBean.BeMemberObjectBean> groups, int index, TextView title,
                                RecyclerView list, BaseQuickAdapter<MemberBookListBean.BeMemberObjectBean.TypeListBean, ?> adapter) {
        // A missing group, such as index 1 in a one-group reply, is treated as empty.
        MemberBookListBean.BeMemberObjectBean group = groups != null && groups.size() > index ? groups.get(index) : null;
        if (group == null || group.getTypeList() == null || group.getTypeList().isEmpty()) {
            title.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            // Clears rows from an earlier upload so a hidden section holds no stale items.
            adapter.setNewData(null);
            return;
        }
        title.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
        title.setText(group.getTypeName());
        adapter.setNewData(group.getTypeList());
    }

    /**
     * 发送好友申请
     */
    public final void addFriend(MemberBookListBean.BeMemberObjectBean.TypeListBean bean, int position) {
        List<AddFriendListPostModel.ListBean> list = new ArrayList<>();
        AddFriendListPostModel.ListBean item = new AddFriendListPostModel.ListBean();
        // The request is a one-item list: the member's userId as "no", with type "1".
        item.setNo(bean.getUserId());
        item.setType("1");
        list.add(item);
        AddFriendListPostModel postModel = new AddFriendListPostModel();
        postModel.setList(list);
        OkGo.<BaseModel<MemberBookListBean>>post("https://api.example/memberFriend/addMemberFriendList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<MemberBookListBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<MemberBookListBean>> response) {
                        super.onResultSuccess(response);
                        // On success only the local status changes and the row is redrawn, so the
                        // status-0 check in the click listener blocks a second request. position
                        // is the one captured when the row was tapped.
                        bean.setStatus(1);
                        friendAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * 短信邀请未注册的联系人
     */
    public final void invite(MemberBookListBean.BeMemberObjectBean.TypeListBean bean, int position) {
        // The row's userId is the id given to the contact in readContacts. An unknown id has no
        // phone, and the method returns without a message.
        String phone = phoneById.get(bean.getUserId());
        if (phone == null) {
            return;
        }
        // The smsto: URI makes the messaging app open with this number as the recipient; sms_body
        // pre-fills the invitation text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", "我正在使用" + getString(R.string.app_name) + "，快来和我一起吧！");
        try {
            startActivity(intent);
            // The row is marked as soon as the SMS screen opens, not when a message is sent. If no
            // app can handle the intent, startActivity throws, a toast is shown and the status
            // stays unchanged.
            bean.setStatus(1);
            inviteAdapter.notifyItemChanged(position);
        } catch (Exception e) {
            ToastUtils.showShort("无法打开短信");
        }
    }
}
