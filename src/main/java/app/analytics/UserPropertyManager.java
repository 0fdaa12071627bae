/*
 * Keeps the set of property names that UserPropertyListener watches: updateUserProperties replaces
 * it with a filtered, decoded copy of the input, and clear empties it. The listener is registered
 * with the measurement service in the constructor and reads userProperties directly on every
 * event, so changes here take effect from the next event.
 */
package app.analytics;

import java.util.HashSet;
import java.util.Set;

import app.selmeria.Preconditions2;
import app.measurement.AppEventManager;
import app.measurement.AlphabetMapper;
import xf.Hosts;

public final class UserPropertyManager implements PropertyRegistry {

    public final Hosts.Host host;
    public final AppEventManager measurementService;
    public final UserPropertyListener listener;
    public final Set userProperties;

    public UserPropertyManager(AppEventManager measurementService, Hosts.Host host) {
        this.host = host;
        this.measurementService = measurementService;
        this.listener = new UserPropertyListener(this);
        measurementService.registerEventListener(this.listener);
        this.userProperties = new HashSet();
    }

    @Override
    public final void updateUserProperties(Set properties) {
        // The old set is emptied before the input is read, so if iterating or casting the input
        // throws, the manager is left with no properties.
        this.userProperties.clear();

        Set filtered = new HashSet();
        for (Object property : properties) {
            // At most 50 names are kept, counted as distinct decoded names, so duplicates after
            // decoding do not use up the cap. Which 50 survive depends on the input set's
            // iteration order.
            if (filtered.size() >= 50) {
                break;
            }

            // reading the field makes sure EventFilter is initialized
            int flags = EventFilter.DEFAULT_FLAGS;
            String name = (String) property;

            // a valid name starts with a letter or '_' followed by letters, digits or '_'
            boolean isValid = false;
            // Null or empty names stay invalid; for example "tier_2" passes, "9lives" fails on its
            // first code point and "a-b" fails at '-'.
            if (name != null && name.length() != 0) {
                int codePoint = name.codePointAt(0);
                if (Character.isLetter(codePoint) || codePoint == '_') {
                    isValid = true;
                    int length = name.length();
                    for (int index = Character.charCount(codePoint); index < length; index += Character.charCount(codePoint)) {
                        codePoint = name.codePointAt(index);
                        if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                            isValid = false;
                            break;
                        }
                    }
                }
            }

            if (!isValid) {
                continue;
            }

            // names starting with '_' are skipped
            int start = name.codePointAt(0);
            if (!Character.isLetter(start)) {
                continue;
            }
            boolean isPublic = true;
            int nameLength = name.length();
            for (int index = Character.charCount(start); index < nameLength; ) {
                int codePoint = name.codePointAt(index);
                if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                    isPublic = false;
                    break;
                }
                index += Character.charCount(codePoint);
            }

            if (!isPublic) {
                continue;
            }

            // The name is stored in decoded form, or unchanged when decode returns null, which is
            // the form the listener compares event names against.
            String decoded = AlphabetMapper.decode(name);
            if (decoded == null) {
                decoded = name;
            }

            Preconditions2.checkNotNull(decoded);
            filtered.add(decoded);
        }

        this.userProperties.addAll(filtered);
    }

    @Override
    public final void clear() {
        this.userProperties.clear();
    }

    public static Hosts.Host getHostOf(UserPropertyManager manager) {
        return manager.host;
    }

    @Override
    public final Hosts.Host getHost() {
        return this.host;
    }
}
