package unnamed;

import java.util.ListIterator;

/**
 * Content that takes the contents before it in its list as its own.
 */
public interface GreedyContent {
  /**
   * @param contentsIterator an iterator over the list that holds this content, placed after it.
   */
  void absorbContent(ListIterator<Content> contentsIterator);
}
