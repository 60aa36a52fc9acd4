package app.repository;

import app.base.Done;
import app.coroutines.Completion;
import app.functions.TriFunction;
import app.suspend.DebugInfo;
import app.suspend.SuspendBlock;

/**
 * Clears the holder's pending request when either entry point runs. Both return Done.
 */
@DebugInfo(c = "com.belsadex.fcmclient.di.RepositorySplash$getAppData$3", f = "RepositorySplash.kt", l = {}, m = "invokeSuspend")
public final class GetAppDataSuspendLambda extends SuspendBlock implements TriFunction {
    public final SplashRequestHolder holder;

    @Override
    public Object invoke(Object scope, Object throwable, Object completion) {
        new GetAppDataSuspendLambda(holder, (Completion) completion);
        holder.request = null;
        return Done.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        holder.request = null;
        return Done.INSTANCE;
    }

    public GetAppDataSuspendLambda(SplashRequestHolder holder, Completion<? super GetAppDataSuspendLambda> completion) {
        // 3 matches the three parameters of invoke.
        super(3, completion);
        this.holder = holder;
    }

}
