/*
 * Static setter that stores the presenter supplied by the dependency graph in the activity's
 * package-visible presenter field.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending;

public abstract class ProfilePendingTrainingActivity_MembersInjector {
  public static void injectPresenter(ProfilePendingTrainingActivity instance,
      ProfilePendingTrainingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
