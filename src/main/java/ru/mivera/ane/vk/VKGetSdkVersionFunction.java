/*
 * Returns a fixed SDK version string to the runtime. If the object is created on the wrong thread,
 * the error is printed and null is returned instead.
 */
package ru.mivera.ane.vk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

class VKGetSdkVersionFunction implements FREFunction
{
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject object = null;

        try
        {
            object = FREObject.newObject("1.3.10");
        }
        catch (FREWrongThreadException e)
        {
            e.printStackTrace();
        }

        return object;
    }
}
