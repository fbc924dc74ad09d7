package app.state

/** The state of the main screen's categories load (PhotoViewModel.stateFlow). */
sealed interface ResultState

/** Loaded; data is the list of CategoryItem. */
class Success(@JvmField val data: Any?) : ResultState

/** The load failed; RetryCategories starts it again. */
class ErrorState(@JvmField val error: Throwable) : ResultState

/** Loading, the first state. */
object LoadingState : ResultState
