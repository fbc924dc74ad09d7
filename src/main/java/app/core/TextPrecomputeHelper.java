/*
 * Static wrappers that create PrecomputedText parameter builders from a TextPaint and build them
 * into parameters.
 */
package app.core;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextPrecomputeHelper {

  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
  }

  public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
  }
}
