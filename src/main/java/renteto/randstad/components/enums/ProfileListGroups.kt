/*
 * Names the three profile list sections. Each group string is the resource that ProfileItemList
 * uses as parentResourceId.
 */
package renteto.randstad.components.enums

import androidx.annotation.StringRes
import renteto.randstad.components.R

enum class ProfileListGroups(private val id: Int, @StringRes val group: Int) {
    JOB_APPLICATION_INFO(1, R.string.profile_candidature_information),
    WORKER_INFO(2, R.string.profile_worker_information),
    WORKER_TOOLS(3, R.string.profile_worker_tools)
}
