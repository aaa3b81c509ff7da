package renteto.randstad_candidates.interactor.settings;

public interface SettingsPasswordInteractor {

/**
 * Result callbacks for a password change; the error passes a message string.
 */
public interface onPasswordChanged {
    void OnPasswordChangedSuccess();
    void OnPasswordChangedError(String errorMessage);

}
}
