package ru.mivera.ane.vk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.security.MessageDigest;

/**
 * Reports the SHA-1 fingerprint of the app's signing certificate as upper-case hex without
 * separators, the form VK's app settings take; null when it can't be read.
 */
class VKGetCertificateFingerprintFunction implements FREFunction
{
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject object = null;

        try
        {
            Context applicationContext = context.getActivity().getApplicationContext();
            // Only the first signer's certificate is hashed, so an app with several signers
            // reports just that one.
            Signature signature = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];

            StringBuilder fingerprint = new StringBuilder();

            // %02X prints each digest byte as two upper-case digits, negative bytes included. A
            // SHA-1 digest is 20 bytes, so the result is 40 characters.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()))
                fingerprint.append(String.format("%02X", b));

            object = FREObject.newObject(fingerprint.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return object;
    }
}
