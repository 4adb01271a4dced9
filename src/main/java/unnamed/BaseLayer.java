/*
 * Collects the animations that its contents register, in the order added and with duplicates kept,
 * such as the four of a group's transform.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a drawing, which owns the animations of its contents.
 */
public class BaseLayer {
  public final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

  public void addAnimation(KeyframeAnimation<?, ?> animation) {
    animations.add(animation);
  }
}
