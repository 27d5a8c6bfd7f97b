/*
 * Extension entry point that creates the context. The requested context type also sets the shared
 * debug flag.
 */
package ru.mivera.ane.vk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class VKExtension implements FREExtension
{
    // ------------------------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------------------------

    public void initialize()
    {
        VKShared.log("Is being executed.");
    }

    public FREContext createContext(String contextType)
    {
        // True only for the exact string "DEBUG". Any other type clears the flag. It is set before
        // the context is created.
        VKShared.debug = (contextType.equals("DEBUG"));

        VKShared.log("Is being executed.");

        return new VKContext();
    }

    public void dispose()
    {
        VKShared.log("Is being executed.");
    }
}
