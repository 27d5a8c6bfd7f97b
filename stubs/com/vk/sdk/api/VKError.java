// Stand-in for the VK Android SDK 1.3.10, which no registry serves: what went wrong with a request
// or a sign-in; for a captcha, what answering it needs.
package com.vk.sdk.api;

public class VKError {

    /** VK answered with an error; apiError holds VK's error_code. */
    public static final int API_ERROR = -101;
    public static final int CANCELED = -102;
    public static final int HTTP_FAILED = -105;
    /** VK's error_code for "captcha needed". */
    public static final int CAPTCHA_NEEDED = 14;

    public int errorCode;
    public VKError apiError;

    public String captchaSid;
    public String captchaImg;
    /** The request that waits for the captcha's answer. */
    public VKRequest request;

    public VKError(int errorCode) {
        this.errorCode = errorCode;
    }

    /** Sends the waiting request again with the captcha's answer. */
    public void answerCaptcha(String captchaKey) {
        request.parameters.put("captcha_sid", captchaSid);
        request.parameters.put("captcha_key", captchaKey);
        request.executeWithListener(request.listener);
    }

    /** Gives up the waiting request: its listener gets this error. */
    public void cancelCaptcha() {
        request.listener.onError(this);
    }
}
