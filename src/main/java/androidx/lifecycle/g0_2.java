package androidx.lifecycle;

import app.filter.TouchController;
import app.functions.SuspendBlock;

/** Helpers and tables the minifier merged under this name. */
public final class g0_2 {
    /** A coroutine that, once resumed, runs the block and resumes the completion with its result. */
    public static TouchController e(SuspendBlock block, TouchController receiver, TouchController completion) {
        return new TouchController(completion.context, true) {
            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(block.invoke(receiver, completion));
            }
        };
    }

    /** The coroutine as its dispatcher resumes it; these coroutines carry no interceptor. */
    public static TouchController f(TouchController coroutine) {
        return coroutine;
    }
}
