/*
 * Binds the profile header item layout and exposes its single title text; bind looks the title up
 * by id under the root and throws a NullPointerException naming that id if it is absent, otherwise
 * it wraps the root, cast to ConstraintLayout, together with the title.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadProfileHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent profileHeaderTitle;

  private RandstadProfileHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent profileHeaderTitle) {
    this.rootView = rootView;
    this.profileHeaderTitle = profileHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching and is added to parent only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.randstad_profile_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    missingId: {
      id = R.id.profile_header_title;
      CustomTextViewComponent profileHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderTitle == null) {
        break missingId;
      }

      // The root cast happens only after the title is found, so a missing title is reported before
      // a wrong root type would be.
      return new RandstadProfileHeaderItemBinding((ConstraintLayout) rootView, profileHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
