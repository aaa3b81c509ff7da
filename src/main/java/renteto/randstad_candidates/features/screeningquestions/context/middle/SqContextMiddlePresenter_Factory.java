/*
 * Builds a SqContextMiddlePresenter with its no-argument constructor; its dependencies are set
 * separately by its members injector.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle;

import dagger.internal.Provider;

public abstract class SqContextMiddlePresenter_Factory implements Provider {
  public static SqContextMiddlePresenter newInstance() {
    return new SqContextMiddlePresenter();
  }
}
