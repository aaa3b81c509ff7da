package com.zalbetia.dxa.common.entity

/**
 * Every property has a default, so subclasses can override each one and still call this
 * no-argument constructor.
 */
open class DXACollection(
    open val id: Long = 0L,
    open val o: Long = 0L,
    open val t: String = "",
    open val d: Any = ""
) : DXACollectionBase()
