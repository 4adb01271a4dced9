package unnamed;

/**
 * Overrides the value of an animated property.
 */
public interface ValueCallback<T> {
  /**
   * @param value the value the animation has by itself.
   * @return the value to use instead.
   */
  T getValue(T value);
}
