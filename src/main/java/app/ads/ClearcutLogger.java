/*
 * Sends log events to a remote Clearcut client over parcels after a setup step that runs on
 * another thread. The constructor submits a LoggerInitTask to the host's executor, and logEvent
 * waits on the shared initLatch. Only when enabled is true and the static clearcutClient is set
 * does logEvent build a LogEvent message. That message carries the package name and duration, plus
 * the detail and a stack trace when given. The message is serialized and sent, followed by the
 * codes, in a fixed sequence of calls. Every exception inside logEvent is caught, so logging does
 * not throw to its caller.
 */
package app.ads;

import android.os.ConditionVariable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.tasks.LoggerInitTask;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

public final class ClearcutLogger {
    /**
     * Shared by all instances; this class only waits on it, so each logEvent call blocks until the
     * latch is opened.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    /**
     * Static and volatile so a value set by another thread is seen by logging threads; logEvent
     * copies it into a local before sending.
     */
    public static volatile ClearcutClient clearcutClient = null;
    public static volatile Random random = null;
    public final LoggerHost host;
    /**
     * Starts as null; while still null, the unboxing in logEvent throws and the outer catch drops
     * the event.
     */
    public volatile Boolean enabled = null;

    public ClearcutLogger(LoggerHost host) {
        this.host = host;
        // Setup runs on the host executor rather than the caller's thread, so logEvent can be
        // called before it finishes; the latch covers that gap.
        host.executor.execute(new LoggerInitTask(this));
    }

    public final void logEvent(int eventCode, int errorCode, long duration, String detail, Exception exception) {
        try {
            // Waits until the initialization task has opened the latch.
            initLatch.block();
            if (this.enabled.booleanValue() && clearcutClient != null) {
                MessageBuilder builder = LogEvent.newBuilder();
                String packageName = this.host.context.getPackageName();
                // A builder that has already built must be made mutable before a setter touches
                // its message; the same check is repeated before every field.
                if (builder.built) {
                    builder.ensureMutable();
                    builder.built = false;
                }
                LogEvent.setPackageName((LogEvent) builder.message, packageName);
                if (builder.built) {
                    builder.ensureMutable();
                    builder.built = false;
                }
                LogEvent.setDuration((LogEvent) builder.message, duration);
                if (detail != null) {
                    if (builder.built) {
                        builder.ensureMutable();
                        builder.built = false;
                    }
                    LogEvent.setDetail((LogEvent) builder.message, detail);
                }
                if (exception != null) {
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    // The full trace text is captured through a StringWriter, and the exception's
                    // class name is then stored as a separate field.
                    ThrowablePrinter.INSTANCE.printStackTrace(exception, printWriter);
                    String stackTrace = stringWriter.toString();
                    if (builder.built) {
                        builder.ensureMutable();
                        builder.built = false;
                    }
                    LogEvent.setStackTrace((LogEvent) builder.message, stackTrace);
                    String name = exception.getClass().getName();
                    if (builder.built) {
                        builder.ensureMutable();
                        builder.built = false;
                    }
                    LogEvent.setExceptionName((LogEvent) builder.message, name);
                }
                ClearcutClient client = clearcutClient;
                byte[] bytes = ((LogEvent) builder.build()).toByteArray();
                // Throws if the static field was cleared after the earlier check; the outer catch
                // then drops the event.
                Objects.requireNonNull(client);
                // -1 is sent as 0. For example, logEvent(3, -1, 120, null, null) sends eventCode
                // 3, errorCode 0 and duration 120, with no detail or stack trace.
                if (errorCode == -1) {
                    errorCode = 0;
                }
                try {
                    // If available is false, nothing is sent and the method returns quietly.
                    if (client.available) {
                        // Five sends go out in a fixed order, each with a freshly obtained parcel:
                        // code 5 with the serialized event, 6 with errorCode, 7 with eventCode, 4
                        // with a null int array, then 3 with an empty parcel.
                        Parcel payloadData = client.proxy.obtainData();
                        payloadData.writeByteArray(bytes);
                        client.proxy.send(5, payloadData);
                        RemoteProxy errorCodeProxy = client.proxy;
                        Parcel errorCodeData = errorCodeProxy.obtainData();
                        errorCodeData.writeInt(errorCode);
                        errorCodeProxy.send(6, errorCodeData);
                        RemoteProxy eventCodeProxy = client.proxy;
                        Parcel eventCodeData = eventCodeProxy.obtainData();
                        eventCodeData.writeInt(eventCode);
                        eventCodeProxy.send(7, eventCodeData);
                        RemoteProxy arrayProxy = client.proxy;
                        Parcel arrayData = arrayProxy.obtainData();
                        arrayData.writeIntArray(null);
                        arrayProxy.send(4, arrayData);
                        RemoteProxy commitProxy = client.proxy;
                        Parcel commitData = commitProxy.obtainData();
                        commitProxy.send(3, commitData);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is logged at debug level; any other exception falls to the
                    // outer catch and is dropped silently.
                    Log.d("GASS", "Clearcut log failed", e);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Double-checked locking. The volatile field is read without the lock, and the lock is taken
     * only while it is still null, so concurrent first callers end up sharing one Random.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (ClearcutLogger.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }
}
