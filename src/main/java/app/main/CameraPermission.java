/*
 * Main-screen event that records whether camera permission was granted, hashing like
 * Boolean.hashCode of that flag.
 */
package app.main;

public record CameraPermission(boolean granted) implements MainEvent {

  @Override
  public int hashCode() {
    return granted ? 1231 : 1237;
  }

  @Override
  public String toString() {
    return "CameraPermission(granted=" + granted + ")";
  }
}
