// Stand-in for the AIR runtime's Java API (the runtime itself can't be had): an extension's
// context. The host hands it its activity and reads the status events it dispatches.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

    /** Each dispatched status event as { code, level }, in order. */
    public final List<String[]> events = new ArrayList<>();

    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only records it; AIR delivers it to ActionScript.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        events.add(new String[] { code, level });
    }
}
