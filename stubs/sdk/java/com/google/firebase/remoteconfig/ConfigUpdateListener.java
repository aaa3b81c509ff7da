// Stand-in for Firebase Remote Config (firebase-config), which no registry here serves: told of
// each realtime update of the remote values.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
  void onUpdate(ConfigUpdate configUpdate);

  void onError(FirebaseRemoteConfigException error);
}
