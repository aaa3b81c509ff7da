/*
 * Writes the supplied presenter into the activity's field; the field must be visible within this
 * package.
 */
package renteto.randstad_candidates.features.phone.confirm;

public final class ConfirmPhoneActivity_MembersInjector {
  public static void injectConfirmPhonePresenter(ConfirmPhoneActivity instance,
      ConfirmPhoneContract.Presenter confirmPhonePresenter) {
    instance.confirmPhonePresenter = confirmPhonePresenter;
  }
}
