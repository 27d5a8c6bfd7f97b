/*
 * Runs each call line under Robolectric. The first line that names an initializer class builds its
 * extension and context, and later lines with that class reuse both, along with the function map
 * read once from the context. After each call it drains the main looper, then prints and clears
 * the status events the context recorded. It also prints every activity the call started,
 * launching those of the app's own package. Every context is disposed once the file has been read.
 */
package air.angelgamez.jewelstravel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Example: plays the AIR runtime's part, and no more, for the calls file that -Dcalls names.
 * Each line is a JSON array: an extension's initializer class, a function's name, its arguments.
 * mvn -q test -Dtest=AirHostExample -Dcalls=examples/vk.calls
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Map<String, FREContext> contexts = new HashMap<>();
		Map<FREContext, Map<String, FREFunction>> functions = new HashMap<>();

		// Without -Dcalls, System.getProperty gives null and Paths.get throws, so nothing runs.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			JsonArray call = JsonParser.parseString(line).getAsJsonArray();
			// Contexts are keyed by the initializer's class name, so initialize and createContext
			// run once per class, always with the DEBUG type.
			FREContext context = contexts.get(call.get(0).getAsString());
			if (context == null) {
				FREExtension extension = (FREExtension) Class.forName(call.get(0).getAsString()).getDeclaredConstructor().newInstance();
				extension.initialize();
				context = extension.createContext("DEBUG");
				context.setActivity(activity);
				functions.put(context, context.getFunctions());
				contexts.put(call.get(0).getAsString(), context);
			}
			// Elements from index 2 on are the arguments: JSON booleans become boolean FREObjects,
			// and every other primitive is passed as its string, so 5 arrives as "5". An array or
			// object argument throws at getAsJsonPrimitive.
			FREObject[] args = new FREObject[call.size() - 2];
			for (int i = 2; i < call.size(); i++) {
				JsonPrimitive arg = call.get(i).getAsJsonPrimitive();
				args[i - 2] = arg.isBoolean() ? FREObject.newObject(arg.getAsBoolean()) : FREObject.newObject(arg.getAsString());
			}
			System.out.println("call " + call.get(1).getAsString() + Arrays.toString(args));
			// A name the context did not register gives null from the map and a
			// NullPointerException here.
			System.out.println("  returned " + functions.get(context).get(call.get(1).getAsString()).call(context, args));
			// Idling runs work the call posted to the main thread, so events dispatched from
			// posted tasks are printed below.
			shadowOf(Looper.getMainLooper()).idle();

			for (String[] event : context.events)
				System.out.println("  event " + event[0] + ": " + event[1]);
			context.events.clear();

			Intent intent;
			// getNextStartedActivity removes each intent it returns, so the loop empties the queue
			// and the next call's launches are printed on their own.
			while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
				System.out.println("  started " + intent);
				if (intent.getData() != null)
					System.out.println("    data = " + intent.getData());
				Bundle extras = intent.getExtras();
				for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
					Object value = extras.get(key);
					System.out.println("    " + key + " = " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
				}
				// One of the project's own activities: launched as Android would.
				if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(activity.getPackageName()))
					Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
			}
		}
		for (FREContext context : contexts.values())
			context.dispose();
	}
}
