/*
 * Binds the activity_youtube_video layout: a YouTubePlayerView from the android-youtube-player
 * library, a Toolbar and its back ImageButton, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves the three children in order and throws with the first
 * missing id's resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import es.randstad.empleo.R;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held here; the binding does not register the player with any lifecycle
   * or load any video.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  @NonNull
  public final Toolbar youtubeVideoToolbar;

  @NonNull
  public final ImageButton youtubeVideoToolbarBackIcon;

  private ActivityYoutubeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youTubePlayerView, @NonNull Toolbar youtubeVideoToolbar,
      @NonNull ImageButton youtubeVideoToolbarBackIcon) {
    this.rootView = rootView;
    this.youTubePlayerView = youTubePlayerView;
    this.youtubeVideoToolbar = youtubeVideoToolbar;
    this.youtubeVideoToolbarBackIcon = youtubeVideoToolbarBackIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, and the
    // lines after it build the error.
    missingId: {
      id = R.id.you_tube_player_view;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      id = R.id.youtube_video_toolbar;
      Toolbar youtubeVideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoToolbar == null) {
        break missingId;
      }

      id = R.id.youtube_video_toolbar_back_icon;
      ImageButton youtubeVideoToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoToolbarBackIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast throws if the top element is
      // not a ConstraintLayout.
      return new ActivityYoutubeVideoBinding((ConstraintLayout) rootView, youTubePlayerView,
          youtubeVideoToolbar, youtubeVideoToolbarBackIcon);
    }
    // For example, a missing back icon gives a message ending in
    // id/youtube_video_toolbar_back_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
