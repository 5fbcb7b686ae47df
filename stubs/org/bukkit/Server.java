// Bukkit API stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	
	/**
	 * Returns the server itself, not a separate plugin manager as in Bukkit.
	 */
	public Server getPluginManager() {
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public void broadcastMessage(String message) {
		System.out.println(message);
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			PlayerEvent event = words[0].equals("join") ? new PlayerJoinEvent() : words[0].equals("quit") ? new PlayerQuitEvent() : words[0].equals("kick") ? new PlayerKickEvent() : null;
			if (event == null) {
				plugin.onCommand(() -> words[0], () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
				continue;
			}
			event.player = () -> words[1];
			event.message = words[1] + (event instanceof PlayerJoinEvent ? " joined the game" : " left the game");
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Any public method taking exactly this event class is called, annotated or
					// not, whereas Bukkit calls only methods marked EventHandler.
					if (Arrays.equals(method.getParameterTypes(), new Class<?>[] {event.getClass()})) {
						method.invoke(listener, event);
					}
				}
			}
			if (event.message != null) {
				System.out.println(event.message);
			}
		}
		plugin.onDisable();
	}
}
