/*
 * Keeps the static state that the extension's functions, activities and SDK callbacks share. The
 * initialization function sets initialized, and VKOpenAuthActivity reads scope, revoke and
 * forceOAuth when it starts authorization. sdkListener is given to VKSdk.initialize and turns each
 * SDK callback into a named status event sent through context. Since context is used without a
 * null check, it must be set before any callback or activity event fires.
 */
package ru.mivera.ane.vk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.google.gson.Gson;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKCaptchaDialog;

import java.util.HashMap;

import ru.mivera.ane.vk.utils.VKStackTraceInfo;

public class VKShared {

	// Debug.
	public static final String debugTag = "[ru.mivera.ane.VK]";

	/**
	 * False until the license passes both checks, and reset to false on any later failed
	 * initialization.
	 */
	public static Boolean initialized = false;
	/**
	 * Defaults to true, so log writes every message unless this is turned off.
	 */
	public static Boolean debug = true;

	public static FREContext context = null;

	public static String[] scope = new String[0];

	public static Boolean revoke = false;
	public static Boolean forceOAuth = false;
	public static Boolean isBasicAuthorization = false;

	// Singleton.
	private static VKShared _instance = null;

	// Shared instance.
	public static VKShared getInstance() {

		if(VKShared._instance == null)
			VKShared._instance = new VKShared();

		return VKShared._instance;
	}

	// Debug
	public static void log(String string) {

		// Each message is prefixed with the name from VKStackTraceInfo.getInvokingMethodNameFqn(1)
		// followed by "()".
		if(VKShared.debug)
			Log.d(VKShared.debugTag, VKStackTraceInfo.getInvokingMethodNameFqn(1) + "() " + string);
	}

	// Serialize/deserialize methods.
	public static String tokenToString(VKAccessToken vkAccessToken) {

		// Returns null for a null token, and otherwise a JSON object with the keys accessToken,
		// expiresIn, email, userId and created.
		String jsonObjectToString = null;

		if(vkAccessToken == null) {
			jsonObjectToString = null;
		}
		else {
			HashMap<String, Object> jsonObject = new HashMap<String, Object>();

			jsonObject.put("accessToken", vkAccessToken.accessToken);
			jsonObject.put("expiresIn", vkAccessToken.expiresIn);
			jsonObject.put("email", vkAccessToken.email);
			jsonObject.put("userId", vkAccessToken.userId);
			jsonObject.put("created", vkAccessToken.created);

			// The map is a HashMap, so the key order in the JSON text is not fixed.
			jsonObjectToString = new Gson().toJson(jsonObject);
		}

		return jsonObjectToString;
	}

	// SDK listener.
	public static VKSdkListener sdkListener = new VKSdkListener() {

		@Override
		public void onCaptchaError(VKError captchaError) {

			VKShared.log("Is being executed.");

			// A captcha is shown as an SDK dialog and is not passed on to ActionScript.
			new VKCaptchaDialog(captchaError).show();
		}

		@Override
		public void onTokenExpired(VKAccessToken expiredToken) {

			VKShared.log("Is being executed.");

			// Only the event code and a fixed message are sent, and the token itself is not
			// passed.
			VKShared.context.dispatchStatusEventAsync("tokenHasExpired", "Token has expired.");
		}

		@Override
		public void onAccessDenied(VKError authorizationError) {

			VKShared.log("Is being executed.");

			VKShared.context.dispatchStatusEventAsync("userDeniedAccess", "User denied access.");
		}

		@Override
		public void onReceiveNewToken(VKAccessToken newToken) {

			VKShared.log("Is being executed.");

			VKShared.context.dispatchStatusEventAsync("receivedNewToken", "SDK received new token.");
		}

		@Override
		public void onRenewAccessToken(VKAccessToken token) {

			VKShared.log("Is being executed.");

			VKShared.context.dispatchStatusEventAsync("renewedToken", "SDK renewed token.");
		}

		@Override
		public void onAcceptUserToken(VKAccessToken token) {

			VKShared.log("Is being executed.");

			VKShared.context.dispatchStatusEventAsync("acceptedUserToken", "SDK accepted user token.");
		}
	};
}
