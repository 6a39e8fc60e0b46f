package com.lorsatix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface StringListService extends IInterface {
    List<String> transformStrings(List<String> list) throws RemoteException;

    public static abstract class Stub extends Binder implements StringListService {
        private static final String TOKEN = StringDecoder2.decodeWithOffset("", 'p', '\u00ce', '\u0002');

        public Stub() {
            attachInterface(this, StringDecoder2.decode("", '\u00f6', '\u0002'));
        }

        public static StringListService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder2.decodeWithOffset("", '2', '\u00af', '\u0001'));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof StringListService)) {
                return new Proxy2(iBinder);
            }
            return (StringListService) queryLocalInterface;
        }

        public static StringListService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String token = StringDecoder2.decode("", 'C', '\u0002');
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(token);
                return true;
            }
            data.enforceInterface(token);
            List<String> transformStrings = transformStrings(data.createStringArrayList());
            reply.writeNoException();
            reply.writeStringList(transformStrings);
            return true;
        }

        private static class Proxy2 implements StringListService {
            public static StringListService sDefaultImpl;
            private IBinder remote;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // com.lorsatix.StringListService
            public List<String> transformStrings(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder2.decode("", '*', '\u0001'));
                    data.writeStringList(list);
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().transformStrings(list);
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
