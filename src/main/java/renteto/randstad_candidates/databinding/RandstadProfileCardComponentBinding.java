/*
 * Binds the profile card layout to typed references for its buttons, titles, subtitles, level
 * texts and a custom progress bar. inflate builds the view tree and delegates to bind, which finds
 * each child by ID in a fixed order and builds the binding only if all are found. The root
 * ConstraintLayout is exposed twice, through getRoot and as randstadProfileCardContainer.
 * Whichever lookup fails first decides the ID named in the thrown exception, and later children
 * are then not searched.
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
import renteto.randstad_candidates.ui.components.randstadcard.RandstadProfileCardProgressBar;

public final class RandstadProfileCardComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardButton;

  /**
   * This is the same instance as rootView, taken from the root by a cast rather than an ID lookup.
   */
  @NonNull
  public final ConstraintLayout randstadProfileCardContainer;

  /**
   * This field is typed as the custom progress bar class. A view with this ID of any other class
   * makes the lookup's cast throw ClassCastException.
   */
  @NonNull
  public final RandstadProfileCardProgressBar randstadProfileCardProgressBar;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardSeeMoreButton;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardSubtitle;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardSubtitleImpulse;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardTitle;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardTitleLevel;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardTitleLevelEmoji;

  /**
   * The constructor is private, so instances come only from bind, after all eight children and the
   * root have been resolved.
   */
  private RandstadProfileCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadProfileCardButton,
      @NonNull ConstraintLayout randstadProfileCardContainer,
      @NonNull RandstadProfileCardProgressBar randstadProfileCardProgressBar,
      @NonNull CustomTextViewComponent randstadProfileCardSeeMoreButton,
      @NonNull CustomTextViewComponent randstadProfileCardSubtitle,
      @NonNull CustomTextViewComponent randstadProfileCardSubtitleImpulse,
      @NonNull CustomTextViewComponent randstadProfileCardTitle,
      @NonNull CustomTextViewComponent randstadProfileCardTitleLevel,
      @NonNull CustomTextViewComponent randstadProfileCardTitleLevelEmoji) {
    this.rootView = rootView;
    this.randstadProfileCardButton = randstadProfileCardButton;
    this.randstadProfileCardContainer = randstadProfileCardContainer;
    this.randstadProfileCardProgressBar = randstadProfileCardProgressBar;
    this.randstadProfileCardSeeMoreButton = randstadProfileCardSeeMoreButton;
    this.randstadProfileCardSubtitle = randstadProfileCardSubtitle;
    this.randstadProfileCardSubtitleImpulse = randstadProfileCardSubtitleImpulse;
    this.randstadProfileCardTitle = randstadProfileCardTitle;
    this.randstadProfileCardTitleLevel = randstadProfileCardTitleLevel;
    this.randstadProfileCardTitleLevelEmoji = randstadProfileCardTitleLevelEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params on the root without attaching it.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.randstad_profile_card_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileCardComponentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return and goes to the error path, with id set to the
    // view just searched for. For example, a layout with the button but no subtitle_impulse view
    // reports randstad_profile_card_subtitle_impulse.
    missingId: {
      id = R.id.randstad_profile_card_button;
      CustomTextViewComponent randstadProfileCardButton = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardButton == null) {
        break missingId;
      }

      // This cast runs between the button and progress bar lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException before any later child is
      // checked, once the button has been found.
      ConstraintLayout randstadProfileCardContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_profile_card_progress_bar;
      RandstadProfileCardProgressBar randstadProfileCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardProgressBar == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_see_more_button;
      CustomTextViewComponent randstadProfileCardSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_subtitle;
      CustomTextViewComponent randstadProfileCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardSubtitle == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_subtitle_impulse;
      CustomTextViewComponent randstadProfileCardSubtitleImpulse = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardSubtitleImpulse == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_title;
      CustomTextViewComponent randstadProfileCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardTitle == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_title_level;
      CustomTextViewComponent randstadProfileCardTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardTitleLevel == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_title_level_emoji;
      CustomTextViewComponent randstadProfileCardTitleLevelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardTitleLevelEmoji == null) {
        break missingId;
      }

      // Arguments are positional, and seven of them share CustomTextViewComponent, so their order
      // must follow the constructor's parameters exactly. The compiler would not catch two of them
      // being swapped.
      return new RandstadProfileCardComponentBinding((ConstraintLayout) rootView,
          randstadProfileCardButton, randstadProfileCardContainer,
          randstadProfileCardProgressBar, randstadProfileCardSeeMoreButton,
          randstadProfileCardSubtitle, randstadProfileCardSubtitleImpulse, randstadProfileCardTitle,
          randstadProfileCardTitleLevel, randstadProfileCardTitleLevelEmoji);
    }
    // The integer ID left in id becomes its package:type/entry resource name, so the
    // NullPointerException message identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
