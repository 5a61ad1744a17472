/*
 * Queries the phone or email binding of one account and turns the reply into a SecurityInfo
 * holding a bound element and a second, pending element. putReqData must run first. It sets type
 * and sndaId. getURL uses type to pick the phone or email endpoint, and onSuccess uses type to
 * pick key names and sndaId to stamp the result. The SecurityInfo is left in meesage.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.SecurityInfo;

import org.json.JSONObject;

/**
 * 查询[手机/邮箱]绑定关系
 */
public class QueryBindedAction extends BindAction{
	
	/**
	 * Account id recorded by putReqData and copied into every SecurityInfo that onSuccess builds;
	 * the reply is never read for it.
	 */
	private String sndaId;
	
	public QueryBindedAction(Context context) {
		super(context, 4);
		
	}

	@Override
	protected String getURL() {
		
		// type 0 selects the phone query; any other value falls through to the email query.
		if(type == 0){
			return "http://hps.passport.example/authen/realInfoPhone/query";
		}
		
		return "http://hps.passport.example/authen/realInfoEmail/query";
	}
	
	
	@Override
	public void onSuccess(JSONObject data) throws Exception {
		JSONObject temp = data.getJSONObject("data");
		// A missing pphone or pemail key means nothing is bound. The result then carries only the
		// id with both elements null, and no further keys are read.
		if(type == 0){
			if(!temp.has("pphone")){
				SecurityInfo info = new SecurityInfo();
				info.setSndaId(sndaId);
				info.setBindedElement(null);
				info.setBingingElement(null);
				meesage = info;
				return;
			}
		}else{
			if(!temp.has("pemail")) {
				SecurityInfo info = new SecurityInfo();
				info.setSndaId(sndaId);
				info.setBindedElement(null);
				info.setBingingElement(null);
				meesage = info;
				return;
			}
		}
		
		// Keys with the p prefix fill the bound element, taking the target from pphone for type 0
		// and from pemail otherwise. getString throws when any of these keys is absent, which ends
		// onSuccess before meesage is set.
		String _account = temp.getString((type==0)?"pphone":"pemail");
		String pfromid = temp.getString("pfromId");
		String pverifyType = temp.getString("pverifyType");
		String pvaliDateTime = temp.getString("pvaliDateTime");
		String peffectTime = temp.getString("peffectTime");
		String plastUpdateIp = temp.getString("plastUpdateIp");

		SecurityInfo.Element binded = new SecurityInfo.Element();
		binded.setTarget(_account);
		binded.setFromID(pfromid);
		binded.setVerifyType(pverifyType);
		binded.setValidateTime(pvaliDateTime);
		binded.setEffectTime(peffectTime);
		binded.setLastUpdateIP(plastUpdateIp);
		
		// Keys with the v prefix fill the second element the same way, with the target from vphone
		// or vemail.
		_account = temp.getString((type==0)?"vphone":"vemail");
		String vfromid = temp.getString("vfromId");
		String vverifyType = temp.getString("vverifyType");
		String vvalidateTime = temp.getString("vvalidateTime");
		String veffectTime = temp.getString("veffectTime");
		String vlastUpdateIp = temp.getString("vlastUpdateIp");
		
		SecurityInfo.Element binding = new SecurityInfo.Element();
		binding.setTarget(_account);
		binding.setFromID(vfromid);
		binding.setVerifyType(vverifyType);
		binding.setValidateTime(vvalidateTime);
		binding.setEffectTime(veffectTime);
		binding.setLastUpdateIP(vlastUpdateIp);
		
		SecurityInfo info = new SecurityInfo();
		info.setSndaId(sndaId);
		info.setBindedElement(binded);
		info.setBingingElement(binding);

		meesage = info;
	}

	@Override
	public void putReqData(Object... value) {
		// value[0] must be an Integer, or this cast throws ClassCastException. value[1] passes
		// through String.valueOf, so a null id becomes the text "null".
		type = (Integer) value[0];
		sndaId = String.valueOf(value[1]);
		
		gContent.put("sndaId", sndaId);		
		putBasicData(2);
	}
}
