/*
 * Creates an EditProfileAvailabilityPresenter with its no-argument constructor; every call returns
 * a new instance whose fields are still unset.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity;

import dagger.internal.Provider;

public abstract class EditProfileAvailabilityPresenter_Factory implements Provider {
  public static EditProfileAvailabilityPresenter newInstance() {
    return new EditProfileAvailabilityPresenter();
  }
}
