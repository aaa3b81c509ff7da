/*
 * Pairs a feature type with its detail, plus its own immutable lock flag that is separate from the
 * detail's mutable isLocked.
 */
package renteto.randstad.components.randstadimpulsefeatures.model

import renteto.randstad.components.enums.ImpulseFeatureTypes

data class ImpulseFeatures(
    val impulseFeatureType: ImpulseFeatureTypes,
    val detail: ImpulseFeatureDetail,
    val isLocked : Boolean
)
