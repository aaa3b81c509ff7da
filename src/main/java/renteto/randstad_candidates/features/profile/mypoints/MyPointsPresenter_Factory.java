/*
 * Builds a MyPointsPresenter with its no-argument constructor and sets no fields, so its view
 * starts unset.
 */
package renteto.randstad_candidates.features.profile.mypoints;

import dagger.internal.Provider;

public abstract class MyPointsPresenter_Factory implements Provider {
  public static MyPointsPresenter newInstance() {
    return new MyPointsPresenter();
  }
}
