/*
 * Opens the phone app for a number given as a string from the AIR side. A boolean argument picks
 * whether the call starts at once. Any failure is only printed, and the call always returns null.
 */
package com.jaltetor.communicationextension.functions;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class PhoneCallFuntion implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            String phoneNumber = args[0].getAsString();
            boolean isWithCall = args[1].getAsBool();
            Uri uri = Uri.parse("tel:" + phoneNumber);
            String action;
            // True uses the call action, which dials at once and needs the CALL_PHONE permission;
            // false only fills in the dialer.
            if (isWithCall) {
                action = "android.intent.action.CALL";
            } else {
                action = "android.intent.action.DIAL";
            }
            Intent intent = new Intent(action, uri);
            context.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
