/*
 * Open base record of id, o, t and d, plus a shared Json instance that ignores unknown keys.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.json.Json

open class DXACollection(
    open val id: Long,
    open val o: Long,
    open val t: String,
    open val d: Any
) : DXACollectionBase() {
    /**
     * Placeholder values let subclasses call DXACollection() while overriding every property.
     */
    constructor() : this(0L, 0L, "", "")
}

val jsonSerializer = Json {
    ignoreUnknownKeys = true
    DXACollectionJsonConfigurer.instance(this)
}
