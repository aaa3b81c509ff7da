package renteto.randstad_candidates.features.myrandstad.training.webview;

/**
 * Cast target for generatedComponent(); it fills TrainingWebViewActivity's fields.
 */
public interface TrainingWebViewActivity_GeneratedInjector {
  void injectTrainingWebViewActivity(TrainingWebViewActivity trainingWebViewActivity);
}
