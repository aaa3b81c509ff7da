/*
 * Binds the contract data edit screen: a collapsed toolbar, a container, a save button and a
 * scroll view under a RelativeLayout root. The inflate overloads create the layout and pass it to
 * bind. bind checks the four ids in order and stops at the first one missing. Every instance
 * therefore holds four non-null views fixed at construction.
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

public final class ActivityProfileContractDataEditBinding {
  /**
   * The root passed to bind, kept so getRoot can return it; it must be a RelativeLayout or the
   * cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar profileContractDataEditCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileContractDataEditContainerFragment;

  @NonNull
  public final CustomButton profileContractDataEditSaveButton;

  @NonNull
  public final NestedScrollView profileContractDataEditScroll;

  /**
   * Kept private so every instance comes from bind, with all fields verified non-null.
   */
  private ActivityProfileContractDataEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar profileContractDataEditCollapsedToolbarLayout,
      @NonNull FrameLayout profileContractDataEditContainerFragment,
      @NonNull CustomButton profileContractDataEditSaveButton,
      @NonNull NestedScrollView profileContractDataEditScroll) {
    this.rootView = rootView;
    this.profileContractDataEditCollapsedToolbarLayout = profileContractDataEditCollapsedToolbarLayout;
    this.profileContractDataEditContainerFragment = profileContractDataEditContainerFragment;
    this.profileContractDataEditSaveButton = profileContractDataEditSaveButton;
    this.profileContractDataEditScroll = profileContractDataEditScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileContractDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileContractDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is not attached by the inflater, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.activity_profile_contract_data_edit, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContractDataEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report it.
    int id;
    // A break from this labeled block means one view was missing; the code after the block runs
    // only in that case, because success returns from inside.
    missingId: {
      id = R.id.profile_contract_data_edit_collapsed_toolbar_layout;
      // Returns null when no view with this id exists under rootView; a view of another type with
      // this id would fail with ClassCastException instead.
      RandstadCollapsedToolbar profileContractDataEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_edit_container_fragment;
      FrameLayout profileContractDataEditContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataEditContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_edit_save_button;
      CustomButton profileContractDataEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataEditSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_edit_scroll;
      NestedScrollView profileContractDataEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataEditScroll == null) {
        break missingId;
      }

      return new ActivityProfileContractDataEditBinding((RelativeLayout) rootView,
          profileContractDataEditCollapsedToolbarLayout, profileContractDataEditContainerFragment,
          profileContractDataEditSaveButton, profileContractDataEditScroll);
    }
    // Only the first missing id, in lookup order, is reported; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
