/*
 * Binds the delete-account layout, exposing its fragment container, toolbar and toolbar close icon
 * under a ConstraintLayout root. Both inflate overloads inflate the layout detached and then run
 * bind. bind requires all three views and throws with the first missing one's resource name before
 * any holder is created.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are set once from bind's lookups and are non-null for the life of the binding.
   */
  @NonNull
  public final ContentFrameLayout deleteAccountFragmentContainer;

  @NonNull
  public final Toolbar deleteAccountToolbar;

  @NonNull
  public final ImageView deleteAccountToolbarCloseIcon;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout deleteAccountFragmentContainer, @NonNull Toolbar deleteAccountToolbar,
      @NonNull ImageView deleteAccountToolbarCloseIcon) {
    this.rootView = rootView;
    this.deleteAccountFragmentContainer = deleteAccountFragmentContainer;
    this.deleteAccountToolbar = deleteAccountToolbar;
    this.deleteAccountToolbarCloseIcon = deleteAccountToolbarCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only provides layout params and the inflater returns the layout root
    // for bind.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view in 'id'.
    int id;
    missingId: {
      // Checks run container, toolbar, close icon. A missing toolbar stops the search, so the
      // close icon is never looked up.
      id = R.id.delete_account_fragment_container;
      ContentFrameLayout deleteAccountFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.delete_account_toolbar;
      Toolbar deleteAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountToolbar == null) {
        break missingId;
      }

      id = R.id.delete_account_toolbar_close_icon;
      ImageView deleteAccountToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountToolbarCloseIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView,
          deleteAccountFragmentContainer, deleteAccountToolbar, deleteAccountToolbarCloseIcon);
    }
    // id holds the failed lookup's id here, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
