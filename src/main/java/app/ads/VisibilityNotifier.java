/*
 * Runnable that tells an AdWebView its window visibility changed, sending the name isVisible
 * followed by the captured flag as "true" or "false".
 */
package app.ads;

public final class VisibilityNotifier implements Runnable {
    public final AdWebView webView;
    public final boolean visible;

    public VisibilityNotifier(AdWebView webView, boolean visible) {
        this.webView = webView;
        this.visible = visible;
    }

    @Override
    public void run() {
        webView.dispatchEvent("windowVisibilityChanged", new String[] {"isVisible", String.valueOf(this.visible)});
    }
}
