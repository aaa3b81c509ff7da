/*
 * Constructs the main Content360 presenter with no arguments, so all of its dependencies arrive
 * later through field assignment.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment;

import dagger.internal.Provider;

public abstract class MainContent360Presenter_Factory implements Provider {
  public static MainContent360Presenter newInstance() {
    return new MainContent360Presenter();
  }
}
