package me.teldarix.commands;

/**
 * Handles the bewerben command: sends messages.bewerben.
 */
public class CommandBewerben extends CommandMessage
{

	public CommandBewerben()
	{
		super("bewerben");
	}

}
