/*
 * License payload parsed by Gson, where ids lists the package names the license accepts.
 */
package ru.mivera.ane.vk.models;

public class VKLicense {

	public String[] ids;

	public long timestamp;
}
