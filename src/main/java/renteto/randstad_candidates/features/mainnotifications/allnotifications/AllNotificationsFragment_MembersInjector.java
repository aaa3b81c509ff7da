/*
 * Holds the static setter that writes a presenter into an AllNotificationsFragment's presenter
 * field, replacing any earlier value without a null check.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllNotificationsFragment_MembersInjector {
  public static void injectAllNotificationsPresenter(
      AllNotificationsFragment instance,
      AllNotificationsContract.Presenter allNotificationsPresenter) {
    instance.allNotificationsPresenter = allNotificationsPresenter;
  }
}
