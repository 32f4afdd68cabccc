/*
 * Reaches server internals by reflection so scoreboard packets can be built and sent without
 * compiling against one server build. getNMSClass turns a short class name into a full name under
 * the running server's version package. The packet factories and enum lookups all go through it.
 * sendPacket finds the player's connection via getConnection and then invokes its send method with
 * the packet.
 */
package fr.norvavel.nms.scoreboard;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class QuickReflection {
	

	protected Class<?> getNMSClass(String nmsClassString) throws ClassNotFoundException {
		// String.split takes a regex in which a dot matches any character, so dots become commas
		// first. For a package named a.b.c.d, segment 3 is d, giving "d."; a package with fewer
		// than four segments throws ArrayIndexOutOfBoundsException.
		String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + ".";
		String name = "net.minecraft.server." + version + nmsClassString;
		return Class.forName(name);
	}

	protected Object getConnection(Player player) throws SecurityException, NoSuchMethodException, NoSuchFieldException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// getHandle is looked up on the player's runtime class because the Player interface does
		// not declare it, and getField below only finds public fields.
		Method getHandle = player.getClass().getMethod("getHandle");
		Object nmsPlayer = getHandle.invoke(player);
		Field conField = nmsPlayer.getClass().getField("playerConnection");
		return conField.get(nmsPlayer);
	}

	protected void sendPacket(Object packet, Player player) throws InvocationTargetException, NoSuchMethodException,
			IllegalAccessException, NoSuchFieldException, ClassNotFoundException {
		Object playerConnection = getConnection(player);
		// getMethod matches parameter types exactly, so the lookup uses the Packet base type
		// rather than the packet's own class; an exception thrown while sending comes back wrapped
		// in InvocationTargetException.
		Method sendPacket = playerConnection.getClass().getMethod("sendPacket", getNMSClass("Packet"));
		sendPacket.invoke(playerConnection, packet);
	}

	protected Object getPacketPlayOutScoreboardObjective()
			throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		Class packetClass = getNMSClass("PacketPlayOutScoreboardObjective");
		// Class.newInstance needs an accessible no-argument constructor.
		return packetClass.newInstance();
	}

	protected Object getPacketPlayOutScoreboardDisplayObjective()
			throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		Class packetClass = getNMSClass("PacketPlayOutScoreboardDisplayObjective");
		return packetClass.newInstance();
	}

	protected Object getPacketPlayOutScoreboardScore(String line) throws ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException, InstantiationException {
		Class packetClass = getNMSClass("PacketPlayOutScoreboardScore");
		// Unlike the other factories, this one needs the public constructor that takes the entry
		// text as a String.
		Constructor packetconstructor = packetClass.getConstructor(String.class);
		return packetconstructor.newInstance(line);
	}

	protected Object getPacketPlayOutScoreboardTeam()
			throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		Class packetClass = getNMSClass("PacketPlayOutScoreboardTeam");
		return packetClass.newInstance();
	}

	

	protected Object getEnumScoreboardCriteria() {
		Class enumclass = null;
		try {
			// The nested name is tried first and the top-level name only when it is missing; if
			// both fail, only the second failure is printed and null is returned.
			enumclass = getNMSClass("IScoreboardCriteria$EnumScoreboardHealthDisplay");
		} catch (ClassNotFoundException e) {
			try {
				enumclass = getNMSClass("EnumScoreboardHealthDisplay");
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			}

		}
		Object IntegerEnum = null;
		// Eliminate annoying null pointer exceptions
		if (enumclass != null && enumclass.isEnum()) {
			for (Object object : enumclass.getEnumConstants()) {
				if (object.toString().equalsIgnoreCase("INTEGER")) {
					IntegerEnum = object;
				}
			}
		}
		return IntegerEnum;
	}

	/**
	 * Same lookup as above, for the CHANGE action. It returns null on failure.
	 */
	protected Object getEnumScoreboardAction() {
		Class enumclass = null;
		try {
			enumclass = getNMSClass("PacketPlayOutScoreboardScore$EnumScoreboardAction");
		} catch (ClassNotFoundException e) {
			try {
				enumclass = getNMSClass("EnumScoreboardAction");
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		Object changeEnum = null;
		if (enumclass != null && enumclass.isEnum()) {
			for (Object object : enumclass.getEnumConstants()) {
				if (object.toString().equalsIgnoreCase("CHANGE")) {
					changeEnum = object;
				}
			}
		}
		return changeEnum;
	}
}
