// Stand-in for the VK Android SDK 1.3.10, which no registry serves: keeps the activity that the
// SDK's screens start from and hands it the sign-in's result.
package com.vk.sdk;

import android.app.Activity;
import android.content.Intent;

public class VKUIHelper {

    private static Activity topActivity;

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static void onCreate(Activity activity) {
        topActivity = activity;
    }

    public static void onResume(Activity activity) {
        topActivity = activity;
    }

    public static void onDestroy(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == VKSdk.AUTHORIZE_REQUEST_CODE) {
            VKSdk.onAuthorizeResult(activity, resultCode, data);
        }
    }
}
