package me.teldarix.commands;

/**
 * Handles the instagram command: sends messages.instagram.
 */
public class CommandInstagram extends CommandMessage
{

	public CommandInstagram()
	{
		super("instagram");
	}

}
