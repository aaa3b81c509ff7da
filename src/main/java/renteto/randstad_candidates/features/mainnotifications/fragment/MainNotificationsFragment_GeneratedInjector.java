package renteto.randstad_candidates.features.mainnotifications.fragment;

/**
 * The Hilt component implements this to fill MainNotificationsFragment's injected fields.
 */
public interface MainNotificationsFragment_GeneratedInjector {
  void injectMainNotificationsFragment(MainNotificationsFragment mainNotificationsFragment);
}
