package renteto.randstad_candidates.features.digitalmindset.main.activity;

/**
 * Hilt component entry point that injects a DigitalMindsetActivity.
 */
public interface DigitalMindsetActivity_GeneratedInjector {
  void injectDigitalMindsetActivity(DigitalMindsetActivity digitalMindsetActivity);
}
