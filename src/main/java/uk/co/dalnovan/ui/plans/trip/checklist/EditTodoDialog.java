package uk.co.dalnovan.ui.plans.trip.checklist;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.collections.CollectionsKt;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.adapters.ClickDispatcher;
import app.databinding.TodoBinding;
import app.velrinex.AttachmentAdapter;
import app.velrinex.EditTodoClickListener;
import app.velrinex.EditTodoResultListener;
import app.velrinex.HiltDialogFragment;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EditTodoDialog extends HiltDialogFragment {
    public static final int $stable = 0;
    /**
     * Null until onCreateView, so each reader checks it and throws an uninitialized-property
     * exception rather than a bare NullPointerException.
     */
    public TodoBinding binding;

    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TodoViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    public final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(new ArrayList(), new AttachmentSelectedHandler(this), new AttachmentLongClickHandler(this));
    public final ActivityResultLauncher<Intent> launcher;

    /**
     * Opens the stored URI with any app that handles ACTION_VIEW. If none does, nothing opens.
     */
    public final void attachmentSelected(final Attachment attachment) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Uri.parse does not validate, so a URI no app can open shows up as the
        // ActivityNotFoundException caught below.
        intent.setData(Uri.parse(attachment.getUri()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can view this attachment; leave the screen as it is.
        }
    }

    public EditTodoDialog() {
        // Done during construction because AndroidX rejects registerForActivityResult once the
        // fragment has reached STARTED.
        ActivityResultLauncher<Intent> registered = registerForActivityResult(new StartActivityForResult(), new EditTodoResultListener(this));
        Intrinsics.checkNotNullExpressionValue(registered, "registerForActivityResul\u2026.size > 0\n        }\n    }");
        this.launcher = registered;
    }

    @Override
    public final int getTheme() {
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    public final TodoViewModel getViewModel() {
        // The first call creates or fetches the activity-scoped view model, so calling this before
        // the fragment is attached throws.
        return (TodoViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        TodoBinding todoBinding = (TodoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit_todo, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(todoBinding, "it");
        this.binding = todoBinding;
        todoBinding.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // The view's lifecycle owner lets the layout's LiveData expressions update themselves
            // and stops them when this view is destroyed, not the fragment.
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            View root = todoBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…cycleOwner\n        }.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData<Todo> liveData = getViewModel().getSelectedTodo();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Fills the toolbar, fields and attachment list from the selected todo
        final class TodoObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Todo todo = (Todo) o;
                EditTodoDialog dialog = EditTodoDialog.this;
                if (todo != null) {
                    TodoBinding todoBinding = dialog.binding;
                    if (todoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toolbar toolbar = todoBinding.toolbar;
                    Bundle arguments = dialog.getArguments();
                    String title;
                    // newTodo takes precedence over addDetails, which takes precedence over the
                    // plain title. Example: addDetails true and title "Visa" gives "Add visa
                    // details".
                    if (arguments != null && arguments.getBoolean("newTodo", false)) {
                        title = "Add item";
                    } else {
                        Bundle otherArguments = dialog.getArguments();
                        if (otherArguments != null && otherArguments.getBoolean("addDetails", false)) {
                            StringBuilder builder = new StringBuilder("Add ");
                            // Locale.ROOT keeps the result from depending on the device language.
                            String lowerTitle = todo.getTitle().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            title = builder.append(lowerTitle).append(" details").toString();
                        } else {
                            title = todo.getTitle();
                        }
                    }
                    toolbar.setTitle(title);
                    TodoBinding todoBinding1 = dialog.binding;
                    if (todoBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    todoBinding1.noteInput.setText(todo.getTitle());
                    TodoBinding todoBinding2 = dialog.binding;
                    if (todoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    todoBinding2.nameInput.setText(todo.getDescription());
                    AttachmentAdapter adapter = dialog.attachmentAdapter;
                    List<Attachment> attachments = todo.getAttachments();
                    List list = attachments == null ? EmptyList.INSTANCE : attachments;
                    adapter.attachments = CollectionsKt.toMutableList(list);
                    // The whole list was swapped, so every row is redrawn.
                    adapter.notifyDataSetChanged();
                    TodoBinding todoBinding3 = dialog.binding;
                    if (todoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    todoBinding3.saveButton.setOnClickListener(new app.adapters.TodoSaveClickListener(dialog, todo));
                    TodoBinding todoBinding4 = dialog.binding;
                    if (todoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView addAttachment = todoBinding4.titleText;
                    List<Attachment> currentAttachments = todo.getAttachments();
                    // Any existing attachment gives "Add another attachment"; otherwise an exact,
                    // case-sensitive title match picks the label. Example: no attachments and
                    // "Transport" gives "Add tickets", but "transport" gives "Add attachment".
                    addAttachment.setText((currentAttachments != null ? currentAttachments.size() : 0) > 0 ? "Add another attachment"
                            : Intrinsics.areEqual(todo.getTitle(), "Accommodation") ? "Add booking confirmation"
                            : Intrinsics.areEqual(todo.getTitle(), "Transport") ? "Add tickets"
                            : Intrinsics.areEqual(todo.getTitle(), "Visa") ? "Add documents" : "Add attachment");
                    TodoBinding todoBinding5 = dialog.binding;
                    if (todoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View attachmentWarning = todoBinding5.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(attachmentWarning, "binding.attachmentWarning");
                    // Follows the adapter's list set above, so a null attachment list counts as
                    // zero and the view is GONE.
                    attachmentWarning.setVisibility(dialog.attachmentAdapter.attachments.size() > 0 ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public TodoObserver() {
                super(1);
            }
        }

        TodoObserver todoObserver = new TodoObserver();
        // Tied to the view lifecycle, so a recreated view gets a fresh observer and the old one is
        // removed when its view is destroyed.
        liveData.observe(viewLifecycleOwner, new ObserverWrapper(todoObserver));
        TodoBinding todoBinding = this.binding;
        if (todoBinding != null) {
            // Navigation taps use EditTodoClickListener with 0; titleText below uses the same
            // class with 1.
            todoBinding.toolbar.setNavigationOnClickListener(new EditTodoClickListener(this, 0));
            TodoBinding todoBinding2 = this.binding;
            if (todoBinding2 != null) {
                // Menu item clicks go to the same listener class that receives the launcher's
                // activity results.
                todoBinding2.toolbar.setOnMenuItemClickListener(new EditTodoResultListener(this));
                TodoBinding todoBinding3 = this.binding;
                if (todoBinding3 != null) {
                    todoBinding3.titleText.setOnClickListener(new EditTodoClickListener(this, 1));
                    TodoBinding todoBinding4 = this.binding;
                    if (todoBinding4 != null) {
                        todoBinding4.list.setAdapter(this.attachmentAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
