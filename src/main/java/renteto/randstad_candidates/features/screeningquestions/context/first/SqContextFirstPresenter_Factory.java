/*
 * Builds a SqContextFirstPresenter with its no-argument constructor; its dependencies are set
 * separately by its members injector.
 */
package renteto.randstad_candidates.features.screeningquestions.context.first;

import dagger.internal.Provider;

public abstract class SqContextFirstPresenter_Factory implements Provider {
  public static SqContextFirstPresenter newInstance() {
    return new SqContextFirstPresenter();
  }
}
