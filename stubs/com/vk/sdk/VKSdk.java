// Stand-in for the VK Android SDK 1.3.10, which no registry serves. VK sign-in can't be had: the
// sign-in is an intent started for result, and its result becomes the held and saved token.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vk.sdk.api.VKError;

public class VKSdk {

    public static final String ACTION_AUTHORIZE = "com.vk.sdk.action.AUTHORIZE";
    public static final int AUTHORIZE_REQUEST_CODE = 0x564b;

    private static final String PREFERENCES = "com.vk.sdk";
    private static final String TOKEN_KEY = "access_token";

    private static VKSdkListener listener;
    private static String appId;
    private static VKAccessToken accessToken;

    public static void initialize(VKSdkListener sdkListener, String applicationId) {
        listener = sdkListener;
        appId = applicationId;
    }

    public static VKSdkListener getListener() {
        return listener;
    }

    public static VKAccessToken getAccessToken() {
        return accessToken;
    }

    public static void authorize(String[] scope, boolean revoke, boolean forceOAuth) {
        Intent intent = new Intent(ACTION_AUTHORIZE);
        intent.putExtra("client_id", appId);
        intent.putExtra("scope", scope);
        intent.putExtra("revoke", revoke);
        intent.putExtra("force_oauth", forceOAuth);
        VKUIHelper.getTopActivity().startActivityForResult(intent, AUTHORIZE_REQUEST_CODE);
    }

    static void onAuthorizeResult(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("access_token") == null) {
            listener.onAccessDenied(new VKError(VKError.CANCELED));
            return;
        }
        VKAccessToken token = new VKAccessToken();
        token.accessToken = data.getStringExtra("access_token");
        token.userId = data.getStringExtra("user_id");
        token.expiresIn = data.getIntExtra("expires_in", 0);
        token.email = data.getStringExtra("email");
        token.created = System.currentTimeMillis();
        boolean renewed = accessToken != null;
        accessToken = token;
        preferences(context).edit().putString(TOKEN_KEY, new Gson().toJson(token)).apply();
        if (renewed) {
            listener.onRenewAccessToken(token);
        } else {
            listener.onReceiveNewToken(token);
        }
    }

    public static boolean wakeUpSession() {
        SharedPreferences preferences = preferences(VKUIHelper.getTopActivity());
        VKAccessToken token = new Gson().fromJson(preferences.getString(TOKEN_KEY, null), VKAccessToken.class);
        if (token == null) {
            return false;
        }
        if (token.isExpired()) {
            preferences.edit().remove(TOKEN_KEY).apply();
            accessToken = null;
            listener.onTokenExpired(token);
            return false;
        }
        accessToken = token;
        return true;
    }

    public static void logout() {
        accessToken = null;
        if (VKUIHelper.getTopActivity() != null) {
            preferences(VKUIHelper.getTopActivity()).edit().remove(TOKEN_KEY).apply();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
