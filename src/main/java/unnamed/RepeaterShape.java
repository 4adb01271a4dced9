/*
 * Holds a repeater's name, visibility, copy count, offset and transform exactly as given, and
 * draws nothing itself. Animations come from the parts: copies and offset through createAnimation,
 * and the transform through createTransformAnimation, whose getMatrixForRepeater takes the amount
 * for each copy.
 */
package unnamed;

/**
 * Repeats the shapes before it: copies times, starting offset copies in, each copy moved by the
 * transform once more than the one before.
 */
public class RepeaterShape {
  private final String name;
  private final AnimatableFloatValue copies;
  private final AnimatableFloatValue offset;
  private final AnimatableTransform transform;
  private final boolean hidden;

  public RepeaterShape(String name, AnimatableFloatValue copies, AnimatableFloatValue offset,
      AnimatableTransform transform, boolean hidden) {
    this.name = name;
    this.copies = copies;
    this.offset = offset;
    this.transform = transform;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatableFloatValue getCopies() {
    return copies;
  }

  public AnimatableFloatValue getOffset() {
    return offset;
  }

  public AnimatableTransform getTransform() {
    return transform;
  }

  public boolean isHidden() {
    return hidden;
  }
}
