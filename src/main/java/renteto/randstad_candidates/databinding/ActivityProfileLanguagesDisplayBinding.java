/*
 * Binds the profile languages display layout. inflate creates the view tree, and bind resolves an
 * add button, a collapsed toolbar, a fragment container and a scroll view by id, keeping them in
 * final fields. bind succeeds only when all four are present; otherwise it throws naming the first
 * missing id in lookup order.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileLanguagesDisplayBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so the layout root must be
   * of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton profileLanguagesAddButton;

  @NonNull
  public final RandstadCollapsedToolbar profileLanguagesDisplayCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileLanguagesDisplayContainerFragment;

  @NonNull
  public final NestedScrollView profileLanguagesDisplayScroll;

  /**
   * Only bind constructs instances, and only after all four lookups returned non-null.
   */
  private ActivityProfileLanguagesDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton profileLanguagesAddButton,
      @NonNull RandstadCollapsedToolbar profileLanguagesDisplayCollapsedToolbarLayout,
      @NonNull FrameLayout profileLanguagesDisplayContainerFragment,
      @NonNull NestedScrollView profileLanguagesDisplayScroll) {
    this.rootView = rootView;
    this.profileLanguagesAddButton = profileLanguagesAddButton;
    this.profileLanguagesDisplayCollapsedToolbarLayout = profileLanguagesDisplayCollapsedToolbarLayout;
    this.profileLanguagesDisplayContainerFragment = profileLanguagesDisplayContainerFragment;
    this.profileLanguagesDisplayScroll = profileLanguagesDisplayScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLanguagesDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root carries
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLanguagesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the call returns the layout root, not parent. When a parent
    // is given, it is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_profile_languages_display, parent, false);
    // parent must be non-null for this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLanguagesDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block is the failure path, and the return inside covers success. For instance,
    // if only the scroll view is missing, the three earlier lookups succeed and the break happens
    // with id equal to R.id.profile_languages_display_scroll.
    missingId: {
      id = R.id.profile_languages_add_button;
      CustomButton profileLanguagesAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesAddButton == null) {
        break missingId;
      }

      id = R.id.profile_languages_display_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileLanguagesDisplayCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesDisplayCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_languages_display_container_fragment;
      FrameLayout profileLanguagesDisplayContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesDisplayContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_languages_display_scroll;
      NestedScrollView profileLanguagesDisplayScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesDisplayScroll == null) {
        break missingId;
      }

      return new ActivityProfileLanguagesDisplayBinding((RelativeLayout) rootView,
          profileLanguagesAddButton, profileLanguagesDisplayCollapsedToolbarLayout,
          profileLanguagesDisplayContainerFragment, profileLanguagesDisplayScroll);
    }
    // Converts that id into its package:type/entry name so the message identifies the view; for
    // the example above it ends in id/profile_languages_display_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
