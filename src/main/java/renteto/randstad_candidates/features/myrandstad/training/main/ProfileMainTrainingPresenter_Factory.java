/*
 * Creates a ProfileMainTrainingPresenter through its no-argument constructor, so its dependencies
 * must be assigned to its fields later.
 */
package renteto.randstad_candidates.features.myrandstad.training.main;

import dagger.internal.Provider;

public abstract class ProfileMainTrainingPresenter_Factory implements Provider {
  public static ProfileMainTrainingPresenter newInstance() {
    return new ProfileMainTrainingPresenter();
  }
}
