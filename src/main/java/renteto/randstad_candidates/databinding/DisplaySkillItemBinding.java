/*
 * Binds display_skill_item, a LinearLayout wrapping one RandstadTags view with id
 * skill_display_tag. inflate builds the layout and passes it to bind, which returns the binding or
 * throws an exception naming the id if the tag view is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadtag.RandstadTags;

public final class DisplaySkillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RandstadTags skillDisplayTag;

  private DisplaySkillItemBinding(@NonNull LinearLayout rootView,
      @NonNull RandstadTags skillDisplayTag) {
    this.rootView = rootView;
    this.skillDisplayTag = skillDisplayTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplaySkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.display_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplaySkillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set only inside the null branch, which is the only path to the throw, so id is
      // always assigned before it is read.
      RandstadTags skillDisplayTag = ViewBindings.findChildViewById(rootView, R.id.skill_display_tag);
      if (skillDisplayTag == null) {
        id = R.id.skill_display_tag;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DisplaySkillItemBinding((LinearLayout) rootView, skillDisplayTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
