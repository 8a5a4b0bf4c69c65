// Stand-in for Fabric API's FabricClientCommandSource (no registry serves Fabric API here).
package net.fabricmc.fabric.api.client.command.v2;

/** The source of a client command: the player typing it. The mod reads nothing from it. */
public interface FabricClientCommandSource {
}
