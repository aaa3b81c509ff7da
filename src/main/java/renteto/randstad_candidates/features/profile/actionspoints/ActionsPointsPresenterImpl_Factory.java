/*
 * Builds action-points presenters with the empty constructor; each get() returns a new, still
 * uninjected instance.
 */
package renteto.randstad_candidates.features.profile.actionspoints;

import javax.inject.Provider;

public final class ActionsPointsPresenterImpl_Factory implements Provider<ActionsPointsPresenterImpl> {
  @Override
  public ActionsPointsPresenterImpl get() {
    return newInstance();
  }

  public static ActionsPointsPresenterImpl newInstance() {
    return new ActionsPointsPresenterImpl();
  }
}
