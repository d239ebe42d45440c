package listener;

/** Told when an app-open ad is done; the app's hook, it does nothing yet. */
public final class CompletionListener {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    /**
     * Called before the next app-open ad starts loading.
     */
    public void onShowAdComplete() {}
}
