/*
 * Binds a view tree rooted in a ConstraintLayout, exposing six views: a custom button, two image
 * views, two custom text views and a toolbar. inflate builds the tree without attaching it,
 * attaches it only when asked, and always hands it to bind. bind resolves the six ids in
 * declaration order and returns a binding only when all exist; the first missing one ends the walk
 * and is named in the exception. The fields never change after construction.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentQuickLearningWelcomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton quickLearningWelcomeButton;

  /**
   * The close control is an ImageView here, not a button type, so any click handling is set on
   * this view by the caller.
   */
  @NonNull
  public final ImageView quickLearningWelcomeClose;

  @NonNull
  public final ImageView quickLearningWelcomeImage;

  @NonNull
  public final CustomTextView quickLearningWelcomeText;

  @NonNull
  public final CustomTextView quickLearningWelcomeTitle;

  @NonNull
  public final Toolbar quickLearningWelcomeToolbar;

  /**
   * Only bind calls this, after all six views were found, so no field is null.
   */
  private FragmentQuickLearningWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton quickLearningWelcomeButton,
      @NonNull ImageView quickLearningWelcomeClose,
      @NonNull ImageView quickLearningWelcomeImage,
      @NonNull CustomTextView quickLearningWelcomeText,
      @NonNull CustomTextView quickLearningWelcomeTitle,
      @NonNull Toolbar quickLearningWelcomeToolbar) {
    this.rootView = rootView;
    this.quickLearningWelcomeButton = quickLearningWelcomeButton;
    this.quickLearningWelcomeClose = quickLearningWelcomeClose;
    this.quickLearningWelcomeImage = quickLearningWelcomeImage;
    this.quickLearningWelcomeText = quickLearningWelcomeText;
    this.quickLearningWelcomeTitle = quickLearningWelcomeTitle;
    this.quickLearningWelcomeToolbar = quickLearningWelcomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLearningWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attach is false; parent only lends layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_quick_learning_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLearningWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quick_learning_welcome_button;
      // Button first: if it is missing, none of the other five ids is looked up at all.
      CustomButton quickLearningWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningWelcomeButton == null) {
        break missingId;
      }

      id = R.id.quick_learning_welcome_close;
      // Both image views are typed ImageView, so a custom ImageView subclass with this id also
      // passes the cast.
      ImageView quickLearningWelcomeClose = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningWelcomeClose == null) {
        break missingId;
      }

      id = R.id.quick_learning_welcome_image;
      ImageView quickLearningWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningWelcomeImage == null) {
        break missingId;
      }

      id = R.id.quick_learning_welcome_text;
      // A view with this id that is not a CustomTextView throws ClassCastException on assignment
      // instead of breaking out.
      CustomTextView quickLearningWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningWelcomeText == null) {
        break missingId;
      }

      id = R.id.quick_learning_welcome_title;
      CustomTextView quickLearningWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.quick_learning_welcome_toolbar;
      // Last id checked, so its absence is reported only when the other five are all present.
      Toolbar quickLearningWelcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningWelcomeToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws here after every lookup has
      // passed.
      return new FragmentQuickLearningWelcomeBinding((ConstraintLayout) rootView,
          quickLearningWelcomeButton, quickLearningWelcomeClose, quickLearningWelcomeImage,
          quickLearningWelcomeText, quickLearningWelcomeTitle, quickLearningWelcomeToolbar);
    }
    // If the image is missing, id still holds quick_learning_welcome_image when the break lands
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
