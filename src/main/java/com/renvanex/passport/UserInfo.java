/*
 * Plain record of a logged-in user's ids, display account, type codes and four binding flags,
 * filled through setters with no validation; it is the value OnValidateLoginResultListener
 * receives on success.
 */
package com.renvanex.passport;

public class UserInfo {
	/**
	 * Booleans default to false, so an unset binding flag reads as not bound.
	 */
	private boolean bindedEcard;
	private boolean bindedEkey;
	private boolean bindedEmail;
	private boolean bindedMobile;
	/**
	 * Strings stay null until set.
	 */
	private String displayAccount;
	private String inputUserId;
	/**
	 * loginType and userIdType are stored as given; their numeric codes are not interpreted here,
	 * and both default to 0.
	 */
	private int loginType;
	private String sndaId;
	private int userIdType;

	public String getDisplayAccount() {
		return displayAccount;
	}

	public String getInputUserId() {
		return inputUserId;
	}

	public int getLoginType() {
		return loginType;
	}

	public String getSndaId() {
		return sndaId;
	}

	public int getUserIdType() {
		return userIdType;
	}

	public boolean isBindedEcard() {
		return bindedEcard;
	}

	public boolean isBindedEkey() {
		return bindedEkey;
	}

	public boolean isBindedEmail() {
		return bindedEmail;
	}

	public boolean isBindedMobile() {
		return bindedMobile;
	}

	public void setBindedEcard(boolean bindedEcard) {
		this.bindedEcard = bindedEcard;
	}

	public void setBindedEkey(boolean bindedEkey) {
		this.bindedEkey = bindedEkey;
	}

	public void setBindedEmail(boolean bindedEmail) {
		this.bindedEmail = bindedEmail;
	}

	public void setBindedMobile(boolean bindedMobile) {
		this.bindedMobile = bindedMobile;
	}

	public void setDisplayAccount(String displayAccount) {
		this.displayAccount = displayAccount;
	}

	public void setInputUserId(String inputUserId) {
		this.inputUserId = inputUserId;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}
	
	public void setSndaId(String sndaId) {
		this.sndaId = sndaId;
	}

	public void setUserIdType(int userIdType) {
		this.userIdType = userIdType;
	}
}
