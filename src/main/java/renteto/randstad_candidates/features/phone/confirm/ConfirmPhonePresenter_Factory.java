/*
 * Supplies presenters via the no-argument constructor, so every get() call yields a distinct new
 * object.
 */
package renteto.randstad_candidates.features.phone.confirm;

import javax.inject.Provider;

public final class ConfirmPhonePresenter_Factory implements Provider<ConfirmPhonePresenter> {
  @Override
  public ConfirmPhonePresenter get() {
    return newInstance();
  }

  public static ConfirmPhonePresenter newInstance() {
    return new ConfirmPhonePresenter();
  }
}
