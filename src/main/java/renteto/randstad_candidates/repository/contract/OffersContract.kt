/*
 * Declares the callback for applying to an offer with screening answers; success carries nothing,
 * and failure carries a message and a code.
 */
package renteto.randstad_candidates.repository.contract

interface OffersContract {

interface OnApplyOfferWithScreeningQuestionsServiceListener {
    fun onApplyOfferWithScreeningQuestionsServiceSuccess()
    fun onApplyOfferWithScreeningQuestionsServiceError(message: String, code: Int)
}
}
