/*
 * Click handler for the confirm button of a delete dialog. It closes the dialog and posts the
 * message id as JSON to the deleteMsg endpoint with the session token in the Authorization header.
 * It hands the reply to DeleteResponseCallback together with itself, so the callback can reach the
 * activity and the row position captured here.
 */
package com.welbenex.glny.activity.sms;

import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import dialog.OperationAuthorityDialog;

import app.session2.UserSession;

class DeleteClickListener implements View.OnClickListener {

    final SendSmsListActivity activity;
    final OperationAuthorityDialog dialog;
    /**
     * id is what the server deletes; position is the adapter row that is removed once the server
     * reports success.
     */
    final int id, position;

    DeleteClickListener(SendSmsListActivity activity, OperationAuthorityDialog dialog, int id, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        PostRequest request = OkGo.post("https://app-server.example/message/deleteMsg").headers("Authorization", UserSession.getToken()).upJson(String.valueOf(object));
        request.execute(new DeleteResponseCallback(DeleteClickListener.this, activity.context));
    }
}
