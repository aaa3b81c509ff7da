// Stand-in for Firebase Remote Config (firebase-config), which no registry here serves: the keys
// that a realtime update changed.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

public final class ConfigUpdate {
  private final Set<String> updatedKeys;

  public ConfigUpdate(Set<String> updatedKeys) {
    this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
  }

  public Set<String> getUpdatedKeys() {
    return updatedKeys;
  }
}
