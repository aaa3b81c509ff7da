/*
 * Holds one static setter that writes a FilterTypesContract.Presenter into a FilterTypesActivity's
 * field, replacing whatever value the field held before.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity;

public final class FilterTypesActivity_MembersInjector {
  /**
   * Injects the filterTypesPresenter into the renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesActivity.filterTypesPresenter field.
   */
  public static void injectFilterTypesPresenter(FilterTypesActivity instance,
      FilterTypesContract.Presenter filterTypesPresenter) {
    instance.filterTypesPresenter = filterTypesPresenter;
  }
}
