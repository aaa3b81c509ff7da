// Stand-in for Firebase Remote Config (firebase-config), which no registry here serves: one
// value, empty when the key has neither a remote nor a default value.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }
}
