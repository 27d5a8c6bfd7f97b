// Stand-in for the VK Android SDK 1.3.10, which no registry serves: a VK API answer.
package com.vk.sdk.api;

public class VKResponse {

    /** The answer's body, as VK sent it. */
    public String responseString;
}
