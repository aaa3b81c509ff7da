/*
 * Binds the four required views of the upload video layout under a ConstraintLayout root. Either
 * inflate overload builds R.layout.fragment_sq_upload_video and hands the root to bind. bind finds
 * each view by id and builds the object only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqUploadVideoBinding {
  /**
   * Root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton leftButton;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView videoNameParagraphText;

  private FragmentSqUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton leftButton, @NonNull LinearLayout navigationBar,
      @NonNull CustomButton rightButton, @NonNull CustomTextView videoNameParagraphText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.navigationBar = navigationBar;
    this.rightButton = rightButton;
    this.videoNameParagraphText = videoNameParagraphText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view with no parent: passes null and false, so addView is never reached and no
   * parent supplies layout params for the root.
   */
  @NonNull
  public static FragmentSqUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; when attachment
    // is asked for, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sq_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqUploadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if navigation_bar is missing, left_button is found first, then id is
    // R.id.navigation_bar when the block is left, and that name appears in the message.
    missingId: {
      id = R.id.left_button;
      CustomButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.right_button;
      CustomButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.video_name_paragraph_text;
      CustomTextView videoNameParagraphText = ViewBindings.findChildViewById(rootView, id);
      if (videoNameParagraphText == null) {
        break missingId;
      }

      // Only reached with all four views present; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSqUploadVideoBinding((ConstraintLayout) rootView, leftButton, navigationBar,
          rightButton, videoNameParagraphText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
