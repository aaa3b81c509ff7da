/*
 * Wraps a CandidateBaseDto callback in a function object, passing each invoked DTO through
 * unchanged.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.candidate.CandidateBaseDto

internal class GetCandidateDataResult(private val onCandidateResult: (CandidateBaseDto) -> Unit) : (CandidateBaseDto) -> Unit {
    override fun invoke(candidateBaseDto: CandidateBaseDto) { onCandidateResult(candidateBaseDto) }
}
