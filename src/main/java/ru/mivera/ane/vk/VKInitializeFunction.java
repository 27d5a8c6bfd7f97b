/*
 * Checks a signed license passed from ActionScript and only when it holds initializes the VK SDK
 * and tries to restore a saved session. args[1] is Base64 of a JSON wrapper that holds a license
 * JSON string and a signature over it. The signature is checked with SHA256withRSA against the
 * embedded public key, and then the app's package name must appear in the license ids. Each
 * outcome sets VKShared.initialized and sends a status event, and VKShareFunction checks that flag
 * before it acts.
 */
package ru.mivera.ane.vk;

import android.content.Context;
import android.util.Base64;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.gson.Gson;
import com.vk.sdk.VKSdk;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import ru.mivera.ane.vk.models.VKLicense;
import ru.mivera.ane.vk.models.VKLicenseKey;

class VKInitializeFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		VKShared.log("Is being executed.");

		Context applicationContext = context.getActivity().getApplicationContext();

		try {

			// License key string.
			String encodedLicenseKey = args[1].getAsString();
			// Bad Base64, bad JSON or a missing field throws here or below and ends in the catch
			// with "Wrong license key."
			String licenseKeyString = new String(Base64.decode(encodedLicenseKey, Base64.DEFAULT), "UTF-8");

			// License key string deserialization.
			VKLicenseKey licenseKey = new Gson().fromJson(licenseKeyString, VKLicenseKey.class);

			// License string.
			String licenseString = licenseKey.license;

			// License deserialization.
			VKLicense license = new Gson().fromJson(licenseString, VKLicense.class);

			VKShared.log(String.format("License: %s\nSignature: %s", licenseKey.license, licenseKey.signature));

			// Public key.
			String publicKeyStringBase64 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA7UhjrMjBRDbA7wkFVnzd\n" +
				"LytvarJGMzN0l0NaUUePmryY1nyZAYr2H3ns3EnThnJWai9v3b5dlOY0i2hh1hgN\n" +
				"B8hoxcqRBcYzXHUmaEazQk9ZDBDSdZ1+vMA8uKJBBkrJA+xApjFNT7T4/Re36bp3\n" +
				"k13O2O7gLVOdhnbjzQbamqSlmOyeUI9hNKxSj3Z/Jw4Uyc9dxlQ1RRByy06q4loY\n" +
				"n5lpxHFRhv9Dt41xyMze4i3oQ085tKnbr2M7j5u+I0esxmLtRSW9ofT0yeroUGki\n" +
				"hPVET6MqESz3KsGxHVDS3KaE8ZfT1QcuXzbPJF01RL7Bqzr6V/a1q6VWpa7yncbz\n" +
				"GQIDAQAB";
			byte[] publicKeyBytes = Base64.decode(publicKeyStringBase64, Base64.DEFAULT);
			X509EncodedKeySpec publicSpec = new X509EncodedKeySpec(publicKeyBytes);

			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(publicSpec);

			// License key verification.
			Signature sig = Signature.getInstance("SHA256WithRSA");
			sig.initVerify(publicKey);
			// The signature covers the exact UTF-8 bytes of the license string as it sits in the
			// wrapper, so the signer must sign that same text and not a re-serialized form of it.
			sig.update(licenseKey.license.getBytes("UTF-8"));

			// A signature that is not valid Base64 throws and ends in the catch, not in the "Wrong
			// signature." branch.
			Boolean verified = sig.verify(Base64.decode(licenseKey.signature, Base64.DEFAULT));
			VKShared.log("Verified: " + (verified ? "yes" : "no"));

			if(!verified) {
				VKShared.initialized = false;
				context.dispatchStatusEventAsync("initializationError", "Wrong signature.");
			}
			else {
				// Application id matching.
				String packageId = applicationContext.getPackageName();
				// This is an exact, case-sensitive match against the package name, and a license
				// without ids throws into the catch.
				Boolean supported = Arrays.asList(license.ids).contains(packageId);

				VKShared.log("Supported: " + (supported ? "yes" : "no"));

				if(!supported) {
					VKShared.initialized = false;
					context.dispatchStatusEventAsync("initializationError", "Wrong application id.");
				}
				else {
					// The flag is set before VKSdk.initialize, so if that call throws, the catch
					// resets it to false.
					VKShared.initialized = true;

					// args[0] is the VK application id string handed to the SDK together with the
					// shared listener.
					VKSdk.initialize(VKShared.sdkListener, args[0].getAsString());

					if (VKSdk.wakeUpSession()) {
						VKShared.log("Session is waked up.");
						context.dispatchStatusEventAsync("sessionWakedUp", "Session is waked up.");
					} else {
						VKShared.log("Session is not waked up.");
					}

					// Sent whether or not a session was restored, and after sessionWakedUp when
					// one was.
					context.dispatchStatusEventAsync("initializationSuccess", "Initialization completed.");
				}
			}
		}
		catch(Exception e) {
			VKShared.initialized = false;
			context.dispatchStatusEventAsync("initializationError", "Wrong license key.");
		}

		// Results reach ActionScript only through status events, never through the return value.
		return null;
	}
}
