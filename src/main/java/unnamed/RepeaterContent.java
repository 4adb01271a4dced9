/*
 * Draws a group of shape contents several times, placing each copy with a per-index transform and
 * fading it between a start and an end opacity. absorbContent must run first. It takes every
 * content that comes before this repeater out of the shape list and wraps them in a ContentGroup,
 * which setContents, getPath, draw and getBounds then use. The copy count, the offset and the
 * transform are animations added to the layer, with this object as their listener.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Repeat the content a number of times.
 */
public class RepeaterContent implements DrawingContent, PathContent, GreedyContent,
    KeyframeAnimation.AnimationListener, KeyPathElementContent {
  /**
   * Reused for each copy in getPath and draw instead of creating a new matrix per copy.
   */
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();

  public final LottieDrawable lottieDrawable;
  public final BaseLayer layer;
  public final String name;
  public final boolean hidden;
  public final KeyframeAnimation<Float, Float> copies;
  public final KeyframeAnimation<Float, Float> offset;
  public final TransformKeyframeAnimation transform;

  /**
   * Null until absorbContent runs, and every drawing, path and bounds method dereferences it.
   */
  public ContentGroup contents;

  public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, RepeaterShape repeaterWithShapeState) {
    this.lottieDrawable = lottieDrawable;
    this.layer = layer;
    this.name = repeaterWithShapeState.getName();
    this.hidden = repeaterWithShapeState.isHidden();

    copies = repeaterWithShapeState.getCopies().createAnimation();
    // Each animation is added to the layer and given this object as listener, so its value changes
    // reach the repeater.
    layer.addAnimation(copies);
    copies.addUpdateListener(this);

    offset = repeaterWithShapeState.getOffset().createAnimation();
    layer.addAnimation(offset);
    offset.addUpdateListener(this);

    transform = repeaterWithShapeState.getTransform().createTransformAnimation();
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }


  @Override public void setContents(List<Content> oldContents,
      List<Content> newContents) {
    contents.setContents(oldContents, newContents);
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    // The group's path is fetched once and added once per copy under that copy's matrix. this.path
    // is reset first so copies from an earlier call do not pile up.
    Path path = contents.getPath();
    this.path.reset();

    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    // The copy count is truncated toward zero, so 3.7 gives indices 2, 1, 0 and any value below 1
    // adds nothing. The offset shifts each index: offset 0.5 uses the transforms for 2.5, 1.5 and
    // 0.5.
    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(transform.getMatrixForRepeater(i + offset));
      this.path.addPath(path, matrix);
    }
    return this.path;
  }


  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    // Opacities are percentages, so a value of 100 becomes a factor of 1.
    float startOpacity = this.transform.getStartOpacity().getValue() / 100f;
    float endOpacity = this.transform.getEndOpacity().getValue() / 100f;

    // Copies are drawn from the last one to the first one.
    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(parentMatrix);
      // preConcat applies the copy's transform inside the parent transform.
      matrix.preConcat(transform.getMatrixForRepeater(i + offset));
      // The fraction is i / copies. With 4 copies, index 0 gets startOpacity and index 3 gets
      // three quarters of the way to endOpacity.
      float alphaFraction = MiscUtils.lerp(startOpacity, endOpacity, i / copies);
      contents.draw(canvas, matrix, (int) (parentAlpha * alphaFraction));
    }
  }


  @Override public void invalidate() {
    lottieDrawable.invalidateSelf();
  }

  @Override public void absorbContent(ListIterator<Content> contentsIterator) {
    // Return if the contents have already been absorbed.
    if (this.contents != null) {
      return;
    }

    // Move the iterator to just before this content.
    while (contentsIterator.hasPrevious()) {
      if (contentsIterator.previous() == this) {
        break;
      }
    }

    List<Content> originalContents = new ArrayList<>();
    while (contentsIterator.hasPrevious()) {
      originalContents.add(contentsIterator.previous());
      // remove() after previous() deletes the element just returned, so the repeater itself stays
      // in the list while everything before it is taken out.
      contentsIterator.remove();
    }

    // The list of contents is in reverse order, revert it.
    Collections.reverse(originalContents);

    // The group is named "Repeater" and carries this repeater's hidden flag.
    contents = new ContentGroup(lottieDrawable, layer,
        "Repeater", hidden, originalContents, null);
  }


  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    contents.getBounds(outBounds, parentMatrix, applyParents);
  }


  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolveContentKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(
      final T property, @Nullable final ValueCallback<T> callback) {
    // Transform properties are tried first. Only when the transform does not take the property are
    // copies and offset checked, and any other property is ignored.
    if (transform.applyValueCallback(property, callback)) {
      return;
    }

    if (property == AnimationProperties.REPEATER_COPIES) {
      copies.setValueCallback((ValueCallback<Float>) callback);
    } else if (property == AnimationProperties.REPEATER_OFFSET) {
      offset.setValueCallback((ValueCallback<Float>) callback);
    }
  }
}
