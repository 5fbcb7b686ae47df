// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class PlayerEvent {
	public CommandSender player;
	public String message;
	
	/**
	 * Returns a CommandSender here, whereas Bukkit's getPlayer returns a Player.
	 */
	public CommandSender getPlayer() {
		return player;
	}
}
