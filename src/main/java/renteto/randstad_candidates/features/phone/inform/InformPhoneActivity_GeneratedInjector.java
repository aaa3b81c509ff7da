package renteto.randstad_candidates.features.phone.inform;

/* Hilt generated injector */
public interface InformPhoneActivity_GeneratedInjector {
  void injectInformPhoneActivity(InformPhoneActivity informPhoneActivity);
}
