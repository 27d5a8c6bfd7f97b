/*
 * Logs out of the VK SDK session when ActionScript calls it, without checking
 * VKShared.initialized.
 */
package ru.mivera.ane.vk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.vk.sdk.VKSdk;

class VKLogoutFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		VKSdk.logout();

		return null;
	}
}
