/*
 * Assigns the supplied presenter directly to the fragment's presenter field, with no null check.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata;

public final class EditPersonalDataFragment_MembersInjector {
  public static void injectPresenter(EditPersonalDataFragment instance,
      EditPersonalDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
