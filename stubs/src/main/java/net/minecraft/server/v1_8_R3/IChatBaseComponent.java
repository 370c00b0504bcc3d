// Stand-in for the Spigot 1.8.8 server: chat text as the network code carries it.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        /** Reads a JSON chat component (YAML reads JSON) and keeps its text. */
        public static IChatBaseComponent a(String json) {
            Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
            return () -> String.valueOf(text);
        }
    }
}
