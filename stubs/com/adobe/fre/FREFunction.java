// Stand-in for the AIR runtime's Java API (the runtime itself can't be had): a function that the
// runtime calls by the name its context registered.
package com.adobe.fre;

public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
