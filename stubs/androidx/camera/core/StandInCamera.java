// Part of the CameraX stand-in (androidx.camera.core; no such class in CameraX): the device's camera
// that ProcessCameraProvider binds use cases to. The device has a back and a front camera; they see
// nothing, so every frame is dark.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInCamera implements Camera {
    private final int lensFacing;
    private final List<UseCase> useCases = new ArrayList<>();

    private StandInCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The camera the selector picks; throws IllegalArgumentException when the device has none. */
    public static StandInCamera open(CameraSelector selector) {
        int facing = selector.getLensFacing();
        if (facing != CameraSelector.LENS_FACING_BACK && facing != CameraSelector.LENS_FACING_FRONT) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return new StandInCamera(facing);
    }

    public synchronized void attach(UseCase... toAttach) {
        for (UseCase useCase : toAttach) {
            StandInCamera current = useCase.getBoundCamera();
            if (current != null && current != this) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different camera");
            }
        }
        for (UseCase useCase : toAttach) {
            if (!useCases.contains(useCase)) {
                useCases.add(useCase);
                useCase.onBind(this);
            }
        }
    }

    public synchronized void detach(UseCase useCase) {
        if (useCases.remove(useCase)) {
            useCase.onUnbind();
        }
    }

    public synchronized List<UseCase> getUseCases() {
        return Collections.unmodifiableList(new ArrayList<>(useCases));
    }

    int getLensFacing() {
        return lensFacing;
    }
}
