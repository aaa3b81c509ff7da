/*
 * Reports loading of phone prefixes: the list of prefix DTOs on success, or an error string on
 * failure.
 */
package renteto.randstad_candidates.interactor;

import java.util.ArrayList;
import renteto.randstad_candidates.model.PhonePrefixDto;

public interface PhonePrefixInteractor {

public interface onPhonePrefixFinished {
    void OnPhonePrefixSuccess(ArrayList<PhonePrefixDto> phonePrefixDtos);

    void OnPhonePrefixError(String errorString);
}
}
