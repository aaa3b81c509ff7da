package renteto.randstad_candidates.features.screeningquestions.context.finish;

/**
 * Fills the injected fields of the given fragment instance.
 */
public interface SqContextFinishFragment_GeneratedInjector {
  void injectSqContextFinishFragment(SqContextFinishFragment sqContextFinishFragment);
}
