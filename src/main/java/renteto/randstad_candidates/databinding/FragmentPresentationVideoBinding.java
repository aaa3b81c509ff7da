/*
 * Gives typed, final access to the views of the fragment_presentation_video layout, so callers
 * skip repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, wraps the example card in its own nested binding,
 * and passes everything to the private constructor. Once bind returns, every field is non-null;
 * the first child not found aborts the bind with a NullPointerException naming its id. The root
 * serves as both rootView and presentationVideoContainer.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;

/**
 * Only bind creates instances, since the constructor is private, and no reference changes after
 * construction.
 */
public final class FragmentPresentationVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton presentationVideoAddFirst;

  /**
   * This is the same object as rootView, exposed publicly under this name; bind fills it by
   * casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout presentationVideoContainer;

  @NonNull
  public final ImageView presentationVideoDeleteButton;

  @NonNull
  public final ImageView presentationVideoEditButton;

  @NonNull
  public final CustomTextViewComponent presentationVideoElementName;

  /**
   * Holds a nested binding rather than a view, so the example card's own children are reached
   * through its fields.
   */
  @NonNull
  public final ExamplePresentationVideoCardBinding presentationVideoExampleCard;

  @NonNull
  public final ImageView presentationVideoPlayButton;

  @NonNull
  public final CustomTextViewComponent presentationVideoSubtitle;

  @NonNull
  public final CustomTextViewComponent presentationVideoTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  private FragmentPresentationVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton presentationVideoAddFirst,
      @NonNull ConstraintLayout presentationVideoContainer,
      @NonNull ImageView presentationVideoDeleteButton, @NonNull ImageView presentationVideoEditButton,
      @NonNull CustomTextViewComponent presentationVideoElementName,
      @NonNull ExamplePresentationVideoCardBinding presentationVideoExampleCard,
      @NonNull ImageView presentationVideoPlayButton,
      @NonNull CustomTextViewComponent presentationVideoSubtitle,
      @NonNull CustomTextViewComponent presentationVideoTitle,
      @NonNull ConstraintLayout videoContainer) {
    // Stores each argument as given; bind, the only caller, has already checked every looked-up
    // view for null.
    this.rootView = rootView;
    this.presentationVideoAddFirst = presentationVideoAddFirst;
    this.presentationVideoContainer = presentationVideoContainer;
    this.presentationVideoDeleteButton = presentationVideoDeleteButton;
    this.presentationVideoEditButton = presentationVideoEditButton;
    this.presentationVideoElementName = presentationVideoElementName;
    this.presentationVideoExampleCard = presentationVideoExampleCard;
    this.presentationVideoPlayButton = presentationVideoPlayButton;
    this.presentationVideoSubtitle = presentationVideoSubtitle;
    this.presentationVideoTitle = presentationVideoTitle;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_presentation_video, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view that gets bound; a true attachToParent needs a
      // non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentationVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.presentation_video_add_first;
      CustomButton presentationVideoAddFirst = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoAddFirst == null) {
        break missingId;
      }

      // The root is the container itself, so this is a cast with no lookup and cannot take the
      // missing-id path; a root of another type throws ClassCastException instead.
      ConstraintLayout presentationVideoContainer = (ConstraintLayout) rootView;

      id = R.id.presentation_video_delete_button;
      ImageView presentationVideoDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoDeleteButton == null) {
        break missingId;
      }

      id = R.id.presentation_video_edit_button;
      ImageView presentationVideoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoEditButton == null) {
        break missingId;
      }

      id = R.id.presentation_video_element_name;
      CustomTextViewComponent presentationVideoElementName = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoElementName == null) {
        break missingId;
      }

      id = R.id.presentation_video_example_card;
      View presentationVideoExampleCard = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoExampleCard == null) {
        break missingId;
      }
      // The card's inner views are resolved by that class's own bind, and anything it throws
      // passes straight out of this method.
      ExamplePresentationVideoCardBinding binding_presentationVideoExampleCard = ExamplePresentationVideoCardBinding.bind(presentationVideoExampleCard);

      id = R.id.presentation_video_play_button;
      ImageView presentationVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoPlayButton == null) {
        break missingId;
      }

      id = R.id.presentation_video_subtitle;
      CustomTextViewComponent presentationVideoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.presentation_video_title;
      CustomTextViewComponent presentationVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new FragmentPresentationVideoBinding((ConstraintLayout) rootView,
          presentationVideoAddFirst, presentationVideoContainer, presentationVideoDeleteButton,
          presentationVideoEditButton, presentationVideoElementName, binding_presentationVideoExampleCard,
          presentationVideoPlayButton, presentationVideoSubtitle, presentationVideoTitle,
          videoContainer);
    }
    // id still holds the first id whose lookup came back null, in the order above. For example, if
    // both the subtitle and the title are absent, the subtitle check runs first, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
