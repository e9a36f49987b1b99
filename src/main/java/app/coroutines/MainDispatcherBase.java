/*
 * Gives main dispatchers a readable name: mainDispatcherName compares this instance with the
 * loaded main dispatcher and then with its immediate variant. toString falls back to the simple
 * class name plus the identity hash in hex when neither matches.
 */
package app.coroutines;

import app.coroutines.internal.MainDispatcherLoader;
import app.filter.CollageFilters;

public abstract class MainDispatcherBase extends CoroutineDispatcher {

    public abstract MainDispatcherBase getImmediate();


    @Override
    public String toString() {
        String name = mainDispatcherName();

        return name == null ? getClass().getSimpleName() + '@' + CollageFilters.hexAddress(this) : name;
    }

    public final String mainDispatcherName() {
        MainDispatcherBase main = MainDispatcherLoader.dispatcher;

        if (this == main) {
            return "Dispatchers" + '.' + "Main";
        }
        MainDispatcherBase immediate;
        try {
            // getImmediate may throw UnsupportedOperationException, which is treated as having no
            // immediate variant, so then only the plain main name can match.
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            immediate = null;
        }
        if (this == immediate) {
            return "Dispatchers" + '.' + "Main" + '.' + "immediate";
        }
        return null;
    }
}
