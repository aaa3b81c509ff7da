// Stand-in for the Didomi consent SDK (io.didomi.sdk:android), which no registry here serves.
// Written from the app's calls: it initializes, is ready at once, shows no notice, keeps the
// consent given through it in shared preferences and fires its events to the added listeners.
package io.didomi.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.ShowNoticeEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Didomi {

  /** Callback run once the SDK is ready. */
  public interface DidomiCallable {
    void call() throws Exception;
  }

  private static final String PREFS = "didomi_standin";
  private static final String KEY_ENABLED = "enabled";
  private static final String KEY_DISABLED = "disabled";

  private static Didomi instance;

  private final List<EventListener> listeners = new ArrayList<>();
  private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
  private SharedPreferences preferences;
  private boolean ready;

  public static synchronized Didomi getInstance() {
    if (instance == null) {
      instance = new Didomi();
    }
    return instance;
  }

  public void initialize(Application application, DidomiInitializeParameters parameters) {
    preferences = application.getSharedPreferences(PREFS, Application.MODE_PRIVATE);
    ready = true;
    List<DidomiCallable> pending = new ArrayList<>(readyCallbacks);
    readyCallbacks.clear();
    for (DidomiCallable callable : pending) {
      run(callable);
    }
  }

  /** Runs the callback now if the SDK is ready, else once initialize has run. */
  public void onReady(DidomiCallable callable) {
    if (ready) {
      run(callable);
    } else {
      readyCallbacks.add(callable);
    }
  }

  /** Forgets the stored consent, so the user is asked again. */
  public void reset() {
    if (preferences != null) {
      preferences.edit().clear().apply();
    }
  }

  /**
   * No notice is drawn. When the user has not chosen yet, the notice is reported as shown and then
   * as hidden, so listeners see the notice come and go; the consent itself stays unset.
   */
  public void setupUI(Activity activity) {
    if (ready && !hasUserChoice()) {
      ShowNoticeEvent show = new ShowNoticeEvent();
      for (EventListener listener : listenersCopy()) {
        listener.showNotice(show);
      }
      HideNoticeEvent hide = new HideNoticeEvent();
      for (EventListener listener : listenersCopy()) {
        listener.hideNotice(hide);
      }
    }
  }

  public boolean isNoticeVisible() throws DidomiNotReadyException {
    checkReady();
    return false;
  }

  /**
   * Stores the vendors the user enabled and disabled, and fires a consent change. This is the
   * stand-in's way for a test or a setting to give consent through the SDK.
   */
  public boolean setUserStatus(Set<String> enabledVendors, Set<String> disabledVendors)
      throws DidomiNotReadyException {
    checkReady();
    preferences.edit()
        .putStringSet(KEY_ENABLED, new HashSet<>(enabledVendors))
        .putStringSet(KEY_DISABLED, new HashSet<>(disabledVendors))
        .apply();
    ConsentChangedEvent event = new ConsentChangedEvent();
    for (EventListener listener : listenersCopy()) {
      listener.consentChanged(event);
    }
    return true;
  }

  public UserStatus getUserStatus() throws DidomiNotReadyException {
    checkReady();
    return new UserStatus(enabledVendors());
  }

  public CurrentUserStatus getCurrentUserStatus() throws DidomiNotReadyException {
    checkReady();
    Map<String, CurrentUserStatus.VendorStatus> vendors = new LinkedHashMap<>();
    for (String id : preferences.getStringSet(KEY_DISABLED, Collections.emptySet())) {
      vendors.put(id, new CurrentUserStatus.VendorStatus(false));
    }
    for (String id : enabledVendors()) {
      vendors.put(id, new CurrentUserStatus.VendorStatus(true));
    }
    return new CurrentUserStatus(vendors);
  }

  public void addEventListener(EventListener listener) {
    synchronized (listeners) {
      listeners.add(listener);
    }
  }

  public void removeEventListener(EventListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
    }
  }

  private List<EventListener> listenersCopy() {
    synchronized (listeners) {
      return new ArrayList<>(listeners);
    }
  }

  private Set<String> enabledVendors() {
    return new HashSet<>(preferences.getStringSet(KEY_ENABLED, Collections.emptySet()));
  }

  private boolean hasUserChoice() {
    return preferences.contains(KEY_ENABLED) || preferences.contains(KEY_DISABLED);
  }

  private void checkReady() throws DidomiNotReadyException {
    if (!ready) {
      throw new DidomiNotReadyException();
    }
  }

  private static void run(DidomiCallable callable) {
    try {
      callable.call();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Consent status: vendors.global.enabled is the set of vendor ids with consent. */
  public static final class UserStatus {
    private final Vendors vendors;

    UserStatus(Set<String> enabled) {
      this.vendors = new Vendors(enabled);
    }

    public Vendors getVendors() {
      return vendors;
    }

    public static final class Vendors {
      private final Global global;

      Vendors(Set<String> enabled) {
        this.global = new Global(enabled);
      }

      public Global getGlobal() {
        return global;
      }
    }

    public static final class Global {
      private final Set<String> enabled;

      Global(Set<String> enabled) {
        this.enabled = Collections.unmodifiableSet(enabled);
      }

      public Set<String> getEnabled() {
        return enabled;
      }
    }
  }

  /** Current status: vendors maps each known vendor id to whether it is enabled. */
  public static final class CurrentUserStatus {
    private final Map<String, VendorStatus> vendors;

    CurrentUserStatus(Map<String, VendorStatus> vendors) {
      this.vendors = Collections.unmodifiableMap(vendors);
    }

    public Map<String, VendorStatus> getVendors() {
      return vendors;
    }

    public static final class VendorStatus {
      private final boolean enabled;

      VendorStatus(boolean enabled) {
        this.enabled = enabled;
      }

      public boolean getEnabled() {
        return enabled;
      }
    }
  }
}
