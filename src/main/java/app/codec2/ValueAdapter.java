/*
 * Packs many unrelated callbacks into one class. Each instance holds an integer kind, and the
 * interface methods that switch on it choose a branch by that number, falling to a default branch
 * for codes they don't list. The shared static instances carry no mutable state, so their methods
 * can be called in any order. Inputs arrive as values to serialize (apply), JSON to parse (parse),
 * finished Play services tasks (then), or map and location results that are handed on to library
 * methods.
 */
package app.codec2;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.common.location.AndroidLiveTrackingClient;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.GoogleLiveTrackingClient;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.LocationServiceImpl;
import com.mapbox.common.location.compat.LocationEngineImpl;
import com.mapbox.maps.MapProvider;

import config.ConfigDefaults;
import config.EncoderProvider;

import com.google.firebase.firestore.model.Document;

import encoders.Encoder;

import entries.EntryFields;

import errors.IgnorableException;

import events.Handler;
import events.Listener;
import events.ListenerSet;

import functional.ResultConsumer;

import json.JsonCodec;

import meta.Descriptor;

import payload.Payload;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import store.SqlStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import remote.Errors;
import remote.MigrationImpl;
import remote.ValueReceiver;

import report.BuildIdMapping;
import report.BundleNode;
import report.LibraryImage;

import serialization.ReportSerializer;

import sync.SyncCoordinator;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import values.SerializableValue;

import wrappers.ResultWrapper;

public final class ValueAdapter implements JsonParsers.Parser, ResultConsumer, SyncCoordinator.Stage.Callback, Continuation, MigrationImpl, ValueReceiver, SuccessContinuation, ListenerSet.Event, Expected.Transformer, LocationClientStartStopCallback, GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion, Expected.Action, FlushOperationResultCallback {
    public static final ValueAdapter BYTES_READER;
    public static final ValueAdapter BYTES_SERIALIZER;
    public static final ValueAdapter BYTE_ARRAY_WRITER_M;
    public static final ValueAdapter CALLBACK_N;
    public static final ValueAdapter CALLBACK_O;
    public static final ValueAdapter CALLBACK_P;
    public static final ValueAdapter CALLBACK_Q;
    public static final ValueAdapter CALLBACK_R;
    public static final ValueAdapter CALLBACK_S;
    public static final ValueAdapter CALLBACK_T;
    public static final ValueAdapter CALLBACK_U;
    public static final ValueAdapter CALLBACK_V;
    public static final ValueAdapter CALLBACK_W;
    public static final ValueAdapter CALLBACK_X;
    public static final ValueAdapter CALLBACK_Y;
    public static final ValueAdapter CURSOR_LONG_C;
    public static final ValueAdapter CURSOR_LONG_D;
    public static final ValueAdapter CURSOR_LONG_E;
    public static final ValueAdapter CURSOR_LONG_F;
    public static final ValueAdapter CURSOR_LONG_G;
    public static final ValueAdapter CURSOR_LONG_H;
    public static final ValueAdapter CURSOR_LONG_I;
    public static final ValueAdapter EXCEPTION_MAPPER_J;
    public static final ValueAdapter EXCEPTION_MAPPER_K;
    public static final ValueAdapter EXCEPTION_MAPPER_L;
    public static final ValueAdapter LIST_READER;
    public static final ValueAdapter MAPPED_FILE_READER;
    public static final ValueAdapter PASSTHROUGH_READER;
    public static final ValueAdapter SERIALIZER_Z;
    /**
     * Set once in the constructor. Only some methods read it; run(Object), run(LocationError),
     * invoke() and accept behave the same for every kind.
     */
    public final int kind;

    static {
        // Behaviour follows the number alone, not the constant's name: CURSOR_LONG_F (10) reads a
        // cursor column in apply, while CURSOR_LONG_C (6) is handled in then(Task) by unwrapping a
        // ResultWrapper.
        MAPPED_FILE_READER = new ValueAdapter(0);
        PASSTHROUGH_READER = new ValueAdapter(1);
        LIST_READER = new ValueAdapter(2);
        SERIALIZER_Z = new ValueAdapter(3);
        BYTES_SERIALIZER = new ValueAdapter(4);
        BYTES_READER = new ValueAdapter(5);
        CURSOR_LONG_C = new ValueAdapter(6);
        CURSOR_LONG_D = new ValueAdapter(7);
        CURSOR_LONG_E = new ValueAdapter(8);
        CURSOR_LONG_F = new ValueAdapter(10);
        CURSOR_LONG_G = new ValueAdapter(11);
        CURSOR_LONG_H = new ValueAdapter(12);
        CURSOR_LONG_I = new ValueAdapter(13);
        EXCEPTION_MAPPER_J = new ValueAdapter(14);
        EXCEPTION_MAPPER_K = new ValueAdapter(15);
        EXCEPTION_MAPPER_L = new ValueAdapter(16);
        BYTE_ARRAY_WRITER_M = new ValueAdapter(17);
        CALLBACK_N = new ValueAdapter(18);
        CALLBACK_O = new ValueAdapter(19);
        CALLBACK_P = new ValueAdapter(20);
        CALLBACK_Q = new ValueAdapter(21);
        CALLBACK_R = new ValueAdapter(22);
        CALLBACK_S = new ValueAdapter(23);
        CALLBACK_T = new ValueAdapter(24);
        CALLBACK_U = new ValueAdapter(25);
        CALLBACK_V = new ValueAdapter(26);
        CALLBACK_W = new ValueAdapter(27);
        CALLBACK_X = new ValueAdapter(28);
        CALLBACK_Y = new ValueAdapter(29);
    }

    public ValueAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 20 casts the first argument to Listener and every other kind casts it to Handler, so
     * passing the other type throws ClassCastException; obj2 is not read.
     */
    @Override
    public final void dispatch(Object obj, Object obj2) {
        switch (this.kind) {
            case 20:
                ((Listener) obj).handle();
                return;
            default:
                ((Handler) obj).handle();
                return;
        }
    }

    /**
     * Kind 17 encodes a Payload. Kind 4 turns a BundleNode into UTF-8 bytes, kind 7 returns an
     * EntryFields' fields, and kinds 10 to 13 return the first column of the cursor's current row
     * as a Long. Every other kind calls serialize() on a SerializableValue.
     */
    @Override
    public final Object apply(Object obj) {
        int code = this.kind;
        if (code != 17) {
            if (code == 4) {
                BundleNode node = (BundleNode) obj;
                // The encoder yields a String; converting with UTF-8 makes the byte output
                // independent of the platform's default charset.
                return ReportSerializer.ENCODER.encode(node).getBytes(Charset.forName("UTF-8"));
            }
            if (code == 7) {
                return ((EntryFields) obj).getFields();
            }
            if (code == 10) {
                // Column index 0 is the first column of the current row, so the caller must have
                // moved the cursor onto a row before this runs. Kinds 10 to 13 all give the same
                // boxed Long.
                return ((Cursor) obj).getLong(0);
            }
            if (code == 11) {
                int version = SqlStore.VERSION;
                return Long.valueOf(((Cursor) obj).getLong(0));
            }
            if (code == 12) {
                int version = SqlStore.VERSION;
                return Long.valueOf(((Cursor) obj).getLong(0));
            }
            if (code == 13) {
                return ((Cursor) obj).getLong(0);
            }
            return ((SerializableValue) obj).serialize();
        }
        // requireNonNull makes a null payload or a missing encoder fail with NullPointerException
        // before any bytes are written.
        Payload payload = (Payload) obj;
        Objects.requireNonNull(payload);
        Encoder encoder = EncoderProvider.ENCODER;
        Objects.requireNonNull(encoder);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException from the encoder is caught, so the caller gets whatever bytes were
        // written before it, possibly an empty array.
        try {
            encoder.encode(payload, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Kind 0 builds a LibraryImage, kinds 1 and 2 defer to JsonParsers.readObject, and every other
     * kind builds a BuildIdMapping. Each branch consumes exactly one JSON value from the reader.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0: {
                JsonCodec codec = JsonParsers.CODEC;
                LibraryImage.Builder builder = new LibraryImage.Builder();
                // beginObject and endObject bracket the loop so the reader ends just after this
                // object's closing brace. A key that never appears leaves that builder field as
                // the builder set it.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "name": {
                            String name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            builder.name = name;
                            break;
                        }
                        case "size":
                            builder.size = jsonReader.nextLong();
                            break;
                        case "uuid": {
                            // The uuid is sent Base64-encoded; the decoded bytes become a String
                            // using BundleNode.CHARSET.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                            builder.uuid = new String(bytes, BundleNode.CHARSET);
                            break;
                        }
                        case "baseAddress":
                            builder.baseAddress = jsonReader.nextLong();
                            break;
                        default:
                            // Unknown keys are skipped value and all, so extra fields in the input
                            // don't break parsing.
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            case 1:
                return JsonParsers.readObject(jsonReader);
            case 2:
                return JsonParsers.readObject(jsonReader);
            default: {
                JsonCodec codec = JsonParsers.CODEC;
                // Reads the three string keys libraryName, arch and buildId. requireNonNull with a
                // message names the field if a null ever reaches the builder.
                BuildIdMapping.Builder builder = new BuildIdMapping.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "libraryName": {
                            String libraryName = jsonReader.nextString();
                            Objects.requireNonNull(libraryName, "Null libraryName");
                            builder.libraryName = libraryName;
                            break;
                        }
                        case "arch": {
                            String arch = jsonReader.nextString();
                            Objects.requireNonNull(arch, "Null arch");
                            builder.arch = arch;
                            break;
                        }
                        case "buildId": {
                            String buildId = jsonReader.nextString();
                            Objects.requireNonNull(buildId, "Null buildId");
                            builder.buildId = buildId;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
        }
    }

    /**
     * Casts the argument to FetchResponse, so a value of another type throws ClassCastException.
     * Otherwise it returns a task that has already completed with a null result.
     */
    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse container = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) obj;
        return Tasks.forResult(null);
    }

    /**
     * Kind 28 passes the result to MapProvider.c; every other kind passes it to MapProvider.a.
     */
    @Override
    public final void run(Expected expected) {
        switch (this.kind) {
            case 28:
                MapProvider.c(expected);
                return;
            default:
                MapProvider.a(expected);
                return;
        }
    }

    /**
     * Any exception thrown inside the switch, including a checked FirebaseFirestoreException, is
     * caught and thrown again unchanged by rethrow.
     */
    @Override
    public final Object then(Task task) {
        try {
            Object value = null;
            switch (this.kind) {
                case 6:
                    // On success, returns a new task completed with the unwrapped value. On
                    // failure, returns a failed task carrying the same exception instead of
                    // throwing here.
                    return task.isSuccessful() ? Tasks.forResult(((ResultWrapper) task.getResult()).unwrap()) : Tasks.forException(task.getException());
                case 9: {
                    // getResult is read without checking isSuccessful, so a failed task makes this
                    // branch throw. Three outcomes: an existing document is returned, a document
                    // known to be missing gives null, and anything else throws UNAVAILABLE.
                    Document document = (Document) task.getResult();
                    if (document.exists()) {
                        value = document;
                    } else if (!document.isMissing()) {
                        throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
                    }
                    return value;
                }
                // A successful task returns its result as Void. A failure is converted so that
                // callers always receive a FirebaseFirestoreException.
                case 14: {
                    ValueAdapter adapter = Errors.ADAPTER;
                    if (task.isSuccessful()) {
                        return (Void) task.getResult();
                    }
                    Throwable exception = task.getException();
                    // A gRPC status exception, checked or unchecked, is first mapped by
                    // Errors.toException from its status, so the later check sees the converted
                    // exception.
                    if (exception instanceof StatusRuntimeException) {
                        exception = Errors.toException(((StatusRuntimeException) exception).status);
                    } else if (exception instanceof StatusException) {
                        exception = Errors.toException(((StatusException) exception).status);
                    }
                    if (exception instanceof FirebaseFirestoreException) {
                        throw exception;
                    }
                    // A failure that is still not a FirebaseFirestoreException is wrapped with
                    // code UNKNOWN, keeping the original message and the original exception as its
                    // cause.
                    throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
                }
                // A failure caused by an IgnorableException yields null, like an empty result. Any
                // other failure is thrown, and success returns the Descriptor's value.
                case 15:
                    if (!task.isSuccessful()) {
                        Exception exception = task.getException();
                        if (!(exception instanceof IgnorableException)) {
                            throw exception;
                        }
                    } else {
                        value = ((Descriptor) task.getResult()).value;
                    }
                    return value;
                default: {
                    Object defaults = ConfigDefaults.DEFAULTS;
                    return 403;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement, so the compiler treats the branch as finished.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void accept(Object obj) {
        String value = (String) obj;
    }

    /**
     * Kind 22 hands the error to AndroidLiveTrackingClient.d, kind 25 to
     * GoogleLiveTrackingClient.h, and every other kind to LocationServiceImpl.b. The argument must
     * be a LocationError.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 22:
                return AndroidLiveTrackingClient.d((LocationError) obj);
            case 25:
                return GoogleLiveTrackingClient.h((LocationError) obj);
            default:
                return LocationServiceImpl.b((LocationError) obj);
        }
    }

    /**
     * Returns GoogleLiveTrackingClient.f()'s result for every kind.
     */
    @Override
    public final boolean invoke() {
        return GoogleLiveTrackingClient.f();
    }

    /**
     * Which run overload runs depends on the argument's compile-time type. This one casts to
     * LocationError, so an object of another type throws ClassCastException.
     */
    @Override
    public final void run(Object obj) {
        LocationEngineImpl.d((LocationError) obj);
    }

    @Override
    public final void run(LocationError locationError) {
        BaseLiveTrackingClient.c(locationError);
    }

    // Lets checked exceptions pass through a method that does not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        // Because T is inferred as an unchecked type at the call site, the caller needs no throws
        // clause.
        throw (T) thrown;
    }
}
