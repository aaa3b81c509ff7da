/*
 * Holds a FormMeta payload as a serializable collection entry, encoded under the name "form-meta"
 * with its fields keyed "d", "o" and "t"; id is never encoded. equals, hashCode and toString all
 * cover the same four fields, so equal objects also hash alike.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("form-meta")
data class DXACollectionFormMeta(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: FormMeta,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.FORM_META.value
) : DXACollection() {

    override fun hashCode(): Int {
        // Folds each field in with factor 31, in the same order equals checks them.
        var result = id.hashCode()
        result = 31 * result + d.hashCode()
        result = 31 * result + o.hashCode()
        result = 31 * result + t.hashCode()
        return result
    }

    /**
     * @return true if [other] is equal to this object; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DXACollectionFormMeta) return false

        if (id != other.id) return false
        if (d != other.d) return false
        if (o != other.o) return false
        if (t != other.t) return false

        return true
    }

    override fun toString(): String {
        return "DXACollectionFormMeta(id=$id, d=$d, o=$o, t=$t)"
    }
}
