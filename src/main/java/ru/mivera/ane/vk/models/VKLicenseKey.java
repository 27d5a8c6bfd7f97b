/*
 * Wrapper holding the license JSON text and a Base64 signature over its UTF-8 bytes.
 */
package ru.mivera.ane.vk.models;

public class VKLicenseKey {

	public String license;

	public String signature;
}
