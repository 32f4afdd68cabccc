/*
 * Switches game messages between French and English by overwriting the shared Chat texts in place.
 * Both methods set the same keys, so the language applied last is the one every later message
 * uses. Each then calls the scoreboard update so sidebars already on screen are redrawn with the
 * new wording.
 */
package fr.norvavel.translate;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.utils.Chat;

public class Translate extends Core {

	public Translate(TntWars tntWars) {
		super(tntWars);

	}

	public void translateFrensh() {
		// § followed by a code character sets the chat color (§e yellow, §c red, §b aqua, §r
		// reset). Tokens such as %TIME% and %ONLINEPLAYERS% appear in both languages, so the same
		// values can fill either translation.
		Chat.RUNNING.set("§eLa partie commence dans §c%TIME% §eseconde(s)");
		Chat.NO_ENGHOUT_PLAYER.set("Il manque des joueurs pour commencer la partie ...");
		Chat.JOIN_MESSAGE.set("§c%PLAYERNAME% §ea rejoint la partie (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)");
		Chat.JOIN_ALPHA_MESSAGE
				.set("§cSi vous rencontrez des bugs , merci de contacter SampleAuthor par message sur spigotmc.org");
		Chat.ALEARDY_THIS_TEAM.set("§cCe joueur est déjà dans cette équipe");
		Chat.GAME_START.set("§eLa partie a commencé , bonne chance à tous !");
		// NO_ENGHOUT_PLAYER is set a second time here, so this red-colored version replaces the
		// plain one set above.
		Chat.NO_ENGHOUT_PLAYER.set("§cIl manque des joueurs pour commencer la partie");
		Chat.CANT_SAVE_CONFIG.set("§cErreur lors de la sauvegarde de la configuration");
		Chat.ELIMINATE_MESSAGE.set("§cVous avez été éliminé");
		Chat.NO_PERMISSION.set("§cVous n'avez pas la permission d'exécuter cette commande");
		Chat.SUCCESS_MOVED_TEAM.set("Vous avez été déplacé dans l'équipe %TEAM%");
		Chat.STATUS_STARTING.set("§eLa partie a déjà commencé");
		Chat.STATUS_RUNNING.set("§eLa partie commence dans §c%TIME%§es");
		Chat.STATUS_WATTING.set("§eAttente de joueur (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)");
		Chat.WIN.set("§eBravo à l'équipe %WINNERTEAM% §equi remporte la partie !");
		Chat.TEAM_NOT_FOUNT.set("§eDésolé mais l'équipe n'a pas été trouvé");
		Chat.AUTO_RESTART_DESACTIVER.set("§cLe rédémarrage automatique est désactivé");
		Chat.GAMESRULES_CHANGE_REGEN
				.set("§cVous devez d'abord mettre votre carte dans le fichier >> plugins/TiAndTiWars/backup");
		// This text and RUNNING_SCOREBOARD become the middle sidebar line of the waiting and
		// running layouts in ScoreboardManager.
		Chat.WATTING_PLAYERS_SCOREBOARD.set("§eJoueurs (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)");
		Chat.RUNNING_SCOREBOARD.set("§eLa partie commence dans §c%TIME%§es");
		Chat.RESTARTING.set("§cRedémarrage ...");
		Chat.SAVING.set("Sauvegarde ...");
		Chat.JOIN_BLUE_TEAM.set("§bRejoindre l'équipe bleue");
		Chat.JOIN_RED_TEAM.set("§cRejoindre l'équipe rouge");
		Chat.TEAM_SELEC_ITEM_NAME.set("§cSélecteur de team");
		Chat.YOU_ARE_ALREADY_BLUE.set("§cVous êtes déjà bleu");
		Chat.YOU_ARE_ALREADY_RED.set("§cVous êtes déjà rouge");
		// BLUE and RED are the team labels shown after each team size in the starting sidebar.
		Chat.BLUE.set("Joueurs Bleus");
		Chat.RED.set("Joueurs Rouges");
		// Without this refresh, sidebars keep the old language until the next scoreboard update.
		getScoreboardManager().update();
	}
	
	public void translteEnglish() {
		Chat.RUNNING.set("§eThe game starts in §c%TIME% §eseconds!");
		Chat.NO_ENGHOUT_PLAYER.set("Sorry, but it needs more player.");
		// Unlike the French text, this one starts with no color code before the player name.
		Chat.JOIN_MESSAGE.set("%PLAYERNAME% §ehas joined the game (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)");
		Chat.JOIN_ALPHA_MESSAGE
				.set("§cTntWars is in alpha, if you see a bug contact SampleAuthor on spigotmc.org");
		Chat.ALEARDY_THIS_TEAM.set("§cPlayer is already in this team.");
		Chat.GAME_START.set("The game started, good luck!");
		// Set twice with the same text, so the second call leaves the value unchanged.
		Chat.NO_ENGHOUT_PLAYER.set("Sorry, but it needs more player.");
		Chat.CANT_SAVE_CONFIG.set("ERROR , couldn't save config.");
		Chat.ELIMINATE_MESSAGE.set("§cYou have been eliminated!");
		Chat.NO_PERMISSION.set("§cYou do not have permission.");
		Chat.SUCCESS_MOVED_TEAM.set("§cYou have been moved in %TEAM% team.");
		Chat.STATUS_STARTING.set("§eIn-Game ...");
		Chat.STATUS_RUNNING.set("§eStarting in §c%TIME%§es.");
		Chat.STATUS_WATTING.set("§eWaiting players ... (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)");
		Chat.WIN.set("Bravo to %WINNERTEAM% who wins the game and thanks google translation <3");
		Chat.TEAM_NOT_FOUNT.set("§cTeam not found");
		Chat.AUTO_RESTART_DESACTIVER.set("§cAutoRestart is deactivated");
		Chat.GAMESRULES_CHANGE_REGEN
				.set("§cBefore changing you must put your map here >> plugins/TiAndTiWars/backup");
		Chat.WATTING_PLAYERS_SCOREBOARD.set("§ePlayers (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)");
		// ScoreboardManager renders this text through getScoreboardTimeMessage with the game time.
		Chat.RUNNING_SCOREBOARD.set("§eThe game starts in §c%TIME% §es");
		Chat.RESTARTING.set("§cRestarting ...");
		Chat.SAVING.set("§cSaving ...");
		Chat.JOIN_BLUE_TEAM.set("§bJoin Blue Team");
		Chat.JOIN_RED_TEAM.set("§cJoin Red Team");
		Chat.TEAM_SELEC_ITEM_NAME.set("§cTeam Selector");
		Chat.YOU_ARE_ALREADY_BLUE.set("§cYou are already blue");
		Chat.YOU_ARE_ALREADY_RED.set("§cYou are already red");
		Chat.BLUE.set("Blue players");
		Chat.RED.set("Red players");
		// Same refresh as at the end of the French method, so open sidebars switch to English at
		// once.
		getScoreboardManager().update();
	}

}
