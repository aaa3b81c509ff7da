// Stand-in for the Didomi consent SDK (not served by any registry here): the listener the app
// subclasses; each event method does nothing unless overridden.
package io.didomi.sdk.events;

public abstract class EventListener {
  public void consentChanged(ConsentChangedEvent event) {
  }

  public void showNotice(ShowNoticeEvent event) {
  }

  public void hideNotice(HideNoticeEvent event) {
  }

  public void noticeClickAgree(NoticeClickAgreeEvent event) {
  }

  public void preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent event) {
  }
}
