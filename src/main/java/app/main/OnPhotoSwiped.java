/*
 * Main-screen event carrying the direction a photo card was swiped; directions are compared with
 * == and a null direction hashes to 0.
 */
package app.main;

import com.yuyakaido.android.cardstackview.Direction;

public record OnPhotoSwiped(Direction direction) implements MainEvent {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OnPhotoSwiped)) {
      return false;
    }
    return direction == ((OnPhotoSwiped) o).direction;
  }

  @Override
  public int hashCode() {
    return direction == null ? 0 : direction.hashCode();
  }

  @Override
  public String toString() {
    return "OnPhotoSwiped(direction=" + direction + ")";
  }
}
