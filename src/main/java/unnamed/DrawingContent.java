/*
 * Content that draws itself on a canvas under a parent matrix and alpha, and measures its bounds
 * under that same matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawingContent extends Content {
  void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

  /**
   * Sets outBounds to the content's bounds under parentMatrix.
   */
  void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
