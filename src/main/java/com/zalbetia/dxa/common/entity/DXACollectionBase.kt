/*
 * Declares an empty sealed base class that kotlinx.serialization handles polymorphically across
 * its subclasses.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
sealed class DXACollectionBase
