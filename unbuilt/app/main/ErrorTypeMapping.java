/*
 * Built once when the class loads: three ErrorType constants get case numbers 1 to 3, and every
 * other ordinal stays 0, so a switch through this table sends it to its default branch.
 */
package app.main;

import ai.garrolia.app.data.models.ErrorType;

// Maps ErrorType ordinals to the case numbers used by switches over ErrorType.
public abstract class ErrorTypeMapping {
  public static final int[] $SwitchMap$ai$garrolia$app$data$models$ErrorType;

  static {
    int[] mapping = new int[ErrorType.values().length];
    // Each assignment is guarded on its own, so a constant missing at run time leaves its slot at
    // 0 instead of failing class initialization.
    try {
      mapping[ErrorType.NSFW.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ErrorType.NO_FACE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ErrorType.NOT_ENOUGH_ENERGY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ai$garrolia$app$data$models$ErrorType = mapping;
  }
}
