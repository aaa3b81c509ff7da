package renteto.randstad_candidates.features.login.session.activity;

/**
 * Implemented by the component. Hilt_SessionActivity casts to this type, so keep the method name
 * in step.
 */
public interface SessionActivity_GeneratedInjector {
  void injectSessionActivity(SessionActivity sessionActivity);
}
