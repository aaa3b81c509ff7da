/*
 * Binds the no-recommendations layout, a FrameLayout root holding a title and a body text view.
 * There is no inflate method, so instances come only from bind on an existing view, as
 * FragmentNewHomeBinding does with its embedded no-results view.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNoRecommendationsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView noResultsBody;

  @NonNull
  public final CustomTextView noResultsTitle;

  /**
   * Same object as rootView, because bind casts the root to fill both.
   */
  @NonNull
  public final FrameLayout offerSearchListMainNoResult;

  private FragmentNoRecommendationsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView noResultsBody, @NonNull CustomTextView noResultsTitle,
      @NonNull FrameLayout offerSearchListMainNoResult) {
    this.rootView = rootView;
    this.noResultsBody = noResultsBody;
    this.noResultsTitle = noResultsTitle;
    this.offerSearchListMainNoResult = offerSearchListMainNoResult;
  }

  /**
   * Checks noResultsBody first, then noResultsTitle, and throws a NullPointerException naming the
   * first one missing. rootView must be a FrameLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentNoRecommendationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noResultsBody;
      CustomTextView noResultsBody = ViewBindings.findChildViewById(rootView, id);
      if (noResultsBody == null) {
        break missingId;
      }

      id = R.id.noResultsTitle;
      CustomTextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById never matches
      // the root itself.
      FrameLayout offerSearchListMainNoResult = (FrameLayout) rootView;

      return new FragmentNoRecommendationsBinding((FrameLayout) rootView, noResultsBody,
          noResultsTitle, offerSearchListMainNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
