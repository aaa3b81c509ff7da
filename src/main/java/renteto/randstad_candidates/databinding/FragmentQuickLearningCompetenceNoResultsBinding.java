/*
 * Wraps an already inflated no-results panel. bind finds its button by id and pairs it with the
 * root frame, throwing with the id's name if the button is absent. There is no inflate method, so
 * instances come only from bind on an existing view, as the competence screen binding does for its
 * panel.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentQuickLearningCompetenceNoResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton noResultButton;

  /**
   * Same object as rootView; the one root view is cast once for each field.
   */
  @NonNull
  public final FrameLayout notificationsNoResults;

  private FragmentQuickLearningCompetenceNoResultsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton noResultButton, @NonNull FrameLayout notificationsNoResults) {
    this.rootView = rootView;
    this.noResultButton = noResultButton;
    this.notificationsNoResults = notificationsNoResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLearningCompetenceNoResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noResultButton;
      CustomButton noResultButton = ViewBindings.findChildViewById(rootView, id);
      if (noResultButton == null) {
        break missingId;
      }

      // The root cast comes after the button check, so a missing button is reported before a wrong
      // root type would be.
      FrameLayout notificationsNoResults = (FrameLayout) rootView;

      return new FragmentQuickLearningCompetenceNoResultsBinding((FrameLayout) rootView,
          noResultButton, notificationsNoResults);
    }
    // Converts the button's id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
