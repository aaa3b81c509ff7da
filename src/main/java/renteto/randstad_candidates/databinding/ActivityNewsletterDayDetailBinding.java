/*
 * Binds the activity_newsletter_day_detail layout to its one required view, a FrameLayout
 * container under a ConstraintLayout root. inflate loads the layout and calls bind, which throws
 * with the ID's name if that container is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityNewsletterDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout newsletterDayDetailActivityContainer;

  private ActivityNewsletterDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout newsletterDayDetailActivityContainer) {
    this.rootView = rootView;
    this.newsletterDayDetailActivityContainer = newsletterDayDetailActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout_* attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs. The parent, if any, only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newsletter_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterDayDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any break means this ID was missing.
      id = R.id.newsletter_day_detail_activity_container;
      FrameLayout newsletterDayDetailActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailActivityContainer == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityNewsletterDayDetailBinding((ConstraintLayout) rootView,
          newsletterDayDetailActivityContainer);
    }
    // Resolves the missing ID to its resource name, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
