package renteto.randstad_candidates.interactor.settings;

/**
 * Result callbacks for a password change; the error passes a label string.
 */
public interface SettingsPasswordInteractor$onPasswordChanged {
    void OnPasswordChangedSuccess();
    void OnPasswordChangedError(String label);

}
