/*
 * Binds the fragment_main_notifications_not_logged layout. bind requires one button among the
 * root's descendants and throws a NullPointerException naming its ID if it is absent; otherwise it
 * casts the root to FrameLayout for both the private root and a public field.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentMainNotificationsNotLoggedBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton notLoggedGoToMyRandstadButton;

  @NonNull
  public final FrameLayout notificationsNoResults;

  private FragmentMainNotificationsNotLoggedBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton notLoggedGoToMyRandstadButton,
      @NonNull FrameLayout notificationsNoResults) {
    this.rootView = rootView;
    this.notLoggedGoToMyRandstadButton = notLoggedGoToMyRandstadButton;
    this.notificationsNoResults = notificationsNoResults;
  }

  @NonNull
  public static FragmentMainNotificationsNotLoggedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has only one lookup, so a break always leaves id at the button's ID.
    missingId: {
      id = R.id.not_logged_go_to_my_randstad_button;
      CustomButton notLoggedGoToMyRandstadButton = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedGoToMyRandstadButton == null) {
        break missingId;
      }

      // The root is stored twice, privately as rootView and publicly as this field; a root that is
      // not a FrameLayout throws ClassCastException here, after the button was found.
      FrameLayout notificationsNoResults = (FrameLayout) rootView;

      return new FragmentMainNotificationsNotLoggedBinding((FrameLayout) rootView,
          notLoggedGoToMyRandstadButton, notificationsNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
