package app.profile;

/**
 * Called on the generated component when the profile host fragment is first attached.
 */
public interface ProfileHostCallback {
    /**
     * Implemented by the generated component; the base fragment casts its component to this type.
     */
    public void onHostReady();
}
