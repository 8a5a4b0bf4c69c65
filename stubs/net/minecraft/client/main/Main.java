// Stand-in game start (the host's part, not the game, which no registry serves here): loads the mod
// through fabric.mod.json, joins a level and runs the client tick loop, fed by lines typed on
// standard input:
//   /command     a command typed in chat: the client's commands run here, any other goes to the server
//   #key N       presses the key with GLFW code N; with a screen open, 256 (Escape) closes it
//   #level       moves the player to another level
//   #pos X Y Z   moves the player
//   other text   a game message from the server
// The end of standard input stops the game a second later.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLevelEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.chat.Component;

public final class Main {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private static final Queue<String> INPUT = new ConcurrentLinkedQueue<>();

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start();
        Thread input = new Thread(
            () -> new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().forEach(INPUT::add));
        input.setDaemon(true);
        input.start();
        for (int ticksAfterInput = 0; ticksAfterInput < 20; ticksAfterInput += input.isAlive() || !INPUT.isEmpty() ? 0 : 1) {
            tick();
            Thread.sleep(50);
        }
        System.exit(0);
    }

    /** Calls the mod's `main`, then its `client` entrypoints, and joins a level with the player at 0.5 64 0.5. */
    public static void start() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) kotlinObject(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) kotlinObject(entrypoint)).onInitializeClient();
        }
        MINECRAFT.player = new Minecraft.LocalPlayer(0.5, 64, 0.5);
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new CommandBuildContext());
        changeLevel();
    }

    private static Object kotlinObject(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsJsonObject().get("value").getAsString()).getField("INSTANCE").get(null);
    }

    /** Handles the next typed line, as a player types one at a time, runs what was handed to Minecraft.execute, then ends the tick. */
    public static void tick() {
        String line = INPUT.poll();
        if (line != null) {
            handleLine(line);
        }
        MINECRAFT.runTasks();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MINECRAFT);
    }

    public static void handleLine(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "#key" -> pressKey(Integer.parseInt(words[1]));
            case "#level" -> changeLevel();
            case "#pos" -> {
                MINECRAFT.player.x = Double.parseDouble(words[1]);
                MINECRAFT.player.y = Double.parseDouble(words[2]);
                MINECRAFT.player.z = Double.parseDouble(words[3]);
            }
            default -> {
                if (line.startsWith("/")) {
                    runCommand(line.substring(1));
                } else {
                    receiveGameMessage(Component.literal(line));
                }
            }
        }
    }

    /** Shows the message in chat only if every ALLOW_GAME listener allows it. */
    private static void receiveGameMessage(Component message) {
        if (ClientReceiveMessageEvents.ALLOW_GAME.invoker().allowReceiveGameMessage(message, false)) {
            MINECRAFT.gui.hud.chat.addClientSystemMessage(message);
        }
    }

    private static void runCommand(String command) {
        if (DISPATCHER.getRoot().getChild(command.split(" ")[0]) == null) {
            MINECRAFT.player.connection.sendCommand(command);
            return;
        }
        try {
            DISPATCHER.execute(command);
        } catch (CommandSyntaxException e) {
            MINECRAFT.gui.hud.chat.addClientSystemMessage(Component.literal("§c" + e.getMessage()));
        }
    }

    private static void pressKey(int keyCode) {
        if (MINECRAFT.gui.screen == null) {
            MINECRAFT.keyMappings.stream().filter(mapping -> mapping.matches(keyCode)).forEach(KeyMapping::click);
        } else if (keyCode == 256) {
            MINECRAFT.gui.screen.onClose();
        }
    }

    private static void changeLevel() {
        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.invoker().afterLevelChange(MINECRAFT, new ClientLevel());
    }
}
