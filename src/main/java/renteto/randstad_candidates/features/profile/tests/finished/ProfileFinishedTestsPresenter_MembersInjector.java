/*
 * Static helpers that each assign one dependency of a ProfileFinishedTestsPresenter: the view, the
 * ProfileTestsInteractor, the StringManager and the RatingManager.
 */
package renteto.randstad_candidates.features.profile.tests.finished;

import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractor;
import renteto.randstad_candidates.utils.managers.RatingManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfileFinishedTestsPresenter_MembersInjector {
  /**
   * Stores the view the presenter reports to. Calling it again overwrites the previous view.
   */
  public static void injectView(ProfileFinishedTestsPresenter instance,
      ProfileFinishedTestsContract.View view) {
    instance.view = view;
  }

  /**
   * Each remaining helper writes only its named field. A null argument is stored without
   * complaint, leaving that dependency unset.
   */
  public static void injectProfileTestsInteractor(ProfileFinishedTestsPresenter instance,
      ProfileTestsInteractor profileTestsInteractor) {
    instance.profileTestsInteractor = profileTestsInteractor;
  }

  public static void injectStringManager(ProfileFinishedTestsPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectRatingManager(ProfileFinishedTestsPresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
