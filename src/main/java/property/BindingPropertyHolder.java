package property;

/** Companion of app.gallery.GalleryPageFragment (no members). */
public final class BindingPropertyHolder {
}
