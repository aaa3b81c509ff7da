/*
 * Sets the fragment's action-points presenter field by direct assignment, with no checks on the
 * value.
 */
package renteto.randstad_candidates.features.profile.actionspoints;

public final class ActionsPointsFragment_MembersInjector {
  public static void injectActionPointsPresenter(ActionsPointsFragment instance,
      ActionsPointsContract.Presenter actionPointsPresenter) {
    instance.actionPointsPresenter = actionPointsPresenter;
  }
}
