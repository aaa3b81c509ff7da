package renteto.randstad_candidates.features.profile.cv.video.presentationvideo;

/**
 * Implemented by the component that fills a PresentationVideoFragment's injected fields.
 */
public interface PresentationVideoFragment_GeneratedInjector {
  void injectPresentationVideoFragment(PresentationVideoFragment presentationVideoFragment);
}
