/*
 * Each activity instance shows one share dialog and turns its outcome into status events. Each
 * event name ends in the call id, so id 7 gives shareComplete7 or shareCancel7, and ActionScript
 * can tell apart the answers to several share requests.
 */
package ru.mivera.ane.vk.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKPhotoArray;
import com.vk.sdk.dialogs.VKShareDialog;

import ru.mivera.ane.vk.VKShared;
import ru.mivera.ane.vk.models.VKShareCall;

/**
 * Shows VKShareDialog for the call in the intent's "shareCall" extra and reports the outcome using the
 * call's id.
 */
public class VKShareActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		VKShared.log("Is being executed.");

		super.onCreate(savedInstanceState);

		// Deserialize call.
		final VKShareCall call = new Gson().fromJson(getIntent().getStringExtra("shareCall"), VKShareCall.class);

		VKShareDialog dialog = new VKShareDialog();

		// Each content field is optional, and a null field leaves that part of the dialog unset.
		if (call.text != null)
			dialog.setText(call.text);

		// The link map is read by the keys "text" and "url", and a missing key passes null for
		// that argument.
		if (call.link != null)
			dialog.setAttachmentLink(call.link.get("text"), call.link.get("url"));

		if (call.photos != null) {
			VKPhotoArray vkPhotoArray = new VKPhotoArray();

			// Each photo string is given to the VKApiPhoto constructor as it is.
			for (int i = 0; i < call.photos.length; i++)
				vkPhotoArray.add(new VKApiPhoto(call.photos[i]));

			dialog.setUploadedPhotos(vkPhotoArray);
		}

		dialog.setShareDialogListener(new VKShareDialog.VKShareDialogListener() {

			@Override
			public void onVkShareComplete(int postId) {

				VKShared.log("Is being executed.");

				// The post id goes as a decimal string in the event message.
				VKShared.context.dispatchStatusEventAsync("shareComplete" + call.id, String.valueOf(postId));
				// The activity finishes only from these two callbacks, after the event has been
				// queued.
				VKShareActivity.this.finish();
			}

			@Override
			public void onVkShareCancel() {

				VKShared.log("Is being executed.");

				VKShared.context.dispatchStatusEventAsync("shareCancel" + call.id, "Sharing canceled.");
				VKShareActivity.this.finish();
			}
		});

		// Call dialog.
		dialog.show(getSupportFragmentManager(), "VK_SHARE_DIALOG");
	}
}
