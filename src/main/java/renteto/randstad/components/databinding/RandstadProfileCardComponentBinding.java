/*
 * Gives typed access to the profile card layout: a title, a level text and level emoji, two
 * subtitles, a progress bar, and two text components with button ids. inflate creates the layout
 * and passes its root to bind. bind resolves eight children by id and builds a holder with final
 * fields, or throws naming the first id it cannot find. The root fills two fields, rootView and
 * randstadProfileCardContainer, so no lookup is made for the container.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadcard.RandstadProfileCardProgressBar;

public final class RandstadProfileCardComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardButton;

  @NonNull
  public final ConstraintLayout randstadProfileCardContainer;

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

  @NonNull
  public static RandstadProfileCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. When attachToParent is
    // true the view is added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.randstad_profile_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileCardComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id, so after a break id names the failing child. For example,
    // if the subtitle impulse view is absent, the lookups for the button, progress bar, see-more
    // button and subtitle succeed, id ends as randstad_profile_card_subtitle_impulse, and the
    // title views are not checked.
    missingId: {
      id = R.id.randstad_profile_card_button;
      CustomTextViewComponent randstadProfileCardButton = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardButton == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A missing button is reported before a wrong
      // root class is detected, and a root that is not a ConstraintLayout throws
      // ClassCastException before the progress bar is looked up.
      ConstraintLayout randstadProfileCardContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_profile_card_progress_bar;
      // The result is cast to the declared type at assignment. Another view class under this id
      // throws ClassCastException instead of the missing-view error.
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
      // This is the last required child, so reaching the constructor means all eight lookups
      // returned views.
      CustomTextViewComponent randstadProfileCardTitleLevelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardTitleLevelEmoji == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as the container found earlier.
      // Arguments follow the constructor's parameter order, so reordering fields means keeping
      // this call in step.
      return new RandstadProfileCardComponentBinding((ConstraintLayout) rootView,
          randstadProfileCardButton, randstadProfileCardContainer, randstadProfileCardProgressBar,
          randstadProfileCardSeeMoreButton, randstadProfileCardSubtitle,
          randstadProfileCardSubtitleImpulse, randstadProfileCardTitle, randstadProfileCardTitleLevel,
          randstadProfileCardTitleLevelEmoji);
    }
    // Reached only through a break. getResourceName renders id as "package:id/entry" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
