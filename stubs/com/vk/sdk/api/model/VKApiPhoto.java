// Stand-in for the VK Android SDK 1.3.10, which no registry serves: an uploaded photo, known by its
// attachment string, for instance "photo123_456".
package com.vk.sdk.api.model;

public class VKApiPhoto {

    private final String attachment;

    public VKApiPhoto(String attachment) {
        this.attachment = attachment;
    }

    public String toAttachmentString() {
        return attachment;
    }
}
