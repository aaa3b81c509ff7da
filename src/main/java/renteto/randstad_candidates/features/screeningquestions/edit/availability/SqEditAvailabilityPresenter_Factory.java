/*
 * Builds a SqEditAvailabilityPresenter with its no-argument constructor; its dependencies are set
 * separately by its members injector.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability;

import dagger.internal.Provider;

public abstract class SqEditAvailabilityPresenter_Factory implements Provider {
  public static SqEditAvailabilityPresenter newInstance() {
    return new SqEditAvailabilityPresenter();
  }
}
