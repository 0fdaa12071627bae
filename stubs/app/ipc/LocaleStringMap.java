// Stand-in for the YouTube Android Player API's table of its own localized texts (app.ipc is that
// player API, bundled and renamed; the API and its texts are not served). The table is not here:
// every locale gets an empty, read-only map, so LocalizedStrings' texts are null. Called member only.
package app.ipc;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

final class LocaleStringMap {
    private LocaleStringMap() {
    }

    static Map<String, String> forLocale(Locale locale) {
        return Collections.emptyMap();
    }
}
