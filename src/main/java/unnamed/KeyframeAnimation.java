/*
 * Holds one fixed value; getValue passes it through the value callback when one is set and returns
 * it as is otherwise. Every call to setValueCallback calls all listeners in the order added, even
 * when the callback is null or unchanged, and a listener added twice is called twice.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value of type A, made from keyframes of type K. A value callback overrides it, and
 * setting one tells the listeners.
 */
public class KeyframeAnimation<K, A> {
  public interface AnimationListener {
    void invalidate();
  }

  private final List<AnimationListener> listeners = new ArrayList<>();
  private final A value;
  @Nullable private ValueCallback<A> valueCallback;

  public KeyframeAnimation(A value) {
    this.value = value;
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public A getValue() {
    return valueCallback == null ? value : valueCallback.getValue(value);
  }

  public void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
    for (AnimationListener listener : listeners) {
      listener.invalidate();
    }
  }
}
