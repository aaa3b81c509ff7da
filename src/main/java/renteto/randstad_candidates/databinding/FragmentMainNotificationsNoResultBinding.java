/*
 * Binds the fragment_main_notifications_no_result layout, whose root FrameLayout is the only view
 * it binds.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FragmentMainNotificationsNoResultBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout notificationsNoResults;

  private FragmentMainNotificationsNoResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout notificationsNoResults) {
    this.rootView = rootView;
    this.notificationsNoResults = notificationsNoResults;
  }

  @NonNull
  public static FragmentMainNotificationsNoResultBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and give a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, exposed publicly under a second name while rootView stays
    // private.
    FrameLayout notificationsNoResults = (FrameLayout) rootView;

    return new FragmentMainNotificationsNoResultBinding((FrameLayout) rootView,
        notificationsNoResults);
  }
}
