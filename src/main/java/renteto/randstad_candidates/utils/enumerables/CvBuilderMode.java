package renteto.randstad_candidates.utils.enumerables;

/**
 * The purpose of this enum is provide meaningful modes to determine how the current active cvbuilder is getting interact by the user:
 *
 *  * CV_START: when a user starts a new cvbuilder and doesn't have any previous MAI information uploaded in the API
 * or after a successful login and the API has at least one information essential item
 *
 *  * CV_CONTINUE: when the user starts a cvbuilder with information essential items as previous information
 * Even, if the user has created a new cvbuilder in offlineMode and doesn't exists any API uploaded information
 *
 *  * CV_LIMIT: when the user has saved an amount of items that did prompt the user a AlertDialog to get logged
 * and after a successful login
 *
 */
public enum CvBuilderMode {

  /**
   * Only these three modes exist, so code that switches on this enum has no other case to handle.
   */
  CV_START
  , CV_CONTINUE
  , CV_LIMIT
}
