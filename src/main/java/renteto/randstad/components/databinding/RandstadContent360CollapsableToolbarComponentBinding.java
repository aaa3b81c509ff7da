/*
 * Gives callers typed references to the date, tag and title views of the collapsable content
 * toolbar, plus its root container. inflate builds
 * R.layout.randstad_content360_collapsable_toolbar_component_comp and passes the new root to bind.
 * bind treats the root as the container, then resolves the three children in order: date, tag,
 * title. When one is absent, bind stops and throws a NullPointerException carrying that id's
 * resource name. The root must be a ConstraintLayout.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtag.RandstadTags;

public final class RandstadContent360CollapsableToolbarComponentBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so it is always the same object as rootView.
   */
  public final ConstraintLayout randstadContent360CollapsableContainer;

  public final CustomTextViewComponent randstadContent360CollapsableToolbarDate;

  /**
   * Typed as the library's RandstadTags view, so the view found under that id must be of that
   * class for the assignment to succeed.
   */
  public final RandstadTags randstadContent360CollapsableToolbarTag;

  public final CustomTextViewComponent randstadContent360CollapsableToolbarTitle;

  private RandstadContent360CollapsableToolbarComponentBinding(ConstraintLayout rootView,
      ConstraintLayout randstadContent360CollapsableContainer,
      CustomTextViewComponent randstadContent360CollapsableToolbarDate,
      RandstadTags randstadContent360CollapsableToolbarTag,
      CustomTextViewComponent randstadContent360CollapsableToolbarTitle) {
    this.rootView = rootView;
    this.randstadContent360CollapsableContainer = randstadContent360CollapsableContainer;
    this.randstadContent360CollapsableToolbarDate = randstadContent360CollapsableToolbarDate;
    this.randstadContent360CollapsableToolbarTag = randstadContent360CollapsableToolbarTag;
    this.randstadContent360CollapsableToolbarTitle = randstadContent360CollapsableToolbarTitle;
  }

  public static RandstadContent360CollapsableToolbarComponentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attachToRoot false means bind receives the toolbar
    // root, not the parent it was added to.
    View root = inflater.inflate(R.layout.randstad_content360_collapsable_toolbar_component_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadContent360CollapsableToolbarComponentBinding bind(
      View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any
      // missing child can be reported.
      ConstraintLayout randstadContent360CollapsableContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_content360_collapsable_toolbar_date;
      CustomTextViewComponent randstadContent360CollapsableToolbarDate = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360CollapsableToolbarDate == null) {
        break missingId;
      }

      // The tag is checked only after the date was found, so a layout missing both reports the
      // date id.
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

      // The order of the arguments follows the constructor's parameters, not the order of the
      // lookups.
      return new RandstadContent360CollapsableToolbarComponentBinding((ConstraintLayout) rootView,
          randstadContent360CollapsableContainer, randstadContent360CollapsableToolbarDate,
          randstadContent360CollapsableToolbarTag, randstadContent360CollapsableToolbarTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
