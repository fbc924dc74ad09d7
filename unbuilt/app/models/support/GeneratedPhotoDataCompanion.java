package app.models.support;

public final class GeneratedPhotoDataCompanion {
    /**
     * Returns the one shared instance instead of building a new serializer.
     */
    public final tf.b_2 serializer() {
        return GeneratedPhotoDataSerializer.instance;
    }
}
