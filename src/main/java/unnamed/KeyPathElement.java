package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * An element of a content tree that can take part in key path resolution.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathElement {
  /**
   * Resolves the key path against this element and adds matches to the accumulator.
   *
   * @param keyPath               The keypath being searched
   * @param depth                 The index of the keyPath element that is currently being matched.
   * @param accumulator           The list of resolved key paths.
   * @param currentPartialKeyPath The keypath including the current content tree element.
   */
  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                      KeyPath currentPartialKeyPath);

  /**
   * Sets a value callback for the given property.
   */
  <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback);
}
