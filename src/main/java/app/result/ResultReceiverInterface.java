/*
 * Binder interface that sends an int result code plus an optional Bundle from one process to
 * another. ResultReceiverStub is the receiving side: its constructor attaches itself under the
 * descriptor, and onTransact turns code 1 into a call to send. ResultReceiverProxy is the sending
 * side: it writes the same layout (descriptor, result code, presence flag, bundle) and transacts
 * to the remote binder. asInterface returns the local stub when one exists and otherwise wraps the
 * binder in a proxy.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {

    void send(int resultCode, Bundle resultData) throws RemoteException;

    abstract class ResultReceiverStub extends Binder implements ResultReceiverInterface {
        public ResultReceiverStub() {
            // Attaching under the descriptor is what lets queryLocalInterface in asInterface
            // return this object directly within the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static ResultReceiverInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iInterface != null && iInterface instanceof ResultReceiverInterface) {
                return (ResultReceiverInterface) iInterface;
            }
            return new ResultReceiverProxy(binder);
        }

        public static ResultReceiverInterface getDefaultImpl() {
            return ResultReceiverProxy.defaultImpl;
        }

        /**
         * Only code 1 is unpacked here. The code answered with the descriptor string lets a caller
         * ask for the interface name, and any other code goes to Binder's default handling.
         * enforceInterface throws if the token the proxy wrote does not match.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1)
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            Bundle bundle;
            // Mirrors the proxy's layout: a 0 flag means a null Bundle, and any other value means
            // a Bundle follows in the parcel.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            } else {
                bundle = null;
            }
            send(resultCode, bundle);
            return true;
        }

        public IBinder asBinder() {
            return this;
        }

        public static class ResultReceiverProxy implements ResultReceiverInterface {
            /**
             * Static and shared by every proxy; it is set from outside this class, and send calls
             * it when transact returns false.
             */
            public static ResultReceiverInterface defaultImpl;
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    parcel.writeInt(resultCode);
                    if (resultData != null) {
                        parcel.writeInt(1);
                        resultData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Fall back to the default implementation when the one-way call fails.
                    if (remote.transact(1, parcel, null, 1) || ResultReceiverStub.getDefaultImpl() == null) {
                        return;
                    }
                    ResultReceiverStub.getDefaultImpl().send(resultCode, resultData);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
