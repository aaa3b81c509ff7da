// Stand-in for the Didomi consent SDK (not served by any registry here): event fired when
// the user's consent was changed.
package io.didomi.sdk.events;

public class ConsentChangedEvent {
}
