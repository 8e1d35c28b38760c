package uk.co.dalnovan.model.openroute.route.surface;

public final class SurfaceTypeKt {

    /** The surface type with this id, or null when no type has it. */
    public static final SurfaceType getSurfaceType(int surfaceId) {
        for (SurfaceType type : SurfaceType.values()) {
            if (type.getId() == surfaceId) {
                return type;
            }
        }
        return null;
    }
}
