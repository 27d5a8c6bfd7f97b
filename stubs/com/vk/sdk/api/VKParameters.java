// Stand-in for the VK Android SDK 1.3.10, which no registry serves: a VK API method's parameters.
package com.vk.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class VKParameters extends HashMap<String, Object> {

    public VKParameters() {
    }

    public VKParameters(Map<String, Object> parameters) {
        if (parameters != null) {
            putAll(parameters);
        }
    }
}
