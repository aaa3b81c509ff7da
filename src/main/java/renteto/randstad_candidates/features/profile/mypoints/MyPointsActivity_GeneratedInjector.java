package renteto.randstad_candidates.features.profile.mypoints;

/**
 * Implemented by the object generatedComponent() returns; Hilt_MyPointsActivity casts to it.
 */
public interface MyPointsActivity_GeneratedInjector {
  void injectMyPointsActivity(MyPointsActivity myPointsActivity);
}
