/*
 * Checked exception carrying only a message, for JSON decoding failures.
 */
package json.error;

public final class JsonDecodingException extends Exception {

    public JsonDecodingException(String message) {
        super(message);
    }
}
