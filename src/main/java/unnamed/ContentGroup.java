/*
 * Holds child contents and treats them as one. The constructor turns an optional transform into
 * animations that the layer owns, and changes to them invalidate the drawable. draw, getPath and
 * getBounds each rebuild one reused matrix from a parent matrix and the transform, then pass it to
 * the children of the matching kind. The returned path and that matrix are overwritten by the next
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Contents drawn, pathed and bounded as one, under the group's own transform when it has one.
 * A hidden group draws nothing and has an empty path.
 */
public class ContentGroup implements DrawingContent, PathContent {
  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final RectF childBounds = new RectF();
  private final String name;
  private final boolean hidden;
  private final List<Content> contents;
  @Nullable private final TransformKeyframeAnimation transform;

  public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden,
      List<Content> contents, @Nullable AnimatableTransform transform) {
    this.name = name;
    this.hidden = hidden;
    this.contents = contents;
    this.transform = transform == null ? null : transform.createTransformAnimation();
    if (this.transform != null) {
      this.transform.addAnimationsToLayer(layer);
      // After this, setting a value callback on any of the four transform animations redraws the
      // drawable.
      this.transform.addListener(lottieDrawable::invalidateSelf);
    }
  }

  @Override public String getName() {
    return name;
  }

  /**
   * Each child is told the contents before the group and the children before it, and the
   * children after it and the contents after the group.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Example: with children A, B, C and outer lists [X] and [Y], B is told before [X, A] and
    // after [C, Y].
    for (int i = 0; i < contents.size(); i++) {
      List<Content> before = new ArrayList<>(contentsBefore);
      before.addAll(contents.subList(0, i));
      List<Content> after = new ArrayList<>(contents.subList(i + 1, contents.size()));
      after.addAll(contentsAfter);
      contents.get(i).setContents(before, after);
    }
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    Matrix groupMatrix = groupMatrix(parentMatrix);
    for (Content content : contents) {
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).draw(canvas, groupMatrix, parentAlpha);
      }
    }
  }

  @Override public Path getPath() {
    path.reset();
    if (hidden) {
      return path;
    }
    // Starts from identity, so only the group's own transform shapes the path, never an outer
    // parent matrix.
    Matrix groupMatrix = groupMatrix(new Matrix());
    for (Content content : contents) {
      if (content instanceof PathContent) {
        path.addPath(((PathContent) content).getPath(), groupMatrix);
      }
    }
    return path;
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // RectF.union skips an empty rectangle, so with no drawing children, or only empty ones,
    // outBounds stays empty.
    outBounds.setEmpty();
    Matrix groupMatrix = groupMatrix(parentMatrix);
    for (Content content : contents) {
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).getBounds(childBounds, groupMatrix, applyParents);
        outBounds.union(childBounds);
      }
    }
  }

  private Matrix groupMatrix(Matrix parentMatrix) {
    matrix.set(parentMatrix);
    if (transform != null) {
      // preConcat applies the transform before parentMatrix: points move by the group's transform
      // first and then into the parent's space.
      matrix.preConcat(transform.getMatrixForRepeater(1f));
    }
    return matrix;
  }
}
