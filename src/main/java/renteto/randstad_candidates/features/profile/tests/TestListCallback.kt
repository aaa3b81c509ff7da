/*
 * Lets the implementer own the list data: TestListAdapter asks it for the item count, row binding
 * and click handling.
 */
package renteto.randstad_candidates.features.profile.tests

import renteto.randstad_candidates.model.profile.tests.TestInfoDto

interface TestListCallback {
  fun getItemCount(): Int

  fun onBindViewHolderAtPosition(position: Int, holder: TestListAdapter.TestInfoViewHolder)

  fun onTestInfoClick(testInfoDto: TestInfoDto)
}
