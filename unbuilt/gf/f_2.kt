/*
 * Iterates a generator sequence lazily: c.c yields the first value, c.b maps each previous value
 * to the next, and a null result ends iteration.
 */
package gf

import java.util.NoSuchElementException
import kotlin.sequences.GeneratorSequence

class f_2<T : Any>(val c: GeneratorSequence<T>) : Iterator<T> {
    var b: Int = -2 // -2: initial value not computed yet, -1: next value not computed yet, 0: no more values, 1: value ready
    var a: T? = null

	fun a() {
        val next = if (this.b == -2) {
            this.c.c.invoke()
        } else {
            this.c.b.invoke(this.a!!)
        }
        this.a = next
        this.b = if(next == null) 0 else 1
    }
    
	public override fun hasNext(): Boolean {
        if(this.b < 0) {
            a()
        }
        return  this.b == 1
    }

	public override fun next(): T {
        if(this.b < 0) {
            a()
        }
         if(this.b == 0)
            throw NoSuchElementException()
        val result = this.a as T
        // Resetting to -1 makes the following hasNext or next compute the successor from the value
        // just returned.
        this.b = -1 // invalidate
        return result
    }

}
