/*
 * Base of every drawing or path content; setContents lets a content see its neighbours in a group.
 */
package unnamed;

import java.util.List;

/**
 * A named piece of drawing content.
 */
public interface Content {
  String getName();

  /**
   * Tells the content which contents stand before and after it in its group.
   */
  void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
