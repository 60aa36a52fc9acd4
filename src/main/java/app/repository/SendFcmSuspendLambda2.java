package app.repository;

import app.base.Done;
import app.coroutines.Completion;
import app.functions.TriFunction;
import app.suspend.DebugInfo;
import app.suspend.SuspendBlock;

/**
 * Clears the holder's pending request when either entry point runs. Both return Done.
 */
@DebugInfo(c = "com.belsadex.fcmclient.di.Repository$sendFCM$3", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class SendFcmSuspendLambda2 extends SuspendBlock implements TriFunction {
    public final SendFcmRequestHolder holder;

    @Override
    public Object invoke(Object scope, Object throwable, Object completion) {
        new SendFcmSuspendLambda2(holder, (Completion) completion);
        holder.request = null;
        return Done.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        holder.request = null;
        return Done.INSTANCE;
    }

    public SendFcmSuspendLambda2(SendFcmRequestHolder holder, Completion<? super SendFcmSuspendLambda2> completion) {
        // 3 matches the three parameters of invoke.
        super(3, completion);
        this.holder = holder;
    }

}
