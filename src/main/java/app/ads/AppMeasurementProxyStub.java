/*
 * Unpacks Binder transactions for the IAppMeasurementProxy descriptor and forwards codes 1 to 19
 * to the measurement client reached through measurementSdk and its delegate. Every handled code
 * casts this to AppMeasurementProxyImpl, so any other subclass fails with ClassCastException.
 * Arguments are read from the incoming parcel in a fixed order per code, and the reply parcel gets
 * writeNoException followed by any result. Codes 7, 8, 13, 14 and 19 only queue a task on the
 * client's executor, so their reply is sent without waiting for the task.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import measurement.BeginAdUnitExposureTask;
import measurement.ClearConditionalUserPropertyTask;
import measurement.EndAdUnitExposureTask;
import measurement.MeasurementClient;
import measurement.SetConditionalUserPropertyTask;
import measurement.SetConsentTask;
import wrapper.RemoteObject;
import wrapper.RemoteObjects;

/**
 * Binder stub that dispatches IAppMeasurementProxy calls to the measurement client.
 */
public abstract class AppMeasurementProxyStub extends BaseStub implements AppMeasurementProxy {
    /**
     * Passes the interface descriptor string to BaseStub.
     */
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    /**
     * code picks the operation and parcel2 receives the reply; the caller must write arguments in
     * exactly the order each case reads them, since parcel reads are positional and a swapped pair
     * would be misread; true marks the code as handled.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        switch (code) {
            case 1:
                // performAction's result is ignored when called with false; code 2 calls it with
                // true and writes the returned Bundle back.
                Bundle bundle = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).performAction(bundle, false);
                parcel2.writeNoException();
                return true;
            case 2:
                Bundle bundle2 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                Bundle result = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).performAction(bundle2, true);
                parcel2.writeNoException();
                ParcelUtil.writeTyped(parcel2, result);
                return true;
            case 3:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Bundle bundle3 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).logEvent(readString, readString2, bundle3);
                parcel2.writeNoException();
                return true;
            case 4:
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // A null binder gives a null RemoteObject, and null is then passed as the value
                // instead of unwrapping; this call goes to measurementSdk itself, not its
                // delegate.
                RemoteObject wrapped = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                ((AppMeasurementProxyImpl) this).measurementSdk.setUserProperty(readString3, readString4, wrapped != null ? RemoteObjects.unwrap(wrapped) : null);
                parcel2.writeNoException();
                return true;
            case 5:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // The boolean travels as an int: any nonzero value, such as 1, reads as true, and
                // 0 reads as false.
                boolean flag = parcel.readInt() != 0;
                Map<String, Object> properties = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).getUserProperties(readString5, readString6, flag);
                parcel2.writeNoException();
                parcel2.writeMap(properties);
                return true;
            case 6:
                int maxProperties = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).getMaxUserProperties(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(maxProperties);
                return true;
            case 7:
                Bundle bundle4 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                MeasurementClient client = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate;
                Objects.requireNonNull(client);
                SetConditionalUserPropertyTask task = new SetConditionalUserPropertyTask(client, bundle4);
                // execute only hands the task off, so writeNoException below is sent whether or
                // not the task later succeeds; a null delegate instead throws from requireNonNull
                // before anything is queued.
                client.executor.execute(task);
                parcel2.writeNoException();
                return true;
            case 8:
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                Bundle bundle5 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                MeasurementClient client2 = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate;
                Objects.requireNonNull(client2);
                ClearConditionalUserPropertyTask task2 = new ClearConditionalUserPropertyTask(client2, readString7, readString8, bundle5);
                client2.executor.execute(task2);
                parcel2.writeNoException();
                return true;
            case 9:
                // Java evaluates arguments left to right, so the first string in the parcel
                // becomes the first argument and the second string the second.
                List<Bundle> conditionalProperties = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).getConditionalUserProperties(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeList(conditionalProperties);
                return true;
            case 10:
                String appInstanceId = ((AppMeasurementProxyImpl) this).getAppInstanceId();
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            case 11:
                String gmpAppId = ((AppMeasurementProxyImpl) this).getGmpAppId();
                parcel2.writeNoException();
                parcel2.writeString(gmpAppId);
                return true;
            case 12:
                long eventId = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).generateEventId();
                parcel2.writeNoException();
                parcel2.writeLong(eventId);
                return true;
            case 13:
                String readString9 = parcel.readString();
                MeasurementClient client3 = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate;
                Objects.requireNonNull(client3);
                BeginAdUnitExposureTask task3 = new BeginAdUnitExposureTask(client3, readString9);
                client3.executor.execute(task3);
                parcel2.writeNoException();
                return true;
            case 14:
                String readString10 = parcel.readString();
                MeasurementClient client4 = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate;
                Objects.requireNonNull(client4);
                EndAdUnitExposureTask task4 = new EndAdUnitExposureTask(client4, readString10);
                client4.executor.execute(task4);
                parcel2.writeNoException();
                return true;
            case 15:
                // Here the binder comes before the two strings, the reverse of code 4, and it is
                // passed on still wrapped as a RemoteObject.
                RemoteObject wrapped2 = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                ((AppMeasurementProxyImpl) this).setCurrentScreen(wrapped2, readString11, readString12);
                parcel2.writeNoException();
                return true;
            case 16:
                String screenName = ((AppMeasurementProxyImpl) this).getCurrentScreenName();
                parcel2.writeNoException();
                parcel2.writeString(screenName);
                return true;
            case 17:
                String screenClass = ((AppMeasurementProxyImpl) this).getCurrentScreenClass();
                parcel2.writeNoException();
                parcel2.writeString(screenClass);
                return true;
            case 18:
                // Reads the client's appIdOrigin field directly rather than calling a method.
                String str = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate).appIdOrigin;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 19:
                Bundle bundle6 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                MeasurementClient client5 = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementSdk.delegate;
                Objects.requireNonNull(client5);
                SetConsentTask task5 = new SetConsentTask(client5, bundle6);
                client5.executor.execute(task5);
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes return false without touching either parcel.
                return false;
        }
    }
}
