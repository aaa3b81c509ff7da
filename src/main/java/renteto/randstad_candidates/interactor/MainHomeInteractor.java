/*
 * Callback for the home offer search: success gives home elements plus total and page counts, and
 * the error path also receives an element list.
 */
package renteto.randstad_candidates.interactor;

import java.util.List;
import renteto.randstad_candidates.model.MainHomeElementBO;

public interface MainHomeInteractor {

public interface OnOfferSearchFinishedListener {

    void onOfferSearchSuccess(List<MainHomeElementBO> listMainHomeElementBO, int totalCount, int pageCount);

    void onOfferSearchError(List<MainHomeElementBO> listMainHomeElementBO);

}
}
