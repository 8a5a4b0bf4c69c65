// Stand-in for the game's CommandBuildContext (no registry serves Minecraft here): the mod's commands read nothing from it.
package net.minecraft.commands;

public class CommandBuildContext {
}
