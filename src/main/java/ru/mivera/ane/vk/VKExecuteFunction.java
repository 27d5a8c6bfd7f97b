/*
 * Runs an API request described by a JSON argument and reports its outcome later as a status
 * event, so nothing is returned synchronously. Success events are keyed by the method name joined
 * directly to the call id, so concurrent calls can be told apart. Error events add ".error" to the
 * same key. Nothing is sent if initialization has not been recorded.
 */
package ru.mivera.ane.vk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.gson.Gson;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import ru.mivera.ane.vk.models.VKCall;

class VKExecuteFunction implements FREFunction
{
    public FREObject call(final FREContext context, FREObject[] args)
    {
        VKShared.log("Is being executed.");

        try
        {
            if (VKShared.initialized)
            {
                // Decoded into the method, id and parameters. It is final so the listener can read
                // it when the response arrives.
                final VKCall call = new Gson().fromJson(args[0].getAsString(), VKCall.class);

                VKRequest request = new VKRequest(call.method, new VKParameters(call.parameters));

                request.executeWithListener(new VKRequest.VKRequestListener()
                {
                    public void onComplete(VKResponse response)
                    {
                        VKShared.log("Is being executed.");

                        // For example, method "users.get" with id 7 gives the event code
                        // "users.get7", and the raw response string is passed as the event level.
                        context.dispatchStatusEventAsync(call.method + call.id, response.responseString);
                    }

                    public void onError(VKError error)
                    {
                        // The error payload is hand-built JSON. It carries both codes when the API
                        // returned an error object, and only the SDK error code otherwise.
                        if (error.apiError != null)
                        {
                            VKShared.log("Is being executed. Error code is " + error.errorCode + ". VK error code is " + error.apiError.errorCode + ".");

                            context.dispatchStatusEventAsync(call.method + call.id + ".error", "{ \"errorCode\" : " + error.errorCode + ", \"vkErrorCode\" : " + error.apiError.errorCode + " }");
                        }
                        else
                        {
                            VKShared.log("Is being executed. Error code is " + error.errorCode + ".");

                            context.dispatchStatusEventAsync(call.method + call.id + ".error", "{ \"errorCode\" : " + error.errorCode + " }");
                        }
                    }
                });
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;
    }
}
