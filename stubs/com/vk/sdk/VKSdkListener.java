// Stand-in for the VK Android SDK 1.3.10, which no registry serves: what the app hears from the SDK.
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public abstract class VKSdkListener {

    public abstract void onCaptchaError(VKError captchaError);

    public abstract void onTokenExpired(VKAccessToken expiredToken);

    public abstract void onAccessDenied(VKError authorizationError);

    public abstract void onReceiveNewToken(VKAccessToken newToken);

    public abstract void onRenewAccessToken(VKAccessToken token);

    public abstract void onAcceptUserToken(VKAccessToken token);
}
