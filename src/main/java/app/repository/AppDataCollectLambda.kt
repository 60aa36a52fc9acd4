package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class AppDataCollectLambda {
    suspend operator fun <T> invoke(`$this$stateValue`: FlowCollector<Result<T>>) {
        // Emits only Result.Empty, never a success or error result.
        `$this$stateValue`.emit(Result.Empty.INSTANCE as Result<T>)

    }
}
