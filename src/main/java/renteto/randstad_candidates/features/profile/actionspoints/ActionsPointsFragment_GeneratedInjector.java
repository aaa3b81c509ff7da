package renteto.randstad_candidates.features.profile.actionspoints;

/**
 * Declares the single method that injects an ActionsPointsFragment's dependencies.
 */
public interface ActionsPointsFragment_GeneratedInjector {
  void injectActionsPointsFragment(ActionsPointsFragment actionsPointsFragment);
}
