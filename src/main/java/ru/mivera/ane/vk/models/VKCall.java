/*
 * Data holder that pairs a call id with a method name and a parameters map.
 */
package ru.mivera.ane.vk.models;

import java.util.Map;

public class VKCall {

	public int id;

	public String method;
	public Map<String, Object> parameters;
}
