/*
 * Builds EditProfilePersonalDataPresenter through its no-argument constructor. Both get and
 * newInstance return a new object on every call, and field injection happens separately.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity;

import javax.inject.Provider;

public final class EditProfilePersonalDataPresenter_Factory implements Provider<EditProfilePersonalDataPresenter> {
  @Override
  public EditProfilePersonalDataPresenter get() {
    return newInstance();
  }

  public static EditProfilePersonalDataPresenter newInstance() {
    return new EditProfilePersonalDataPresenter();
  }
}
