/*
 * Lists the job-call tabs, each pairing a fixed numeric id with string resources for its tab
 * label, header title, body text and empty-state message, plus NONE for no tab.
 */
package renteto.randstad_candidates.ui.components.enums.jobcalls

import androidx.annotation.StringRes
import es.randstad.empleo.R

/**
 * The id is private, so only code inside the enum can read it; the four real tabs use ids 0 to 3
 * in declaration order.
 */
enum class JobCallTab(
  private val id: Int,
  @StringRes val tabName: Int,
  @StringRes val titleRes: Int,
  @StringRes val bodyRes: Int,
  @StringRes val emptyStateRes: Int
) {
  PENDING(
    id = 0,
    tabName = R.string.job_calls_tab_name_pending,
    titleRes = R.string.job_calls_tab_title_pending,
    bodyRes = R.string.job_calls_tab_body_pending,
    emptyStateRes = R.string.job_calls_empty_pending
  ),
  ACCEPTED(
    id = 1,
    tabName = R.string.job_calls_tab_name_accepted,
    titleRes = R.string.job_calls_tab_title_accepted,
    bodyRes = R.string.job_calls_tab_body_accepted,
    emptyStateRes = R.string.job_calls_empty_accepted
  ),
  REJECTED(
    id = 2,
    tabName = R.string.job_calls_tab_name_rejected,
    titleRes = R.string.job_calls_tab_title_rejected,
    bodyRes = R.string.job_calls_tab_body_rejected,
    emptyStateRes = R.string.job_calls_empty_rejected
  ),
  NOT_ATTENDED(
    id = 3,
    tabName = R.string.job_calls_tab_name_not_atended,
    titleRes = R.string.job_calls_tab_title_not_atended,
    bodyRes = R.string.job_calls_tab_body_not_attended,
    emptyStateRes = R.string.job_calls_empty_not_attended
  ),
  /**
   * NONE has id -1 and 0 for every resource, which is not a valid Android resource id, so it has
   * no text to show.
   */
  NONE(id = -1, tabName = 0, titleRes = 0, bodyRes = 0, emptyStateRes = 0)
}
