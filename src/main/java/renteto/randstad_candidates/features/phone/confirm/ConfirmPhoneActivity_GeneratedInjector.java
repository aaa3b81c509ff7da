package renteto.randstad_candidates.features.phone.confirm;

/* Hilt generated injector */
public interface ConfirmPhoneActivity_GeneratedInjector {
  /**
   * The Hilt component is cast to this type to inject the activity.
   */
  void injectConfirmPhoneActivity(ConfirmPhoneActivity confirmPhoneActivity);
}
