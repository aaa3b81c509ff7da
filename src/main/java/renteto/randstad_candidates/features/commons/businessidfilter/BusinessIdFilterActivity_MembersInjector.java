/*
 * Static setter that assigns the given BusinessIdFilterContract.Presenter to a
 * BusinessIdFilterActivity's presenter field, overwriting any earlier value.
 */
package renteto.randstad_candidates.features.commons.businessidfilter;

import renteto.randstad_candidates.features.base.businessidfilter.BusinessIdFilterContract;

public final class BusinessIdFilterActivity_MembersInjector {
  public static void injectPresenter(BusinessIdFilterActivity instance,
      BusinessIdFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
