/*
 * Binds the profile header item layout, whose only required child is the header title label.
 * inflate creates the tree and passes its root to bind, which finds the title by id and keeps the
 * root for getRoot. If the title is absent, bind throws a NullPointerException naming the id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadProfileHeaderItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent profileHeaderTitle;

  private RandstadProfileHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent profileHeaderTitle) {
    this.rootView = rootView;
    this.profileHeaderTitle = profileHeaderTitle;
  }

  /**
   * Returns the root that bind received; after inflate with attachToParent false, this view is not
   * yet attached anywhere.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_profile_header_item_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.profile_header_title;
      CustomTextViewComponent profileHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the title lookup, so a missing title is reported before
      // a wrong root type.
      return new RandstadProfileHeaderItemBinding((ConstraintLayout) rootView, profileHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
