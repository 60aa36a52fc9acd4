/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/** The measurement service, kept in memory: events, user properties, conditional ones, exposures, consent. */
public final class MeasurementClient {
    public static final int MAX_USER_PROPERTIES = 25;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final String appIdOrigin;
    public final List<Bundle> events = new ArrayList<>();
    public final List<Bundle> actions = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public final Map<String, Long> exposures = new HashMap<>();
    public final Bundle consent = new Bundle();
    private final AtomicLong eventIds = new AtomicLong();

    public MeasurementClient(String appIdOrigin) {
        this.appIdOrigin = appIdOrigin;
    }

    /** Records the action; a copy of it comes back when a result is asked for. */
    public synchronized Bundle performAction(Bundle action, boolean withResult) {
        actions.add(action);
        return withResult ? new Bundle(action) : null;
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }

    /** The user properties whose names start with prefix; names starting with "_" only when asked. */
    public synchronized Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> property : userProperties.entrySet()) {
            String name = property.getKey();
            if ((prefix == null || name.startsWith(prefix)) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.getValue());
            }
        }
        return found;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** The conditional user properties named with the given prefix. */
    public synchronized List<Bundle> getConditionalUserProperties(String name, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String propertyName = property.getString("name", "");
            if ((name == null || name.equals(propertyName)) || (prefix != null && propertyName.startsWith(prefix))) {
                found.add(property);
            }
        }
        return found;
    }

    public long generateEventId() {
        return eventIds.incrementAndGet();
    }
}
