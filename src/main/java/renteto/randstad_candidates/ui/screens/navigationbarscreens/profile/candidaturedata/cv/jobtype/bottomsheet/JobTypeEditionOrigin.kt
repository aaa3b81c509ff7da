/*
 * Lists the two origins from which a job type edit can start.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet

enum class JobTypeEditionOrigin {
  PROFESSIONAL_PROFILE,
  WORK_SITUATION
}
