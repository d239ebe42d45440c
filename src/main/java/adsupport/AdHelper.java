package adsupport;

/** Carries the host (an Activity or the app) that ad loads start from. */
public final class AdHelper {
    public final int kind;
    public final boolean flag;
    /**
     * Must be a Context, because the load callbacks cast it to reach the application.
     */
    public Object host;

    public AdHelper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
