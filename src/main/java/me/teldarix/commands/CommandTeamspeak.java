package me.teldarix.commands;

/**
 * Handles the teamspeak command: sends messages.teamspeak.
 */
public class CommandTeamspeak extends CommandMessage
{

	public CommandTeamspeak()
	{
		super("teamspeak");
	}

}
