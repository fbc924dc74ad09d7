/*
 * Holds two fixed floats, b = 2.5 and c = 5.0; equals, hashCode and toString use both, so all
 * instances compare equal.
 */
package zoom

class LongImageDecider : m_2 {

    val b: Float = 2.5f

    val c: Float = 5.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LongImageDecider
        return b == other.b && c == other.c
    }

    override fun hashCode(): Int {
        var result = b.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }

    override fun toString(): String {
        return "LongImageDecider($b:$c)"
    }
}
