/*
 * Static setters that put the presenter and the permissions helper into a
 * ProfileFinishedTrainingActivity's package-visible fields. Each call overwrites exactly one field
 * without checks, so the two calls are independent of each other.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished;

import renteto.randstad_candidates.utils.PermissionsUtil;

public abstract class ProfileFinishedTrainingActivity_MembersInjector {
  public static void injectPresenter(ProfileFinishedTrainingActivity instance,
      ProfileFinishedTrainingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(ProfileFinishedTrainingActivity instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
