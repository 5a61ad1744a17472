/*
 * Holds a sessionId, an sndaId and an ext string, with getters and setters; WoaSdk keeps one
 * instance as process-wide shared state.
 */
package com.renvanex.woa;

public class TokenInfo {

	public TokenInfo() {

	}

	/**
	 * The first argument is stored as sessionId; ext stays null until setExt is called.
	 */
	public TokenInfo(String imukey, String sndaId) {
		this.sessionId = imukey;
		this.sndaId = sndaId;
	}

	private String sessionId;
	private String sndaId;
	// 扩展字段
	private String ext;

	public String getExt() {
		return ext;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSndaId() {
		return sndaId;
	}

	/**
	 * 设置扩展字段
	 * 
	 * @param ext
	 */
	public void setExt(String ext) {
		this.ext = ext;
	}

	/**
	 * 设置sessionId
	 * 
	 * @param sessionId
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * 设置sndaId
	 * 
	 * @param sndaId
	 */
	public void setSndaId(String sndaId) {
		this.sndaId = sndaId;
	}
}
