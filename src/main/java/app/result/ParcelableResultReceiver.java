/*
 * Carries a result callback across processes as a Parcelable. Writing it sends a Binder, creating
 * a BinderResultReceiver on first write if none is held. Reading it back in the other process
 * yields an instance whose receiver is a proxy to that Binder. Calling send there transacts back
 * to the writing side, where BinderResultReceiver hands the result to onReceiveResult, posting it
 * through the handler when one is set.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    public final boolean isLocal;
    public ResultReceiverInterface receiver;
    public final Handler handler;

    public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR
            = new Parcelable.Creator<ParcelableResultReceiver>() {
        public ParcelableResultReceiver createFromParcel(Parcel source) {
            return new ParcelableResultReceiver(source);
        }

        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };

    /**
     * Builds the reading-side copy with isLocal false and no handler, so send forwards through the
     * receiver read here. That receiver is null if a null binder was written.
     */
    public ParcelableResultReceiver(Parcel source) {
        this.isLocal = false;
        this.handler = null;
        this.receiver = ResultReceiverInterface.ResultReceiverStub.asInterface(source.readStrongBinder());
    }

    public int describeContents() {
        return 0;
    }


    public void send(int resultCode, Bundle resultData) {
        // A RemoteException, such as one raised when the other process has died, is dropped, so
        // send gives the caller no sign that delivery failed.
        if (!isLocal) {
            if (receiver != null) {
                try {
                    receiver.send(resultCode, resultData);
                } catch (RemoteException remoteException) {
                }
            }
            return;
        }
        if (this.handler != null) {
            this.handler.post(new ResultTask(resultCode, resultData));
            return;
        }
        onReceiveResult(resultCode, resultData);
    }

    /**
     * Empty hook that subclasses override to receive results; every delivery path in this class
     * ends here.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }


    public void writeToParcel(Parcel dest, int flags) {
        // The lock stops two concurrent writes from each creating their own BinderResultReceiver,
        // so every parcel written from one instance carries the same binder.
        synchronized (this) {
            if (this.receiver == null)
                this.receiver = new BinderResultReceiver();
            dest.writeStrongBinder(this.receiver.asBinder());
            return;
        }
    }

    public class BinderResultReceiver extends ResultReceiverInterface.ResultReceiverStub {
        public BinderResultReceiver() {
        }

        @Override
        public void send(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultTask(resultCode, resultData));
            } else {
                ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    public class ResultTask implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultTask(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }


        @Override
        public void run() {
            ParcelableResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }
}
