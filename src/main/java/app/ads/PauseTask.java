package app.ads;

public final class PauseTask implements ResultTransform {
    public final ManagedAdView activity;
    public final AdResponseConfig config;
    public final ResultHolder callback;

    public PauseTask(ManagedAdView activity, AdResponseConfig config, ResultHolder callback) {
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public Object apply(Object action) {
        ManagedAdView activity = this.activity;
        if (config.prepareBeforePause) {
            activity.prepareForPause();
        }
        ResultHolder callback = this.callback;
        activity.suspend();
        activity.onPause();
        return callback.getResult();
    }
}
