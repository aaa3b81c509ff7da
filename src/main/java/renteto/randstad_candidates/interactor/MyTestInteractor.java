/*
 * Reports loading of candidate tests: the test list with a count as a long, or an error message
 * with a code.
 */
package renteto.randstad_candidates.interactor;

import java.util.ArrayList;
import renteto.randstad_candidates.model.adn.AdnTestDto;

public interface MyTestInteractor {

public interface OnGetCandidateTestListener {
    void onGetCandidateTestsSuccess(ArrayList<AdnTestDto> testBOList, long count);

    void onGetCandidateTestsError(String message, int code);
}
}
