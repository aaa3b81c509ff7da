/*
 * Callbacks for a password recovery outcome: plain success, or an error with message and code.
 */
package renteto.randstad_candidates.interactor;

public interface ForgotInteractor {

public interface OnRecoveryCandidatePassword{
  void onCandidateRecoveryPassSuccess();

  void onCandidateRecoveryPassError(String errorMessage, int errorCode);
}
}
