/*
 * Its static newInstance builds a Content360DetailPresenter through the no-argument constructor.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity;

import dagger.internal.Provider;

public abstract class Content360DetailPresenter_Factory implements Provider {
  public static Content360DetailPresenter newInstance() {
    return new Content360DetailPresenter();
  }
}
