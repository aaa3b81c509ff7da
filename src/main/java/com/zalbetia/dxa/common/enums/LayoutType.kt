/*
 * Layout container kinds, each paired with a lowercase value.
 */
package com.zalbetia.dxa.common.enums

enum class LayoutType(val value: String) {
    RELATIVE("relative"),
    LINEAR("linear"),
    TABLE("table"),
    FRAME("frame"),
    GRID("grid"),
    OTHER("other")
}
