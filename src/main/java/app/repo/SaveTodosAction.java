package app.repo;

import com.google.firebase.firestore.DocumentReference;

import java.util.List;

import uk.co.dalnovan.model.todo.Todo;

public final class SaveTodosAction extends cg.k_2 implements bg.a_2 {
    public final UserRepo userRepo;
    public final List<Todo> todos;

    public SaveTodosAction(UserRepo repo, List<Todo> todos) {
        super(0);
        this.userRepo = repo;
        // The list is kept as given, not copied, so invoke sends whatever it holds at that time.
        this.todos = todos;
    }

    @Override
    public final Object invoke() {
        DocumentReference userDoc = this.userRepo.userDocument();
        b0.j_2.h(userDoc);
        // The id "0" is fixed, so every call is addressed to the same target.
        s6.l_2<Void> task = userDoc.a("todos").g("0").d(o8.b_2.n(new qf.f_2<>("todos", this.todos)));
        return task;
    }
}
