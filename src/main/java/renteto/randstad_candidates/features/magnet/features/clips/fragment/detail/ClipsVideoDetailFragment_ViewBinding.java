/*
 * Binds a ClipsVideoDetailFragment to its image, colour, text and favourite views, and wires four
 * click targets to the fragment's play, like and back handlers. Each clickable view is kept in a
 * field of its own so unbind can detach its listener. The image and the play button both call
 * onClickPlay, so tapping either starts the same action. unbind nulls every fragment field and
 * listener, and it may be called only once.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

public final class ClipsVideoDetailFragment_ViewBinding implements Unbinder {
  private ClipsVideoDetailFragment target;

  private View imageView;

  private View favButtonView;

  private View playButtonView;

  private View backView;

  public ClipsVideoDetailFragment_ViewBinding(final ClipsVideoDetailFragment target, View source) {
    this.target = target;

    View view;
    // The image is both a field and a click target, so it is looked up as required; castView then
    // throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.clips_video_detail_image, "method 'onClickPlay'");
    target.videoImage = Utils.castView(view, R.id.clips_video_detail_image, "field 'videoImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    // A plain findViewById performs no type check and raises no error, so videoColor is simply
    // null when the layout lacks this id.
    target.videoColor = source.findViewById(R.id.clips_video_detail_color_view);
    // The title, explanation, favourites and duration text fields are optional and stay null when
    // their ids are missing from the layout.
    target.videoTitle = Utils.findOptionalViewAsType(source, R.id.clips_video_detail_title_text, "field 'videoTitle'", TextView.class);
    target.videoExplanation = Utils.findOptionalViewAsType(source, R.id.clips_video_detail_explanation_text, "field 'videoExplanation'", TextView.class);
    target.videoFavorites = Utils.findOptionalViewAsType(source, R.id.clips_video_detail_fav_text, "field 'videoFavorites'", TextView.class);
    target.videoDuration = Utils.findOptionalViewAsType(source, R.id.clips_video_detail_duration_text, "field 'videoDuration'", TextView.class);
    // The favourite button must exist and must be a LottieAnimationView, because it is both cast
    // into a field and given the onClickLike listener.
    view = Utils.findRequiredView(source, R.id.clips_video_detail_fav_button, "method 'onClickLike'");
    target.videoFavButton = Utils.castView(view, R.id.clips_video_detail_fav_button, "field 'videoFavButton'", LottieAnimationView.class);
    favButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    // The play button is never stored in a fragment field; it is kept only here so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.clips_video_detail_play_button, "method 'onClickPlay'");
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.clips_video_detail_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ClipsVideoDetailFragment target = this.target;
    // Fails on a repeated unbind, since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoColor = null;
    target.videoTitle = null;
    target.videoExplanation = null;
    target.videoFavorites = null;
    target.videoDuration = null;
    target.videoFavButton = null;

    // Each of the four listeners is detached before its reference is dropped, so no callback can
    // reach the fragment once unbinding is finished.
    imageView.setOnClickListener(null);
    imageView = null;
    favButtonView.setOnClickListener(null);
    favButtonView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
