/*
 * Authorization entry point: if initialization has been recorded in the shared state, the four
 * arguments are stored in shared fields first and only then the auth activity is started for
 * result with request code 1. Any exception is printed, and the call always returns null.
 */
package ru.mivera.ane.vk;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.gson.Gson;

import ru.mivera.ane.vk.activities.VKOpenAuthActivity;

class VKAuthorizeFunction implements FREFunction
{
    public FREObject call(FREContext context, FREObject[] args)
    {
        VKShared.log("Is being executed.");

        try
        {
            if (VKShared.initialized)
            {
                // The first argument is a JSON array of strings: for example ["friends","wall"]
                // becomes a two-element array. Malformed JSON throws here, so the activity is
                // never started.
                VKShared.scope = new Gson().fromJson(args[0].getAsString(), String[].class);
                VKShared.revoke = args[1].getAsBool();
                VKShared.forceOAuth = args[2].getAsBool();
                VKShared.isBasicAuthorization = args[3].getAsBool();

                Intent intent = new Intent(context.getActivity(), VKOpenAuthActivity.class);
                context.getActivity().startActivityForResult(intent, 1);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;
    }
}
