// Stand-in for the skeleton library (com.ethanhua:skeleton), which no registry here serves. show()
// puts a placeholder (the given layout, with a shimmer band sweeping over it) in the view's place
// in its parent, with the view's id and layout params; hide() puts the view back. A view with no
// parent gets no placeholder.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {
  private final View view;
  private final int layoutRes;
  private final int shimmerColor;
  private final int angle;
  private final int duration;
  private FrameLayout placeholder;
  private ValueAnimator shimmer;

  private ViewSkeletonScreen(Builder builder) {
    view = builder.view;
    layoutRes = builder.layoutRes;
    shimmerColor = builder.colorRes != 0
        ? ContextCompat.getColor(view.getContext(), builder.colorRes) : Color.WHITE;
    angle = builder.angle;
    duration = builder.duration;
  }

  private void show() {
    if (!(view.getParent() instanceof ViewGroup) || placeholder != null) {
      return;
    }
    ViewGroup parent = (ViewGroup) view.getParent();
    placeholder = new FrameLayout(view.getContext());
    placeholder.setId(view.getId());
    if (layoutRes != 0) {
      LayoutInflater.from(view.getContext()).inflate(layoutRes, placeholder, true);
    }
    View band = new View(view.getContext());
    band.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
        new int[] {Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT}));
    band.setRotation(angle);
    placeholder.addView(band, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    int index = parent.indexOfChild(view);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    parent.removeViewAt(index);
    parent.addView(placeholder, index, params);

    // The band sweeps from one band width left of the placeholder to one band width right.
    shimmer = ValueAnimator.ofFloat(-1f, 1f);
    shimmer.setDuration(duration);
    shimmer.setRepeatCount(ValueAnimator.INFINITE);
    shimmer.addUpdateListener(
        animation -> band.setTranslationX((float) animation.getAnimatedValue() * band.getWidth()));
    shimmer.start();
  }

  public void hide() {
    if (placeholder == null) {
      return;
    }
    shimmer.cancel();
    ViewGroup parent = (ViewGroup) placeholder.getParent();
    if (parent != null) {
      int index = parent.indexOfChild(placeholder);
      ViewGroup.LayoutParams params = placeholder.getLayoutParams();
      parent.removeViewAt(index);
      parent.addView(view, index, params);
    }
    placeholder = null;
  }

  public static class Builder {
    private final View view;
    private int layoutRes;
    private int colorRes;
    private int angle = 20;
    private int duration = 1000;

    Builder(View view) {
      this.view = view;
    }

    public Builder load(int layoutRes) {
      this.layoutRes = layoutRes;
      return this;
    }

    public Builder color(int colorRes) {
      this.colorRes = colorRes;
      return this;
    }

    public Builder angle(int angle) {
      this.angle = angle;
      return this;
    }

    public Builder duration(int duration) {
      this.duration = duration;
      return this;
    }

    public ViewSkeletonScreen show() {
      ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
      screen.show();
      return screen;
    }
  }
}
