/*
 * Main-screen event naming the chosen category; its hash and text form come from that category
 * alone.
 */
package app.main;

import androidx.annotation.NonNull;

import app.models.support.Category;

public record CategorySelected(@NonNull Category category) implements MainEvent {

  @Override
  public int hashCode() {
    return category.hashCode();
  }

  @Override
  public String toString() {
    return "CategorySelected(category=" + category + ")";
  }
}
