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
        // kind 0 runs the primary action (second); every other value runs the secondary one (third).
        switch (kind) {
            case 0:
                ViewStateHolder viewStateHolder = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateHolder, "this$0");
                kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) viewStateHolder.second;
                // A null primary action makes the click do nothing.
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                return;
            default:
                viewStateHolder = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateHolder, "this$0");
                kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) viewStateHolder.third;
                kotlin.Unit result;
                if (secondaryAction == null) {
                    result = null;
                } else {
                    secondaryAction.invoke();
                    result = kotlin.Unit.INSTANCE;
                }
                // showLoading runs only when the secondary action is null; a present action runs instead.
                if (result == null) {
                    viewStateHolder.showLoading();
                    return;
                }
                return;
        }
    }
}
