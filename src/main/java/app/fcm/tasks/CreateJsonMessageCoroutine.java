/*
 * Coroutine body that hands a request's result, and the JSON it was built from, to
 * HomeFragment.handleUiState. The three captured fields pass unchanged from the constructor into
 * create, which copies them into each new instance, so every run works on the same fragment,
 * result and JSON.
 */
package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.repository.Result;



import org.json.JSONObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belsadex.fcmclient.fragments.HomeFragment$createJsonMessage$1$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateJsonMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final JSONObject json;
    public final HomeFragment fragment;
    public final Result<String> result;

    // Builds a fresh instance for the given completion and runs its body immediately with
    // kotlin.Unit.INSTANCE.
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CreateJsonMessageCoroutine) (kotlin.coroutines.Continuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is ignored; only the captured fields and the completion carry over
        // into the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateJsonMessageCoroutine(this.fragment, this.result, this.json, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The incoming value goes only to throwOnFailure. The body then hands the captured result
        // and JSON to handleUiState.
        kotlin.ResultKt.throwOnFailure(value);
        // Nothing here suspends, so the body finishes in one step and returns Unit.
        HomeFragment.handleUiState(fragment, result, json);
        return kotlin.Unit.INSTANCE;
    }

    public CreateJsonMessageCoroutine(HomeFragment fragment, Result<String> result, JSONObject json, kotlin.coroutines.Continuation<? super CreateJsonMessageCoroutine> completion) {
        // Arity 2 matches Function2, which takes the scope and the completion.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.result = result;
        this.json = json;
    }
}
