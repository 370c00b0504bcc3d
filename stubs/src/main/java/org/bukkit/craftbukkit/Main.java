// Stand-in for the Spigot 1.8.8 server: the start. Loads the plug-in jars from plugins/ in the working folder,
// then reads lines from standard input: "<player> <chat line or /command>", "op <player>", "quit <player>",
// "weather rain", "weather clear", "stop". Started with -Dversionapi.newest=<version>, the version web API's
// stand-in answers that version.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

import standin.VersionApi;

public class Main {
    public static void main(String[] args) throws Exception {
        String newest = System.getProperty("versionapi.newest");
        if (newest != null) {
            VersionApi.start(newest);
        } else {
            VersionApi.startNone();
        }
        CraftServer server = new CraftServer();
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
            server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader()));
        }
        server.enablePlugins();

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        // The plug-in runs on this thread only: typed lines and due tasks take turns.
        while (server.isRunning()) {
            long wait = server.getScheduler().untilNext();
            String line = lines.poll(wait < 0 ? 1000 : wait, TimeUnit.MILLISECONDS);
            if (line != null) {
                handle(server, line.trim());
            }
            server.getScheduler().runDue();
        }
        // The version stand-in's HTTP thread would keep the JVM alive.
        System.exit(0);
    }

    private static void handle(CraftServer server, String line) {
        String[] words = line.split(" ", 2);
        if (line.equals("stop")) {
            server.shutdown();
        } else if (words.length < 2) {
            System.out.println("Lines: <player> <chat line or /command>, op <player>, quit <player>, weather rain|clear, stop");
        } else if (words[0].equals("op")) {
            server.ops.add(words[1]);
        } else if (words[0].equals("quit")) {
            CraftPlayer player = server.getPlayerExact(words[1]);
            if (player != null) {
                server.quit(player);
            }
        } else if (words[0].equals("weather")) {
            server.getWorld("world").setStorm(words[1].equals("rain"));
        } else {
            CraftPlayer player = server.getPlayerExact(words[0]);
            (player != null ? player : server.join(words[0])).chat(words[1]);
        }
    }
}
