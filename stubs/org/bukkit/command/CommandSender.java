// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	String getName();
	
	default String getDisplayName() {
		return getName();
	}
	
	default void sendMessage(String message) {
		System.out.println(getName() + ": " + message);
	}
	
	/**
	 * Only a sender named console passes; the permission name is ignored.
	 */
	default boolean hasPermission(String name) {
		return getName().equals("console");
	}
}
