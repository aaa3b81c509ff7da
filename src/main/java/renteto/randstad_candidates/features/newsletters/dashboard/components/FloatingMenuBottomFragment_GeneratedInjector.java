package renteto.randstad_candidates.features.newsletters.dashboard.components;

/**
 * The component is cast to this type to fill the fragment's injected fields.
 */
public interface FloatingMenuBottomFragment_GeneratedInjector {
  void injectFloatingMenuBottomFragment(FloatingMenuBottomFragment floatingMenuBottomFragment);
}
