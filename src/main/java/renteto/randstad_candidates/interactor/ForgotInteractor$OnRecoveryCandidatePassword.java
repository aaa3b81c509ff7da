package renteto.randstad_candidates.interactor;

public interface ForgotInteractor$OnRecoveryCandidatePassword{
  void onCandidateRecoveryPassSuccess();

  void onCandidateRecoveryPassError(String errorMessage, int errorCode);
}
