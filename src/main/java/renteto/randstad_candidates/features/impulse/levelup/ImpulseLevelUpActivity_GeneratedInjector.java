package renteto.randstad_candidates.features.impulse.levelup;

/**
 * Implemented by the object returned from generatedComponent() and called from inject() in the
 * base activity.
 */
public interface ImpulseLevelUpActivity_GeneratedInjector {
  void injectImpulseLevelUpActivity(ImpulseLevelUpActivity impulseLevelUpActivity);
}
