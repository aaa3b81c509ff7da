// Stand-in for Firebase Remote Config's Kotlin helpers (firebase-config), which no registry here
// serves: builds the settings from a builder block.
@file:JvmName("RemoteConfigSettingsKt")

package com.google.firebase.remoteconfig

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
  val builder = FirebaseRemoteConfigSettings.Builder()
  builder.init()
  return builder.build()
}
