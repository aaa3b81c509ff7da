/*
 * Holds the static setter that writes a presenter into a MainNotificationsFragment's presenter
 * field, overwriting any earlier value without a null check.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNotificationsFragment_MembersInjector {
  public static void injectMainNotificationsPresenter(MainNotificationsFragment instance,
                                                      MainNotificationsContract.Presenter mainNotificationsPresenter) {
    instance.mainNotificationsPresenter = mainNotificationsPresenter;
  }
}
