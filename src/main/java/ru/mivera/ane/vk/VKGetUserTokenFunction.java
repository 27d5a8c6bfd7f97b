/*
 * Returns the current access token as a string built by the shared conversion helper. It returns
 * null when initialization hasn't been recorded, when no token exists, or when creating the result
 * object fails on the wrong thread.
 */
package ru.mivera.ane.vk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.vk.sdk.VKSdk;

class VKGetUserTokenFunction implements FREFunction
{
    public FREObject call(FREContext context, FREObject[] args)
    {
        try
        {
            if (VKShared.initialized)
            {
                if (VKSdk.getAccessToken() != null)
                {
                    return FREObject.newObject(VKShared.tokenToString(VKSdk.getAccessToken()));
                }
            }
        }
        catch (FREWrongThreadException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
