package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity;

/**
 * Entry point a component implements to inject a ReferenceCheckWebViewActivity.
 */
public interface ReferenceCheckWebViewActivity_GeneratedInjector {
  void injectReferenceCheckWebViewActivity(ReferenceCheckWebViewActivity referenceCheckWebViewActivity);
}
