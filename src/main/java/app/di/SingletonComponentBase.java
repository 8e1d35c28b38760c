package app.di;

import app.entry.SingletonEntryPoint;
import app.generated.GeneratedComponent;

/**
 * Has no members of its own. It joins the singleton entry point and the component interfaces for
 * subclasses to implement.
 */
public abstract class SingletonComponentBase implements SingletonEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {}
