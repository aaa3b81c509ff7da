/*
 * Creates EditSocialMediaPresenterImpl with its no-argument constructor. Each call to get or
 * newInstance returns a new object.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia;

import javax.inject.Provider;

public final class EditSocialMediaPresenterImpl_Factory implements Provider<EditSocialMediaPresenterImpl> {
  @Override
  public EditSocialMediaPresenterImpl get() {
    return newInstance();
  }

  public static EditSocialMediaPresenterImpl newInstance() {
    return new EditSocialMediaPresenterImpl();
  }
}
