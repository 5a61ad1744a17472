/*
 * Holds an account id and two Element records, bindedElement and bingingElement, each a set of
 * plain string fields; isBinded and isBinding report whether the matching record has a non-empty
 * target.
 */
package com.renvanex.passport;

import android.text.TextUtils;

public class SecurityInfo {
	/**
	 * Plain string holder with no validation; any field may be null until its setter is called.
	 */
	public static class Element {
		private String effectTime;
		private String fromID;
		private String lastUpdateIP;
		private String target;
		private String validateTime;
		private String verifyType;

		public String getEffectTime() {
			return effectTime;
		}

		public String getFromID() {
			return fromID;
		}

		public String getLastUpdateIP() {
			return lastUpdateIP;
		}

		public String getTarget() {
			return target;
		}

		public String getValidateTime() {
			return validateTime;
		}

		public String getVerifyType() {
			return verifyType;
		}

		public void setEffectTime(String effectTime) {
			this.effectTime = effectTime;
		}

		public void setFromID(String fromID) {
			this.fromID = fromID;
		}

		public void setLastUpdateIP(String lastUpdateIP) {
			this.lastUpdateIP = lastUpdateIP;
		}

		public void setTarget(String target) {
			this.target = target;
		}

		public void setValidateTime(String validateTime) {
			this.validateTime = validateTime;
		}

		public void setVerifyType(String verifyType) {
			this.verifyType = verifyType;
		}
	}

	private Element bindedElement;
	private Element bingingElement;
	private String sndaId;

	public Element getBindedElement() {
		return bindedElement;
	}

	public Element getBingingElement() {
		return bingingElement;
	}
	
	public String getSndaId() {
		return sndaId;
	}
	
	/**
	 * Returns true only when bindedElement exists and its target is neither null nor empty; for
	 * example, an Element whose target is "" gives false. Other fields are ignored.
	 */
	public boolean isBinded() {
		if (bindedElement == null) {
			return false;
		}
		return !TextUtils.isEmpty(bindedElement.target);
	}
	
	/**
	 * Same test as isBinded, applied to bingingElement.
	 */
	public boolean isBinding() {
		if (bingingElement == null) {
			return false;
		}
		return !TextUtils.isEmpty(bingingElement.target);
	}

	public void setBindedElement(Element bindedElement) {
		this.bindedElement = bindedElement;
	}

	public void setBingingElement(Element bingingElement) {
		this.bingingElement = bingingElement;
	}

	public void setSndaId(String sndaId) {
		this.sndaId = sndaId;
	}
}
