/*
 * Serializable app-error entry whose serial name "applicationError" identifies it when encoded
 * polymorphically.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("applicationError")
internal data class DXACollectionAppError(
    @Transient override val id: Long = 0L,
    override val d: AppError,
    override val o: Long,
    override val t: String = CollectionDataType.APP_ERROR.value
) : DXACollection()
