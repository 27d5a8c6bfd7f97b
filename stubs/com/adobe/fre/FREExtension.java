// Stand-in for the AIR runtime's Java API (the runtime itself can't be had): the class that an
// extension.xml names as initializer; the runtime asks it for a context by type.
package com.adobe.fre;

public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
