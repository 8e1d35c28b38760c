// Stand-in for Firebase Firestore (com.google.firebase.firestore), which is not served here: a small
// working in-memory document store. Documents are kept as plain maps keyed by their path; a document
// written is read back, queries filter for real. Only the members the program calls. It starts with
// the server's content, the documents of firestore/data.json (stubs/resources), keyed by path.
package com.google.firebase.firestore;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    /** Stores the fields of an object, leaving out those that it or their getter marks @Exclude. */
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    if (field.getAnnotation(Exclude.class) != null) {
                        return true;
                    }
                    String name = field.getName();
                    try {
                        return field.getDeclaringClass().getMethod("get" + Character.toUpperCase(name.charAt(0))
                                + name.substring(1)).isAnnotationPresent(Exclude.class);
                    } catch (NoSuchMethodException e) {
                        return false;
                    }
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    private FirebaseFirestore() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore/data.json")) {
            for (Map.Entry<String, JsonElement> document
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                write(document.getKey(), document.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** A plain copy of a value: maps, lists, strings, numbers and booleans, as the store keeps them. */
    Object toValue(Object value) {
        return gson.fromJson(gson.toJsonTree(value), Object.class);
    }

    <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }

    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : (Map<String, Object>) toValue(data);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object data) {
        documents.put(path, (Map<String, Object>) toValue(data));
    }

    synchronized void remove(String path) {
        documents.remove(path);
    }

    /** The documents directly under a collection, in document id order. */
    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (String path : documents.keySet()) {
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.add(new QueryDocumentSnapshot(this, read(path)));
            }
        }
        return result;
    }
}
