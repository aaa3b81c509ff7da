package renteto.randstad_candidates.features.profile.personaldata.display.activity;

/**
 * The personal data activity's component is cast to this type to inject it.
 */
public interface ProfilePersonalDataActivity_GeneratedInjector {
  void injectProfilePersonalDataActivity(ProfilePersonalDataActivity profilePersonalDataActivity);
}
