/*
 * Builds a ReferenceCheckPresenter with its no-argument constructor. Its fields stay unset here,
 * and ReferenceCheckPresenter_MembersInjector fills them.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity;

import dagger.internal.Provider;

public abstract class ReferenceCheckPresenter_Factory implements Provider {
  public static ReferenceCheckPresenter newInstance() {
    return new ReferenceCheckPresenter();
  }
}
