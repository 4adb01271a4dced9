/*
 * Keys for applyValueCallback, which compares them with ==, so callers must pass these very
 * objects; an equal Float boxed elsewhere need not match.
 */
package unnamed;

import android.graphics.PointF;

/**
 * The properties a value callback can override. Each is told apart by identity.
 */
public final class AnimationProperties {
  public static final Float REPEATER_COPIES = 1f;
  public static final Float REPEATER_OFFSET = 2f;
  public static final PointF TRANSFORM_POSITION = new PointF();
  public static final Float TRANSFORM_ROTATION = 3f;
  public static final Float TRANSFORM_START_OPACITY = 4f;
  public static final Float TRANSFORM_END_OPACITY = 5f;

  private AnimationProperties() {
  }
}
