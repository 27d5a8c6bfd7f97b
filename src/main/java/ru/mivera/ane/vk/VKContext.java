/*
 * Runtime context for the extension. Building the function table also stores this context in
 * shared state and tells the UI helper the activity was created, while disposal tells it the
 * activity was destroyed. The table maps each name callable from the runtime side to its handler
 * object.
 */
package ru.mivera.ane.vk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.vk.sdk.VKUIHelper;

import java.util.HashMap;
import java.util.Map;

public class VKContext extends FREContext
{
    // ---------------------------------------------------
    // Public methods
    // ---------------------------------------------------

    @Override
    public Map<String, FREFunction> getFunctions()
    {
        VKShared.log("Is being executed.");

        // Stored so other code can reach this context through the shared state. It is overwritten
        // each time the table is built.
        VKShared.context = this;

        VKUIHelper.onCreate(getActivity());

        // Keys must match exactly the names the calling side uses, or that call finds no handler.
        Map<String, FREFunction> functions = new HashMap<>();

        functions.put("getCertificateFingerprint", new VKGetCertificateFingerprintFunction());
        functions.put("initialize", new VKInitializeFunction());
        functions.put("authorize", new VKAuthorizeFunction());
        functions.put("logout", new VKLogoutFunction());
        functions.put("execute", new VKExecuteFunction());
        functions.put("getSdkVersion", new VKGetSdkVersionFunction());
        functions.put("getApiVersion", new VKGetApiVersionFunction());
        functions.put("getUserToken", new VKGetUserTokenFunction());
        functions.put("share", new VKShareFunction());

        return functions;
    }

    @Override
    public void dispose()
    {
        VKShared.log("Is being executed.");

        VKUIHelper.onDestroy(getActivity());
    }
}
