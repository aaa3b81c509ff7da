// Stand-in for Firebase Remote Config (firebase-config), which no registry here serves. There is
// no server: the remote values are the system properties "remoteconfig.<key>" plus those a test
// gives through setRemoteValues. The defaults come from the XML resource handed to
// setDefaultsAsync (<defaultsMap><entry><key/><value/></entry>...). A fetch reads the remote
// values unless the last fetch is younger than the minimum fetch interval; activate makes the
// fetched values the ones getValue returns. Callbacks run through play-services-tasks Tasks.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FirebaseRemoteConfig {
  private static final String PROPERTY_PREFIX = "remoteconfig.";

  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> givenValues = new HashMap<>();
  private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();
  private Map<String, String> fetched;
  private Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings =
      new FirebaseRemoteConfigSettings.Builder().build();
  private long lastFetchMillis;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> read = new HashMap<>();
    try (XmlResourceParser parser = appContext().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
          event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
          if ("entry".equals(tag)) {
            key = null;
            value = null;
          }
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = (key == null ? "" : key) + parser.getText().trim();
          } else if ("value".equals(tag)) {
            value = (value == null ? "" : value) + parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            read.put(key, value == null ? "" : value);
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(read);
    }
    return Tasks.forResult(null);
  }

  public Task<Boolean> fetchAndActivate() {
    fetch();
    return activate();
  }

  public synchronized Task<Boolean> activate() {
    if (fetched == null || fetched.equals(active)) {
      return Tasks.forResult(false);
    }
    active = new HashMap<>(fetched);
    return Tasks.forResult(true);
  }

  public synchronized FirebaseRemoteConfigValue getValue(String key) {
    String value = active.get(key);
    if (value == null) {
      value = defaults.get(key);
    }
    return new FirebaseRemoteConfigValue(value == null ? "" : value);
  }

  public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    updateListeners.add(listener);
  }

  /**
   * The stand-in's own hook: a test gives remote values as if the server published them. They are
   * fetched at once, and each update listener is told which keys changed (on the main thread).
   */
  public void setRemoteValues(Map<String, String> values) {
    final Set<String> changed = new HashSet<>();
    final List<ConfigUpdateListener> listeners;
    synchronized (this) {
      Map<String, String> before = remoteValues();
      givenValues.putAll(values);
      Map<String, String> after = remoteValues();
      for (String key : after.keySet()) {
        if (!after.get(key).equals(before.get(key))) {
          changed.add(key);
        }
      }
      fetched = after;
      lastFetchMillis = System.currentTimeMillis();
      listeners = new ArrayList<>(updateListeners);
    }
    if (changed.isEmpty()) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      for (ConfigUpdateListener listener : listeners) {
        listener.onUpdate(new ConfigUpdate(changed));
      }
    });
  }

  private synchronized void fetch() {
    long now = System.currentTimeMillis();
    long interval = settings.getMinimumFetchIntervalInSeconds() * 1000L;
    if (fetched == null || now - lastFetchMillis >= interval) {
      fetched = remoteValues();
      lastFetchMillis = now;
    }
  }

  private Map<String, String> remoteValues() {
    Map<String, String> values = new HashMap<>();
    Properties properties = System.getProperties();
    for (String name : properties.stringPropertyNames()) {
      if (name.startsWith(PROPERTY_PREFIX)) {
        values.put(name.substring(PROPERTY_PREFIX.length()), properties.getProperty(name));
      }
    }
    values.putAll(givenValues);
    return values;
  }

  /** The app's context: FirebaseApp's when it was initialised, else the running application. */
  private static Context appContext() throws Exception {
    try {
      return FirebaseApp.getInstance().getApplicationContext();
    } catch (IllegalStateException notInitialized) {
      return (Context) Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
    }
  }
}
