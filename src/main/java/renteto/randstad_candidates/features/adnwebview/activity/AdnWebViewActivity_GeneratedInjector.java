package renteto.randstad_candidates.features.adnwebview.activity;

/**
 * Hilt_AdnWebViewActivity casts its component to this type to fill an AdnWebViewActivity's fields.
 */
public interface AdnWebViewActivity_GeneratedInjector {
  void injectAdnWebViewActivity(AdnWebViewActivity adnWebViewActivity);
}
