/*
 * Wraps a Goal payload as a DXACollection entry serialized under the keys d, o and t.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * t defaults to the GOAL value, so callers pass only d and o.
 */
@Serializable
@SerialName("goal")
data class DXACollectionGoal(
	@Transient override val id: Long = 0,
	@SerialName("d") override val d: Goal,
	@SerialName("o") override val o: Long,
	@SerialName("t") override val t: String = CollectionDataType.GOAL.value
) : DXACollection()
