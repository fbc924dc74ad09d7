/*
 * Stateless main-screen event asking to hide the swipe hint; equality accepts any HideSwipeHint
 * and the hash is constant, so any instance matches the shared one.
 */
package app.main;

import androidx.annotation.NonNull;

public final class HideSwipeHint implements MainEvent {
  public static final HideSwipeHint instance = new HideSwipeHint();

  @NonNull
  @Override
  public String toString() {
    return "HideSwipeHint";
  }

  @Override
  public int hashCode() {
    return -1057796440;
  }
  
  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof HideSwipeHint;
  }

}
