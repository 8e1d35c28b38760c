package app.expert;

/**
 * Injects ExpertActivity; the activity component implements it and ActivityContextListener calls
 * it once the activity's context is available.
 */
public interface ExpertActivity_GeneratedInjector {
    void inject();
}
