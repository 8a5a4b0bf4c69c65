// Stand-in for Fabric API's ClientLevelEvents (no registry serves Fabric API here).
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public final class ClientLevelEvents {
    /** Fired when the client has joined a level or moved to another one. */
    public static final Event<AfterLevelChange> AFTER_CLIENT_LEVEL_CHANGE = new Event<>(
        listeners -> (client, level) -> listeners.forEach(listener -> listener.afterLevelChange(client, level)));

    private ClientLevelEvents() {
    }

    @FunctionalInterface
    public interface AfterLevelChange {
        void afterLevelChange(Minecraft client, ClientLevel level);
    }
}
