package fr.norvavel.nms.scoreboard;

import java.lang.reflect.Field;

import org.bukkit.entity.Player;

/**
 * The sidebar of one player, drawn with the 1.8 scoreboard packets sent to that player alone.
 * Line 0 shows on top; there are 15 lines at most.
 */
public class ScoreboardSign extends QuickReflection {

	/**
	 * Gives each sign an objective name of its own, so two signs of one player never clash.
	 */
	private static int signs = 0;

	private Player player;
	private String title;
	private String objectiveName;
	private String[] lines = new String[15];

	public ScoreboardSign(Player player, String title) {
		this.player = player;
		this.title = title;
		this.objectiveName = "sign" + signs++;
	}

	public void create() {
		try {
			Object objective = getPacketPlayOutScoreboardObjective();
			setField(objective, "a", objectiveName);
			setField(objective, "b", title);
			setField(objective, "c", getEnumScoreboardCriteria());
			setField(objective, "d", 0);
			sendPacket(objective, player);

			Object display = getPacketPlayOutScoreboardDisplayObjective();
			// Slot 1 is the sidebar.
			setField(display, "a", 1);
			setField(display, "b", objectiveName);
			sendPacket(display, player);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLine(int line, String text) {
		try {
			// The packet built from the old text alone removes that text.
			if (lines[line] != null)
				sendPacket(getPacketPlayOutScoreboardScore(lines[line]), player);

			Object score = getPacketPlayOutScoreboardScore(text);
			setField(score, "b", objectiveName);
			setField(score, "c", 15 - line);
			setField(score, "d", getEnumScoreboardAction());
			sendPacket(score, player);
			lines[line] = text;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void destroy() {
		try {
			Object objective = getPacketPlayOutScoreboardObjective();
			setField(objective, "a", objectiveName);
			setField(objective, "d", 1);
			sendPacket(objective, player);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setField(Object packet, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
		Field field = packet.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(packet, value);
	}
}
