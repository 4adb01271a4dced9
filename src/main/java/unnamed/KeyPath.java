/*
 * addKey and resolve never change this path; each returns a new KeyPath, so one partial path can
 * branch into many. The public constructor wraps its arguments with Arrays.asList, which is
 * fixed-size, so addKey copies them into an ArrayList before appending.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The names of the contents on the way to one content, and once resolved, that content.
 */
public class KeyPath {
  private final List<String> keys;
  @Nullable private KeyPathElement resolvedElement;

  public KeyPath(String... keys) {
    this.keys = Arrays.asList(keys);
  }

  private KeyPath(List<String> keys, @Nullable KeyPathElement resolvedElement) {
    this.keys = keys;
    this.resolvedElement = resolvedElement;
  }

  /** A copy with key appended. */
  public KeyPath addKey(String key) {
    List<String> longer = new ArrayList<>(keys);
    longer.add(key);
    return new KeyPath(longer, resolvedElement);
  }

  /** A copy resolved to element. */
  public KeyPath resolve(KeyPathElement element) {
    return new KeyPath(keys, element);
  }

  @Nullable public KeyPathElement getResolvedElement() {
    return resolvedElement;
  }

  /** Whether key is this path's last key and stands at depth. */
  public boolean fullyResolvesTo(String key, int depth) {
    // Example: for keys [a, b], depth 1 with b gives true, and depth 0 with a gives false because
    // a is not the last key.
    return depth == keys.size() - 1 && keys.get(depth).equals(key);
  }
}
