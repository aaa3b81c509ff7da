/*
 * Assigns the supplied presenter to the activity's field, so the field cannot be private.
 */
package renteto.randstad_candidates.features.phone.inform;

public final class InformPhoneActivity_MembersInjector {
  public static void injectInformPhonePresenter(InformPhoneActivity instance,
      InformPhoneContract.Presenter informPhonePresenter) {
    instance.informPhonePresenter = informPhonePresenter;
  }
}
