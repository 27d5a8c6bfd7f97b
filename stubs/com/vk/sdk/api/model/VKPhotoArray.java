// Stand-in for the VK Android SDK 1.3.10, which no registry serves: a list of uploaded photos.
package com.vk.sdk.api.model;

import java.util.ArrayList;

public class VKPhotoArray extends ArrayList<VKApiPhoto> {
}
