/*
 * Writes the given presenter directly into a Content360DetailActivity's presenter field, null
 * included.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity;

public abstract class Content360DetailActivity_MembersInjector {
  public static void injectPresenter(Content360DetailActivity instance,
      Content360DetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
