/*
 * Builds a SqContextFinishPresenter with its no-argument constructor; its dependencies are set
 * separately by its members injector.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish;

import dagger.internal.Provider;

public abstract class SqContextFinishPresenter_Factory implements Provider {
  public static SqContextFinishPresenter newInstance() {
    return new SqContextFinishPresenter();
  }
}
