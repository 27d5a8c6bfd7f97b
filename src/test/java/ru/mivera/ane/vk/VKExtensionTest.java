/*
 * Tests the VK extension's functions under Robolectric against the VKSdk stub. For API calls it
 * also uses a local HttpServer, which the extension reaches through the vk.api.url system
 * property. setUp resets the static initialized flag and the SDK's held token so that tests don't
 * see each other's sign-ins, and licensed() sets what a successful initialize would, skipping the
 * licence check. Most results come back as status events, which event() polls for because they can
 * arrive after the call returns. authorize() plays the sign-in through VKOpenAuthActivity, and
 * startServer() records each request in received for the assertions.
 */
package ru.mivera.ane.vk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.vk.sdk.VKSdk;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ru.mivera.ane.vk.activities.VKOpenAuthActivity;
import ru.mivera.ane.vk.activities.VKShareActivity;

@RunWith(RobolectricTestRunner.class)
public class VKExtensionTest {

	private Activity activity;
	private FREContext context;
	private Map<String, FREFunction> functions;
	private HttpServer server;
	/** Each request the server received, as "method?form". */
	private final List<String> received = Collections.synchronizedList(new ArrayList<>());

	@Before
	public void setUp() {
		// Both are static and would otherwise carry over from an earlier test.
		VKShared.initialized = false;
		VKSdk.logout();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new VKExtension().createContext("DEBUG");
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	@After
	public void tearDown() {
		// server stays null in tests that never call startServer; clearing vk.api.url keeps a
		// later test from aiming at a stopped server or port 1.
		if (server != null)
			server.stop(0);
		System.clearProperty("vk.api.url");
	}

	private FREObject call(String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
			objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i]) : FREObject.newObject((String) args[i]);
		return functions.get(name).call(context, objects);
	}

	/** What VKInitializeFunction does after a good licence. */
	private void licensed() {
		VKShared.initialized = true;
		// This registers VKShared.sdkListener with the SDK, so sign-in results reach the context
		// as events; the stub puts 1234567 in the sign-in intent as client_id.
		VKSdk.initialize(VKShared.sdkListener, "1234567");
	}

	private String event(String code) throws InterruptedException {
		// Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper first so
		// posted dispatches run. It returns the level of the first event with that code, so an
		// older event with the same code is found first.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (String[] event : context.events)
				if (event[0].equals(code))
					return event[1];
			Thread.sleep(10);
		}
		throw new AssertionError("no event " + code + " in " + codes());
	}

	private List<String> codes() {
		List<String> codes = new ArrayList<>();
		for (String[] event : context.events)
			codes.add(event[0]);
		return codes;
	}

	/** Runs authorize through VKOpenAuthActivity and answers the sign-in it starts. */
	private VKOpenAuthActivity authorize(Intent signInResult) throws Exception {
		// The scope is passed as a JSON array string and must reach the sign-in intent as a
		// String[].
		call("authorize", "[\"friends\",\"wall\"]", false, false, false);
		ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(VKOpenAuthActivity.class.getName(), opened.intent.getComponent().getClassName());
		// Building VKOpenAuthActivity from the intent the extension started makes its setup start
		// the SDK's sign-in for result, which is answered below.
		VKOpenAuthActivity authActivity = Robolectric.buildActivity(VKOpenAuthActivity.class, opened.intent).setup().get();
		ShadowActivity.IntentForResult signIn = shadowOf(authActivity).getNextStartedActivityForResult();
		assertArrayEquals(new String[] { "friends", "wall" }, signIn.intent.getStringArrayExtra("scope"));
		// null is delivered as RESULT_CANCELED with no data, which the tests expect to come out as
		// userDeniedAccess.
		shadowOf(authActivity).receiveResult(signIn.intent, signInResult == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, signInResult);
		return authActivity;
	}

	private static Intent granted(String token, int expiresIn) {
		// expires_in is in seconds; the VKAccessToken stub treats 0 as never expiring.
		return new Intent().putExtra("access_token", token).putExtra("user_id", "42").putExtra("expires_in", expiresIn).putExtra("email", "user@example.com");
	}

	/** A VK API on 127.0.0.1 that answers from the form it receives. */
	private void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below for vk.api.url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String method = exchange.getRequestURI().getPath().substring(1);
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			received.add(method + "?" + form);
			String answer;
			// Answers follow the form. need_captcha=1 without a captcha_key gives error 14 with
			// sid s1, and fail_with=N gives error N. wall.post gives a post_id equal to the
			// request count, and anything else echoes the method and the count, so the first
			// users.get gets requests 1.
			if (form.contains("need_captcha=1") && !form.contains("captcha_key="))
				answer = "{\"error\":{\"error_code\":14,\"captcha_sid\":\"s1\",\"captcha_img\":\"http://127.0.0.1/c.jpg\"}}";
			else if (form.contains("fail_with="))
				answer = "{\"error\":{\"error_code\":" + form.replaceAll(".*fail_with=(\\d+).*", "$1") + "}}";
			else if (method.equals("wall.post"))
				answer = "{\"response\":{\"post_id\":" + received.size() + "}}";
			else
				answer = "{\"response\":{\"method\":\"" + method + "\",\"requests\":" + received.size() + "}}";
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			// The length is the byte count of the UTF-8 body, not its character count.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("vk.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@Test
	public void debugContextRegistersTheFunctionsAndLogsItsCallers() {
		// The DEBUG context must register exactly these nine names and log createContext and
		// getFunctions by their full method names. A RELEASE context must log nothing on that tag.
		assertEquals(new HashSet<>(Arrays.asList("getCertificateFingerprint", "initialize", "authorize", "logout", "execute",
				"getSdkVersion", "getApiVersion", "getUserToken", "share")), functions.keySet());
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(VKShared.debugTag))
			lines.add(item.msg);
		assertTrue(lines.contains("ru.mivera.ane.vk.VKExtension.createContext() Is being executed."));
		assertTrue(lines.contains("ru.mivera.ane.vk.VKContext.getFunctions() Is being executed."));

		// Clearing the log leaves only the RELEASE context's lines for the empty check.
		ShadowLog.reset();
		FREContext quiet = new VKExtension().createContext("RELEASE");
		quiet.setActivity(activity);
		quiet.getFunctions();
		quiet.dispose();
		assertTrue(ShadowLog.getLogsForTag(VKShared.debugTag).isEmpty());
	}

	@Test
	public void versionsAreTheSdksOwn() throws Exception {
		assertEquals("1.3.10", call("getSdkVersion").getAsString());
		assertEquals("5.21", call("getApiVersion").getAsString());
	}

	@Test
	public void certificateFingerprintIsTheSignaturesSha1() throws Exception {
		PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
		// The signing bytes are ASCII "abc", whose SHA-1 is the standard test vector shown, in
		// upper-case hex without separators.
		info.signatures = new Signature[] { new Signature("abc".getBytes(StandardCharsets.US_ASCII)) };
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", call("getCertificateFingerprint").getAsString());
	}

	@Test
	public void initializeRefusesEveryKeyThatCanBeMadeHere() throws Exception {
		call("initialize", "1234567", "not a licence");
		assertEquals("Wrong license key.", event("initializationError"));

		// The key is correctly shaped: base64 JSON of a licence naming this package and a
		// SHA256withRSA signature over it. Because it is signed with a key pair made here, it is
		// expected to be refused with a wrong-signature error.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		String license = "{\"ids\":[\"" + activity.getPackageName() + "\"],\"timestamp\":0}";
		java.security.Signature signer = java.security.Signature.getInstance("SHA256WithRSA");
		signer.initSign(keys.getPrivate());
		signer.update(license.getBytes(StandardCharsets.UTF_8));
		Map<String, String> key = new HashMap<>();
		key.put("license", license);
		key.put("signature", Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
		// Cleared so that event() finds the second error rather than the first one's.
		context.events.clear();
		call("initialize", "1234567", Base64.encodeToString(new Gson().toJson(key).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
		assertEquals("Wrong signature.", event("initializationError"));
		assertFalse(VKShared.initialized);

		// Port 1 refuses connections, so a request that got through would add an error event.
		// After 300 ms and an idle, the only event must still be the licence error, and no
		// activity may have started.
		System.setProperty("vk.api.url", "http://127.0.0.1:1");
		call("authorize", "[]", false, false, false);
		call("execute", "{\"id\":1,\"method\":\"users.get\",\"parameters\":{}}");
		call("share", "{\"id\":1,\"text\":\"Hi\"}");
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("initializationError"), codes());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void authorizeReportsNewRenewedAndDeniedTokens() throws Exception {
		licensed();
		// With no token held, the first grant is reported as new; the second, made while a token
		// is held, is reported as renewed.
		VKOpenAuthActivity authActivity = authorize(granted("t1", 86400));
		assertEquals("SDK received new token.", event("receivedNewToken"));
		assertTrue(authActivity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(authActivity).getResultCode());

		authorize(granted("t2", 86400));
		assertEquals("SDK renewed token.", event("renewedToken"));

		authorize(null);
		assertEquals("User denied access.", event("userDeniedAccess"));
	}

	@Test
	public void userTokenIsTheTokensJsonUntilLogout() throws Exception {
		licensed();
		// Before any sign-in getUserToken returns null, not an empty string.
		assertNull(call("getUserToken"));
		authorize(granted("t1", 86400));
		// The token comes back as JSON of the SDK token's fields, read here by the names
		// accessToken, userId, expiresIn and email.
		JsonObject token = JsonParser.parseString(call("getUserToken").getAsString()).getAsJsonObject();
		assertEquals("t1", token.get("accessToken").getAsString());
		assertEquals("42", token.get("userId").getAsString());
		assertEquals(86400, token.get("expiresIn").getAsInt());
		assertEquals("user@example.com", token.get("email").getAsString());

		call("logout");
		assertNull(call("getUserToken"));
	}

	@Test
	public void executeSendsTheCallAndReportsTheAnswer() throws Exception {
		startServer();
		licensed();
		// expiresIn 0 keeps the token valid however long the test runs.
		authorize(granted("t1", 0));
		call("execute", "{\"id\":3,\"method\":\"users.get\",\"parameters\":{\"user_ids\":1,\"fields\":\"photo_50\"}}");
		// The event code is the method name followed by the call's id, here users.get and 3, and
		// its level is the server's raw answer.
		assertEquals("{\"response\":{\"method\":\"users.get\",\"requests\":1}}", event("users.get3"));
		String request = received.get(0);
		assertTrue(request, request.startsWith("users.get?"));
		// user_ids=1 may sit anywhere in the form, so it is matched either with a trailing & or at
		// the end. The token and API version 5.21 must be added to the given parameters.
		assertTrue(request, request.contains("user_ids=1&") || request.endsWith("user_ids=1"));
		assertTrue(request, request.contains("fields=photo_50"));
		assertTrue(request, request.contains("access_token=t1"));
		assertTrue(request, request.contains("v=5.21"));
	}

	@Test
	public void executeReportsApiAndConnectionErrors() throws Exception {
		startServer();
		licensed();
		call("execute", "{\"id\":4,\"method\":\"wall.get\",\"parameters\":{\"fail_with\":15}}");
		// An API error 15 is expected as errorCode -101 carrying vkErrorCode 15, under the code
		// method plus id plus ".error".
		assertEquals("{ \"errorCode\" : -101, \"vkErrorCode\" : 15 }", event("wall.get4.error"));

		// Nothing listens on port 1, so the connection fails; this is expected as errorCode -105
		// without a vkErrorCode.
		System.setProperty("vk.api.url", "http://127.0.0.1:1");
		call("execute", "{\"id\":5,\"method\":\"wall.get\",\"parameters\":{}}");
		assertEquals("{ \"errorCode\" : -105 }", event("wall.get5.error"));
	}

	@Test
	public void captchaAnswerRepeatsTheRequest() throws Exception {
		startServer();
		licensed();
		call("execute", "{\"id\":6,\"method\":\"users.get\",\"parameters\":{\"need_captcha\":1}}");
		AlertDialog dialog = null;
		// The captcha dialog only appears once the server's error has come back, so the test polls
		// for up to about 5 seconds.
		for (int i = 0; i < 500 && dialog == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		}
		((EditText) shadowOf(dialog).getView()).setText("k1");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("{\"response\":{\"method\":\"users.get\",\"requests\":2}}", event("users.get6"));
		assertTrue(received.get(1), received.get(1).contains("captcha_sid=s1") && received.get(1).contains("captcha_key=k1"));
	}

	/**
	 * Returns the dialog that VKShareActivity shows once built from the intent share started.
	 */
	private AlertDialog shareDialog(String shareCall) throws Exception {
		call("share", shareCall);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VKShareActivity.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildActivity(VKShareActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void sharePostsOnTheWallOrIsCancelled() throws Exception {
		startServer();
		licensed();
		authorize(granted("t1", 0));
		// The link URL follows the photo in attachments, comma-separated and URL-encoded. The
		// event's level is the post_id, 1 because this is the server's first request.
		shareDialog("{\"id\":7,\"text\":\"Hi\",\"link\":{\"text\":\"Game\",\"url\":\"http://example.com\"},\"photos\":[\"photo1_2\"]}")
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("1", event("shareComplete7"));
		String request = received.get(0);
		assertTrue(request, request.startsWith("wall.post?"));
		assertTrue(request, request.contains("message=Hi"));
		assertTrue(request, request.contains("attachments=photo1_2%2Chttp%3A%2F%2Fexample.com"));

		// The negative button must cancel without a request and report shareCancel with the call's
		// id.
		shareDialog("{\"id\":8,\"text\":\"Hi\"}").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("Sharing canceled.", event("shareCancel8"));
	}

	@Test
	public void wakeUpRestoresASavedTokenAndDropsAnExpiredOne() throws Exception {
		licensed();
		authorize(granted("t1", 0));
		// A token with expiresIn 0 was saved, so waking up restores it.
		assertTrue(VKSdk.wakeUpSession());

		// A 1-second token created now is past created + 1000 ms after 1.1 s, so waking up deletes
		// it, reports tokenHasExpired and clears the held token.
		authorize(granted("t2", 1));
		Thread.sleep(1100);
		assertFalse(VKSdk.wakeUpSession());
		assertEquals("Token has expired.", event("tokenHasExpired"));
		assertNull(VKSdk.getAccessToken());
	}
}
