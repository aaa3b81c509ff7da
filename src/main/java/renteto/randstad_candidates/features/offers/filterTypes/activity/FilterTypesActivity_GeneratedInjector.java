package renteto.randstad_candidates.features.offers.filterTypes.activity;

public interface FilterTypesActivity_GeneratedInjector {
  /**
   * Component entry point that fills this activity's injected fields.
   */
  void injectFilterTypesActivity(FilterTypesActivity filterTypesActivity);
}
