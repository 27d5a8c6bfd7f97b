// Stand-in for the VK Android SDK 1.3.10, which no registry serves: shows what is to be posted and
// posts it on the user's wall with wall.post.
package com.vk.sdk.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonParser;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKPhotoArray;

import java.util.ArrayList;
import java.util.List;

public class VKShareDialog extends DialogFragment {

    public interface VKShareDialogListener {

        void onVkShareComplete(int postId);

        void onVkShareCancel();
    }

    private String text;
    private String linkText;
    private String linkUrl;
    private VKPhotoArray photos;
    private VKShareDialogListener listener;

    public VKShareDialog setText(String text) {
        this.text = text;
        return this;
    }

    public VKShareDialog setAttachmentLink(String linkText, String linkUrl) {
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        return this;
    }

    public VKShareDialog setUploadedPhotos(VKPhotoArray photos) {
        this.photos = photos;
        return this;
    }

    public VKShareDialog setShareDialogListener(VKShareDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder message = new StringBuilder(text == null ? "" : text);
        if (linkUrl != null) {
            message.append("\n\n").append(linkText == null ? "" : linkText + "\n").append(linkUrl);
        }
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("Send", null)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here rather than in the builder, so that a failed post leaves the dialog open.
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> send());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onVkShareCancel();
    }

    private void send() {
        VKParameters parameters = new VKParameters();
        if (text != null) {
            parameters.put("message", text);
        }
        List<String> attachments = new ArrayList<>();
        if (photos != null) {
            for (VKApiPhoto photo : photos) {
                attachments.add(photo.toAttachmentString());
            }
        }
        if (linkUrl != null) {
            attachments.add(linkUrl);
        }
        if (!attachments.isEmpty()) {
            parameters.put("attachments", String.join(",", attachments));
        }
        new VKRequest("wall.post", parameters).executeWithListener(new VKRequest.VKRequestListener() {
            public void onComplete(VKResponse response) {
                int postId = JsonParser.parseString(response.responseString).getAsJsonObject()
                        .getAsJsonObject("response").get("post_id").getAsInt();
                dismiss();
                listener.onVkShareComplete(postId);
            }

            public void onError(VKError error) {
            }
        });
    }
}
