/*
 * Tells the AIR side, as a boolean object, whether the device has a telephony radio.
 */
package com.jaltetor.communicationextension.functions;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class PhoneSupportedFuntion implements FREFunction {

    private boolean isPhoneSupported(FREContext context) {
        TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Any phone type other than none counts as supported, such as GSM or CDMA; a tablet
        // without a radio gives false.
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // This stays null if the lookup throws, so the caller then gets null, not false.
        FREObject result = null;
        try {
            boolean isSupported = isPhoneSupported(context);
            result = FREObject.newObject(isSupported);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
