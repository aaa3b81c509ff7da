package renteto.randstad_candidates.features.offers.main.offers.createdalerts;

/**
 * Single entry point that fills all injected fields of this fragment.
 */
public interface CreatedAlertsFragment_GeneratedInjector {
  void injectCreatedAlertsFragment(CreatedAlertsFragment fragment);
}
