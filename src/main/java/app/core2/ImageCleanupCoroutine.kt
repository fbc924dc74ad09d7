package app.core2

import app.main.PhotoViewModel
import app.main.ProgressOverlay
import app.util.AndroidUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Error handler for flows; [kind] selects which handling runs and [captured] holds the value it works on.
 */
class ImageCleanupCoroutine(private val captured: Any?, private val kind: Int) :
    suspend (FlowCollector<*>, Throwable?) -> Unit {

    /**
     * The no-argument form selects kind 0, which only logs and needs no captured value.
     */
    constructor() : this(null, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        // The cause is never rethrown or inspected, and kinds other than 0 to 2 do nothing.
        when (kind) {
            0 -> {
                AndroidUtils.getLogger().error("Storage", "Exception in getting available energy")
            }
            1 -> {
                (captured as PhotoViewModel).actionFlow.emit(ProgressOverlay(false))
            }
            2 -> {
                // Kind 2 needs a Ref.ObjectRef<File> as captured, or this cast throws.
                val fileRef = captured as Ref.ObjectRef<File>
                var deleted = false
                try {
                    if (fileRef.element.exists()) {
                        deleted = fileRef.element.delete()
                    }
                } catch (e: Exception) {
                    // A failed delete is logged, not rethrown, so the debug line still runs with
                    // deleted false.
                    AndroidUtils.getLogger().error("Exception while deleting image: " + fileRef.element.path)
                }
                AndroidUtils.getLogger().log("MainViewModel", "Delete image: " + fileRef.element.path + ", result=" + deleted)
            }
            else -> {
            }
        }
    }
}

/** Flow.catch with [action], for Java callers (`catch` is a Java keyword). */
fun <T> Flow<T>.catchWith(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = catch(action)
