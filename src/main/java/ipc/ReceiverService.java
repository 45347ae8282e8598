/*
 * Client side of a Binder interface with one call, sendBundle, which hands a Bundle to a remote
 * service and returns an int. asInterface returns the local object when the binder lives in this
 * process. Otherwise it wraps the binder in Proxy, which packs the call into Parcels and sends it.
 */
package ipc;

import android.os.Bundle;

// Binder interface of the remote receiver service.
public interface ReceiverService extends android.os.IInterface
{
  public int sendBundle(Bundle bundle) throws android.os.RemoteException;
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements ReceiverService
  {
    public static final int DEFAULT = 0;
    public static ReceiverService asInterface(android.os.IBinder obj)
    {
      // queryLocalInterface returns non-null only for a binder in this process that is registered
      // under this descriptor.
      android.os.IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      if (((iin!=null)&&(iin instanceof ReceiverService))) {
        return (ReceiverService)iin;
      }
      return new ReceiverService.Stub.Proxy(obj);
    }
    public static final class Proxy implements ReceiverService
    {
      public android.os.IBinder remote;
      public Proxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return remote;
      }
      @Override public int sendBundle(Bundle bundle) throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        int _result = DEFAULT;
        try {
          // The write order is the descriptor token, the int 1, then the bundle, sent under
          // transaction code 1. The receiving side must read in that same order.
          data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
          data.writeInt(1);
          bundle.writeToParcel(data,0);
          boolean _status = remote.transact(1, data, reply, 0);
          if (!_status) {
            int _default = Stub.DEFAULT;
          }
          // readException rethrows any exception the remote side wrote into the reply, before the
          // int result is read. The finally block recycles both parcels on every path.
          reply.readException();
          _result = reply.readInt();
        }
        finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }
    }
  }
}
