/*
 * Returns a new SqShowAvailabilityPresenter on every call, built with its no-argument constructor;
 * no instance is cached here.
 */
package renteto.randstad_candidates.features.screeningquestions.show.availability;

import dagger.internal.Provider;

public abstract class SqShowAvailabilityPresenter_Factory implements Provider<SqShowAvailabilityPresenter> {
  public static SqShowAvailabilityPresenter newInstance() {
    return new SqShowAvailabilityPresenter();
  }
}
