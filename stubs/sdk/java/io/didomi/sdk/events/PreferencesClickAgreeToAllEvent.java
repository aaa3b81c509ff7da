// Stand-in for the Didomi consent SDK (not served by any registry here): event fired when
// the user agreed to all from the preferences.
package io.didomi.sdk.events;

public class PreferencesClickAgreeToAllEvent {
}
