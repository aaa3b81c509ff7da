package renteto.randstad_candidates.features.webview;

/**
 * Implemented by the component; inject() casts generatedComponent() to this type.
 */
public interface RandstadGenericWebViewActivity_GeneratedInjector {
  void injectRandstadGenericWebViewActivity(RandstadGenericWebViewActivity randstadGenericWebViewActivity);
}
