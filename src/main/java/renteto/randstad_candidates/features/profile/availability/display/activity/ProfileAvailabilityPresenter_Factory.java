/*
 * Builds a ProfileAvailabilityPresenter through its no-argument constructor; the presenter's view
 * is set separately by ProfileAvailabilityPresenter_MembersInjector.injectView.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ProfileAvailabilityPresenter_Factory implements Provider {
  public static ProfileAvailabilityPresenter newInstance() {
    return new ProfileAvailabilityPresenter();
  }
}
