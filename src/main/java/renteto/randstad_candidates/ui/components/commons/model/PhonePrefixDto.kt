/*
 * Describes one phone-prefix choice with its flag, code, pattern and length limit; id is private,
 * so only the class itself reads it.
 */
package renteto.randstad_candidates.ui.components.commons.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhonePrefixDto(private val id: String, val name: String, val flag: String, val code: String,
                     val prefix: String, val pattern: String, val limit: Int) : Parcelable
