/*
 * Each page link comes from a string resource and opens with ACTION_VIEW in whatever app handles
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.midaza.shortvideo.greathit.R;

/**
 * Opens the app's user agreement and privacy policy pages.
 */
public class UiKit {
    public void showAgreement(Activity activity) {
        openPage(activity, activity.getString(R.string.agreement_url));
    }

    public void showPrivacyPolicy(Activity activity) {
        openPage(activity, activity.getString(R.string.privacy_url));
    }

    public void openPage(Activity activity, String url) {
        // If no app can handle the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
