/*
 * Writes the given presenter into the activity's contractPresenter field, overwriting any previous
 * value without a null check.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity;

public abstract class NewsletterLastContractsActivity_MembersInjector {
  public static void injectContractPresenter(NewsletterLastContractsActivity instance,
      NewsletterContractsContract.Presenter contractPresenter) {
    instance.contractPresenter = contractPresenter;
  }
}
