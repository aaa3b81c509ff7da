/*
 * Static setter that stores the presenter from the dependency graph in the activity's
 * package-visible presenter field.
 */
package renteto.randstad_candidates.features.myrandstad.training.main;

public abstract class ProfileMainTrainingActivity_MembersInjector {
  public static void injectPresenter(ProfileMainTrainingActivity instance,
      ProfileMainTrainingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
