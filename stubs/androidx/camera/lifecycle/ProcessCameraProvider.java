// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle): binds use cases to the
// device's camera for as long as a lifecycle lives (see StandInCamera).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<Binding> bindings = new ArrayList<>();

    private static final class Binding {
        final LifecycleOwner owner;
        final StandInCamera camera;
        final LifecycleEventObserver observer;

        Binding(LifecycleOwner owner, StandInCamera camera, LifecycleEventObserver observer) {
            this.owner = owner;
            this.camera = camera;
            this.observer = observer;
        }
    }

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    /** Binds the use cases to the selected camera until the owner is destroyed (or they are unbound). */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        Binding binding = find(lifecycleOwner);
        if (binding == null) {
            StandInCamera camera = StandInCamera.open(cameraSelector);
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindOwner(source);
                }
            };
            binding = new Binding(lifecycleOwner, camera, observer);
            bindings.add(binding);
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
        binding.camera.attach(useCases);
        return binding.camera;
    }

    public void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings)) {
            for (UseCase useCase : binding.camera.getUseCases()) {
                binding.camera.detach(useCase);
            }
        }
    }

    private Binding find(LifecycleOwner owner) {
        for (Binding binding : bindings) {
            if (binding.owner == owner) {
                return binding;
            }
        }
        return null;
    }

    private void unbindOwner(LifecycleOwner owner) {
        Binding binding = find(owner);
        if (binding != null) {
            for (UseCase useCase : binding.camera.getUseCases()) {
                binding.camera.detach(useCase);
            }
            owner.getLifecycle().removeObserver(binding.observer);
            bindings.remove(binding);
        }
    }
}
