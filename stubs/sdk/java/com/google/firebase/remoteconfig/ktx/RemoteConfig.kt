// Stand-in for Firebase Remote Config's ktx (firebase-config-ktx), which no registry here serves:
// Firebase.remoteConfig on the served com.google.firebase.ktx.Firebase object.
@file:JvmName("RemoteConfigKtxKt")

package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
  get() = FirebaseRemoteConfig.getInstance()
