// Plain stand-in for androidx.browser's custom-tabs intent (CustomTabsIntent; androidx.browser is not on the class path),
// renamed browser.TabIntent in the bundled ads code: an ACTION_VIEW intent that launchUrl starts for a uri.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class TabIntent {
    public final Intent intent;

    private TabIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Builder {
        public TabIntent build() {
            return new TabIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}
