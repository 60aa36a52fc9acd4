package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SendFcmCollectLambda {
    suspend operator fun invoke(`$this$stateValue`: FlowCollector<Result>) {
        // Emits only Result.Empty, never a success or error result.
        `$this$stateValue`.emit(Result.Empty)

    }
}
