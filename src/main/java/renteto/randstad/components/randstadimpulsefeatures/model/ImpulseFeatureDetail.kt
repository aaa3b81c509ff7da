/*
 * Holds one impulse feature's display data, and every field has a default so it can be built with
 * no arguments. isLocked is the only mutable field, and isRated is private, so other code cannot
 * read it.
 */
package renteto.randstad.components.randstadimpulsefeatures.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImpulseFeatureDetail(val id: String = "",
                                val name: String = "",
                                val description: String? = "",
                                val video: String? = "",
                                val pointsToUnlock : Int? = 0,
                                private val isRated : Boolean = false,
                                val isEnabled : Boolean = true,
                                 var isLocked : Boolean = false): Parcelable
