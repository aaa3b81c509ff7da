/*
 * Creates MainNotificationsPresenterImpl with its no-argument constructor; get keeps no state and
 * returns a fresh instance on each call.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNotificationsPresenterImpl_Factory implements Provider {
  @Override
  public MainNotificationsPresenterImpl get() {
    return newInstance();
  }

  public static MainNotificationsPresenterImpl newInstance() {
    return new MainNotificationsPresenterImpl();
  }
}
