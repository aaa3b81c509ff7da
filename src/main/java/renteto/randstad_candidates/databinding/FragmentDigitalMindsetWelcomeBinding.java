/*
 * Gives typed access to the seven child views of the fragment_digital_mindset_welcome layout,
 * whose root is a ConstraintLayout: close and header images, title and description texts, a
 * primary CustomButton, a Toolbar and a LinearLayout. inflate always inflates detached, optionally
 * adds the result to the parent, and hands it to bind. bind resolves the children in a fixed order
 * and stops at the first absent one, reporting its resource name in a NullPointerException. The
 * private constructor is reached only when every lookup succeeded.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentDigitalMindsetWelcomeBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView digitalMindsetWelcomeClose;

  @NonNull
  public final CustomTextView digitalMindsetWelcomeDescription;

  @NonNull
  public final ImageView digitalMindsetWelcomeImage;

  @NonNull
  public final CustomButton digitalMindsetWelcomePrimaryButton;

  @NonNull
  public final CustomTextView digitalMindsetWelcomeTitle;

  @NonNull
  public final Toolbar digitalMindsetWelcomeToolbar;

  @NonNull
  public final LinearLayout linearLayout2;

  private FragmentDigitalMindsetWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView digitalMindsetWelcomeClose,
      @NonNull CustomTextView digitalMindsetWelcomeDescription,
      @NonNull ImageView digitalMindsetWelcomeImage,
      @NonNull CustomButton digitalMindsetWelcomePrimaryButton,
      @NonNull CustomTextView digitalMindsetWelcomeTitle,
      @NonNull Toolbar digitalMindsetWelcomeToolbar, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.digitalMindsetWelcomeClose = digitalMindsetWelcomeClose;
    this.digitalMindsetWelcomeDescription = digitalMindsetWelcomeDescription;
    this.digitalMindsetWelcomeImage = digitalMindsetWelcomeImage;
    this.digitalMindsetWelcomePrimaryButton = digitalMindsetWelcomePrimaryButton;
    this.digitalMindsetWelcomeTitle = digitalMindsetWelcomeTitle;
    this.digitalMindsetWelcomeToolbar = digitalMindsetWelcomeToolbar;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalMindsetWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_digital_mindset_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalMindsetWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and id is updated before each, so if both the close image and
      // the title are absent the message names only the close image's id.
      id = R.id.digital_mindset_welcome_close;
      ImageView digitalMindsetWelcomeClose = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeClose == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_description;
      CustomTextView digitalMindsetWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_image;
      ImageView digitalMindsetWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeImage == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_primary_button;
      CustomButton digitalMindsetWelcomePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomePrimaryButton == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_title;
      CustomTextView digitalMindsetWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_toolbar;
      Toolbar digitalMindsetWelcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeToolbar == null) {
        break missingId;
      }

      // linearLayout2 is checked last; it only determines the error when all six earlier views
      // were found.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentDigitalMindsetWelcomeBinding((ConstraintLayout) rootView,
          digitalMindsetWelcomeClose, digitalMindsetWelcomeDescription, digitalMindsetWelcomeImage,
          digitalMindsetWelcomePrimaryButton, digitalMindsetWelcomeTitle,
          digitalMindsetWelcomeToolbar, linearLayout2);
    }
    // getResourceName maps the numeric id held at the break to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
