package app.main;

/**
 * Base type for photo list cells, such as stub cells and generated-photo cells.
 */
public abstract class PhotoListItem extends od.a_2 {
}
