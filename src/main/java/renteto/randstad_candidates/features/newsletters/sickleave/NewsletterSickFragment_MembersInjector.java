/*
 * Assigns the sick leave fragment's presenter and its permissions helper, one field per static
 * method. Each call overwrites its field, and the two may run in either order.
 */
package renteto.randstad_candidates.features.newsletters.sickleave;

import renteto.randstad_candidates.utils.PermissionsUtil;

public abstract class NewsletterSickFragment_MembersInjector  {
  public static void injectPresenter(NewsletterSickFragment instance,
      NewsletterSickContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(NewsletterSickFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
