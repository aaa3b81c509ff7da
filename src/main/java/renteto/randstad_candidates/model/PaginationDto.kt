/*
 * Describes one page of a paged result list as read from JSON, parcelable for passing between
 * components.
 */
package renteto.randstad_candidates.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class PaginationDto(@SerializedName("page") var page: Int,
                    @SerializedName("elements") var elements: Int,
                    @SerializedName("totalCount") var totalCount: Int,
                    @SerializedName("pageCount") var pageCount: Int,
                    @SerializedName("totalPages") var totalPages: Int,
                    @SerializedName("hasNext") var isHasNext: Boolean,
                    @SerializedName("hasPrev") var isHasPrev: Boolean): Parcelable {

    companion object
}
