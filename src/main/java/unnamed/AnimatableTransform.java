/*
 * Holds a transform's four fixed values. Each call to createTransformAnimation wraps them in a new
 * TransformKeyframeAnimation, one KeyframeAnimation per value.
 */
package unnamed;

import android.graphics.PointF;

/**
 * A shape's transform: a move and a rotation (degrees), and an opacity (percent) at its start and
 * at its end.
 */
public class AnimatableTransform {
  /**
   * The animation made from this keeps this same PointF object.
   */
  final PointF position;
  final float rotation;
  final float startOpacity;
  final float endOpacity;

  public AnimatableTransform(PointF position, float rotation, float startOpacity, float endOpacity) {
    this.position = position;
    this.rotation = rotation;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  public TransformKeyframeAnimation createTransformAnimation() {
    return new TransformKeyframeAnimation(this);
  }
}
