// Stand-in for the Spigot 1.8.8 server: something that happened on the server.
package org.bukkit.event;

public abstract class Event {
}
