/*
 * Inflates and binds a collapsible toolbar header that shows a date text, a tag component and a
 * title on a ConstraintLayout root. inflate creates the view detached, adds it to the parent if
 * asked and passes it to bind. bind casts the root once for the container field, then looks up the
 * date, tag and title in that order. It either returns a filled binding or throws a
 * NullPointerException with the resource name of the first absent id.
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
import renteto.randstad_candidates.ui.components.randstadtag.RandstadTags;

public final class RandstadContent360CollapsableToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * References the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout randstadContent360CollapsableContainer;

  @NonNull
  public final CustomTextViewComponent randstadContent360CollapsableToolbarDate;

  /**
   * The view under this id must be this tag component type or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RandstadTags randstadContent360CollapsableToolbarTag;

  @NonNull
  public final CustomTextViewComponent randstadContent360CollapsableToolbarTitle;

  private RandstadContent360CollapsableToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadContent360CollapsableContainer,
      @NonNull CustomTextViewComponent randstadContent360CollapsableToolbarDate,
      @NonNull RandstadTags randstadContent360CollapsableToolbarTag,
      @NonNull CustomTextViewComponent randstadContent360CollapsableToolbarTitle) {
    this.rootView = rootView;
    this.randstadContent360CollapsableContainer = randstadContent360CollapsableContainer;
    this.randstadContent360CollapsableToolbarDate = randstadContent360CollapsableToolbarDate;
    this.randstadContent360CollapsableToolbarTag = randstadContent360CollapsableToolbarTag;
    this.randstadContent360CollapsableToolbarTitle = randstadContent360CollapsableToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * false is passed to the inflater so the root is not attached there; addView is then called only
   * when attachToParent is true, and on that path parent must be non-null.
   */
  @NonNull
  public static RandstadContent360CollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_content360_collapsable_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadContent360CollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    ConstraintLayout randstadContent360CollapsableContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.randstad_content360_collapsable_toolbar_date;
      CustomTextViewComponent randstadContent360CollapsableToolbarDate = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360CollapsableToolbarDate == null) {
        break missingId;
      }

      id = R.id.randstad_content360_collapsable_toolbar_tag;
      RandstadTags randstadContent360CollapsableToolbarTag = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360CollapsableToolbarTag == null) {
        break missingId;
      }

      id = R.id.randstad_content360_collapsable_toolbar_title;
      CustomTextViewComponent randstadContent360CollapsableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360CollapsableToolbarTitle == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above breaks out on null; the
      // @NonNull constructor parameters rely on that.
      return new RandstadContent360CollapsableToolbarComponentBinding((ConstraintLayout) rootView,
          randstadContent360CollapsableContainer, randstadContent360CollapsableToolbarDate,
          randstadContent360CollapsableToolbarTag, randstadContent360CollapsableToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
