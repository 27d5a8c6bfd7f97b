// Stand-in for the VK Android SDK 1.3.10, which no registry serves: a user's access token.
package com.vk.sdk;

public class VKAccessToken {

    public String accessToken;
    /** Lifetime in seconds; 0 means it does not run out. */
    public int expiresIn;
    public String email;
    public String userId;
    /** When it was received, in milliseconds. */
    public long created;

    public boolean isExpired() {
        return expiresIn > 0 && created + expiresIn * 1000L < System.currentTimeMillis();
    }
}
