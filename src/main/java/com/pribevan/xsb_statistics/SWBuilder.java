/*
 * Gathers the attributes of one analytics event for SWUtil to report: put resolves the JSON key
 * for an element key through resolveKey and hands both keys to addEntry, while putValue calls
 * addEntry with a null element key and the JSON key as given. addParam is the same as put, and
 * every adder returns this so calls can be chained. The attributes and extras maps are created
 * with each builder, and the getters return them directly rather than copies.
 */
package com.pribevan.xsb_statistics;

import java.util.HashMap;
import java.util.Map;

public class SWBuilder {
	private Map<String, Object> attributes = new HashMap<>(15);
	private Map<String, Object> extras = new HashMap<>(15);
	private String action;
	private String category;
	private String module;

	public SWBuilder(String action, String eventType, String module, String category) {

	}

	public static SWBuilder create(String action, String eventType, String module, String category) {
		return new SWBuilder(action, eventType, module, category);
	}

	public Map<String, Object> getExtras() {
		return extras;
	}

	public String getAction() {
		return action;
	}

	public String getCategory() {
		return category;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public String getModule() {
		return module;
	}

	/**
	 * 添加元素属性, Json中的key由 {@link #resolveKey(String)} 得出.
	 */
	public SWBuilder put(String paramKey, Object valueObject) {
		// The element key and the resolved JSON key both go to addEntry, so the entry can be filed
		// under either.
		String key = resolveKey(paramKey);
		addEntry(paramKey, key, valueObject);
		return this;
	}

	public SWBuilder addParam(String paramKey, Object valueObject) {
		return put(paramKey, valueObject);
	}

	public String resolveKey(String paramKey) {
		String key = null;

		return key;
	}

	/**
	 * 直接添加属性
	 */
	public SWBuilder putValue(String key, Object object) {
		addEntry(null, key, object);
		return this;
	}

	/**
	 * 添加单个属性:请使用 {@link #put(String, Object)}
	 *
	 * @param paramKey
	 *            元素的key
	 * @param key
	 *            Json中key
	 * @param value
	 *            对应的value
	 */
	public SWBuilder addEntry(String paramKey, String key, Object value) {

		return this;
	}
}
