/*
 * Wraps several zero-argument bodies in one class, with three untyped slots whose meaning depends
 * on id. Ids 1 to 3 build log strings, id 4 resets a duration and resumes a continuation, ids 5
 * and above return certificate lists, and id 0 resolves an AuthApi with an optional Koin
 * qualifier.
 */
package app.main

import ai.garrolia.app.App
import api.AuthApi
import app.fling.DurationStateHolder
import kotlinx.coroutines.CancellableContinuation
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.koin.core.qualifier.Qualifier

@Suppress("UNCHECKED_CAST")
class ThunkTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int
) : Lambda<Any?>(0), () -> Any? {

    // Several unrelated lambda bodies share this class; id selects which one runs.
    override fun invoke(): Any? {
        when (this.id) {
            0 -> {
                // Every branch casts the slots without checks, so pairing an id with the wrong
                // arguments throws ClassCastException when invoked.
                val component = first as vg.a_2
                val qualifier = second as Qualifier?
                val parameters = third as (() -> Nothing)?
                return ((component as App).a().b as eh.a_2).d.a(
                    parameters,
                    AuthApi::class,
                    qualifier
                )
            }
            1 -> return logMessage()
            2 -> return logMessage()
            3 -> return logMessage()
            4 -> {
                // The duration is reset only when first is non-null, but the continuation is
                // resumed with 0 in either case.
                val value = first as Int?
                if (value != null) {
                    (second as DurationStateHolder).durationInfo.value = 0
                }
                (third as CancellableContinuation<Int>).resumeWith(Result.success(0))
                return Unit
            }
            5 -> return certificates()
            else -> return certificates()
        }
    }

    /**
     * Only ids 1 to 3 reach this method, and any id other than 1 or 2 produces the refreshTiles
     * message.
     */
    fun logMessage(): String {
        when (this.id) {
            1 -> return "cleanTiles:" + (first as String?) + ". freeCount=" +
                (second as Ref.IntRef).element + ". '" + (third as v6.w_2).e.c
            2 -> return "loadTile. canceled. bitmap=${first as u6.g_2?}, ${second as v6.k_2?}. '${(third as v6.w_2).e.c}'"
            else -> return "refreshTiles:${first as String?}. interrupted, continuousTransformType is ${second as String?}. '${(third as v6.w_2).e.c}'"
        }
    }

    fun certificates(): List<*> {
        when (this.id) {
            5 -> {
                val cleaner = (first as ag.g_2).b
                val peerCertificates = second as List<Certificate>
                // When b is null, the peer certificates pass through unchanged; each entry must be
                // an X509Certificate, or the map throws.
                val chain = cleaner?.d(third as String, peerCertificates) ?: peerCertificates
                return chain.map { it as X509Certificate }
            }
            else -> {
                // The !! here makes a null b throw NullPointerException instead of falling back as
                // id 5 does.
                val cleaner = (first as ag.g_2).b!!
                val peerCertificates = (second as ag.q_2).a()
                return cleaner.d((third as ag.a_2).i.d, peerCertificates)
            }
        }
    }
}
