package com.zalbetia.dxa.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormView(

    /**
     * The title of the form.
     */
    @SerialName("h")
    var h: String? = null,

    /**
     * The offset for this form page.
     */
    val offset: Int = 0,

    /**
     * Determines whether a form is scored based on the
     * survey setting available.
     *
     */
    @SerialName("su")
    var su: Int = 0,

    /**
     * Whether errors are ignored for this form.
     */
    @SerialName("igEr")
    var igEr: Int = 0
) : CollectionType() {

}
