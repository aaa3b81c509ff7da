/*
 * Creates a ProfilePendingTrainingPresenter through its no-argument constructor; its view and
 * helpers must be set on its fields afterward.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending;

import dagger.internal.Provider;

public abstract class ProfilePendingTrainingPresenter_Factory implements Provider {
  public static ProfilePendingTrainingPresenter newInstance() {
    return new ProfilePendingTrainingPresenter();
  }
}
