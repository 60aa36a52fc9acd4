package app.data;

import android.view.View;

import app.state2.ViewStateHolder;

public final class ButtonClickListener implements View.OnClickListener{

    public final int kind;
    public final ViewStateHolder owner;

    public ButtonClickListener(ViewStateHolder viewStateHolder, final int kind) {
        this.kind = kind;
        this.owner = viewStateHolder;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 runs firstAction; every other value runs secondAction.
        switch (kind) {
            case 0:
                ViewStateHolder viewStateHolder = this.owner;
                s2.a_2.f(viewStateHolder, "this$0");
                x8.a_2 it = (x8.a_2) viewStateHolder.firstAction;
                // A null firstAction makes the click do nothing.
                if (it != null) {
                    it.c();
                }
                return;
            default:
                viewStateHolder = this.owner;
                s2.a_2.f(viewStateHolder, "this$0");
                x8.a_2 it1 = (x8.a_2) viewStateHolder.secondAction;
                o8.n_2 result;
                if (it1 == null) {
                    result = null;
                } else {
                    it1.c();
                    result = o8.n_2.a;
                }
                // showLoading runs only when secondAction is null; a present action runs instead.
                if (result == null) {
                    viewStateHolder.showLoading();
                    return;
                }
                return;
        }
    }
}
