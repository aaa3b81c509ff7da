/*
 * Adapts a CandidateBaseDto callback into a function object whose invoke hands the DTO straight to
 * it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.candidate.CandidateBaseDto

internal class GetCandidateResult(private val onCandidateResult: (CandidateBaseDto) -> Unit) : (CandidateBaseDto) -> Unit {
    override fun invoke(candidateBaseDto: CandidateBaseDto) { onCandidateResult(candidateBaseDto) }
}
