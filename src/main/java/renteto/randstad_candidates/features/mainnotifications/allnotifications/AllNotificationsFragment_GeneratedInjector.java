package renteto.randstad_candidates.features.mainnotifications.allnotifications;

/**
 * The Hilt component implements this to fill AllNotificationsFragment's injected fields.
 */
public interface AllNotificationsFragment_GeneratedInjector {
  void injectAllNotificationsFragment(AllNotificationsFragment allNotificationsFragment);
}
