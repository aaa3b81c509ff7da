package renteto.randstad_candidates.ui;

public interface MainComposeActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields; call it before any of them is read.
   */
  void injectMainComposeActivity(MainComposeActivity mainComposeActivity);
}
