package renteto.randstad_candidates.features.offers.main.activity;

/**
 * Hilt calls this to fill MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
