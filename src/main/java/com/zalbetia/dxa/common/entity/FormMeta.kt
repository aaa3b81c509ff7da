package com.zalbetia.dxa.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormMeta(

    /**
     * The title of the form.
     */
    @SerialName("h")
    var h: String? = null,

    /**
     * The column span of the form.
     */
    @SerialName("cs")
    val cs: Int = 0,

    /**
     * The relative height of the form.
     */
    @SerialName("ht")
    var ht: Int = 1,

    /**
     * Index of the page in the survery.
     */
    @SerialName("i")
    val i: Int = 0,

    /**
     * Identifies the element in the current survey.
     */
    @SerialName("n")
    var n: String? = null,


    /**
     * Description or details of the element.
     *
     */
    @SerialName("s")
    var s: String? = null,

    /**
     * Array of the elements.
     */
    @SerialName("e")
    var e: MutableList<FormElement>? = null
) : CollectionType() {

}
