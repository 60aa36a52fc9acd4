/*
 * A three-argument coroutine lambda bound to one SplashRequestHolder; it ignores its scope,
 * throwable, completion and result arguments and never suspends, so calling it has a single
 * immediate effect on the holder.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Clears the holder's pending request when either entry point runs. Both return Unit.
 */
@DebugMetadata(c = "com.belsadex.fcmclient.di.RepositorySplash$getAppData$3", f = "RepositorySplash.kt", l = {}, m = "invokeSuspend")
public final class GetAppDataSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Shared with whoever created the lambda, so clearing its request is visible through every
    // reference to the same holder.
    public final SplashRequestHolder holder;

    @Override
    public Object invoke(Object scope, Object throwable, Object completion) {
        holder.request = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        holder.request = null;
        return Unit.INSTANCE;
    }

    public GetAppDataSuspendLambda(SplashRequestHolder holder, Continuation<? super GetAppDataSuspendLambda> completion) {
        // The arity 3 passed up matches the three parameters of invoke.
        super(3, (Continuation) completion);
        this.holder = holder;
    }

}
