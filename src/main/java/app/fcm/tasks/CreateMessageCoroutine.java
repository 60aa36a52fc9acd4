package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.repository.Result;

import g9.f0_2;

import org.json.JSONObject;

@s8.e_2(c = "com.belsadex.fcmclient.fragments.HomeFragment$createMessage$3$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateMessageCoroutine extends s8.h_2 implements x8.p_2 {
    public final JSONObject json;
    public final HomeFragment fragment;
    public final Result<String> callback;

    // Builds a fresh instance for the given completion and runs its body immediately with
    // o8.n_2.a.
    @Override
    public Object l(Object obj, Object obj3) {
        return ((CreateMessageCoroutine) (q8.d_2) b((f0_2) obj, (q8.d_2<?>) (q8.d_2) obj3)).q(o8.n_2.a);
    }

    // The copy carries the same fragment, result and JSON, bound to the new completion.
    @Override
    public final q8.d_2<o8.n_2> b(Object obj, q8.d_2<?> completion) {
        return (q8.d_2<o8.n_2>) (q8.d_2) new CreateMessageCoroutine(this.fragment, this.callback, this.json, (q8.d_2) completion);
    }

    @Override
    public final Object q(Object obj) {
        // The incoming value goes only to e.j_2.b. The body then hands the captured result and
        // JSON to handleUiState.
        e.j_2.b(obj);
        final HomeFragment fragment = this.fragment;
        final Result<String> result = this.callback;
        final JSONObject jsonObject = this.json;
        HomeFragment.handleUiState(fragment, result, jsonObject);
        return o8.n_2.a;
    }

    public CreateMessageCoroutine(HomeFragment fragment, Result<String> result, JSONObject json, q8.d_2<? super CreateMessageCoroutine> completion) {
        super(2, (q8.d_2) completion);
        this.fragment = fragment;
        this.callback = result;
        this.json = json;
    }
}
