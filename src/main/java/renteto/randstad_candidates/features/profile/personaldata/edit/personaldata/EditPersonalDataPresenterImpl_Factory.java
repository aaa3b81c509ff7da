/*
 * Creates EditPersonalDataPresenterImpl with its no-argument constructor. get delegates to
 * newInstance, which yields a separate instance on every call with fields injected afterwards.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata;

import javax.inject.Provider;

public final class EditPersonalDataPresenterImpl_Factory implements Provider<EditPersonalDataPresenterImpl> {
  @Override
  public EditPersonalDataPresenterImpl get() {
    return newInstance();
  }

  public static EditPersonalDataPresenterImpl newInstance() {
    return new EditPersonalDataPresenterImpl();
  }
}
