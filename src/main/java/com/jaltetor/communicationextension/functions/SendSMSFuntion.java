/*
 * Opens the messaging app with the recipient and draft text filled in; the user still has to send
 * it.
 */
package com.jaltetor.communicationextension.functions;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SendSMSFuntion implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            String phoneNumber = args[0].getAsString();
            String message = args[1].getAsString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + phoneNumber));
            // Messaging apps read the draft text from the "sms_body" key, which is not an Intent
            // constant.
            intent.putExtra("sms_body", message);
            context.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
