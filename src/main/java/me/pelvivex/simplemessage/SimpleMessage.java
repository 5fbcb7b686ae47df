/*
 * Rewrites or suppresses the server's join, quit and kick broadcasts using message templates and
 * priority settings from the plugin config. The plugin registers itself as the listener on enable,
 * so the three handlers read the live config on every event. Each handler colours the template
 * with '&' codes, fills in the player placeholders, then clears, replaces or bypasses the event's
 * own message.
 */
package me.pelvivex.simplemessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleMessage extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Merges the bundled default values into the loaded config, so saveConfig writes any keys
		// the file lacks.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public void onDisable() {
		// Rereads the file before writing, so only what is on disk is saved back.
		reloadConfig();
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Every path returns true, so Bukkit never prints usage text, and arguments other than
		// reload get no reply.
		if (command.getName().equalsIgnoreCase("simplemessage")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.AQUA + "SimpleMessage version " + getDescription().getVersion() + " by exampleauthor.");
				return true;
			} else if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("simplemessage.reload")) {
					// The handlers call getConfig on each event, so a reload takes effect on the
					// next join, quit or kick.
					reloadConfig();
					saveConfig();
					sender.sendMessage(ChatColor.AQUA + "[SimpleMessage] Configuration successfully reloaded.");
				} else {
					sender.sendMessage(ChatColor.AQUA + "[SimpleMessage] You do not have permission.");
				}
			}
		}
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// The "none" check runs on the finished text, so "&fnone" becomes "§fnone" and is
		// broadcast rather than suppressed.
		String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.join-message")).replace("%player-name", event.getPlayer().getName()).replace("%player-display-name", event.getPlayer().getDisplayName());
		// A priority other than low or high falls through and leaves the server's default message
		// untouched.
		String priority = getConfig().getString("settings.join-priority");
		// "low" replaces the event's message; "high" suppresses it and broadcasts directly instead
		if (message.equalsIgnoreCase("none")) {
			event.setJoinMessage(null);
		} else if (priority.equalsIgnoreCase("low")) {
			event.setJoinMessage(message);
		} else if (priority.equalsIgnoreCase("high")) {
			event.setJoinMessage(null);
			getServer().broadcastMessage(message);
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.leave-message")).replace("%player-name", event.getPlayer().getName()).replace("%player-display-name", event.getPlayer().getDisplayName());
		String priority = getConfig().getString("settings.leave-priority");
		if (message.equalsIgnoreCase("none")) {
			event.setQuitMessage(null);
		} else if (priority.equalsIgnoreCase("low")) {
			event.setQuitMessage(message);
		} else if (priority.equalsIgnoreCase("high")) {
			event.setQuitMessage(null);
			getServer().broadcastMessage(message);
		}
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent event) {
		String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.kick-message")).replace("%player-name", event.getPlayer().getName()).replace("%player-display-name", event.getPlayer().getDisplayName());
		String priority = getConfig().getString("settings.kick-priority");
		if (message.equalsIgnoreCase("none")) {
			// A kick's leave message is its broadcast text, and null hides it.
			event.setLeaveMessage(null);
		} else if (priority.equalsIgnoreCase("low")) {
			event.setLeaveMessage(message);
		} else if (priority.equalsIgnoreCase("high")) {
			event.setLeaveMessage(null);
			getServer().broadcastMessage(message);
		}
	}
	
}
