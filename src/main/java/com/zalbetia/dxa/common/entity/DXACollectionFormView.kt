/*
 * Holds a FormView payload as a serializable collection entry named "form-view", mirroring the
 * form-meta entry: id stays out of the encoding, while equals, hashCode and toString cover id, d,
 * o and t together.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("form-view")
data class DXACollectionFormView(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: FormView,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.FORM_VIEW.value
) : DXACollection() {

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + d.hashCode()
        result = 31 * result + o.hashCode()
        result = 31 * result + t.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Same instance returns early; the type check also rejects null and any other class.
        if (this === other) return true
        if (other !is DXACollectionFormView) return false

        // Compares the transient id too, so two entries with equal d, o and t but different ids
        // count as different.
        if (id != other.id) return false
        if (d != other.d) return false
        if (o != other.o) return false
        if (t != other.t) return false

        return true
    }

    override fun toString(): String {
        return "DXACollectionFormView(id=$id, d=$d, o=$o, t=$t)"
    }
}
