/*
 * Callback that receives the offer-detail activity's Boolean result before it finishes.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity

interface OfferDetailDelegate {
    fun onOfferDetailResult(hasOnBackPressed: Boolean)
}
