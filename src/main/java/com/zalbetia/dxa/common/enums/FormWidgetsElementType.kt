package com.zalbetia.dxa.common.enums

/**
 * Lowercase fragments of widget class names that identify a form widget.
 */
enum class FormWidgetsElementType(val value: String) {
    EDIT_TEXT("edittext"),
    SWITCH_COMPAT("switchcompat"),
    SWITCH("switch"),
    CHECKBOX("checkbox"),
    RADIO_GROUP("radiogroup"),
    RADIO_BUTTON("radiobutton"),
    SEEK_BAR("seekbar"),
    DATE_PICKER("datepicker"),
    SPINNER("spinner"),
    PROGRESS_BAR("progressbar")
}
