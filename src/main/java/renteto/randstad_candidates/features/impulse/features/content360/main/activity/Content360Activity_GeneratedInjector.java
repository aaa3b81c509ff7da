package renteto.randstad_candidates.features.impulse.features.content360.main.activity;

/** Generated injector for {@link Content360Activity}. Do not use directly. */
public interface Content360Activity_GeneratedInjector {

  /**
   * The generated component implements this; Hilt_Content360Activity calls it once per instance.
   */
  void injectContent360Activity(Content360Activity content360Activity);
}
