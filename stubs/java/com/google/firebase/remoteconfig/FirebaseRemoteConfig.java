// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig, because firebase-config is not
// served by Maven Central. Values are the activated (fetched) ones, else the defaults from the XML
// resource given to setDefaults (<defaultsMap><entry><key/><value/></entry></defaultsMap>).
// There is no Remote Config server: the "server" is an optional properties file named by the system
// property remoteconfig.values (key=value lines). fetchAndActivate reads it on every call (the
// minimum fetch interval is kept but not enforced) and activates its values, the result telling
// whether they differ from the active ones; without the property the server holds no values.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        // This is made without touching FirebaseApp, whereas the library's getInstance throws
        // IllegalStateException while the default FirebaseApp is uninitialized.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults with the entries of the XML resource, read through the default
     * FirebaseApp's context.
     */
    public synchronized void setDefaults(int resourceId) {
        Map<String, String> entries = new HashMap<>();
        XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        entries.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // The library logs a defaults XML it cannot parse and goes on; this throws instead.
            throw new IllegalArgumentException("Cannot read the defaults XML", e);
        } finally {
            parser.close();
        }
        defaults = entries;
    }

    /**
     * Fetches the server's values and activates them. The result is true when they differ from the
     * values active before; a file that cannot be read fails the task.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        String file = System.getProperty("remoteconfig.values");
        if (file != null) {
            Properties properties = new Properties();
            try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            for (String name : properties.stringPropertyNames()) {
                fetched.put(name, properties.getProperty(name));
            }
        }
        boolean changed = !fetched.equals(activated);
        activated = fetched;
        // The task is already complete when returned, while the library's completes
        // asynchronously.
        return Tasks.forResult(changed);
    }

    /**
     * The active value, else the default, else "".
     */
    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        if (defaults.containsKey(key)) {
            return defaults.get(key);
        }
        return "";
    }

    /**
     * The value of getString as a long; 0 when it is not a number.
     */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
