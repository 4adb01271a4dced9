/*
 * Both methods send an ACTION_VIEW intent for an address read from string resources. When no app
 * handles it, startActivity throws ActivityNotFoundException, which nothing here catches.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.midaza.shortvideo.greathit.R;

/**
 * Opens the user agreement and the privacy policy, whose addresses strings.xml keeps.
 */
public final class PolicyUtils {

    private PolicyUtils() {
    }

    public static void openProto(Activity activity) {
        open(activity, R.string.user_agreement_url);
    }

    public static void openPrivacy(Activity activity) {
        open(activity, R.string.privacy_policy_url);
    }

    private static void open(Activity activity, int urlRes) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlRes))));
    }
}
