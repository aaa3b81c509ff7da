/*
 * Configures a kotlinx Json builder for DXA collection payloads by turning on default encoding and
 * installing a serializers module that maps DXACollectionBase to each concrete collection
 * subclass. Handing this function to a Json builder makes values typed as DXACollectionBase
 * serialize with a class discriminator and decode back into the matching subtype.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

internal class DXACollectionJsonConfigurer : (JsonBuilder) -> Unit {
    /**
     * Assigns a new serializersModule instead of adding to the existing one, so any module set
     * earlier on the same builder is discarded.
     */
    override fun invoke(builder: JsonBuilder) {
        // With encodeDefaults on, properties that still hold their default values are written out
        // rather than omitted.
        builder.encodeDefaults = true

        // Registers every concrete collection type for polymorphic DXACollectionBase serialization
        builder.serializersModule = SerializersModule {
            // Only the subtypes listed here can be encoded or decoded as DXACollectionBase. A new
            // collection class left off this list fails at runtime with a SerializationException,
            // not at compile time.
            polymorphic(DXACollectionBase::class) {
                subclass(DXACollectionAppMisc::class, DXACollectionAppMisc.serializer())
                subclass(DXACollectionTouchStart::class, DXACollectionTouchStart.serializer())
                subclass(DXACollectionTouchEnd::class, DXACollectionTouchEnd.serializer())
                subclass(DXACollectionTouchMove::class, DXACollectionTouchMove.serializer())
                subclass(DXACollectionEndScreen::class, DXACollectionEndScreen.serializer())
                subclass(DXACollectionStartScreen::class, DXACollectionStartScreen.serializer())
                subclass(DXACollectionGoal::class, DXACollectionGoal.serializer())
                subclass(DXACollectionDimension::class, DXACollectionDimension.serializer())
                subclass(DXACollectionPerformance::class, DXACollectionPerformance.serializer())
                subclass(DXACollectionFormMeta::class, DXACollectionFormMeta.serializer())
                subclass(DXACollectionFormView::class, DXACollectionFormView.serializer())
                subclass(DXACollectionFieldView::class, DXACollectionFieldView.serializer())
                subclass(DXACollectionFormViewError::class, DXACollectionFormViewError.serializer())
                subclass(DXACollectionFieldViewError::class, DXACollectionFieldViewError.serializer())
                subclass(DXACollectionSamplingStatus::class, DXACollectionSamplingStatus.serializer())
                subclass(DXACollectionScrollAttention::class, DXACollectionScrollAttention.serializer())
                subclass(DXACollectionCrash::class, DXACollectionCrash.serializer())
                subclass(DXACollectionHttpError::class, DXACollectionHttpError.serializer())
                subclass(DXACollectionAppError::class, DXACollectionAppError.serializer())
                subclass(DXACollectionNetwork::class, DXACollectionNetwork.serializer())
                subclass(DXACollectionImages::class, DXACollectionImages.serializer())
                subclass(DXACollectionPlaceHolder::class, DXACollectionPlaceHolder.serializer())
            }
        }
    }

    companion object {
        /**
         * The configurer holds no state, so one shared object can configure any number of Json
         * builders.
         */
        val instance = DXACollectionJsonConfigurer()
    }
}
