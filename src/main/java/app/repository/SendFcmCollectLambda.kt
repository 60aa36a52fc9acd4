/*
 * Emits Result.Empty first, before the FCM send flow's own results arrive.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SendFcmCollectLambda {
    suspend operator fun <T> invoke(collector: FlowCollector<Result<T>>) {
        collector.emit(Result.Empty.INSTANCE as Result<T>)

    }
}
