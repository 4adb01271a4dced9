/*
 * Two stateless helpers for the drawing code.
 */
package unnamed;

import java.util.List;

public final class MiscUtils {
  private MiscUtils() {
  }

  public static float lerp(float a, float b, float fraction) {
    // Linear blend: lerp(10, 20, 0.25) gives 12.5; fractions outside 0 to 1 extrapolate.
    return a + fraction * (b - a);
  }

  /**
   * Adds to accumulator the path to content, resolved to it, when keyPath names content at depth.
   */
  public static void resolveContentKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath, KeyPathElementContent content) {
    if (keyPath.fullyResolvesTo(content.getName(), depth)) {
      // The partial path gets the content's name appended and points at content; for example, [a]
      // plus b resolves to [a, b].
      accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
    }
  }
}
