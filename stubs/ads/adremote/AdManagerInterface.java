// Stand-in for the ad SDK, which is not served.
package adremote;

import android.os.RemoteException;

/** An ad's manager; the app attaches its callback here. */
public interface AdManagerInterface {
    void setCallback(CallbackAdapter adapter) throws RemoteException;
}
