package renteto.randstad_candidates.features.digitalmindset.webview.activity;

/**
 * The component implements this so the activity can request injection of its fields.
 */
public interface DigitalMindsetWebViewActivity_GeneratedInjector {
  void injectDigitalMindsetWebViewActivity(
      DigitalMindsetWebViewActivity digitalMindsetWebViewActivity);
}
