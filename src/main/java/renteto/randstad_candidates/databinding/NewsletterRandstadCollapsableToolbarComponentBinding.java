/*
 * Inflates or binds a collapsable toolbar component whose root is a RelativeLayout holding an
 * icon, a rounded-corner image and a title. inflate builds the view tree from its layout,
 * optionally attaches it to a parent, and passes the root to bind. bind finds each child by id in
 * order and either builds the binding or throws naming the first missing view. The root is exposed
 * both through getRoot and as the container field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.RoundedCornerImageView;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterRandstadCollapsableToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsletterRandstadToolbarCollapsableContainer;

  @NonNull
  public final ImageView newsletterRandstadToolbarIcon;

  @NonNull
  public final RoundedCornerImageView newsletterRandstadToolbarImage;

  @NonNull
  public final CustomTextView newsletterRandstadToolbarTitle;

  private NewsletterRandstadCollapsableToolbarComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsletterRandstadToolbarCollapsableContainer,
      @NonNull ImageView newsletterRandstadToolbarIcon,
      @NonNull RoundedCornerImageView newsletterRandstadToolbarImage,
      @NonNull CustomTextView newsletterRandstadToolbarTitle) {
    this.rootView = rootView;
    this.newsletterRandstadToolbarCollapsableContainer = newsletterRandstadToolbarCollapsableContainer;
    this.newsletterRandstadToolbarIcon = newsletterRandstadToolbarIcon;
    this.newsletterRandstadToolbarImage = newsletterRandstadToolbarImage;
    this.newsletterRandstadToolbarTitle = newsletterRandstadToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required here. It supplies the layout parameters for the inflated root even when
   * attachToParent is false.
   */
  @NonNull
  public static NewsletterRandstadCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout parameters from parent, while leaving the
    // decision to attach to the lines below.
    View root = inflater.inflate(R.layout.newsletter_randstad_collapsable_toolbar_component, parent, false);
    // When true, the root is added as the parent's last child. When false, the caller must add it
    // later; the returned binding works either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterRandstadCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout newsletterRandstadToolbarCollapsableContainer = (RelativeLayout) rootView;

      id = R.id.newsletter_randstad_toolbar_icon;
      ImageView newsletterRandstadToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRandstadToolbarIcon == null) {
        break missingId;
      }

      id = R.id.newsletter_randstad_toolbar_image;
      // A view with this id that is not a RoundedCornerImageView fails with a ClassCastException
      // at this assignment rather than yielding null.
      RoundedCornerImageView newsletterRandstadToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRandstadToolbarImage == null) {
        break missingId;
      }

      id = R.id.newsletter_randstad_toolbar_title;
      CustomTextView newsletterRandstadToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRandstadToolbarTitle == null) {
        break missingId;
      }

      return new NewsletterRandstadCollapsableToolbarComponentBinding((RelativeLayout) rootView,
          newsletterRandstadToolbarCollapsableContainer, newsletterRandstadToolbarIcon,
          newsletterRandstadToolbarImage, newsletterRandstadToolbarTitle);
    }
    // Only reached through a break. id names the first absent child; for example, it names the
    // image when the icon was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
