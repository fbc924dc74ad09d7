/*
 * Static helpers; only createDeletionRequest does anything, constructing a measurement
 * DeletionRequest builder.
 */
package app.core;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestHelper {

  public static void noopFirst(){}

  public static void noopSecond(){}

  public static void createDeletionRequest() {
      new DeletionRequest.Builder();
  }
}
