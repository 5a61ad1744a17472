/*
 * Opens non-web URLs, such as intent: URIs, in another app. When nothing resolves the intent, it
 * falls back to a market details page for the named package. Web, inline and userinfo-style URLs
 * return false so the caller handles them, and every other outcome returns true.
 */
package com.dravator.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IntentLauncher {

    /**
     * Case-insensitively matches web and file schemes, inline content schemes, or any text with a
     * colon before an @.
     */
    public static final Pattern SCHEME_PATTERN = Pattern.compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    public Activity activity;

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public final boolean handleUrl(String url) {
        return launchIntentUrl(url);
    }

    public final boolean launchIntentUrl(String url) {
        String lowercaseUrl = url.toLowerCase();
        Matcher m = SCHEME_PATTERN.matcher(lowercaseUrl);
        if (m.matches()) {
            return false;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            // An unparseable URI is still reported as handled, so it is not loaded.
            return true;
        }
        // Clearing the component and selector makes resolution depend only on the intent's action,
        // data and categories.
        intent.setComponent(null);
        intent.setSelector(null);
        ResolveInfo info =
                activity.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            String packageName = intent.getPackage();
            if (packageName != null) {
                Intent marketIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName));
                try {
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    // Do nothing.
                }
            }
            return true;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        } catch (Exception e) {
        }
        return true;
    }
}
