package com.jaltetor.communicationextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer, which the AIR runtime loads and asks for a context.
 */
public class CommunicationExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        // contextType is ignored: every type, "DEBUG" included, gets the same kind of context.
        return new CommunicationContext();
    }

    @Override
    public void dispose() {
    }
}
