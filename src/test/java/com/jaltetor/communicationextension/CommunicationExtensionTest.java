/*
 * Drives each function of the communication context under Robolectric, as the AIR runtime would,
 * and mostly checks the intents the functions start rather than what they return. The exception is
 * phoneSupported, whose boolean is read. setUp gives each test a fresh activity and context. call
 * wraps the arguments the way the runtime passes them, and started pops the next intent the
 * activity launched.
 */
package com.jaltetor.communicationextension;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunicationExtensionTest {

    private Activity activity;
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new CommunicationExtension().createContext("DEBUG");
        context.setActivity(activity);
        functions = context.getFunctions();
    }

    private FREObject call(String name, Object... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            // Only Boolean and String arguments work; anything else fails the String cast.
            objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i]) : FREObject.newObject((String) args[i]);
        }
        return functions.get(name).call(context, objects);
    }

    private Intent started() {
        // Gives null when nothing was started; each intent returned is removed, so consecutive
        // calls see consecutive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void phoneCallDialsOrCalls() throws Exception {
        // false asks for the dial screen and true for a direct call; both use a tel: URI of the
        // number as given.
        call("phoneCall", "+79001234567", false);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+79001234567"), dial.getData());

        call("phoneCall", "+79001234567", true);
        assertEquals(Intent.ACTION_CALL, started().getAction());
    }

    @Test
    public void phoneSupportedFollowsThePhoneType() throws Exception {
        // With Robolectric's default phone type the answer must be true, and PHONE_TYPE_NONE must
        // turn it false.
        assertTrue(call("phoneSupported").getAsBool());

        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertFalse(call("phoneSupported").getAsBool());
    }

    @Test
    public void sendEmailCarriesAddressesAndAttachments() throws Exception {
        File a = new File(activity.getCacheDir(), "a.png");
        File b = new File(activity.getCacheDir(), "b.png");
        Files.write(a.toPath(), "A".getBytes());
        Files.write(b.toPath(), "B".getBytes());

        // Addresses and attachment paths each arrive as one comma-separated string, here
        // "<cache>/a.png,<cache>/b.png", and are split into EXTRA_EMAIL and EXTRA_STREAM.
        call("sendEmail", "a@example.com,b@example.com", "Score", "I won", a + "," + b);
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals("message/rfc822", intent.getType());
        assertArrayEquals(new String[] { "a@example.com", "b@example.com" }, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Score", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I won", intent.getStringExtra(Intent.EXTRA_TEXT));
        // Android 7 and later refuse file:// URIs that leave the app; the mail app reads each attachment
        // through the content URI it is handed.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading each content URI back through the resolver shows the order is kept: the first
        // URI yields A and the second yields B.
        List<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals(ContentResolver.SCHEME_CONTENT, uris.get(0).getScheme());
        assertEquals("A", new String(activity.getContentResolver().openInputStream(uris.get(0)).readAllBytes()));
        assertEquals("B", new String(activity.getContentResolver().openInputStream(uris.get(1)).readAllBytes()));

        // An empty attachment string must leave EXTRA_STREAM unset, not an empty list.
        call("sendEmail", "a@example.com", "Score", "I won", "");
        assertNull(started().getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sendSMSOpensTheMessageWithItsBody() throws Exception {
        // The number becomes an smsto: URI, and the text goes in the sms_body extra of an
        // ACTION_VIEW intent.
        call("sendSMS", "+79001234567", "Join me");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("smsto:+79001234567"), intent.getData());
        assertEquals("Join me", intent.getStringExtra("sms_body"));
    }
}
