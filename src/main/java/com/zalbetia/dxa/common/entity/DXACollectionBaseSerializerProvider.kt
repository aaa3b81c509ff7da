/*
 * Supplies a SealedClassSerializer for DXACollectionBase that registers no subclasses; the
 * concrete collection types are listed instead in the polymorphic module of
 * DXACollectionJsonConfigurer.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal class DXACollectionBaseSerializerProvider : () -> KSerializer<DXACollectionBase> {
    override fun invoke(): KSerializer<DXACollectionBase> = SealedClassSerializer(
        serialName = "com.zalbetia.dxa.common.entity.DXACollectionBase",
        baseClass = DXACollectionBase::class,
        subclasses = emptyArray(),
        subclassSerializers = emptyArray()
    )

    companion object {
        val instance = DXACollectionBaseSerializerProvider()
    }
}
