/*
 * Starts a mail app from four string arguments: comma-separated recipients, subject, body and
 * comma-separated file paths. Each path becomes a content URI from the app's file provider, and
 * the mail app gets read access to them. Failures are only printed, and the call returns null.
 */
package com.jaltetor.communicationextension.functions;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.util.ArrayList;

public class SendEmailFuntion implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            String sendTo = args[0].getAsString();
            String subject = args[1].getAsString();
            String message = args[2].getAsString();
            String attachments = args[3].getAsString();
            String[] adresses = sendTo.split(",");
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, adresses);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            // An empty string means no attachments, so neither the stream extra nor the grant flag
            // is added.
            if (!attachments.equals("")) {
                String[] filePaths = attachments.split(",");
                ArrayList<Uri> uris = new ArrayList<Uri>();
                for (String path : filePaths) {
                    // Android 7 and later refuse file:// URIs that leave the app: the mail app gets content URIs.
                    Uri uri = FileProvider.getUriForFile(context.getActivity(), context.getActivity().getPackageName() + ".fileprovider", new File(path));
                    uris.add(uri);
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                // Without this flag the receiving app could not open the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
