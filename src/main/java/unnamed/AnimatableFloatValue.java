/*
 * Holds one fixed float; each call to createAnimation gives a new KeyframeAnimation that starts
 * from it.
 */
package unnamed;

/**
 * A number of a shape that can be animated.
 */
public class AnimatableFloatValue {
  private final float value;

  public AnimatableFloatValue(float value) {
    this.value = value;
  }

  public KeyframeAnimation<Float, Float> createAnimation() {
    return new KeyframeAnimation<>(value);
  }
}
