// Stand-in for the Didomi consent SDK (not served by any registry here): event fired when
// the consent notice was shown.
package io.didomi.sdk.events;

public class ShowNoticeEvent {
}
