/*
 * Creates a WishedJobSearchPresenter with its no-argument constructor.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment;

import javax.inject.Provider;

public final class WishedJobSearchPresenter_Factory implements Provider {
  @Override
  public WishedJobSearchPresenter get() {
    // Each call builds a new, separate presenter, and no fields are injected here.
    return newInstance();
  }

  public static WishedJobSearchPresenter newInstance() {
    return new WishedJobSearchPresenter();
  }
}
