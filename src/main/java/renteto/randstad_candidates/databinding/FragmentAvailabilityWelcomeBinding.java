/*
 * Holds typed references to the availability welcome screen: a scroll view, a toolbar, close and
 * image views, continue and not-now buttons, title and body text, a footer and a spacer. inflate
 * creates the tree and passes its root to bind. bind resolves all ten children in order and only
 * then calls the private constructor. A missing view stops the lookups at once and raises a
 * NullPointerException carrying that view's resource name. The fields are final, so one binding
 * stays tied to the tree it was built from.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentAvailabilityWelcomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView availabilityScroll;

  @NonNull
  public final ImageView availabilityWelcomeClose;

  @NonNull
  public final CustomButton availabilityWelcomeContinueButton;

  @NonNull
  public final LinearLayout availabilityWelcomeFooter;

  @NonNull
  public final ImageView availabilityWelcomeImage;

  @NonNull
  public final CustomButton availabilityWelcomeNotNowButton;

  /**
   * A Space only takes up room and draws nothing, but it is still required: removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space availabilityWelcomeSpace;

  @NonNull
  public final CustomTextView availabilityWelcomeText;

  @NonNull
  public final CustomTextView availabilityWelcomeTitle;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar. A view of the other class under
   * this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final Toolbar availabilityWelcomeToolbar;

  /**
   * Private, so instances come only from bind once all ten views have been found.
   */
  private FragmentAvailabilityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView availabilityScroll, @NonNull ImageView availabilityWelcomeClose,
      @NonNull CustomButton availabilityWelcomeContinueButton,
      @NonNull LinearLayout availabilityWelcomeFooter, @NonNull ImageView availabilityWelcomeImage,
      @NonNull CustomButton availabilityWelcomeNotNowButton, @NonNull Space availabilityWelcomeSpace,
      @NonNull CustomTextView availabilityWelcomeText,
      @NonNull CustomTextView availabilityWelcomeTitle,
      @NonNull Toolbar availabilityWelcomeToolbar) {
    this.rootView = rootView;
    this.availabilityScroll = availabilityScroll;
    this.availabilityWelcomeClose = availabilityWelcomeClose;
    this.availabilityWelcomeContinueButton = availabilityWelcomeContinueButton;
    this.availabilityWelcomeFooter = availabilityWelcomeFooter;
    this.availabilityWelcomeImage = availabilityWelcomeImage;
    this.availabilityWelcomeNotNowButton = availabilityWelcomeNotNowButton;
    this.availabilityWelcomeSpace = availabilityWelcomeSpace;
    this.availabilityWelcomeText = availabilityWelcomeText;
    this.availabilityWelcomeTitle = availabilityWelcomeTitle;
    this.availabilityWelcomeToolbar = availabilityWelcomeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent; the root's layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_availability_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityWelcomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID set for the error message.
    int id;
    // If several views are absent, only the first in this order is reported. With both
    // availability_welcome_image and availability_welcome_title missing, the error names
    // availability_welcome_image.
    missingId: {
      id = R.id.availabilityScroll;
      ScrollView availabilityScroll = ViewBindings.findChildViewById(rootView, id);
      if (availabilityScroll == null) {
        break missingId;
      }

      id = R.id.availability_welcome_close;
      ImageView availabilityWelcomeClose = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeClose == null) {
        break missingId;
      }

      id = R.id.availability_welcome_continue_button;
      CustomButton availabilityWelcomeContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeContinueButton == null) {
        break missingId;
      }

      id = R.id.availability_welcome_footer;
      LinearLayout availabilityWelcomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeFooter == null) {
        break missingId;
      }

      id = R.id.availability_welcome_image;
      ImageView availabilityWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeImage == null) {
        break missingId;
      }

      id = R.id.availability_welcome_not_now_button;
      CustomButton availabilityWelcomeNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeNotNowButton == null) {
        break missingId;
      }

      id = R.id.availability_welcome_space;
      // Assigned to a Space variable, so the view under this ID must be a Space or the call throws
      // ClassCastException.
      Space availabilityWelcomeSpace = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeSpace == null) {
        break missingId;
      }

      id = R.id.availability_welcome_text;
      CustomTextView availabilityWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeText == null) {
        break missingId;
      }

      id = R.id.availability_welcome_title;
      CustomTextView availabilityWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.availability_welcome_toolbar;
      Toolbar availabilityWelcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeToolbar == null) {
        break missingId;
      }

      // All lookups passed; the cast then requires the root view itself to be a RelativeLayout.
      return new FragmentAvailabilityWelcomeBinding((RelativeLayout) rootView, availabilityScroll,
          availabilityWelcomeClose, availabilityWelcomeContinueButton, availabilityWelcomeFooter,
          availabilityWelcomeImage, availabilityWelcomeNotNowButton, availabilityWelcomeSpace,
          availabilityWelcomeText, availabilityWelcomeTitle, availabilityWelcomeToolbar);
    }
    // id still holds the ID that triggered the break; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
