/*
 * Mutable holder of resource ids, all 0 by default, plus two flags starting false; three ids are
 * plain Java fields.
 */
package renteto.randstad_candidates.model

class FormError {
    var isHasHint: Boolean = false
    var fieldResourceId = 0
    @JvmField
    var textResourceId = 0
    var errorResourceId = 0
    var isHasError: Boolean = false
    @JvmField
    var textHintResourceId = 0
    var scrollResourceId = 0
    @JvmField
    var analyticResourceId = 0

}
