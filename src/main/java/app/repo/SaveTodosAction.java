package app.repo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.google.firebase.firestore.DocumentReference;

import java.util.List;

import uk.co.dalnovan.model.todo.Todo;

public final class SaveTodosAction extends Lambda<Task<Void>> implements Function0<Task<Void>> {
    public final UserRepo userRepo;
    public final List<Todo> todos;

    public SaveTodosAction(UserRepo repo, List<Todo> todos) {
        super(0);
        this.userRepo = repo;
        this.todos = todos;
    }

    @Override
    public final Task<Void> invoke() {
        DocumentReference userDoc = this.userRepo.userDocument();
        // Throws if userDocument returns null, so this must only run once a user document can be
        // resolved.
        Intrinsics.checkNotNull(userDoc);
        Task<Void> task = userDoc.collection("todos").document("0").set(MapsKt.mapOf(new Pair<>("todos", this.todos)));
        return task;
    }
}
