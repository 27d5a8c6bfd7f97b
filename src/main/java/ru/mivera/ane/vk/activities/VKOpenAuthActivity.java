/*
 * Runs VK SDK authorization in its own activity. onCreate starts VKSdk.authorize with the settings
 * kept in VKShared, and each lifecycle step is passed on to VKUIHelper. The activity closes on its
 * first activity result.
 */
package ru.mivera.ane.vk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vk.sdk.VKSdk;
import com.vk.sdk.VKUIHelper;

import ru.mivera.ane.vk.VKShared;

public class VKOpenAuthActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		VKShared.log("Is being executed.");

		super.onCreate(savedInstanceState);

		VKUIHelper.onCreate(this);

		VKSdk.authorize(VKShared.scope, VKShared.revoke, VKShared.forceOAuth);
	}

	@Override
	protected void onResume() {

		VKShared.log("Is being executed.");

		super.onResume();

		VKUIHelper.onResume(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		VKShared.log("Is being executed.");

		super.onActivityResult(requestCode, resultCode, data);

		VKUIHelper.onActivityResult(this, requestCode, resultCode, data);

		// Always report success and close this activity.
		Intent returnIntent = new Intent();
       	// Returns RESULT_OK whatever the authorization outcome, because the real result reaches
       	// ActionScript through the sdkListener events.
       	setResult(Activity.RESULT_OK, returnIntent);
       	finish();
    }

    @Override
    protected void onDestroy() {

		VKShared.log("Is being executed.");

		super.onDestroy();

    	VKUIHelper.onDestroy(this);
    	// Once this activity is destroyed, the AIR host activity is registered with VKUIHelper
    	// again, and this needs VKShared.context to be set.
    	VKUIHelper.onCreate(VKShared.context.getActivity());
    }
}
