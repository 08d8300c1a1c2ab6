/*
 * Client side of a Binder interface to a media session. asInterface turns an IBinder into a
 * MediaSessionInterface, returning the in-process object when the binder was attached locally and
 * a MediaSessionProxy otherwise. The proxy marshals each call into a Parcel headed by the
 * interface descriptor and sends it with transact. It then rethrows any exception the remote side
 * wrote into the reply. The descriptor string must match the one the receiving side checks, or the
 * call is refused.
 */
package app.media.session;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

/**
 * Interface to an ongoing media session.
 */
public interface MediaSessionInterface extends IInterface {
    void registerCallback(MediaSessionCallback callback) throws RemoteException;

    boolean sendMediaButton(KeyEvent mediaButton) throws RemoteException;

    abstract class MediaSessionStub extends Binder implements MediaSessionInterface {
        /**
         * A null binder gives null. queryLocalInterface is non-null only when the binder was
         * attached in this process under this descriptor, which lets local callers skip
         * marshalling.
         */
        public static MediaSessionInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            if ((iin != null) && (iin instanceof MediaSessionInterface)) {
                return ((MediaSessionInterface) iin);
            }
            return new MediaSessionProxy(binder);
        }

        public static class MediaSessionProxy implements MediaSessionInterface {
            public IBinder remote;

            public MediaSessionProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(MediaSessionCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is written as a null binder rather than skipped, so the
                    // receiver always finds a binder slot at this position.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean sendMediaButton(KeyEvent mediaButton) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // The leading int marks presence: 1 means a KeyEvent follows and 0 means null
                    // with nothing after it. The reading side must check it in the same order.
                    if (mediaButton != null) {
                        _data.writeInt(1);
                        mediaButton.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // After the exception header the reply holds one int, and any non-zero value
                    // is read as true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
