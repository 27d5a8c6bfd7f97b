// Stand-in for the VK Android SDK 1.3.10, which no registry serves: asks the user for the captcha
// that VK wants, then sends the waiting request again with the answer.
package com.vk.sdk.dialogs;

import android.app.AlertDialog;
import android.widget.EditText;

import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;

public class VKCaptchaDialog {

    private final VKError captchaError;

    public VKCaptchaDialog(VKError captchaError) {
        this.captchaError = captchaError;
    }

    public void show() {
        final EditText answer = new EditText(VKUIHelper.getTopActivity());
        // Shows the captcha image's address as text, where the SDK shows the image.
        new AlertDialog.Builder(VKUIHelper.getTopActivity())
                .setTitle("Enter the code")
                .setMessage(captchaError.captchaImg)
                .setView(answer)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> captchaError.answerCaptcha(answer.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> captchaError.cancelCaptcha())
                .show();
    }
}
