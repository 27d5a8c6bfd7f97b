/*
 * Gives the AIR runtime a fresh map of the four callable names to new function objects on each
 * getFunctions call. CommunicationExtension returns this context whatever context type is asked
 * for.
 */
package com.jaltetor.communicationextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.jaltetor.communicationextension.functions.PhoneCallFuntion;
import com.jaltetor.communicationextension.functions.PhoneSupportedFuntion;
import com.jaltetor.communicationextension.functions.SendEmailFuntion;
import com.jaltetor.communicationextension.functions.SendSMSFuntion;

import java.util.HashMap;
import java.util.Map;

public class CommunicationContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        // These keys are the names ActionScript passes to call.
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put("phoneCall", new PhoneCallFuntion());
        functions.put("phoneSupported", new PhoneSupportedFuntion());
        functions.put("sendEmail", new SendEmailFuntion());
        functions.put("sendSMS", new SendSMSFuntion());
        return functions;
    }

    /**
     * Left empty because the context keeps no fields to release.
     */
    @Override
    public void dispose() {
    }
}
