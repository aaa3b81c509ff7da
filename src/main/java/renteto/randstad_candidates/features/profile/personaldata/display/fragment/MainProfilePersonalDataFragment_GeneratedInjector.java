package renteto.randstad_candidates.features.profile.personaldata.display.fragment;

/**
 * Implemented by the component that fills a MainProfilePersonalDataFragment's injected fields.
 */
public interface MainProfilePersonalDataFragment_GeneratedInjector {
  void injectMainProfilePersonalDataFragment(
      MainProfilePersonalDataFragment mainProfilePersonalDataFragment);
}
