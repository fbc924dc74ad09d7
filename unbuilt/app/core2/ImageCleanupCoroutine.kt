/*
 * Handles a flow error by a kind code fixed at construction. Kind 0 logs a storage error, kind 1
 * emits ProgressOverlay(false) on the view model's progressFlow, kind 2 deletes the file held in a
 * Ref.ObjectRef and logs the outcome, and kind 3 passes captured and then null to
 * Checks.checkValue. The cause is never used, and other kinds do nothing.
 */
package app.core2

import app.core.Checks
import app.main.PhotoViewModel
import app.main.ProgressOverlay
import app.util.AndroidUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for flows; [kind] selects which handling runs and [captured] holds the value it works on.
 */
class ImageCleanupCoroutine(private val captured: Any?, private val kind: Int) :
    suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * Selects kind 0, which never reads captured, so captured can stay null.
     */
    constructor() : this(null, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        when (kind) {
            0 -> {
                AndroidUtils.getInstance().logError("Storage", "Exception in getting available energy")
            }
            1 -> {
                (captured as PhotoViewModel).progressFlow.emit(ProgressOverlay(false))
            }
            2 -> {
                // Kind 2 must be built with an ObjectRef holding a File; any other captured value
                // fails this cast.
                val file = captured as Ref.ObjectRef<File>
                var deleted = false
                try {
                    // A missing file leaves deleted false without calling delete, and an exception
                    // here is logged and also leaves it false. The debug line runs either way.
                    if (file.element.exists()) {
                        deleted = file.element.delete()
                    }
                } catch (e: Exception) {
                    AndroidUtils.getInstance().logException("Exception while deleting image: " + file.element.path)
                }
                AndroidUtils.getInstance().logDebug("MainViewModel", "Delete image: " + file.element.path + ", result=" + deleted)
            }
            3 -> {
                Checks.checkValue(captured)
                Checks.checkValue(null)
            }
            else -> {
            }
        }
    }
}
