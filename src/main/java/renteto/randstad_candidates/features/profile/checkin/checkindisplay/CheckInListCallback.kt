/*
 * Lets the list adapter read its count and rows from its owner and report edit taps, so the data
 * stays in one place.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay

import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto

interface CheckInListCallback {
    fun onBindViewHolderAtPosition(position: Int, holder: CheckInListAdapter.CheckInListViewHolder)

    fun getItemCount(): Int

    fun onItemClick(checkInDetailDto: CheckInDetailDto)
}
