// Stand-in for Forge's net.minecraftforge.eventbus.api.Event.
package net.minecraftforge.eventbus.api;

/**
 * Only cancellation; Forge's Event also has results.
 */
public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!getClass().isAnnotationPresent(Cancelable.class)) {
            throw new UnsupportedOperationException(getClass().getSimpleName() + " is not cancelable");
        }
        this.canceled = canceled;
    }
}
