// Stand-in for the game's ClientLevel (no registry serves Minecraft here): a level with nothing in it.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
