// Stand-in for the Didomi consent SDK (not served by any registry here): event fired when
// the user agreed from the notice.
package io.didomi.sdk.events;

public class NoticeClickAgreeEvent {
}
