package androidx.lifecycle;

import app.filter.TouchController;
import app.functions.SuspendBlock;

import java.util.ArrayList;

/** Helpers and tables the minifier merged under this name. */
public final class g0_2 {
    /** The exit screen's app list from the feed: icon URLs, names and store links, by position. */
    public static ArrayList<Object> b = new ArrayList<>();
    public static ArrayList<Object> c = new ArrayList<>();
    public static ArrayList<Object> d = new ArrayList<>();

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
