/*
 * Creates a ProfileFinishedTrainingPresenter through its no-argument constructor, so its view and
 * other dependencies must be assigned to its fields afterward.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished;

import dagger.internal.Provider;

public abstract class ProfileFinishedTrainingPresenter_Factory implements Provider {
  public static ProfileFinishedTrainingPresenter newInstance() {
    return new ProfileFinishedTrainingPresenter();
  }
}
