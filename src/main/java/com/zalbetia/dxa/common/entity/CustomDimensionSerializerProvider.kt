/*
 * Supplies the serializer for the sealed CustomDimension type, so its four concrete subtypes
 * encode and decode polymorphically under one serial name.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal class CustomDimensionSerializerProvider : () -> KSerializer<CustomDimension> {
    /**
     * Each call builds a new serializer, and the subclasses and subclassSerializers arrays are
     * paired by position, so a new subtype must be added to both at the same index.
     */
    override fun invoke(): KSerializer<CustomDimension> = SealedClassSerializer(
        serialName = "com.zalbetia.dxa.common.entity.CustomDimension",
        baseClass = CustomDimension::class,
        subclasses = arrayOf(
            CustomDimensionBoolean::class,
            CustomDimensionDouble::class,
            CustomDimensionInt::class,
            CustomDimensionString::class
        ),
            subclassSerializers = arrayOf(
            CustomDimensionBoolean.serializer(),
            CustomDimensionDouble.serializer(),
            CustomDimensionInt.serializer(),
            CustomDimensionString.serializer()
        )
    )

    companion object {
        val instance = CustomDimensionSerializerProvider()
    }
}
