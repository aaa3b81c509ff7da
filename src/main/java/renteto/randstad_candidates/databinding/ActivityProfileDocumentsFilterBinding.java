/*
 * Binds the profile documents filter layout. inflate builds the view tree, and bind resolves its
 * four required children by id and returns them as final fields. A binding is returned only when
 * all four lookups succeed; the first missing one aborts with an exception naming its id.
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

public final class ActivityProfileDocumentsFilterBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a RelativeLayout; getRoot hands
   * back this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton profileDocumentsApplyButton;

  @NonNull
  public final RandstadCollapsedToolbar profileDocumentsFilterCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileDocumentsFilterContainerFragment;

  @NonNull
  public final NestedScrollView profileDocumentsFilterScroll;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityProfileDocumentsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton profileDocumentsApplyButton,
      @NonNull RandstadCollapsedToolbar profileDocumentsFilterCollapsedToolbarLayout,
      @NonNull FrameLayout profileDocumentsFilterContainerFragment,
      @NonNull NestedScrollView profileDocumentsFilterScroll) {
    this.rootView = rootView;
    this.profileDocumentsApplyButton = profileDocumentsApplyButton;
    this.profileDocumentsFilterCollapsedToolbarLayout = profileDocumentsFilterCollapsedToolbarLayout;
    this.profileDocumentsFilterContainerFragment = profileDocumentsFilterContainerFragment;
    this.profileDocumentsFilterScroll = profileDocumentsFilterScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDocumentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDocumentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but never lets the inflater attach. Attaching would make
    // it return parent instead of the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_profile_documents_filter, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDocumentsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. Example: with the apply button present
    // and the collapsed toolbar layout absent, the block is left with id equal to
    // R.id.profile_documents_filter_collapsed_toolbar_layout, and the container fragment and
    // scroll view are never looked up.
    missingId: {
      id = R.id.profile_documents_apply_button;
      CustomButton profileDocumentsApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsApplyButton == null) {
        break missingId;
      }

      id = R.id.profile_documents_filter_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileDocumentsFilterCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsFilterCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_documents_filter_container_fragment;
      FrameLayout profileDocumentsFilterContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsFilterContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_documents_filter_scroll;
      NestedScrollView profileDocumentsFilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsFilterScroll == null) {
        break missingId;
      }

      return new ActivityProfileDocumentsFilterBinding((RelativeLayout) rootView,
          profileDocumentsApplyButton, profileDocumentsFilterCollapsedToolbarLayout,
          profileDocumentsFilterContainerFragment, profileDocumentsFilterScroll);
    }
    // Only reached through a break, so id names the missing view; its resource name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
