package com.zalbetia.dxa.common.enums

/**
 * Kind of a form field as reported in form collections.
 */
enum class FormElementType(val value: String) {
    TEXT("text"),
    BUTTON("button"),
    SWITCH("switch"),
    CHECKBOX("checkbox"),
    RADIO_GROUP("radio-group"),
    RADIO_BUTTON("radio"),
    SEEK_BAR("range"),
    DATE_PICKER("date"),
    SPINNER("select"),
    PROGRESS_BAR("progress"),
    OTHER("other")
}
