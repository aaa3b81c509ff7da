/*
 * Pairs each profile list group with a private numeric id and a string resource held in group.
 */
package renteto.randstad_candidates.ui.components.enums

import es.randstad.empleo.R

enum class ProfileListGroups(private val id: Int, val group: Int) {
  JOB_APPLICATION_INFO(1, R.string.profile_candidature_information),
  WORKER_INFO(2, R.string.profile_worker_information),
  WORKER_TOOLS(3, R.string.profile_worker_tools)
}
