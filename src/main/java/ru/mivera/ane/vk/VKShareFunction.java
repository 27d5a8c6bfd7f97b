/*
 * Opens VKShareActivity with the share call JSON from args[0], but only after a successful
 * initialization and while the SDK holds an access token, and otherwise does nothing.
 */
package ru.mivera.ane.vk;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.vk.sdk.VKSdk;

import ru.mivera.ane.vk.activities.VKShareActivity;

class VKShareFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try {

			if (VKShared.initialized && VKSdk.getAccessToken() != null) {
				// Passed in the intent, so that each VKShareActivity reads its own call in onCreate.
				Intent intent = new Intent(context.getActivity(), VKShareActivity.class);
				intent.putExtra("shareCall", args[0].getAsString());
				context.getActivity().startActivity(intent);
			}
		}
		catch (Exception ex) {
			// Failures such as a bad args[0] are only printed, so ActionScript gets no event for
			// them.
			ex.printStackTrace();
		}

		return null;
	}
}
