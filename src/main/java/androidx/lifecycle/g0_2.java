package androidx.lifecycle;

import app.coroutines.StandaloneCoroutine;
import app.functions.SuspendBlock;

/** Helpers and tables the minifier merged under this name. */
public final class g0_2 {
    /** A coroutine that, once resumed, runs the block and resumes the completion with its result. */
    public static StandaloneCoroutine e(SuspendBlock block, StandaloneCoroutine receiver, StandaloneCoroutine completion) {
        return new StandaloneCoroutine(completion.context, true) {
            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(block.invoke(receiver, completion));
            }
        };
    }

    /** The coroutine as its dispatcher resumes it; these coroutines carry no interceptor. */
    public static StandaloneCoroutine f(StandaloneCoroutine coroutine) {
        return coroutine;
    }
}
