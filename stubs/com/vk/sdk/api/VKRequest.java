// Stand-in for the VK Android SDK 1.3.10, which no registry serves: one VK API call over HTTP, to
// the address in the system property vk.api.url (VK's API by default). The answer reaches the
// listener on the main thread.
package com.vk.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class VKRequest {

    private static final String API_VERSION = "5.21";

    public interface VKRequestListener {

        void onComplete(VKResponse response);

        void onError(VKError error);
    }

    private final String methodName;
    final VKParameters parameters;
    VKRequestListener listener;

    public VKRequest(String method, VKParameters parameters) {
        this.methodName = method;
        this.parameters = parameters;
    }

    public void executeWithListener(VKRequestListener requestListener) {
        listener = requestListener;
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body;
            try {
                body = post();
            } catch (Exception e) {
                handler.post(() -> listener.onError(new VKError(VKError.HTTP_FAILED)));
                return;
            }
            handler.post(() -> answer(body));
        }).start();
    }

    private String post() throws Exception {
        StringBuilder form = new StringBuilder("v=" + API_VERSION);
        VKAccessToken token = VKSdk.getAccessToken();
        if (token != null) {
            form.append("&access_token=").append(URLEncoder.encode(token.accessToken, "UTF-8"));
        }
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            Object value = parameter.getValue();
            // JSON numbers arrive as Double; VK's ids are integers.
            if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
                value = ((Number) value).longValue();
            }
            form.append('&').append(URLEncoder.encode(parameter.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        }
        String base = System.getProperty("vk.api.url", "https://api.vk.com/method");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + methodName).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString("UTF-8");
        }
    }

    private void answer(String body) {
        VKError error = null;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (json.has("error")) {
                JsonObject apiError = json.getAsJsonObject("error");
                error = new VKError(VKError.API_ERROR);
                error.apiError = new VKError(apiError.get("error_code").getAsInt());
                if (error.apiError.errorCode == VKError.CAPTCHA_NEEDED) {
                    error.captchaSid = apiError.get("captcha_sid").getAsString();
                    error.captchaImg = apiError.get("captcha_img").getAsString();
                    error.request = this;
                }
            } else if (!json.has("response")) {
                error = new VKError(VKError.HTTP_FAILED);
            }
        } catch (RuntimeException e) {
            error = new VKError(VKError.HTTP_FAILED);
        }
        if (error == null) {
            VKResponse response = new VKResponse();
            response.responseString = body;
            listener.onComplete(response);
        } else if (error.request != null) {
            VKSdk.getListener().onCaptchaError(error);
        } else {
            listener.onError(error);
        }
    }
}
