/*
 * Drives the shipping-address list and the add/edit form against the backend, reading stored
 * addresses back through /shopAddress/addressList. The first test adds from an empty list, passing
 * the form's checks one field at a time and picking an area through the dialog. The second seeds
 * two addresses through the API, then edits one, makes it the default and deletes it. Helpers seed
 * addresses, read or search the stored list, locate rows by name, and find the ListView inside the
 * area dialog.
 */
package com.welbenex.glny.activity.glxs.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.GlxsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Shipping addresses: add, edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends GlxsTestBase {

    @Test
    public void addingFromTheEmptyListChecksTheFormAndStoresTheAddress() {
        String token = logInShopOwner();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // settle lets the list's first load finish before the stored count is taken; a freshly
        // logged-in shop owner has no addresses.
        settle();
        assertEquals(0, addresses(token).size());
        list.findViewById(R.id.btn_add_address).performClick(); idle();
        AddOrEditAddressActivity add = next(list, AddOrEditAddressActivity.class);
        // The delete button is hidden when adding and shown when editing an existing address.
        assertEquals(View.GONE, add.btnDelete.getVisibility());
        // The form is submitted once per missing field. The checks run in order: receiver, phone
        // format (five digits are refused, eleven pass), area, so each step fills one more field
        // and expects the next message.
        add.btnDefine.performClick(); idle();
        assertEquals(add.getString(2131820595), toast());
        add.etReceiver.setText("李四");
        add.etReceiverMobile.setText("12345");
        add.btnDefine.performClick(); idle();
        assertEquals(add.getString(R.string.ne), toast());
        add.etReceiverMobile.setText("13800138000");
        add.btnDefine.performClick(); idle();
        assertEquals(add.getString(R.string.pleaseselect) + "地区", toast());
        add.llArea.performClick(); idle();
        Dialog cities = ShadowDialog.getLatestDialog();
        // The area dialog is clicked on its first list item at most three times, stopping early
        // once it closes; findList locates the ListView inside the dialog's decor view.
        for (int level = 0; level < 3 && cities.isShowing(); level++) {
            findList(cities.getWindow().getDecorView()).performItemClick(null, 0, 0);
        }
        assertTrue(add.tvArea.getText().length() > 0);
        add.etDetailAddress.setText("幸福路9号");
        add.btnDefine.performClick(); idle();
        waitFor(add::isFinishing);
        // After the form finishes, the list reloads, and both the bound rows and the adapter data
        // must show exactly one entry.
        waitFor(() -> rows(list.rvAddressList) == 1 && list.adapter.getData().size() == 1);
        JsonObject a = addresses(token).get(0).getAsJsonObject();
        assertEquals("李四", a.get("name").getAsString());
        // The chosen area text starts with the stored province, which ties the picker's first
        // level to the province field.
        assertTrue(add.tvArea.getText().toString().startsWith(a.get("province").getAsString()));
        assertEquals("李四", text(row(list.rvAddressList, 0), R.id.tv_name));
    }

    @Test
    public void editingSettingDefaultAndDeletingChangeTheStoredAddresses() {
        String token = logInShopOwner();
        // Seeded through the API: type 1 marks the default address and 0 an ordinary one.
        add(token, "李四", 1);
        add(token, "王五", 0);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        waitFor(() -> list.adapter.getData().size() == 2);
        // Rows are located by name through indexOf, because the tests do not assume the list's
        // order.
        row(list.rvAddressList, indexOf(list, "王五")).findViewById(R.id.iv_edit).performClick(); idle();
        AddOrEditAddressActivity edit = next(list, AddOrEditAddressActivity.class);
        assertEquals("王五", edit.etReceiver.getText().toString());
        assertEquals(View.VISIBLE, edit.btnDelete.getVisibility());
        edit.etDetailAddress.setText("新路1号");
        edit.btnDefine.performClick(); idle();
        waitFor(edit::isFinishing);
        assertEquals("新路1号", byName(token, "王五").get("address").getAsString());

        // settle before each further action lets the list rebind after returning from the edit
        // screen, so row lookups see current data.
        settle();
        // After the other address becomes the default, the previous default must drop to type 0.
        row(list.rvAddressList, indexOf(list, "王五")).findViewById(2131296490).performClick(); idle();   // set as default
        waitFor(() -> byName(token, "王五").get("type").getAsInt() == 1);
        assertEquals("only one default address", 0, byName(token, "李四").get("type").getAsInt());

        settle();
        // Delete asks for confirmation first; only the dialog's yes button removes the address
        // from the store and then from the adapter.
        row(list.rvAddressList, indexOf(list, "王五")).findViewById(R.id.iv_delete).performClick(); idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes).performClick(); idle();
        waitFor(() -> addresses(token).size() == 1);
        waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("李四", text(row(list.rvAddressList, 0), R.id.tv_name));
    }

    /**
     * Linear search over the adapter data by getName. An absent name throws AssertionError, so the
     * failure reports which row was missing.
     */
    static int indexOf(AddressListActivity list, String name) {
        for (int i = 0; i < list.adapter.getData().size(); i++) if (name.equals(list.adapter.getData().get(i).getName())) return i;
        throw new AssertionError(name + " not listed");
    }

    /**
     * The JSON is built by concatenation, so name must not contain quotes or backslashes. Phone,
     * region and detail are fixed values, and only name and type vary.
     */
    static void add(String token, String name, int type) {
        post("/shopAddress/addressAdd", "{\"name\":\"" + name + "\",\"phone\":\"13800138000\",\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"朝阳区\",\"address\":\"幸福路9号\",\"type\":" + type + "}", token);
    }

    /**
     * Returns data.list from the address-list response for this token.
     */
    static JsonArray addresses(String token) {
        return post("/shopAddress/addressList", "{}", token).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Returns the first stored address with the given name, or fails with AssertionError; with
     * duplicate names, the later ones are never reached.
     */
    static JsonObject byName(String token, String name) {
        for (JsonElement e : addresses(token)) if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        throw new AssertionError(name + " not stored");
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null when the
     * tree has none; it descends only into ViewGroups.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }
}
