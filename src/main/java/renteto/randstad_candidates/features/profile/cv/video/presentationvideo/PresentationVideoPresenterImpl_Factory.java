/*
 * Supplies PresentationVideoPresenterImpl objects through its no-argument constructor. Because get
 * forwards to newInstance, each call returns a new, unshared presenter.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo;

import javax.inject.Provider;

public final class PresentationVideoPresenterImpl_Factory implements Provider<PresentationVideoPresenterImpl> {
  @Override
  public PresentationVideoPresenterImpl get() {
    return newInstance();
  }

  public static PresentationVideoPresenterImpl newInstance() {
    return new PresentationVideoPresenterImpl();
  }
}
