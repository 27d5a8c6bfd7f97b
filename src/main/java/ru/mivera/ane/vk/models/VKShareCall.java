/*
 * Share request parsed from JSON, where id tags the result events and the other fields are
 * optional.
 */
package ru.mivera.ane.vk.models;

import java.util.Map;

public class VKShareCall {

	public int id;

	public String text;
	public Map<String, String> link;
	public String[] photos;
}
