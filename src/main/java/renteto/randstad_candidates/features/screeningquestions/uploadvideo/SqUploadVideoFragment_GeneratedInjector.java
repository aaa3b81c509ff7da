package renteto.randstad_candidates.features.screeningquestions.uploadvideo;

/**
 * The component implements this, and its method fills the fragment's injected fields.
 */
public interface SqUploadVideoFragment_GeneratedInjector {
  void injectSqUploadVideoFragment(SqUploadVideoFragment sqUploadVideoFragment);
}
