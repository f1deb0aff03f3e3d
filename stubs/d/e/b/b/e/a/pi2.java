/* Stand-in for the Google Mobile Ads internal AdLoader builder (shrunk name pi2): keeps what it is given; X1() is the built loader's source. */
package d.e.b.b.e.a;

import android.os.RemoteException;

public class pi2 {
    public z4 loadedListener;
    public e2 options;
    public ch2 adListener;

    /** Sets the loaded-ad listener. */
    public void j2(z4 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** Sets the native ad options. */
    public void C3(e2 options) throws RemoteException {
        this.options = options;
    }

    /** Sets the ad listener. */
    public void k6(ch2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds: the loader reads this builder. */
    public pi2 X1() throws RemoteException {
        return this;
    }
}
