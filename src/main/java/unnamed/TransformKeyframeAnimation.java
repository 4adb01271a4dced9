/*
 * Wraps each of a transform's four values in its own KeyframeAnimation. addAnimationsToLayer hands
 * all four to a layer, and addListener registers one listener on all four. getMatrixForRepeater
 * builds its matrix from position and rotation only, and applyValueCallback routes a callback to
 * one animation by the identity of the property.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * The animations of a transform, and the matrix they make.
 */
public class TransformKeyframeAnimation {
  private final Matrix matrix = new Matrix();
  private final KeyframeAnimation<PointF, PointF> position;
  private final KeyframeAnimation<Float, Float> rotation;
  private final KeyframeAnimation<Float, Float> startOpacity;
  private final KeyframeAnimation<Float, Float> endOpacity;
  private final List<KeyframeAnimation<?, ?>> animations;

  public TransformKeyframeAnimation(AnimatableTransform transform) {
    position = new KeyframeAnimation<>(transform.position);
    rotation = new KeyframeAnimation<>(transform.rotation);
    startOpacity = new KeyframeAnimation<>(transform.startOpacity);
    endOpacity = new KeyframeAnimation<>(transform.endOpacity);
    // Fixes the order position, rotation, start opacity, end opacity used when registering with
    // layers and listeners.
    animations = Arrays.asList(position, rotation, startOpacity, endOpacity);
  }

  public void addAnimationsToLayer(BaseLayer layer) {
    for (KeyframeAnimation<?, ?> animation : animations) {
      layer.addAnimation(animation);
    }
  }

  public void addListener(KeyframeAnimation.AnimationListener listener) {
    for (KeyframeAnimation<?, ?> animation : animations) {
      animation.addUpdateListener(listener);
    }
  }

  public KeyframeAnimation<Float, Float> getStartOpacity() {
    return startOpacity;
  }

  public KeyframeAnimation<Float, Float> getEndOpacity() {
    return endOpacity;
  }

  /**
   * The transform applied amount times: moved amount times the position, turned amount times the
   * rotation.
   */
  public Matrix getMatrixForRepeater(float amount) {
    PointF move = position.getValue();
    // The same Matrix object comes back from every call, so a caller that holds on to it sees it
    // change on the next call.
    matrix.reset();
    // Example: position (10, 0), rotation 90 and amount 2 give a translate of (20, 0) and a rotate
    // of 180. Because preRotate follows preTranslate, points rotate about the origin first and
    // then move.
    matrix.preTranslate(move.x * amount, move.y * amount);
    matrix.preRotate(rotation.getValue() * amount);
    return matrix;
  }

  /**
   * Sets callback on the animation of property when it is a transform property.
   *
   * @return whether it was one.
   */
  @SuppressWarnings("unchecked")
  public <T> boolean applyValueCallback(T property, @Nullable ValueCallback<T> callback) {
    // == rather than equals, so only the AnimationProperties objects match; the unchecked casts
    // depend on callers pairing each property with a callback of its own type.
    if (property == AnimationProperties.TRANSFORM_POSITION) {
      position.setValueCallback((ValueCallback<PointF>) callback);
    } else if (property == AnimationProperties.TRANSFORM_ROTATION) {
      rotation.setValueCallback((ValueCallback<Float>) callback);
    } else if (property == AnimationProperties.TRANSFORM_START_OPACITY) {
      startOpacity.setValueCallback((ValueCallback<Float>) callback);
    } else if (property == AnimationProperties.TRANSFORM_END_OPACITY) {
      endOpacity.setValueCallback((ValueCallback<Float>) callback);
    } else {
      // An unknown property leaves every animation and listener untouched.
      return false;
    }
    return true;
  }
}
