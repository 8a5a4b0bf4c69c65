// Stand-in for the game client (no registry serves Minecraft here): a plain host with no world,
// renderer, sound engine or network. It keeps the state that the mod reads and prints each effect
// that the mod has on the game, as "[CHAT] ...", "[TITLE] ...", "[SOUND] id volume pitch", ...
package net.minecraft.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Every effect line printed so far, in order. */
    public final List<String> effects = new CopyOnWriteArrayList<>();
    public final Gui gui = new Gui();
    public final SoundManager soundManager = new SoundManager();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public LocalPlayer player;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Hands the task to the client thread, which runs it in its next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }

    private static void show(String effect) {
        System.out.println(effect);
        INSTANCE.effects.add(effect);
    }

    private static void playSound(SoundEvent sound, float volume, float pitch) {
        Identifier id = sound.location();
        show(hasSoundFile(id) ? "[SOUND] " + id + " " + volume + " " + pitch : "[SOUND] unknown sound event " + id);
    }

    /** The game's own sounds are present; a mod's must be in its assets' sounds.json, each file beside it. */
    private static boolean hasSoundFile(Identifier id) {
        if (id.getNamespace().equals("minecraft")) {
            return true;
        }
        try (InputStream in = Minecraft.class.getResourceAsStream("/assets/" + id.getNamespace() + "/sounds.json")) {
            JsonObject event = in == null ? null
                : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(id.getPath());
            if (event == null) {
                return false;
            }
            for (JsonElement file : event.getAsJsonArray("sounds")) {
                String[] name = file.getAsString().split(":", 2);
                if (Minecraft.class.getResource("/assets/" + name[0] + "/sounds/" + name[1] + ".ogg") == null) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static class Gui {
        public final Hud hud = new Hud();
        public Screen screen;

        public void setScreen(Screen screen) {
            this.screen = screen;
            if (screen == null) {
                show("[SCREEN] closed");
            } else {
                screen.render().forEach(line -> show("[SCREEN] " + line));
            }
        }
    }

    public static class Hud {
        public final ChatComponent chat = new ChatComponent();

        public void setTitle(Component title) {
            show("[TITLE] " + title.getString());
        }

        /** In ticks. */
        public void setTimes(int fadeIn, int stay, int fadeOut) {
            show("[TITLE TIMES] " + fadeIn + " " + stay + " " + fadeOut);
        }
    }

    public static class ChatComponent {
        public void addClientSystemMessage(Component message) {
            show("[CHAT] " + message.getString());
        }
    }

    public static class SoundManager {
        public void play(SimpleSoundInstance sound) {
            playSound(sound.getSound(), sound.getVolume(), sound.getPitch());
        }
    }

    public static class LocalPlayer {
        public final Connection connection = new Connection();
        public double x;
        public double y;
        public double z;

        public LocalPlayer(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public void playSound(SoundEvent sound, float volume, float pitch) {
            Minecraft.playSound(sound, volume, pitch);
        }
    }

    /** The player's connection to the server. */
    public static class Connection {
        public void sendCommand(String command) {
            show("[SENT COMMAND] " + command);
        }

        public void sendChat(String message) {
            show("[SENT CHAT] " + message);
        }
    }
}
